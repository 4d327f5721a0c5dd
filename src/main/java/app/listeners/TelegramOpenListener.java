package app.listeners;

import android.view.View;

import app.adapter.TelegramAdapter;

/** "View" on a group row (kind 2): the adapter's listener opens the group at that position. */
public final class TelegramOpenListener implements View.OnClickListener {
    public final TelegramAdapter adapter;
    public final int position;

    public TelegramOpenListener(TelegramAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onTelegramClick(adapter.groups.get(position));
    }
}
