// Stand-in for Firebase components' Component (generated name p_2): c is the type value of a
// component that is eagerly started.
package se;

public final class p_2 {
    public static final int c = 1;

    private p_2() {
    }
}
