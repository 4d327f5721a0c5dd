package app.download;

/** The networks the downloader may use. */
public enum DownloadNetworkMode {
    /** Downloads wait until the device is on Wi-Fi (or another unmetered network). */
    WIFI_ONLY,
    /** Any network. */
    ALL
}
