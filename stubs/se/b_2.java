// Stand-in for Firebase components' ComponentContainer (generated name b_2): get gives a registered
// component of a type.
package se;

public interface b_2 {
    <T> T get(Class<T> type);
}
