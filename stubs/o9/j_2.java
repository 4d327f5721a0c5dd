// Stand-in for ExoPlayer's ListenerSet (generated name j_2); a_2 stands for its Event: invoke tells
// one listener.
package o9;

public final class j_2 {
    private j_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }
}
