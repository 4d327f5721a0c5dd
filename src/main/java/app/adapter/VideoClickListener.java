/*
 * One click handler class serving two cases, chosen by kind. Kind 0 plays a recorded class from
 * RecentClassesAdapter, and kind 1 opens a test result from VideoQuizFragment. Each constructor
 * stores its arguments in the shared Object fields, and onClick casts them back before calling the
 * matching static method. For recordings, it first checks the lock state and whether playback is
 * allowed. It then picks a player by testing the recording's fields in a fixed priority order.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.defence.zone.R;

import java.util.List;
import java.util.Objects;

import app.callback.VideoRecordListener;
import app.binding.ButtonBinding;
import app.ui.VideoQuizFragment;
import logging.DebugLog;
import strings.StringUtils;
import app.util.AppUtils;

public final class VideoClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 by the recording constructor and 1 by the test result one.
     */
    public final int kind;
    /**
     * target, binding and data hold different types for each kind, so they are only usable after
     * the cast in the matching onClick branch.
     */
    public final Object target;
    public final Object binding;
    public final Object data;
    public final boolean flag;

    public VideoClickListener(boolean flag, RecentClassesAdapter adapter, ButtonBinding binding, AllRecordModel video) {
        this.kind = 0;
        this.flag = flag;
        this.target = adapter;
        this.binding = binding;
        this.data = video;
    }

    public VideoClickListener(TestTitleModel testTitle, VideoQuizFragment fragment, boolean flag, Dialog dialog) {
        this.kind = 1;
        this.target = testTitle;
        this.binding = fragment;
        this.flag = flag;
        this.data = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 :
                VideoClickListener.onVideoClick(
                        this.flag,
                        (RecentClassesAdapter) this.target,
                        (ButtonBinding) this.binding,
                        (AllRecordModel) this.data
                );
                return;
            // Any kind other than 0 is handled as the test result case.
            default :
                VideoClickListener.onTestResultClick(
                        (TestTitleModel) this.target,
                        (VideoQuizFragment) this.binding,
                        this.flag,
                        (Dialog) this.data
                );
                return;
        }
    }

    // Picks the player that matches the kind of links the recording has
    private static void onVideoClick(boolean locked, RecentClassesAdapter recentClassesAdapter, ButtonBinding buttonBinding, AllRecordModel allRecordModel) {
        // A locked recording only gets a purchase toast, shown with the adapter's context.
        if (!locked) {
            Context context = buttonBinding.root.getContext();
            // Stored as the adapter's selection before the playback check, so it changes even when
            // playback is refused.
            recentClassesAdapter.selectedModel = allRecordModel;
            // While playback is not allowed, the user is asked to disable screenshots and nothing plays.
            if (!recentClassesAdapter.listener.isPlaybackAllowed()) {
                Toast.makeText(context, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                return;
            }
            List<QualityModel> downloadLinks = allRecordModel.getDownload_links();
            // Priority order: recording type "3" with download links, then an embed URL, then a
            // media ID, then any download links, then the ytFlag rules. For example, a type "3"
            // record that has links goes to the quality chooser even if it also has an embed URL.
            if (!AppUtils.isEmpty(allRecordModel.getRecordingType()) && Objects.equals(allRecordModel.getRecordingType(), "3") && !AppUtils.isListEmpty(downloadLinks)) {
                DebugLog.log("Playing DRM");
                recentClassesAdapter.showQualityChooser(downloadLinks, allRecordModel);
            } else if (!AppUtils.isEmpty(allRecordModel.getEmbedUrl())) {
                DebugLog.log("Playing Webview");
                // Play tracking only happens when the adapter has a VideoRecordListener.
                VideoRecordListener videoRecordListener = recentClassesAdapter.videoRecordListener;
                if (videoRecordListener != null) {
                    videoRecordListener.trackPlay(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                // The resolved thumbnail is written into the model before the listener receives it
                // and before the web view player starts.
                allRecordModel.setImageUrl(recentClassesAdapter.resolveThumbnail(allRecordModel));
                recentClassesAdapter.listener.onRecordSelected(allRecordModel);
                recentClassesAdapter.activity.startActivity(new Intent(recentClassesAdapter.activity, WebViewPlayerActivity.class));
            } else if (!AppUtils.isEmpty(allRecordModel.getMediaId())) {
                DebugLog.log("Playing Media ID");
                RecentClassesAdapter.RecordListener recordListener = recentClassesAdapter.listener;
                String mediaId = allRecordModel.getMediaId();
                recordListener.onUrlSelected(mediaId, recentClassesAdapter);
            } else if (!AppUtils.isListEmpty(downloadLinks)) {
                DebugLog.log("Playing Qualities");
                recentClassesAdapter.showQualityChooser(downloadLinks, allRecordModel);
            } else {
                // A ytFlag of 2 goes to the event web view only when the file link contains
                // vimeo.com and the adapter reports the download as unavailable. Otherwise it
                // falls through to the direct player.
                if (allRecordModel.getYtFlag() == 2) {
                    String fileLink = allRecordModel.getFileLink();
                    if (StringUtils.contains(fileLink, "vimeo.com", false) && recentClassesAdapter.isDownloadUnavailable(allRecordModel)) {
                        DebugLog.log("Playing Vimeo");
                        recentClassesAdapter.openEventWebView(allRecordModel);
                        return;
                    }
                }
                // A ytFlag of 1 opens the player chooser, and any other remaining case plays the
                // two download links directly.
                if (allRecordModel.getYtFlag() == 1) {
                    DebugLog.log("Playing Popup");
                    recentClassesAdapter.showPlayerChooser(allRecordModel);
                    return;
                }
                DebugLog.log("Playing direct");
                recentClassesAdapter.openStreamPlayer(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                return;
            }
            return;
        }
        Toast.makeText(recentClassesAdapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
    }

    private static void onTestResultClick(TestTitleModel testTitleModel, VideoQuizFragment videoQuizFragment, boolean locked, Dialog dialog) {
        // Results open only when show result is exactly "1". In that case the fragment's view
        // model loads the attempt, given the fragment, the test and the flag.
        if ("1".equals(testTitleModel.getShowResult())) {
            VideoQuizViewModel videoQuizViewModel = videoQuizFragment.videoQuizViewModel;
            videoQuizViewModel.getTestAttempt(videoQuizFragment, testTitleModel, locked);
        } else {
            Toast.makeText(videoQuizFragment.getActivity(), videoQuizFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed in both cases.
        dialog.dismiss();
    }
}
