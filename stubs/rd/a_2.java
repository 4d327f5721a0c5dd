// Stand-in for Play Core's InstallStateUpdatedListener (generated name a_2): a is told each new state
// of an in-app update.
package rd;

public interface a_2 {
    void a(Object state);
}
