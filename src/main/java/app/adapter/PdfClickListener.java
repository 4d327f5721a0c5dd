package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.NewDownloadModel;

import app.util.AppUtils;

/**
 * "View PDF" of a finished PDF row (mode 0): opens the saved file; once it has expired, the course
 * it came with opens instead, to buy it again.
 */
public final class PdfClickListener implements View.OnClickListener {
    private final DownloadListAdapter adapter;
    private final NewDownloadModel download;
    private final DownloadListAdapter.DownloadViewHolder holder;
    private final Context context;
    private final int mode;

    public PdfClickListener(DownloadListAdapter adapter, NewDownloadModel download, DownloadListAdapter.DownloadViewHolder holder,
                            Context context, int mode) {
        this.adapter = adapter;
        this.download = download;
        this.holder = holder;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode != 0) {
            throw new IllegalArgumentException("mode " + mode);
        }
        Intent intent;
        if (adapter.isExpired(download)) {
            if (AppUtils.isBlank(download.getCourseId())) {
                // no course to buy it from again
                holder.binding.actionButton.setVisibility(View.GONE);
                return;
            }
            boolean folderCourse = download.getType() != null && download.getType().contains("1");
            intent = new Intent(context, folderCourse ? FolderNewCourseDetailActivity.class : SliderCourseActivity.class);
            intent.putExtra("id", download.getCourseId());
        } else {
            intent = new Intent(context, NewPDFViewerActivity.class);
            intent.putExtra("url", download.getSavedPath());
            intent.putExtra("title", download.getName());
            intent.putExtra("encrypted", "1".equals(download.getEncryption()));
            intent.putExtra("key", download.getKey());
        }
        context.startActivity(intent);
    }
}
