/*
 * Receives a list of download records for a DownloadManagerFragment and reconciles it with the
 * files on disk. It sorts a copy of the list oldest-first by creation time. Each record whose file
 * exists is upserted into the fragment's adapter. Every other record is removed from the download
 * manager, and its URL is deleted from the "PDF_DOWNLOAD_LIST" entries through the view model.
 */
package app.ui;

import java.util.Comparator;

import app.download.DownloadListener2;
import app.functions.FileListConsumer;
import app.logging.Logger;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DownloadedFileCleaner implements FileListConsumer {
    public final DownloadManagerFragment fragment;

    public DownloadedFileCleaner(DownloadManagerFragment downloadManagerFragment) {
        this.fragment = downloadManagerFragment;
    }

    // Shows downloads whose file still exists and drops the others from the download list.
    @Override
    public final void onResult(Object obj) {
        DownloadManagerFragment downloadManagerFragment = this.fragment;
        // The result must be a List of DownloadListener2. Any other type fails on this cast or
        // when its elements are cast.
        List<DownloadListener2> downloadList = (List) obj;
        int i2 = DownloadManagerFragment.DEFAULT_STATE;
        Objects.requireNonNull(downloadManagerFragment);
        // Sorting a copy leaves the caller's list in its original order.
        ArrayList<DownloadListener2> arrayList = new ArrayList<>(downloadList);
        Collections.sort(arrayList, Comparator.comparingLong(DownloadListener2::getCreatedTime));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DownloadListener2 downloadListModel = (DownloadListener2) it.next();
            Logger.log(downloadListModel.toString());
            if (new File(downloadListModel.getFile()).exists()) {
                downloadManagerFragment.downloadAdapter.upsertDownload(downloadListModel);
            } else {
                downloadManagerFragment.downloadManager.remove(downloadListModel.getId());
                downloadManagerFragment.viewModel.deleteFileFromDownloadList(downloadListModel.getUrl(), "PDF_DOWNLOAD_LIST");
            }
        }
    }
}
