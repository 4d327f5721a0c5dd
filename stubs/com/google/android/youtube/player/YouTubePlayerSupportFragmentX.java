// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX (not served, and the
// YouTube app's player service doesn't exist here): a blank fragment whose player never starts;
// each initialisation is answered with a failure, so the host's failure callback runs.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import youtube.InitializationResult;

public class YouTubePlayerSupportFragmentX extends Fragment implements a_2.f_2 {
    public YouTubePlayerSupportFragmentX() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Starts the player with the API key; the player service is missing, so the listener hears a failure. */
    public void V(String apiKey, a_2.b_2 listener) {
        listener.f3(this, InitializationResult.SERVICE_MISSING);
    }
}
