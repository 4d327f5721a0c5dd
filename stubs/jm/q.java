// Stand-in for Kotlin's Ref.IntRef (generated name q): an int (a) shared with a listener.
package jm;

public final class q {
    public int a;
}
