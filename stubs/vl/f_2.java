// Stand-in for Kotlin's Pair (generated name f_2): two values, a and b.
package vl;

public final class f_2<A, B> {
    public final A a;
    public final B b;

    public f_2(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
