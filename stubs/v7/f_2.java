// Stand-in for ExoPlayer's ListenerSet (generated name f_2); a_2 stands for its Event: invoke tells
// one listener.
package v7;

public final class f_2 {
    private f_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }
}
