// Stand-in for a library view component (generated name k_2) whose w() is the action its button
// click runs.
package hd;

public interface k_2 {
    void w();
}
