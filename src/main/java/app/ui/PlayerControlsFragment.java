package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.defence.zone.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import app.adapter.ClickHandler;

/**
 * A video (argument "url") shown first as a play placeholder; a tap on it brings up the player
 * with its controls.
 */
public class PlayerControlsFragment extends Fragment {
    public Binding binding;
    private ExoPlayer player;

    public static PlayerControlsFragment newInstance(String url) {
        PlayerControlsFragment fragment = new PlayerControlsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_controls_fragment, container, false);
        binding = new Binding(view.findViewById(R.id.placeholder_layout), view.findViewById(R.id.content_layout));
        binding.placeholderLayout.setOnClickListener(new ClickHandler(this, 5));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        player = new ExoPlayer.Builder(requireContext()).build();
        binding.contentLayout.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(requireArguments().getString("url", "")));
        player.prepare();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroyView() {
        player.release();
        player = null;
        super.onDestroyView();
    }

    /** The placeholder and the player that replaces it. */
    public static final class Binding {
        public final FrameLayout placeholderLayout;
        public final PlayerView contentLayout;

        public Binding(FrameLayout placeholderLayout, PlayerView contentLayout) {
            this.placeholderLayout = placeholderLayout;
            this.contentLayout = contentLayout;
        }
    }
}
