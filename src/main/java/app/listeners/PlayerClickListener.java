package app.listeners;

import android.view.View;

import com.appx.core.model.AllRecordModel;

import app.adapter.RecentClassesAdapter;
import app.logging.Logger;

/**
 * The third button of the recent-classes player chooser: closes the chooser and streams the
 * record's two download links, with the quality dialog offered.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final AllRecordModel model;
    public final View closeButton;
    public final RecentClassesAdapter adapter;
    public final int kind;

    public PlayerClickListener(AllRecordModel model, View closeButton, RecentClassesAdapter adapter, int kind) {
        this.model = model;
        this.closeButton = closeButton;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Logger.debug(model.toString());
        closeButton.callOnClick();
        adapter.openStreamPlayer(model, model.getDownloadLink(), model.getDownloadLink2(), true);
    }
}
