// Stand-in for Play Core's task listener registry (generated name q); a_2 stands for the call it makes
// for each registered listener: a(listener, state).
package wg;

public final class q {
    private q() {
    }

    public interface a_2 {
        void a(Object listener, Object state);
    }
}
