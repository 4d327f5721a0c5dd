package app.download;

/** One download as the downloader reports it to the download lists. */
public interface DownloadListener {
    int getId();

    String getUrl();

    /** The path of the file the download is written to. */
    String getFile();

    DownloadStatus getStatus();

    /** Percent done, or -1 while the size is unknown. */
    int getProgress();

    /** The size of the file in bytes, or -1 while unknown. */
    long getTotal();

    /** The bytes downloaded so far. */
    long getDownloadedBytes();

    /** When the download was added (ms since the epoch). */
    long getCreatedTime();
}
