// Stand-in for a task failure listener (generated name b_2): onFailure is told the error.
package ud;

public interface b_2 {
    void onFailure(Exception error);
}
