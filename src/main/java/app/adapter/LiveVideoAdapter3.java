/*
 * Lists live classes in a RecyclerView and sends a chosen class to the matching player, page or
 * app. Each bind sets lock styling, the title, a thumbnail, alternating row shades, and listeners
 * built from this adapter and the row's model. openLiveModel picks a target from the file link,
 * ytFlag and liveType. It either starts an activity directly or fills the shared dialog with a
 * player picker or a quality picker. When a stream is picked, onQualityChosen closes that dialog
 * through closeButton, which the quality picker must have set, and opens ExoLiveActivity.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LiveInteractiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.defence.zone.R;

import app.binding.ElementCourseLiveBinding;
import app.callback.FooterView;
import app.callback.VideoSelectionListener;
import app.config.AppConfig;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityClickListener2;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.listeners.DialogActionClickListener;
import app.listeners.PlayerSelectListener;
import app.logging.Logger;
import app.ui.LiveUpcomingFragment;
import app.util.AppUtils;
import app.view.ViewFinder;

import java.util.List;

public final class LiveVideoAdapter3
extends RecyclerView.Adapter
implements StreamQualityAdapter.StreamPickListener {
    /**
     * Compared with "0" in isFreeVideo. Any other value, null included, leaves every row unlocked.
     */
    public String courseType;
    public Activity activity;
    public List<LiveVideoModel> videos;
    /**
     * A single dialog reused for both pickers. Each use replaces its content view, so only one
     * picker is shown at a time.
     */
    public Dialog dialog;
    /**
     * Told about the class in openLiveModel before any routing, and in openStreaming with a record
     * built from it.
     */
    public VideoSelectionListener analytics;
    /**
     * Cast to LiveUpcomingFragment on the non-event "vimeo.com" path, so it must be that type
     * whenever such a link is opened.
     */
    public FooterView presenter;
    /**
     * Assigned only when the quality picker is built; until then it is null.
     */
    public ImageView closeButton;

    public LiveVideoAdapter3(Activity activity, FooterView footerView, VideoSelectionListener videoSelectionListener, List<LiveVideoModel> list, Dialog dialog, String courseType) {
        this.activity = activity;
        this.videos = list;
        this.dialog = dialog;
        this.courseType = courseType;
        this.presenter = footerView;
        this.analytics = videoSelectionListener;
    }

    @Override
    public final void onQualityChosen(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        // A null class is ignored. The dialog is closed by clicking its close icon, then the
        // picked stream's path and quality go to ExoLiveActivity with quality selection turned
        // off.
        if (liveVideoModel != null) {
            this.closeButton.callOnClick();
            this.openExoPlayer(liveVideoModel, liveStreamModel.getPath(), liveStreamModel.getQuality(), false);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder)viewHolder;
        LiveVideoModel liveVideoModel = this.videos.get(position);
        Logger.log(liveVideoModel.toString());
        // Lock styling is touched only while the content lock setting is on. Otherwise alpha and
        // lock visibility stay as the layout or an earlier bind left them.
        if (AppConfig.isContentLockEnabled()) {
            // When isFreeVideo holds, the row is dimmed to 0.8 alpha, the lock icon is shown
            // and the watch area is greyed. Otherwise the row is fully opaque and
            // the lock is gone.
            if (this.isFreeVideo(liveVideoModel)) {
                ((LinearLayout)liveVideoViewHolder.binding.dataLayout).setAlpha(0.8f);
                ((ImageView)liveVideoViewHolder.binding.lock).setVisibility(View.VISIBLE);
                ((LinearLayout)liveVideoViewHolder.binding.watch).setBackgroundColor(this.activity.getResources().getColor(R.color.grey));
            } else {
                ((LinearLayout)liveVideoViewHolder.binding.dataLayout).setAlpha(1.0f);
                ((ImageView)liveVideoViewHolder.binding.lock).setVisibility(View.GONE);
            }
        }
        ((TextView)liveVideoViewHolder.binding.title).setText((CharSequence)liveVideoModel.getTitle());
        // With no thumbnail URL, a frame from the file link is loaded instead.
        if (!AppUtils.isNullOrEmpty((String)liveVideoModel.getThumbnail())) {
            AppUtils.loadImage(this.activity, (ImageView)liveVideoViewHolder.binding.image, liveVideoModel.getThumbnail());
        } else {
            AppUtils.loadVideoThumbnail(this.activity, (ImageView)liveVideoViewHolder.binding.image, liveVideoModel.getFileLink());
        }
        // Shades alternate by parity: even positions get #FCFCFC and odd ones #F5F5F5, so position
        // 3 (3 % 2 = 1) gets #F5F5F5.
        switch (position % 2) {
            case 0: {
                ((LinearLayout)liveVideoViewHolder.binding.dataLayout).setBackgroundColor(Color.parseColor((String)"#FCFCFC"));
                break;
            }
            case 1: {
                ((LinearLayout)liveVideoViewHolder.binding.dataLayout).setBackgroundColor(Color.parseColor((String)"#F5F5F5"));
            }
        }
        ((LinearLayout)liveVideoViewHolder.binding.dataLayout).setOnClickListener(new ActivityClickListener2(liveVideoViewHolder, 29));
        ((LinearLayout)liveVideoViewHolder.binding.watch).setOnClickListener(new ActionClickListener(this, liveVideoModel, 10));
        // There are four cases over the two PDF links. With neither, both labels are hidden. With
        // only one link, viewPdf alone is shown, and each single-link case uses a different
        // listener. With both, both labels are shown. Listeners are rebuilt on every bind, so a
        // recycled row never keeps the previous model.
        if (AppUtils.isNullOrEmpty((String)liveVideoModel.getPdfLink()) && AppUtils.isNullOrEmpty((String)liveVideoModel.getPdfLink2())) {
            ((TextView)liveVideoViewHolder.binding.viewPdf).setVisibility(View.GONE);
            ((TextView)liveVideoViewHolder.binding.viewPdf2).setVisibility(View.GONE);
        } else if (AppUtils.isNullOrEmpty((String)liveVideoModel.getPdfLink()) && !AppUtils.isNullOrEmpty((String)liveVideoModel.getPdfLink2())) {
            ((TextView)liveVideoViewHolder.binding.viewPdf).setVisibility(View.VISIBLE);
            ((TextView)liveVideoViewHolder.binding.viewPdf2).setVisibility(View.GONE);
            ((TextView)liveVideoViewHolder.binding.viewPdf).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, liveVideoModel, 8));
        } else if (!AppUtils.isNullOrEmpty((String)liveVideoModel.getPdfLink()) && AppUtils.isNullOrEmpty((String)liveVideoModel.getPdfLink2())) {
            ((TextView)liveVideoViewHolder.binding.viewPdf).setVisibility(View.VISIBLE);
            ((TextView)liveVideoViewHolder.binding.viewPdf2).setVisibility(View.GONE);
            ((TextView)liveVideoViewHolder.binding.viewPdf).setOnClickListener(new ClickDispatcher5(this, liveVideoModel, 7));
        } else if (!AppUtils.isNullOrEmpty((String)liveVideoModel.getPdfLink()) && !AppUtils.isNullOrEmpty((String)liveVideoModel.getPdfLink2())) {
            ((TextView)liveVideoViewHolder.binding.viewPdf2).setVisibility(View.VISIBLE);
            ((TextView)liveVideoViewHolder.binding.viewPdf).setVisibility(View.VISIBLE);
            ((TextView)liveVideoViewHolder.binding.viewPdf).setOnClickListener(new ClickDispatcher(this, liveVideoModel, 8));
            ((TextView)liveVideoViewHolder.binding.viewPdf2).setOnClickListener(new ClickDispatcher3(this, liveVideoModel, 7));
        }
        ((ImageView)liveVideoViewHolder.binding.play).setOnClickListener(new ActionClickListener4(this, liveVideoModel, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the stored activity and does not attach to the parent; RecyclerView
        // attaches it later.
        View view = LayoutInflater.from((Context)this.activity).inflate(R.layout.element_course_live, viewGroup, false);
        // missingId always holds the id being looked up next, so the exception below names the
        // first view that is absent.
        int missingId = R.id.data_layout;
        LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(view, R.id.data_layout);
        if (linearLayout != null) {
            // The image and title ids come from another library's R class, so the layout must use
            // those same ids.
            missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView)ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                // The inflated root must itself be a LinearLayout. It fills two of the binding's
                // constructor slots.
                LinearLayout linearLayout2 = (LinearLayout)view;
                missingId = R.id.lock;
                ImageView imageView2 = (ImageView)ViewFinder.findChildViewById(view, R.id.lock);
                if (imageView2 != null) {
                    missingId = R.id.play;
                    ImageView imageView3 = (ImageView)ViewFinder.findChildViewById(view, R.id.play);
                    if (imageView3 != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView textView = (TextView)ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                        if (textView != null) {
                            missingId = R.id.view_pdf;
                            TextView textView2 = (TextView)ViewFinder.findChildViewById(view, R.id.view_pdf);
                            if (textView2 != null) {
                                missingId = R.id.view_pdf_2;
                                TextView textView3 = (TextView)ViewFinder.findChildViewById(view, R.id.view_pdf_2);
                                if (textView3 != null) {
                                    missingId = R.id.watch;
                                    LinearLayout linearLayout3 = (LinearLayout)ViewFinder.findChildViewById(view, R.id.watch);
                                    if (linearLayout3 != null) {
                                        ElementCourseLiveBinding elementCourseLiveBinding = new ElementCourseLiveBinding(linearLayout2, linearLayout, imageView, linearLayout2, imageView2, imageView3, textView, textView2, textView3, linearLayout3);
                                        return new LiveVideoViewHolder(elementCourseLiveBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eight lookups fails. For example, if data_layout and image exist
        // but lock does not, the message names R.id.lock.
        String resourceName = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(resourceName);
    }

    /**
     * True only when both the course type and the video's free flag are the string "0". A null on
     * either side gives false, and courseType "1" gives false for every video.
     */
    public final boolean isFreeVideo(LiveVideoModel liveVideoModel) {
        return "0".equals(this.courseType) && "0".equals(liveVideoModel.getFreeFlag());
    }

    /**
     * Reports the selection first, then routes in this order. A link containing "meet.google.com"
     * or "zoom.us" in any case goes to an ACTION_VIEW intent. ytFlag 0 with liveType "2" opens
     * LiveInteractiveActivity. ytFlag 2 with "vimeo.com" goes to a web page or to the fragment's
     * view model. ytFlag 1 opens the player picker or LivePlayer1Activity. ytFlag 0 opens the
     * quality picker, ExoLiveActivity or StreamingActivity. Any other ytFlag does nothing after
     * the analytics call.
     */
    public final void openLiveModel(LiveVideoModel liveVideoModel) {
        this.analytics.onVideoSelected(liveVideoModel);
        // The empty check runs first, so toLowerCase is never called on a null link. This meeting
        // test ignores case, while the "vimeo.com" and "event" tests below are case-sensitive.
        if (AppUtils.isNullOrEmpty(liveVideoModel.getFileLink()) || !liveVideoModel.getFileLink().toLowerCase().contains("meet.google.com") && !liveVideoModel.getFileLink().toLowerCase().contains("zoom.us")) {
            if (liveVideoModel.getYtFlag() == 0 && "2".equals(liveVideoModel.getLiveType())) {
                this.activity.startActivity(new Intent((Context)this.activity, (Class)LiveInteractiveActivity.class));
            } else if (liveVideoModel.getYtFlag() == 2 && liveVideoModel.getFileLink().contains("vimeo.com")) {
                Logger.log(liveVideoModel.toString());
                Logger.log(liveVideoModel.toString());
                Logger.log(liveVideoModel.getFileLink());
                // Links containing "event" open in WebViewActivity with rotation allowed and not
                // flagged as a notification. Other vimeo links are passed, together with the
                // fragment, to the fragment's view model.
                if (liveVideoModel.getFileLink().contains("event")) {
                    Intent intent = new Intent((Context)this.activity, (Class)WebViewActivity.class);
                    intent.putExtra("url", liveVideoModel.getFileLink());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("rotate", true);
                    this.activity.startActivity(intent);
                } else {
                    LiveUpcomingFragment liveUpcomingFragment = (LiveUpcomingFragment)this.presenter;
                    liveUpcomingFragment.vimeoViewModel.fetchVideoLinks(liveUpcomingFragment, liveVideoModel);
                }
            } else if (liveVideoModel.getYtFlag() == 1) {
                // The player picker is used only when a download link exists. The first two
                // buttons get listeners that also carry the close icon, and the third button is
                // always hidden.
                if (!AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                    this.dialog.setContentView(R.layout.select_player_layout);
                    this.dialog.getWindow().setBackgroundDrawableResource(17170445);
                    Button button = (Button)this.dialog.findViewById(R.id.player1);
                    Button button2 = (Button)this.dialog.findViewById(R.id.player2);
                    Button button3 = (Button)this.dialog.findViewById(R.id.player3);
                    if (AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                        button2.setVisibility(View.GONE);
                    } else {
                        button2.setVisibility(View.VISIBLE);
                    }
                    ImageView imageView = (ImageView)this.dialog.findViewById(R.id.close);
                    button.setOnClickListener(new DialogActionClickListener(this, imageView, liveVideoModel, 8));
                    button2.setOnClickListener(new PlayerSelectListener(this, liveVideoModel, imageView, 11));
                    button3.setVisibility(View.GONE);
                    imageView.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 29));
                    this.dialog.show();
                } else {
                    this.openLivePlayer(liveVideoModel);
                }
            } else if (liveVideoModel.getYtFlag() == 0) {
                // A non-empty stream list wins over the download link. For example, a class with
                // two stream links and a download link still gets the quality picker.
                if (!(AppUtils.isListEmpty(liveVideoModel.getLiveStreamLinks()) || liveVideoModel.getLiveStreamLinks().size() <= 0)) {
                    this.dialog.setContentView(R.layout.select_quality_layout);
                    RecyclerView recyclerView = (RecyclerView)this.dialog.findViewById(R.id.qualityButtonRecycler);
                    // Stored so that onQualityChosen can close this dialog after a pick.
                    this.closeButton = (ImageView)this.dialog.findViewById(R.id.close);
                    this.dialog.getWindow().setBackgroundDrawableResource(17170445);
                    // This adapter is passed to the picker's adapter as its StreamPickListener.
                    StreamQualityAdapter qualityAdapter = new StreamQualityAdapter(liveVideoModel.getLiveStreamLinks(), liveVideoModel, this);
                    recyclerView.setLayoutManager(new LinearLayoutManager((Context)this.activity));
                    recyclerView.setAdapter((RecyclerView.Adapter)qualityAdapter);
                    this.closeButton.setOnClickListener(new DialogCloseListener(this, 0));
                    this.dialog.show();
                } else if (AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                    this.openExoPlayer(liveVideoModel, liveVideoModel.getFileLink(), "", true);
                } else {
                    this.openStreaming(liveVideoModel);
                }
            }
        } else {
            // Meeting links are handed to whatever app handles ACTION_VIEW for that URI.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String)liveVideoModel.getFileLink()));
            this.activity.startActivity(intent);
        }
    }

    /**
     * Sends the file link, class ids, title, thumbnail, chat status and quiz id to
     * LivePlayer1Activity. openLiveModel uses it for a ytFlag 1 class with no download link.
     */
    public final void openLivePlayer(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent((Context)this.activity, (Class)LivePlayer1Activity.class);
        intent.putExtra("url", liveVideoModel.getFileLink());
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("classid", liveVideoModel.getId());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        this.activity.startActivity(intent);
    }

    /**
     * Builds an AllRecordModel from the class, with an empty third argument and both download
     * links. It reports that record to analytics before starting StreamingActivity in
     * special-class mode with the class's special course.
     */
    public final void openStreaming(LiveVideoModel liveVideoModel) {
        Logger.log(liveVideoModel.toString());
        AllRecordModel allRecordModel = new AllRecordModel(liveVideoModel.getChatStatus(), liveVideoModel.getQuizTitleId(), "", liveVideoModel.getId(), liveVideoModel.getTitle(), liveVideoModel.getDownloadLink2(), liveVideoModel.getDownloadLink(), liveVideoModel.getThumbnail());
        this.analytics.onRecordSelected(allRecordModel);
        Intent intent = new Intent((Context)this.activity, (Class)StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        this.activity.startActivity(intent);
    }

    /**
     * Opens the first PDF link in PdfViewerActivity along with the title and save flag. openPdf2
     * differs only in reading the second link.
     */
    public final void openPdf(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent((Context)this.activity, (Class)PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        this.activity.startActivity(intent);
    }

    public final void openPdf2(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent((Context)this.activity, (Class)PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink2());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * url and quality come from the caller, not the model: either the picked stream's path and
     * quality, or the file link with an empty quality. The whole model also goes in as mainModel,
     * so LiveVideoModel must be an extra type that Intent accepts.
     */
    public final void openExoPlayer(LiveVideoModel liveVideoModel, String url, String quality, boolean qualitySelectionEnabled) {
        Intent intent = new Intent((Context)this.activity, (Class)ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        intent.putExtra("title", liveVideoModel.getTitle());
        // The recording schedule is sent under the chatID key.
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        // Whether seeking is allowed follows the class's live-rewind setting.
        intent.putExtra("isVideoSeekable", liveVideoModel.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", liveVideoModel);
        intent.putExtra("quality", quality);
        this.activity.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        // Reads the caller's list directly, so it must not be null.
        return this.videos.size();
    }

    /**
     * Keeps the binding built in onCreateViewHolder. The binding's root becomes the item view.
     */
    public static final class LiveVideoViewHolder
    extends RecyclerView.ViewHolder {
        public ElementCourseLiveBinding binding;

        public LiveVideoViewHolder(ElementCourseLiveBinding elementCourseLiveBinding) {
            super(elementCourseLiveBinding.getRoot());
            this.binding = elementCourseLiveBinding;
        }
    }
}
