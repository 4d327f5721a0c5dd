package app.adapter;

import android.view.View;

/** A tap on a study-material row of a course's records acts as a tap on its open button. */
public final class PdfButtonClickListener implements View.OnClickListener {
    public final AllRecordsAdapter.PdfViewHolder holder;
    public final int kind;

    public PdfButtonClickListener(AllRecordsAdapter.PdfViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.binding.noNetworkLayout.performClick();
    }
}
