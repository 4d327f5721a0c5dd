package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

/**
 * A tap on a content row's open action: kind 0 opens a PDF row's file, kind 1 plays a video row.
 * A locked row only says that the course must be bought.
 */
public final class ClickDispatcherHolder implements View.OnClickListener {
    public final boolean locked;
    public final CourseContentAdapter adapter;
    public final AllRecordModel record;
    public final int kind;

    public ClickDispatcherHolder(boolean locked, CourseContentAdapter adapter, AllRecordModel record, int kind) {
        this.locked = locked;
        this.adapter = adapter;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if (locked) {
                Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
                adapter.openPdf(record);
            }
        } else {
            if (locked) {
                Toast.makeText(adapter.activity, "You have to purchase the course to watch this video", Toast.LENGTH_SHORT).show();
            } else {
                adapter.playRecord(record);
            }
        }
    }
}
