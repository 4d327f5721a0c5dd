package app.listeners;

import android.view.View;

import com.appx.core.model.QualityModel;

import app.adapter.QualityAdapter;

/** A quality button: hands the quality at its position to the adapter's listener. */
public final class QualityClickListener implements View.OnClickListener {
    public final QualityAdapter adapter;
    public final int position;
    public final int kind;

    public QualityClickListener(QualityAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        QualityModel quality = adapter.qualities.get(position);
        // The adapter was built either for a live video or for a recorded one.
        if (adapter.model != null) {
            adapter.listener.onLiveQualityChosen(quality, adapter.model);
        } else {
            adapter.listener.onRecordQualityChosen(quality, adapter.record);
        }
    }
}
