// Stand-in for the barcode decoder's row range (generated package and name): the first (min) and
// last (max) row a column of slots covers, both included.
package slots;

public final class IndexRange {
    public final int min;
    public final int max;

    public IndexRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public IndexRange(IndexRange range) {
        this(range.min, range.max);
    }
}
