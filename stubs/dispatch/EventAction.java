// Stand-in for a library's listener event (renamed package): invoke tells one listener of it.
package dispatch;

public interface EventAction {
    void invoke(Object listener);
}
