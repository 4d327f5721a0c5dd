// Stand-in for ExoPlayer's player implementation (generated name k_2): a Player that hands on to a
// real ExoPlayer (made by j_2.b_2), with the player calls the app makes under their generated names.
// listeners are the app's listeners of it (w_2.c_2): after each round of events each hears what it
// heard (app.listeners.ActionDispatcher, onPlayerTracks).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import app.callback.ModelCallbacks;
import app.listeners.ActionDispatcher;

import com.google.android.exoplayer2.source.MediaSource;

public final class k_2 extends ForwardingPlayer implements w_2 {
    /** Read by the glue before it reports player events; no meaning of its own. */
    public static int l0;

    private final ExoPlayer player;
    /** The Player the app sees (this one). */
    public final w_2 f = this;
    /** Whether silence is skipped in audio. */
    public boolean O;
    public final ModelCallbacks listeners;

    k_2(ExoPlayer player) {
        super(player);
        this.player = player;
        this.listeners = new ModelCallbacks(new Handler(player.getApplicationLooper()), new ActionDispatcher(this, 1));
    }

    /** Throws when called off the player's application thread. */
    public void F0() {
        if (Looper.myLooper() != player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** setRepeatMode */
    public void H(int repeatMode) {
        player.setRepeatMode(repeatMode);
    }

    /** The volume, 0 to 1. */
    public float getA0() {
        return player.getVolume();
    }

    /** setPlaybackParameters */
    public void f(v_2 parameters) {
        player.setPlaybackParameters(parameters.parameters);
    }

    /** setPlaybackParameters, with the real parameters */
    public void f(PlaybackParameters parameters) {
        player.setPlaybackParameters(parameters);
    }

    /** pause */
    public void d() {
        player.pause();
    }

    /** prepare */
    public void g() {
        player.prepare();
    }

    /** setMediaSource */
    public void t0(MediaSource source, boolean resetPosition) {
        player.setMediaSource(source, resetPosition);
    }

    /** setPlayWhenReady */
    public void w0(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    /** setVolume */
    public void y0(float volume) {
        player.setVolume(volume);
    }

    /** stop */
    public void z0() {
        player.stop();
    }

    @Override
    public void t(Params parameters) {
        player.setTrackSelectionParameters(parameters.parameters);
    }

    @Override
    public Params P() {
        return new Params(player.getTrackSelectionParameters());
    }

    /** The player's listener of its parts; this$0 is the player. */
    public static final class b_2 {
        public final k_2 this$0;

        public b_2(k_2 player) {
            this.this$0 = player;
        }
    }
}
