// Stand-in for Kotlin's Lazy (generated name i_2): a value made on first use (see q5.f_2.p).
package vl;

public interface i_2<T> {
    T getValue();
}
