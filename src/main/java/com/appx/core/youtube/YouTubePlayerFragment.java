package com.appx.core.youtube;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.defence.zone.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.a_2;
import com.google.android.youtube.player.internal.k_2;

import app.adapter.ClickHandler;
import app.listeners.ActionClickListener6;
import app.listeners.ClickActionHandler;
import app.ui.ClickDispatcher;
import utils.YouTubeConfig;
import youtube.InitializationResult;

/**
 * Plays a YouTube video (argument "videoId") with the app's own controls: play, a seek bar kept in
 * step with the player every second, a full-screen toggle handed to the host's controller, and an
 * optional action button of the host. When the YouTube player can't start, the video can be
 * opened in YouTube instead.
 */
public class YouTubePlayerFragment extends Fragment {
    /** Whether the host is showing the player full screen. */
    public boolean isToggled;
    /** Handles the full-screen toggle; a host activity that is a Controller is taken by default. */
    public Controller controller;
    /** The host's extra action: a tap on the action button counts as a tap on targetView. */
    public View.OnClickListener clickListener;
    public View targetView;
    public PlayerControls playerControls;
    public View playerView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private k_2 player;

    public static YouTubePlayerFragment newInstance(String videoId) {
        YouTubePlayerFragment fragment = new YouTubePlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("videoId", videoId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** A host activity that is a Controller handles the full-screen toggle. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (controller == null && context instanceof Controller) {
            controller = (Controller) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youtube_player_fragment, container, false);
        playerView = view.findViewById(R.id.youtube_player_view);
        playerControls = new PlayerControls(view.findViewById(R.id.seek_bar));
        view.findViewById(R.id.fullscreen_button).setOnClickListener(new ClickDispatcher(this, 21));
        if (clickListener != null) {
            View action = view.findViewById(R.id.player_action);
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(new ClickHandler(this, 23));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String videoId = requireArguments().getString("videoId", "");
        YouTubePlayerSupportFragmentX youTube = new YouTubePlayerSupportFragmentX();
        getChildFragmentManager().beginTransaction().replace(R.id.youtube_player_view, youTube).commitNow();
        youTube.V(YouTubeConfig.API_KEY, new YouTubeErrorHandler(videoId));
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void followPlayer() {
        handler.postDelayed(() -> {
            if (player != null && getView() != null) {
                playerControls.getSeekBar().setMax(player.f() / 1000);
                playerControls.getSeekBar().setProgress(player.a() / 1000);
                followPlayer();
            }
        }, 1000);
    }

    /** Starts the video once the player is ready; when it can't start, offers YouTube instead. */
    public final class YouTubeErrorHandler implements a_2.b_2 {
        private final String videoId;

        YouTubeErrorHandler(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void Z2(a_2.f_2 provider, a_2 youTubePlayer) {
            player = (k_2) youTubePlayer;
            player.b(videoId);
            View view = getView();
            if (view != null) {
                view.findViewById(R.id.play_button).setOnClickListener(new ClickActionHandler(player, 26));
            }
            playerControls.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        player.d(progress * 1000);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            followPlayer();
        }

        @Override
        public void f3(a_2.f_2 provider, InitializationResult result) {
            View view = getView();
            if (view == null) {
                return;
            }
            view.findViewById(R.id.player_error).setVisibility(View.VISIBLE);
            View open = view.findViewById(R.id.open_youtube);
            open.setVisibility(View.VISIBLE);
            // Any kind past ActionClickListener6's own cases opens the video in YouTube.
            open.setOnClickListener(new ActionClickListener6(videoId, YouTubePlayerFragment.this, this, 15));
        }
    }

    /** What the host does when the full-screen toggle turns on or off. */
    public interface Controller {
        void onToggledOn();

        void onToggledOff();
    }

    /** The player's controls below the video. */
    public static final class PlayerControls {
        private final SeekBar seekBar;

        public PlayerControls(SeekBar seekBar) {
            this.seekBar = seekBar;
        }

        public SeekBar getSeekBar() {
            return seekBar;
        }
    }
}
