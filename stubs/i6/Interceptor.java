// Stand-in for a PDF viewer's load listener (generated package i6): hideProgress is called once the
// document has been drawn, so the screen can hide its progress bar.
package i6;

public interface Interceptor {
    void hideProgress();
}
