/*
 * Dialog button handler that, whatever button index it receives, hands the stored item's download
 * to the owning list adapter's listener for deletion.
 */
package app.adapter;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final DownloadListAdapter owner;

    public final DownloadListAdapter.DownloadItem item;

    public DialogClickListener(DownloadListAdapter owner, DownloadListAdapter.DownloadItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.listener.onDeleteDownload(item.download);
    }
}
