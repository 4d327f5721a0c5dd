package app.adapter;

import android.view.View;

import com.appx.core.model.LiveVideoModel;

/** Opens the first of its two PDFs of a live class row of the timetable. */
public final class BothPdfClickListener implements View.OnClickListener {
    public final LiveVideoAdapter2.LiveVideoClickHandler holder;
    public final LiveVideoModel item;
    public final int kind;

    public BothPdfClickListener(LiveVideoAdapter2.LiveVideoClickHandler holder, LiveVideoModel item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LivePdfOpener.open(holder.itemView.getContext(), item, item.getPdfLink());
    }
}
