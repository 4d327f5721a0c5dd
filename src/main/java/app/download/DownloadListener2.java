package app.download;

/** A download of the video list and of the downloader's listeners: the same download as DownloadListener. */
public interface DownloadListener2 extends DownloadListener {
}
