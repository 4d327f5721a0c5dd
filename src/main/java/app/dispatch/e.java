package app.dispatch;

import android.os.Bundle;

/** Told of content an input method commits to a view (an image or other file the keyboard sends). */
public interface e {
    /** Returns whether the content was taken. */
    boolean c(f_2 info, int flags, Bundle opts);
}
