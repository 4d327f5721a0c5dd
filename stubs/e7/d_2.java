// Stand-in for datatransport's Priority (generated name d_2): how soon events are sent.
package e7;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
