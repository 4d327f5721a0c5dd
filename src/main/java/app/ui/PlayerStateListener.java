/*
 * Turns player callbacks into visibility changes on the host owner's overlay: k and d0 show it, a3
 * hides it, and n2 and c4 change nothing.
 */
package app.ui;

import android.view.View;

public final class PlayerStateListener implements com.google.android.youtube.player.a_2.c_2 {
    public final PlayerHost host;

    public PlayerStateListener(PlayerHost host) {
        this.host = host;
    }

    @Override
    public void k() {
        host.owner.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void d0() {
        host.owner.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void a3() {
        host.owner.overlay.setVisibility(View.GONE);
    }

    @Override
    public void n2() {
    }

    @Override
    public void c4() {
    }
}
