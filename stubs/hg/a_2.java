// Stand-in for Firebase components' Deferred (generated name a_2); a_3 stands for its DeferredHandler:
// i is told once the deferred component is available.
package hg;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        void i(b_2 provider);
    }
}
