/*
 * Click handler for YouTube player controls that, for every type, casts the player to k_2 and
 * calls c() on it. The branches differ only in whether a null-parameter check runs first. A player
 * of another class throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubePlayerClickListener implements View.OnClickListener {
    public final int type;
    public final com.google.android.youtube.player.a_2 youTubePlayer;

    public YoutubePlayerClickListener(com.google.android.youtube.player.a_2 youTubePlayer, int type) {
        this.type = type;
        this.youTubePlayer = youTubePlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 and 2 check the player first and throw a null-parameter exception if it is
            // null.
            case 0:
                com.google.android.youtube.player.a_2 youTubePlayer = this.youTubePlayer;
                Intrinsics.checkNotNullParameter(youTubePlayer, "$youTubePlayer");
                ((com.google.android.youtube.player.internal.k_2) youTubePlayer).c();
                break;
            // Types 1, 3 and higher skip the check, so a null player fails at the call with
            // NullPointerException.
            case 1:
                ((com.google.android.youtube.player.internal.k_2) this.youTubePlayer).c();
                break;
            case 2:
                com.google.android.youtube.player.a_2 youTubePlayer2 = this.youTubePlayer;
                Intrinsics.checkNotNullParameter(youTubePlayer2, "$youTubePlayer");
                ((com.google.android.youtube.player.internal.k_2) youTubePlayer2).c();
                break;
            default:
                ((com.google.android.youtube.player.internal.k_2) this.youTubePlayer).c();
                break;
        }
    }
}
