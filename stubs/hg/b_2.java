// Stand-in for Firebase components' Provider (generated name b_2): get gives the component.
package hg;

public interface b_2 {
    Object get();
}
