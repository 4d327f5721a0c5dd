/*
 * Click handler for one live-poll option. On tap it reports the option's position as a string and
 * its text to the host's listener; for example, position 2 is sent as "2".
 */
package app.adapter;

import android.view.View;

import com.appx.core.model.LivePollOptionModel;

/**
 * Forwards the chosen option and its position to the host's listener.
 */
public final class PollOptionClickListener implements View.OnClickListener {
    public final PollHost owner;
    public final int position;
    public final LivePollOptionModel option;

    public PollOptionClickListener(PollHost owner, int position, LivePollOptionModel option) {
        this.owner = owner;
        this.position = position;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        owner.listener.onOptionSelected(String.valueOf(position), option.getOption().toString());
    }
}
