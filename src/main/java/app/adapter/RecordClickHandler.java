/*
 * Click handler for PDF entries, shared by two adapters. Type 0 means the adapter is a
 * CourseContentAdapter, and any other type means a RecentClassesAdapter. When flag is true it only
 * shows a purchase toast using that adapter's activity. Otherwise it asks the adapter to open the
 * record's PDF.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

public final class RecordClickHandler implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final AllRecordModel record;
    public final boolean flag;

    // Selects which adapter type owns this listener
    public final int type;

    public RecordClickHandler(boolean flag, RecyclerView.Adapter adapter, AllRecordModel record, int type) {
        this.type = type;
        this.flag = flag;
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        // The adapter passed in must match the type, because the cast in each branch throws
        // ClassCastException otherwise.
        switch (type) {
            case 0 : {
                if (flag) {
                    Toast.makeText(((CourseContentAdapter) adapter).activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    ((CourseContentAdapter)adapter).openPdf(record);
                }
            }
            break;
            default : {
                if (flag) {
                    Toast.makeText(((RecentClassesAdapter) adapter).activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    ((RecentClassesAdapter) adapter).openPrimaryPdf(record);
                }
            }
        }
    }
}
