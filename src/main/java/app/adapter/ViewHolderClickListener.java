package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.defence.zone.R;

/** The watch button of an upcoming class row of the timetable: the class is not live yet. */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final LiveVideoAdapter2.UpcomingViewHolder holder;
    public final int kind;

    public ViewHolderClickListener(LiveVideoAdapter2.UpcomingViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(holder.itemView.getContext(), R.string.video_not_live_now, Toast.LENGTH_SHORT).show();
    }
}
