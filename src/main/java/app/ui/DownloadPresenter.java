package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

/**
 * Fills the video list with the downloads the downloader holds, oldest first; one whose file is
 * gone is dropped from the downloader and from "VIDEO_DOWNLOAD_LIST".
 */
public final class DownloadPresenter implements Consumer<List<ik.b_2>> {
    private final VideoDownloadFragment fragment;

    public DownloadPresenter(VideoDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<ik.b_2> downloads) {
        List<ik.b_2> oldestFirst = new ArrayList<>(downloads);
        oldestFirst.sort(Comparator.comparingLong(ik.b_2::getCreatedTime));
        for (ik.b_2 download : oldestFirst) {
            if (fragment.findDownload(download.getUrl()) == null) {
                continue;
            }
            if (new File(download.getFile()).exists()) {
                fragment.downloadAdapter.upsertDownload(download);
            } else {
                fragment.downloader.e(download.getId());
                fragment.downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
            }
        }
        fragment.refreshEmptyView();
    }
}
