// Stand-in for the barcode decoder's codeword slot (generated package and name): the value read in
// a row (left) and the row number it belongs to (right).
package slots;

public final class IndexSlot {
    public final int left;
    public final int right;

    public IndexSlot(int left, int right) {
        this.left = left;
        this.right = right;
    }
}
