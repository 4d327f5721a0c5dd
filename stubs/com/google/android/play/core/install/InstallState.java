// Stand-in for Play Core's InstallState (app updates through Play can't run here): the state of an
// update download, as reported to an install listener.
package com.google.android.play.core.install;

public class InstallState {
    private final int status;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    public InstallState(int status, long bytesDownloaded, long totalBytesToDownload) {
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    /** Bytes downloaded so far. */
    public long a() {
        return bytesDownloaded;
    }

    /** The install status (2 downloading, 11 downloaded). */
    public int c() {
        return status;
    }

    /** Bytes to download in all. */
    public long e() {
        return totalBytesToDownload;
    }
}
