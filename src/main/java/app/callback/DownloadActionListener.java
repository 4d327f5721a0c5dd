package app.callback;

import app.download.DownloadListener;
import app.download.DownloadListener2;

/**
 * What a downloads screen does for the rows of its list. The rows and their click listeners name
 * the actions in several ways; each of those names hands on to the one action it stands for.
 */
public interface DownloadActionListener {
    void retryDownload(int id);

    void pauseDownload(int id);

    void resumeDownload(int id);

    /** Drops the download from the downloader, its file and its entry in the stored list. */
    void removeDownload(ik.b_2 download);

    /** Records that the download of a disabled course was dealt with (see DashboardViewModel). */
    void setCheckedIds(boolean checked, String courseId);

    /** "Retry" of a failed row and "Download" of an added one. */
    default void onDownloadSelected(int id) {
        retryDownload(id);
    }

    /** "Download" of an added video row. */
    default void onDownloadClick(int id) {
        retryDownload(id);
    }

    /** "Retry" of a failed video row. */
    default void onTaskClicked(int id) {
        retryDownload(id);
    }

    /** "Pause" of a running video row. */
    default void onTaskSelected(int id) {
        pauseDownload(id);
    }

    /** "Pause" of a running PDF row. */
    default void onCancelClicked(int id) {
        pauseDownload(id);
    }

    /** "Resume" of a paused video row. */
    default void onDeleteClicked(int id) {
        resumeDownload(id);
    }

    /** "Resume" of a paused PDF row. */
    default void onDownloadClicked(int id) {
        resumeDownload(id);
    }

    /** "Remove" confirmed on a PDF row. */
    default void onDeleteDownload(DownloadListener download) {
        removeDownload((ik.b_2) download);
    }

    /** A finished video of a disabled course: it goes. */
    default void onDownloadSelected(DownloadListener2 download) {
        removeDownload((ik.b_2) download);
    }

    /** A finished PDF of a disabled course: it goes. */
    default void onDownloadCompleted(DownloadListener download) {
        removeDownload((ik.b_2) download);
    }

    default void onCourseSelected(boolean checked, String courseId) {
        setCheckedIds(checked, courseId);
    }

    default void onCourseDownloadCompleted(boolean checked, String courseId) {
        setCheckedIds(checked, courseId);
    }
}
