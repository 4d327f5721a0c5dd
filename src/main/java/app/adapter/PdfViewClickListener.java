package app.adapter;

import android.view.View;

import com.appx.core.model.LiveVideoModel;

/** The watch button of a live class row of the timetable: acts as the row's play button. */
public final class PdfViewClickListener implements View.OnClickListener {
    public final LiveVideoAdapter2.LiveVideoClickHandler holder;
    public final LiveVideoModel item;
    public final int kind;

    public PdfViewClickListener(LiveVideoAdapter2.LiveVideoClickHandler holder, LiveVideoModel item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.binding.play.performClick();
    }
}
