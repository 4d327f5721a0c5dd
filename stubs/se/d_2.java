// Stand-in for Firebase components' ComponentFactory (generated name d_2): f makes the component from
// the container.
package se;

public interface d_2 {
    Object f(b_2 container);
}
