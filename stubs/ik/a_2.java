// Stand-in for the Fetch downloader's listener (generated name a_2): told, on the main thread, of each
// change of a download; a listener overrides what it wants to hear.
package ik;

public abstract class a_2 {
    /** Failed. */
    public void e(b_2 download, d_2 error, Throwable throwable) {
    }

    /** Progress: the bytes per second and the time left in ms (-1 when unknown). */
    public void g(b_2 download, long bytesPerSecond, long etaMillis) {
    }

    /** Cancelled. */
    public void i(b_2 download) {
    }

    /** Resumed. */
    public void p(b_2 download) {
    }

    /** Deleted, file and all. */
    public void q(b_2 download) {
    }

    /** Queued. */
    public void r(b_2 download, boolean waitingOnNetwork) {
    }

    /** Paused. */
    public void t(b_2 download) {
    }

    /** Completed. */
    public void x(b_2 download) {
    }

    /** Added to the downloader. */
    public void y(b_2 download) {
    }

    /** Removed from the downloader (its file stays). */
    public void z(b_2 download) {
    }
}
