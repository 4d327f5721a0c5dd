// Stand-in for Kotlin's Unit (generated name j_2): the one "no value" value a.
package vl;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
