// Stand-in for a PDF viewer listener (generated name b_2): onError is told why a document failed to
// load.
package i6;

public interface b_2 {
    void onError(Throwable error);
}
