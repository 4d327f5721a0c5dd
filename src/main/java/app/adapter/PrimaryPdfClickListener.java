package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

/** Opens the first of its two PDFs of a video row; a locked row only says that the course must be bought. */
public final class PrimaryPdfClickListener implements View.OnClickListener {
    public final boolean locked;
    public final CourseContentAdapter adapter;
    public final AllRecordModel record;
    public final int kind;

    public PrimaryPdfClickListener(boolean locked, CourseContentAdapter adapter, AllRecordModel record, int kind) {
        this.locked = locked;
        this.adapter = adapter;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (locked) {
            Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            adapter.openPdf(record);
        }
    }
}
