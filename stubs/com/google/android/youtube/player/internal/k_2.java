// Stand-in for the YouTube Android Player API's player (generated name k_2): the app's end of the
// YouTube app's player service (b). That service isn't on this system, so no k_2 is ever made here
// (the player fragment reports initialisation failure); the members are those the app calls.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

import com.google.android.youtube.player.a_2;

public final class k_2 implements a_2 {
    /** The player service. */
    public final Service b;
    private a_2.c_2 listener;

    public k_2(Service service) {
        this.b = service;
    }

    /** The current position, ms. */
    public int a() {
        try {
            return b.a();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    /** Loads and starts the video. */
    public void b(String videoId) {
        try {
            b.b(videoId);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    /** play */
    public void c() {
        try {
            b.b();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    /** seekToMillis */
    public void d(int millis) {
        try {
            b.d(millis);
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    /** getDurationMillis: the video's length, ms. */
    public int f() {
        try {
            return b.c();
        } catch (RemoteException e) {
            throw new q(e);
        }
    }

    /** setPlaybackEventListener */
    public void e(a_2.c_2 listener) {
        this.listener = listener;
    }

    /** The calls the player service answers. */
    public interface Service {
        int a() throws RemoteException;

        void b(String videoId) throws RemoteException;

        void b() throws RemoteException;

        int c() throws RemoteException;

        void d(int millis) throws RemoteException;
    }
}
