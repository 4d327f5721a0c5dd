package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

/**
 * A tap on a row: a folder row of a course's content opens the folder (unless it is locked), a
 * live class row of the timetable acts as its play button.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final boolean locked;
    private final CourseContentAdapter adapter;
    private final AllRecordModel record;
    private final LiveVideoAdapter2.LiveVideoClickHandler liveRow;
    public final int kind;

    public ItemClickListener(boolean locked, CourseContentAdapter adapter, AllRecordModel record) {
        this.locked = locked;
        this.adapter = adapter;
        this.record = record;
        this.liveRow = null;
        this.kind = 0;
    }

    public ItemClickListener(LiveVideoAdapter2.LiveVideoClickHandler liveRow, int kind) {
        this.locked = false;
        this.adapter = null;
        this.record = null;
        this.liveRow = liveRow;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (liveRow != null) {
            liveRow.binding.play.performClick();
        } else if (locked) {
            Toast.makeText(adapter.activity, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
        } else {
            adapter.listener.onRecordOpened(record);
        }
    }
}
