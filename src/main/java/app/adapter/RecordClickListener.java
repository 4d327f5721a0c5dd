/*
 * Handles a click on a course record for one of two adapters chosen by mode: 0 targets
 * CourseContentAdapter, and any other value targets RecentClassesAdapter. Both branches behave the
 * same on their own adapter. When the purchased flag is true, a purchase toast appears; otherwise
 * the record's secondary PDF opens.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class RecordClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final AllRecordModel model;
    public final boolean purchased;

    /**
     * Parameters come in the order flag, adapter, record, mode. The adapter's type must match the
     * mode, or the cast in onClick fails.
     */
    public RecordClickListener(boolean purchased, RecyclerView.Adapter owner, AllRecordModel allRecordModel, int mode) {
        this.mode = mode;
        this.purchased = purchased;
        this.owner = owner;
        this.model = allRecordModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0 is treated as the recent classes case.
        switch (this.mode) {
            case 0:
                boolean contentPurchased = this.purchased;
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.owner;
                AllRecordModel allRecordModel = this.model;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$video");
                if (contentPurchased) {
                    Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    courseContentAdapter.openSecondaryPdf(allRecordModel);
                    return;
                }
            default:
                boolean recentPurchased = this.purchased;
                RecentClassesAdapter recentClassesAdapter = (RecentClassesAdapter) this.owner;
                AllRecordModel recentRecordModel = this.model;
                Intrinsics.checkNotNullParameter(recentClassesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recentRecordModel, "$video");
                if (recentPurchased) {
                    Toast.makeText(recentClassesAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recentClassesAdapter.openSecondaryPdf(recentRecordModel);
                    return;
                }
        }
    }
}
