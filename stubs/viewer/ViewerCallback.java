// Stand-in for a document viewer's load listener (renamed package): told when the document is shown,
// so the screen can show its controls.
package viewer;

public interface ViewerCallback {
    void showPdfControls();
}
