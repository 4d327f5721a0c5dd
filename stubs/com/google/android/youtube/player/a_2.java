// Stand-in for the YouTube Android Player API's YouTubePlayer (generated name a_2). The nested types
// stand for its listener interfaces: c_2 PlaybackEventListener (k playing, d0 buffering started,
// a3 stopped, n2 paused, c4 seek), b_2 OnInitializedListener (Z2 success, f3 failure) and f_2
// Provider (what gave the player).
package com.google.android.youtube.player;

import youtube.InitializationResult;

public interface a_2 {
    interface c_2 {
        void k();

        void d0();

        void a3();

        void n2();

        void c4();
    }

    interface b_2 {
        void Z2(f_2 provider, a_2 player);

        void f3(f_2 provider, InitializationResult result);
    }

    interface f_2 {
    }
}
