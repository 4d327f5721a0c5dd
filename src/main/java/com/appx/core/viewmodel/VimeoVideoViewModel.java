package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.Progressive;

import java.util.List;

import app.api.ApiService;
import app.util.AppUtils;
import okhttp3.OkHttpClient;
import zn.ServiceBuilder;

/** Resolves a Vimeo class to its playable files and plays the best one. */
public class VimeoVideoViewModel extends CustomViewModel {

    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    private static int height(Progressive file) {
        String height = String.valueOf(file.getHeight());
        return height.matches("\\d+") ? Integer.parseInt(height) : 0;
    }

    public void fetchVideoLinks(Fragment fragment, LiveVideoModel video) {
        fetchVideoLinks(fragment, video.getFileLink(), video.getTitle());
    }

    public void fetchVideoLinks(Fragment fragment, FreeClassModel video) {
        fetchVideoLinks(fragment, video.getFile_link(), video.getTitle());
    }

    /** Asks the video host for the configuration of the video that the link names (video/&lt;id&gt;/config). */
    private void fetchVideoLinks(Fragment fragment, String link, String title) {
        String id = Uri.parse(link).getLastPathSegment();
        ApiService host = new ServiceBuilder(new OkHttpClient(), () -> AppUtils.getBaseUrl() + "video/" + id + "/").create(ApiService.class);
        send(host.getVimeoConfig(), null, body -> {
            List<Progressive> files = body.getRequest() == null || body.getRequest().getFiles() == null ? null
                    : body.getRequest().getFiles().getProgressive();
            if (files == null || files.isEmpty() || fragment.getActivity() == null) return;
            Progressive best = files.get(0);
            for (Progressive file : files) {
                if (height(file) > height(best)) best = file;
            }
            Intent play = new Intent(Intent.ACTION_VIEW);
            play.setDataAndType(Uri.parse(best.getUrl()), "video/*");
            play.putExtra("title", title);
            fragment.startActivity(play);
        });
    }
}
