// Stand-in for datatransport's Encoding (generated name b_2): the name of a payload encoding.
package e7;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
