package com.appx.core.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.amplifyframework.devmenu.ClickActionListener;
import com.defence.zone.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.binding.AdBannerBinding;
import app.binding.ExoPlayerBinding;
import app.config.AppConfig;
import app.dispatch2.LandscapeAdsBinding;
import app.listeners.CheckoutActivity;
import app.listeners.PlayerControlVisibilityListener;
import app.listeners.SpinnerQueryListener;
import app.util.AppUtils;
import app.util.FileEncryptor;

/**
 * Plays a downloaded video (extra "model", a NewDownloadModel) from the device, with a speed
 * choice, full screen, and the banner ads hidden while the player's controls show.
 */
public class ExoActivity extends CheckoutActivity {
    public Binding binding;
    public k_2 player;
    public ImageView fullscreenButton;
    public boolean isFullscreen;
    public boolean adsEnabled;
    public final AdManager adManager = new AdManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExoPlayerBinding exo = ExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(exo.rootLayout);
        binding = new Binding(exo);
        fullscreenButton = exo.rootLayout.findViewById(R.id.fullscreen_button);
        fullscreenButton.setOnClickListener(new ClickActionListener(this, 7));
        exo.watermark.watermark.setText(userSession.getName());

        adsEnabled = AppConfig.isAdsEnabled();
        binding.portraitAdLayout.adView.setVisibility(adsEnabled ? View.VISIBLE : View.GONE);
        player = new j_2.b_2(this).a();
        binding.playerView.setPlayer(player);
        binding.playerView.setControllerVisibilityListener(new PlayerControlVisibilityListener(this));
        NewDownloadModel download = (NewDownloadModel) getIntent().getSerializableExtra("model");
        if (download != null) {
            exo.resolutionText.setText(download.getName());
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                File file = playable(download);
                main.post(() -> {
                    if (!isDestroyed()) {
                        if (file == null) {
                            Toast.makeText(this, "Unable to play this video", Toast.LENGTH_LONG).show();
                            return;
                        }
                        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
                        player.prepare();
                        player.play();
                    }
                });
            }).start();
        }
        List<String> speeds = AppUtils.getSpeedOptions();
        exo.spinner.setItems(speeds);
        exo.spinner.setSelectedIndex(speeds.indexOf("1x"));
        exo.spinner.setOnItemSelectedListener(new SpinnerQueryListener(this, speeds, 0));
    }

    /** The download's file as the player can read it: a decrypted copy when the downloads keep it encrypted, or null when that copy can't be made. */
    private File playable(NewDownloadModel download) {
        File saved = new File(download.getSavedPath());
        NewDownloadModel kept = new ViewModelProvider(this).get(NewDownloadViewModel.class)
                .getNewDownloadModelByUrl(download.getDownloadLink(), "VIDEO_DOWNLOAD_LIST");
        NewDownloadModel item = kept == null ? download : kept;
        if (!"1".equals(item.getEncryption())) {
            return saved;
        }
        File copy = new File(getCacheDir(), "play_" + saved.getName());
        try {
            FileEncryptor.getInstance().decrypt(saved.getPath(), copy, item.getKey());
            return copy;
        } catch (IOException e) {
            return null;
        }
    }

    /** The support action bar, shown (w) or hidden (f) around full screen. */
    public ActionBarToggle R5() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBarToggle(actionBar);
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /** The views of activity_exo under the names the player's listeners use. */
    public static final class Binding {
        public final PlayerView playerView;
        public final RelativeLayout playerContainer;
        public final AdBannerBinding portraitAdLayout;
        /** The banner hidden while the controls show. */
        public final AdBannerBinding controls;
        public final LandscapeAdsBinding landscapeAdLayout;

        Binding(ExoPlayerBinding exo) {
            playerView = exo.videoView;
            playerContainer = exo.videoLayout;
            portraitAdLayout = exo.ads;
            controls = exo.ads;
            landscapeAdLayout = exo.landscapeAds;
        }
    }

    public static final class ActionBarToggle {
        private final ActionBar actionBar;

        ActionBarToggle(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void w() {
            actionBar.show();
        }

        public void f() {
            actionBar.hide();
        }
    }

    /**
     * Shows banner ads in their slots. The ad network can't be reached here, so a banner slot is
     * only made visible; the ad view itself stays empty.
     */
    public static final class AdManager {
        public void loadBannerAd(Activity activity, AdView adView) {
            adView.setVisibility(View.VISIBLE);
        }
    }
}
