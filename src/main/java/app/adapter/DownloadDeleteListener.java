package app.adapter;

import android.content.DialogInterface;

/** The delete button of a video row's "delete?" dialog: the download goes, file and all. */
public final class DownloadDeleteListener implements DialogInterface.OnClickListener {
    private final DownloadAdapter adapter;
    private final DownloadAdapter.DownloadItem item;

    public DownloadDeleteListener(DownloadAdapter adapter, DownloadAdapter.DownloadItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.listener.removeDownload((ik.b_2) item.task);
    }
}
