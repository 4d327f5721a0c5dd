package app.callback;

import com.appx.core.model.NewDownloadModel;

import app.download.DownloadListener2;

/**
 * Contract for download progress updates and download state changes.
 */
public interface DownloadView extends app.callback.BaseView {

    /** Called when the download list should be hidden. */
    void hideDownloads();

    /**
     * Update the progress for a specific download item.
     *
     * @param position position of the download item
     */
    void showDownloadProgress(int position);

    /** Find a download item by id. */
    NewDownloadModel findDownload(String downloadId);

    /**
     * Set the download listener.
     *
     * @param listener the {@link DownloadListener2} to bind
     */
    void setDownloadListener(DownloadListener2 listener);
}
