// Stand-in for ExoPlayer's DefaultTrackSelector (generated name f_2): the real one.
package n9.l9;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class f_2 extends DefaultTrackSelector {
    public f_2(Context context) {
        super(context);
    }
}
