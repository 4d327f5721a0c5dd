package app.adapter;

import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.LiveVideoModel;

/** Opens one of a live class's PDFs in the PDF viewer. */
final class LivePdfOpener {
    private LivePdfOpener() {
    }

    static void open(Context context, LiveVideoModel item, String url) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("save_flag", item.getSaveFlag());
        context.startActivity(intent);
    }
}
