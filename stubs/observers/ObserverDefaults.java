// Stand-in for the defaults of a library's observer list (renamed package): STATE is the list's
// initial state, read before its observers are told.
package observers;

public final class ObserverDefaults {
    public static final int STATE = 0;

    private ObserverDefaults() {
    }
}
