package app.tasks;

import app.adapter.DownloadListAdapter;

/** An action a download row posts to run later; kind says which. */
public final class DelayedAction implements Runnable {
    private final Object target;
    private final Object item;
    private final int kind;

    public DelayedAction(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // a finished PDF under 1 KB is no PDF: it leaves the list, file and all
            DownloadListAdapter adapter = (DownloadListAdapter) target;
            adapter.listener.onDeleteDownload(((DownloadListAdapter.DownloadItem) item).download);
            return;
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
