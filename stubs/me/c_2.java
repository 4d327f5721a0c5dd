// Stand-in for App Check's interop type (generated name c_2); a_2 stands for its token listener, told
// (a) when the token changes.
package me;

public final class c_2 {
    private c_2() {
    }

    public interface a_2 {
        void a();
    }
}
