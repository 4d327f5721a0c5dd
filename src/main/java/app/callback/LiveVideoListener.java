package app.callback;

import com.appx.core.model.AllRecordModel;

/**
 * Plays a recorded class the user picked in a list. The lists implement it under one of the two
 * names; each name hands on to the other, so an implementer overrides exactly one.
 */
public interface LiveVideoListener {
    default void onRecordClicked(AllRecordModel record) {
        playRecord(record);
    }

    default void playRecord(AllRecordModel record) {
        onRecordClicked(record);
    }
}
