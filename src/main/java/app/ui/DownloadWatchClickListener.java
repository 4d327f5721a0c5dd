package app.ui;

import android.widget.CompoundButton;

import app.download.DownloadNetworkMode;

/** The video downloads' Wi-Fi-only switch: checked downloads on Wi-Fi only, unchecked on any network. */
public final class DownloadWatchClickListener implements CompoundButton.OnCheckedChangeListener {
    private final VideoDownloadFragment fragment;

    public DownloadWatchClickListener(VideoDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.downloader.setNetworkMode(checked ? DownloadNetworkMode.WIFI_ONLY : DownloadNetworkMode.ALL);
    }
}
