package app.download;

/** Where a download stands in the downloader. */
public enum DownloadStatus {
    /** Not handed to the downloader yet. */
    NONE,
    /** Added to the downloader, not started. */
    ADDED,
    /** Waiting for its turn (or for the network). */
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    /** Forgotten by the downloader; its file stays. */
    REMOVED,
    /** Forgotten by the downloader, file and all. */
    DELETED
}
