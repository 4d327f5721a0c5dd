package app.adapter;

import android.view.View;

import com.appx.core.model.LiveVideoModel;

/** Opens the second PDF (the only one it has) of a live class row of the timetable. */
public final class PdfLinkClickListener implements View.OnClickListener {
    public final LiveVideoAdapter2.LiveVideoClickHandler holder;
    public final LiveVideoModel item;
    public final int kind;

    public PdfLinkClickListener(LiveVideoAdapter2.LiveVideoClickHandler holder, LiveVideoModel item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LivePdfOpener.open(holder.itemView.getContext(), item, item.getPdfLink2());
    }
}
