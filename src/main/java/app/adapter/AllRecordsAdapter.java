/*
 * Shows a course's mixed material list and starts playback of whatever row is tapped.
 * getItemViewType sorts each record into loading, PDF, video, quiz, upcoming or test,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, dims locked rows
 * and attaches click listeners. Playback goes from onRecordClicked into the live-stream path or
 * playRecord, which tries DRM qualities, an embed URL, a media ID, plain qualities, Vimeo, a
 * player chooser and then a direct stream, in that order. A media-ID fetch answers later in
 * showHlsQualities, which reads the shared currentRecord set by onRecordClicked. The single Dialog
 * and the dialogBinding inflated during video binding are reused by every chooser and quality
 * picker, and most routes end in startStreaming.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityAllSubjectBinding;
import app.binding.ElementBinding;
import app.binding.RecordRowBinding;
import app.binding.TestRowBinding;
import app.callback.HlsQualityView;
import app.callback.LiveVideoListener;
import app.callback.ProgressTracker;
import app.callback.RecordView;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener6;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.listeners.ClickDispatcher7;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomQualityModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.TestPaperModel;
import com.defence.zone.R;

import common.Equality;
import app.config.AppConfig;
import app.json.JsonParser;
import app.logging.Logger;
import app.util.AppUtils;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the quality, HLS, live-video and live-stream callback interfaces so the picker
 * adapters and the media-link fetch can report a choice back to this object.
 */
public final class AllRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.QualitySelectionListener , HlsQualityView, HlsQualityAdapter.HlsQualityListener, LiveVideoListener, LiveStreamAdapter.LiveStreamListener {

    /**
     * A null entry stands for a loading row and is given view type -1.
     */
    public List<AllRecordModel> records;
    /**
     * Assigned only while a video row is bound, so every quality dialog and its textView click use
     * the binding inflated most recently.
     */
    public ElementBinding dialogBinding;
    public Activity activity;
    public RecordActionListener actionListener;
    /**
     * One dialog is shared by the player chooser and all quality pickers, and each opens it with
     * setContentView, which replaces whatever it showed before.
     */
    public Dialog dialog;
    /**
     * May be null, so every use is guarded by a null check.
     */
    public ProgressTracker playerListener;
    /**
     * Counts as "no course" for locking when it is null or "0".
     */
    public String courseId;
    /**
     * Holds the record most recently passed to onRecordClicked, because the HLS and live-stream
     * callbacks receive no AllRecordModel of their own.
     */
    public AllRecordModel currentRecord;

    public AllRecordsAdapter(Activity activity, List<AllRecordModel> records, Dialog dialog, String courseId, ProgressTracker playerListener, RecordActionListener actionListener) {
        this.records = records;
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
        this.activity = activity;
        this.dialog = dialog;
        this.courseId = courseId;
        this.playerListener = playerListener;
        this.actionListener = actionListener;
    }

    /**
     * Passes the course id, the yt flag turned into a string and the record id to the tracker, and
     * does nothing when no tracker was given.
     */
    public static void selectRecord(AllRecordsAdapter adapter, AllRecordModel model) {
        ProgressTracker playerListener = adapter.playerListener;
        if (playerListener != null) {
            playerListener.onRecordSelected(adapter, model.getCourseId(), String.valueOf(model.getYtFlag()), model.getId());
        }
    }

    // Opens the record's first PDF in the viewer.
    public static void viewPdf(AllRecordsAdapter adapter, AllRecordModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        // The decryption key is added only when the encrypted flag is exactly "1"; any other
        // value, null included, opens the file without a key.
        if ("1".equals(model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        // The save flag is passed through whatever its value.
        intent.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    // Opens the record's second PDF in the viewer.
    public static void viewPdf2(AllRecordsAdapter adapter, AllRecordModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        // Same extras as viewPdf, but the URL, encryption flag and key are read from the record's
        // second PDF fields.
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        if ("1".equals(model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        intent.putExtra("save_flag", model.getSaveFlag());
        adapter.activity.startActivity(intent);
    }


    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;

        // Unmatched view types, in practice 1 for a video, fall through to the recording row
        // layout.
        if (viewType == 0) {
            holder = new PdfViewHolder(LayoutInflater.from(activity).inflate(R.layout.pdf_row, parent, false));
        } else if (viewType == 4) {
            holder = new TestViewHolder(LayoutInflater.from(activity).inflate(R.layout.test_list_content, parent, false));
        } else if (viewType == 2) {
            holder = new QuizViewHolder(LayoutInflater.from(activity).inflate(R.layout.quiz_list_content, parent, false));
        } else if (viewType == 3) {
            holder = new UpcomingViewHolder(LayoutInflater.from(activity).inflate(R.layout.upcomingrow_timetable, parent, false));
        } else if (viewType == -1) {
           holder = new LoadingViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false));
        } else {
            holder = new RecordViewHolder(LayoutInflater.from(activity).inflate(R.layout.allrecordsrow, parent, false));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the record, so each branch can cast the holder to the
        // class onCreateViewHolder built for that type.
        int viewType = getItemViewType(position);
        if (viewType == -1){
            // viewType = loading
        } else if (viewType == 0) {

            PdfViewHolder materialHolder = (PdfViewHolder) holder;
            final AllRecordModel model = records.get(position);

            // A locked PDF row is drawn at 0.8 alpha with its toolbar view shown; unlocked rows
            // reset both, which matters because holders are recycled.
            if (isLocked(model)) {
                materialHolder.binding.refreshLayout.setAlpha(0.8f);
                ((View) materialHolder.binding.toolbarBinding).setVisibility(View.VISIBLE);
            } else {
                materialHolder.binding.refreshLayout.setAlpha(1f);
                ((View) materialHolder.binding.toolbarBinding).setVisibility(View.GONE);
            }

            materialHolder.binding.noDataText.setText(model.getTitle());
            // The date is written only when the config allows it, so a recycled holder keeps the
            // text it had before when dates are hidden.
            if (AppConfig.isDateVisible()){
                materialHolder.binding.titleText.setText(model.getDateAndTime());
            }
            materialHolder.binding.noNetworkLayout.setOnClickListener(new com.amplifyframework.devmenu.b_2(materialHolder, model, 26));
            materialHolder.binding.getRootLayout().setOnClickListener(new PdfButtonClickListener(materialHolder, 5));
        }else if (viewType == 2) {
            QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
            final AllRecordModel model = records.get(position);

            quizViewHolder.title.setText(model.getTitle());

            // The arrow icon is swapped for a lock icon when isLocked is true.
            Drawable image = activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow);
            if (isLocked(model)) {
                image = activity.getResources().getDrawable(R.drawable.ic_lock_white);
            }

            quizViewHolder.image.setBackground(image);

            quizViewHolder.itemView.setOnClickListener(new ClickDispatcher(quizViewHolder, model, 27));

        } else if (viewType == 1) {
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            AllRecordModel model = records.get(position);

            // Same dimming as PDF rows: 0.8 alpha and a visible lock icon while locked, full alpha
            // and a hidden lock otherwise.
            if (isLocked(model)) {
                recordViewHolder.binding.layout.setAlpha(0.8f);
                recordViewHolder.binding.lock.setVisibility(View.VISIBLE);
            } else {
                recordViewHolder.binding.layout.setAlpha(1f);
                recordViewHolder.binding.lock.setVisibility(View.GONE);
            }

            // Inflated again on every bind of a video row, replacing the field that the quality
            // dialogs later show.
            dialogBinding = ElementBinding.inflateQualityDialog(LayoutInflater.from(activity));

            recordViewHolder.binding.youtubeLiveTitle.setText(model.getTitle());
            if (AppConfig.isDateVisible()){
                recordViewHolder.binding.youtubeLiveTime.setText(model.getDateAndTime());
            }

            // Loads the record thumbnail, or one generated from the file link when the thumbnail
            // is empty.
            AppUtils.loadImage(activity, recordViewHolder.binding.icon, getThumbnailUrl(model));

            // Tablets keep the image proportions with CENTER_INSIDE, while other devices stretch
            // it over the view with FIT_XY.
            if (AppUtils.isTablet(activity)) {
                recordViewHolder.binding.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                recordViewHolder.binding.icon.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // The row, the video button and the quiz button each get their own listener over the
            // same holder and model.
            recordViewHolder.binding.layout.setOnClickListener(new ClickDispatcher3(recordViewHolder, model, 26));

            recordViewHolder.binding.youtubeVideoButton.setOnClickListener(new ActionClickListener4(recordViewHolder, model, 23));

            recordViewHolder.binding.attemptQuizButton.setOnClickListener(new ActionClickListener5(recordViewHolder, model, 20));

            // Four cases of the two PDF links: neither set hides both buttons, either one alone
            // shows only the first button, and both set show both buttons. For example, an empty
            // first link with a set second link still shows the first button, with a listener of
            // another class and code than the first-link-only case.
            if (AppUtils.isEmptyString(model.getPdfLink()) && AppUtils.isEmptyString(model.getPdfLink2())) {
                recordViewHolder.binding.viewPdfButton.setVisibility(View.GONE);
                recordViewHolder.binding.viewPdfButton2.setVisibility(View.GONE);
            } else if (!AppUtils.isEmptyString(model.getPdfLink()) && AppUtils.isEmptyString(model.getPdfLink2())) {
                recordViewHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                recordViewHolder.binding.viewPdfButton2.setVisibility(View.GONE);

                recordViewHolder.binding.viewPdfButton.setOnClickListener(new ActionClickListener(recordViewHolder, model, 25));
            } else if (AppUtils.isEmptyString(model.getPdfLink()) && !AppUtils.isEmptyString(model.getPdfLink2())) {
                recordViewHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                recordViewHolder.binding.viewPdfButton2.setVisibility(View.GONE);

                recordViewHolder.binding.viewPdfButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(recordViewHolder, model, 27));
            } else if (!AppUtils.isEmptyString(model.getPdfLink()) && !AppUtils.isEmptyString(model.getPdfLink2())) {
                recordViewHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                recordViewHolder.binding.viewPdfButton2.setVisibility(View.VISIBLE);

                recordViewHolder.binding.viewPdfButton.setOnClickListener(new ClickDispatcher5(recordViewHolder, model, 22));

                recordViewHolder.binding.viewPdfButton2.setOnClickListener(new ClickDispatcher(recordViewHolder, model, 28));
            }

            // The quiz button is allowed when the course config has no quiz flag, or when its
            // VIDEO_QUIZ_ENABLED is "1". It is then shown only for a quiz title id above zero, so
            // "12" shows it and "0" hides it, and an id that is not an integer makes parseInt
            // throw NumberFormatException.
            if (AppConfig.hasCourseQuizFlag() ? Equality.areEqual("1", AppConfig.getCourseConfig().getCourse().getVIDEO_QUIZ_ENABLED()) : true) {
                if (Integer.parseInt(model.getQuizTitleId()) > 0 ) {
                    recordViewHolder.binding.attemptQuizButton.setVisibility(View.VISIBLE);
                } else {
                    recordViewHolder.binding.attemptQuizButton.setVisibility(View.GONE);
                }
            } else {
                recordViewHolder.binding.attemptQuizButton.setVisibility(View.GONE);
            }

            // Screens of 4.5 inches or less get a row layout with weight 7, a zero-width data
            // column with weight 4 and 5-pixel padding; larger screens keep the layout from XML.
            if (AppUtils.getScreenSizeInches(activity) <= 4.5) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 7);
                recordViewHolder.binding.layout.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 4);
                recordViewHolder.binding.dataLayout.setLayoutParams(layoutParams1);

                recordViewHolder.binding.layout.setPadding(5, 5, 5, 5);
            }
        } else if (viewType == 3) {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
            AllRecordModel model = records.get(position);

            upcomingViewHolder.title.setText(model.getTitle());

            AppUtils.loadImage(activity, upcomingViewHolder.icon, getThumbnailUrl(model));
            // Builds the label as the localized "live at" string, a space, then the record's date
            // and time.
            upcomingViewHolder.upcomingText.setText(String.format("%s %s", activity.getResources().getString(R.string.live_at), model.getDateAndTime()));

            upcomingViewHolder.videoButton.setOnClickListener(new HelpCallClickListener(upcomingViewHolder, 8));

            // Rows alternate by position parity, so position 0 is white, position 1 is grey, and
            // so on.
            if (position % 2 == 0) {
                upcomingViewHolder.mainLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            } else {
                upcomingViewHolder.mainLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
            }
        } else if (viewType == 4) {
            TestViewHolder testViewHolder = (TestViewHolder) holder;
            AllRecordModel model = records.get(position);

            testViewHolder.binding.title.setText(model.getTitle());
            Drawable img = activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow);
            if (isLocked(model)) {
                img = activity.getResources().getDrawable(R.drawable.ic_lock_white);
            }

            testViewHolder.binding.arrow.setBackground(img);

            testViewHolder.binding.rowLayout.setOnClickListener(new ClickDispatcher3(testViewHolder, model, 27));

            testViewHolder.binding.attemptButton.setOnClickListener(new ActionClickListener4(testViewHolder, model, 24));

            // The attempt button is shown only when the host reports an existing attempt for this
            // quiz title id.
            if (actionListener.hasQuizAttempt(model.getQuizTitleId())) {
                testViewHolder.binding.attemptButton.setVisibility(View.VISIBLE);
            } else {
                testViewHolder.binding.attemptButton.setVisibility(View.GONE);
            }

            // Three labels: an attempt whose test paper is completed shows "view results", an
            // attempt that is not completed shows "resume test", and no attempt shows "attempt".
            if (actionListener.hasQuizAttempt(model.getQuizTitleId()) && actionListener.getTestPaper(model.getQuizTitleId()).isCompleted()) {
                testViewHolder.binding.actionText.setText(activity.getResources().getString(R.string.view_results));
            } else if (actionListener.hasQuizAttempt(model.getQuizTitleId())) {
                testViewHolder.binding.actionText.setText(activity.getResources().getString(R.string.resume_test));
            } else {
                testViewHolder.binding.actionText.setText(activity.getResources().getString(R.string.attempt));
            }
        }
    }

    /**
     * Prefers the record's own thumbnail and falls back to one generated from the file link when
     * the thumbnail is empty.
     */
    public String getThumbnailUrl(AllRecordModel model) {
        if (!AppUtils.isEmptyString(model.getThumbnail())){
            return model.getThumbnail();
        } else {
            return AppUtils.generateThumbnail(model.getFileLink());
        }
    }

    // -1 loading, 0 pdf, 1 video, 2 quiz, 3 upcoming, 4 test
    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins: null, then material type PDF, QUIZ or
        // TEST compared without case, then the upcoming test, and otherwise a video.
        if (records.get(position) == null){
            return -1;
        }else if (records.get(position).getMaterialType().equalsIgnoreCase("PDF")) {
            return 0;
        } else if (records.get(position).getMaterialType().equalsIgnoreCase("QUIZ")) {
            return 2;
        } else if (records.get(position).getMaterialType().equalsIgnoreCase("TEST")) {
            return 4;
        } else if ((records.get(position).getDateAndTime() != null && !AppUtils.isValidDate(records.get(position).getDateAndTime())) || records.get(position).getLiveStatus().equals("2") || records.get(position).getIsPremiere().equals("1")) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so inserting a record shifts the id of every later row.
        return position;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    public boolean isLocked(AllRecordModel model) {
        // Locked only when all three hold: locking is on in the config, courseId is null or "0",
        // and the record's free flag is "0". With locking on and courseId "0", a free flag of "1"
        // leaves the record unlocked.
        return AppConfig.isLockingEnabled() && (courseId == null || "0".equals(courseId)) && "0".equals(model.getFreeFlag());
    }

    /**
     * Picks the first route that fits: DRM (recording type "3" with qualities), embed URL, media
     * ID, any qualities, Vimeo, the popup for yt flag 1, and otherwise a direct stream.
     */
    public void playRecord(AllRecordModel model) {
        final List<QualityModel> qualities = model.getDownload_links();
        if (!AppUtils.isEmptyString(model.getRecordingType()) && model.getRecordingType().equals("3") && !AppUtils.isEmptyList(qualities)) {
            Logger.log("Playing DRM");
            // The converted quality list is saved before branching, so both the automatic pick
            // under player V2 and the manual picker run after the list is stored.
            AppUtils.saveQualities(AppUtils.toCustomQualities(qualities));
            if (AppConfig.isPlayerV2Enabled()) {
                playWithQuality(AppUtils.getDefaultQuality(qualities), model);
            } else {
                showQualityPicker(qualities, model);
            }
        } else if (!AppUtils.isEmptyString(model.getEmbedUrl())) {
            Logger.log("Playing Webview");
            if (playerListener != null) {
                playerListener.trackPlayback(model.getId(), model.getYtFlag());
            }

            // The thumbnail URL is put on the model before it goes to saveCurrentRecord, since the
            // web player is started with an intent that carries no extras.
            model.setImageUrl(getThumbnailUrl(model));
            actionListener.saveCurrentRecord(model);

            activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isEmptyString(model.getMediaId())) {
            Logger.log("Playing Media ID");
            // The links come back through showHlsQualities on this adapter, which reads
            // currentRecord; onRecordClicked sets that field before it calls playRecord.
            actionListener.fetchMediaLinks(model.getMediaId(), this);
        } else if (!AppUtils.isEmptyList(qualities)) {
            Logger.log("Playing Qualities");
            AppUtils.saveQualities(AppUtils.toCustomQualities(qualities));
            if (AppConfig.isPlayerV2Enabled()) {
                playWithQuality(AppUtils.getDefaultQuality(qualities), model);
            } else {
                showQualityPicker(qualities, model);
            }
        } else if (model.getYtFlag() == 2 && model.getFileLink().contains("vimeo.com") && hasNoDownloadLinks(model)) {
            Logger.log("Playing Vimeo");
            openWebView(model);
        } else if (model.getYtFlag() == 1) {
            Logger.log("Playing Popup");
            showPlayerPopup(model);
        } else {
            Logger.log("Playing direct");
            // The direct route is the only playRecord route that passes showQualities as true,
            // together with both download links.
            startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
        }
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY with apply(), which writes in the
     * background, then streams its path with no secondary URL and showQualities false.
     */
    public void playWithQuality(QualityModel quality, AllRecordModel model) {
        SharedPreferences.Editor editor = AppUtils.getPrefs(activity).edit();
        JsonParser gson = new JsonParser();
        String quality_json = gson.toJson(quality);
        editor.putString("CURRENT_QUALITY", quality_json).apply();

        String quality_url = quality.getPath();
        startStreaming(model, quality_url, "", false);
    }

    /**
     * Tracks playback when a tracker exists, then writes the URLs, the quality flag and the
     * thumbnail onto the model and saves it through actionListener. The StreamingActivity intent
     * has no extras, so the saved model is the only thing that carries these values.
     */
    public void startStreaming(AllRecordModel model, String currentUrl, String secondaryUrl, boolean showQualities) {
        if (playerListener != null) {
            playerListener.trackPlayback(model.getId(), model.getYtFlag());
        }

        model.setShowQualities(showQualities);
        model.setCurrentUrl(currentUrl);
        model.setSecondaryUrl(secondaryUrl);
        model.setImageUrl(getThumbnailUrl(model));
        actionListener.saveCurrentRecord(model);

        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Reloads the shared dialog with the player chooser layout on a transparent background.
     */
    public void showPlayerPopup(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Button player1Button = dialog.findViewById(R.id.player1);
        final Button player2Button = dialog.findViewById(R.id.player2);
        final Button player3Button = dialog.findViewById(R.id.player3);
        final ImageView closeButton = dialog.findViewById(R.id.close);

        // The third player button is hidden when neither download link is usable.
        if (hasNoDownloadLinks(model)) {
            player3Button.setVisibility(View.GONE);
        }

        // Each of the three player buttons and the close button gets its own listener, built with
        // this adapter, the model and the close view.
        player1Button.setOnClickListener(new ActionClickListener6(this, model, closeButton, 11));

        player2Button.setOnClickListener(new ActionClickListener2(this, model, closeButton, 6));

        player3Button.setOnClickListener(new ActionClickListener3(this, model, closeButton, 7));

        closeButton.setOnClickListener(new ClickDispatcher7(this, 10));

        dialog.show();
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it fills the shared dialog with
     * dialogBinding's layout and a QualityAdapter list that reports back through
     * onRecordQualitySelected.
     */
    public void showQualityPicker(List<QualityModel> qualities, AllRecordModel model) {
        if (!activity.isFinishing()) {
            dialog.setContentView(dialogBinding.getContentLayout());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            final QualityAdapter adapter = new QualityAdapter(qualities, model, this);
            ((RecyclerView) dialogBinding.webView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) dialogBinding.webView).setAdapter(adapter);
            // onRecordQualitySelected, onHlsQualityChosen and onLiveStreamChosen each call this
            // same textView click after they start playback.
            dialogBinding.textView.setOnClickListener(new HelpCallClickListener(this, 7));

            dialog.show();
        }
    }

    /**
     * A link counts as unusable when it is null, empty, "0" ignoring case, or contains an
     * apostrophe, and true is returned only when both links are unusable. For example, "0" and
     * null give true, while "0" and "a.mp4" give false.
     */
    public boolean hasNoDownloadLinks(AllRecordModel model){
        boolean condition1 = (model.getDownloadLink() == null || model.getDownloadLink().isEmpty() || model.getDownloadLink().equalsIgnoreCase("0") || model.getDownloadLink().contains("'"));
        boolean condition2 = (model.getDownloadLink2() == null || model.getDownloadLink2().isEmpty() || model.getDownloadLink2().equalsIgnoreCase("0") || model.getDownloadLink2().contains("'"));
        return condition1 && condition2;
    }

    public void openWebView(AllRecordModel model) {
        if (playerListener != null) {
            playerListener.trackPlayback(model.getId(), model.getYtFlag());
        }

        // File links containing "event" open in WebViewActivity with rotation enabled. Any other
        // link is handed to the hosting activity, which must implement RecordView or the cast
        // throws ClassCastException.
        if (model.getFileLink().contains("event")) {
            final Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            RecordView recordView = (RecordView) activity;
            recordView.showRecord(model);
        }
    }

    @Override
    public void onRecordQualitySelected(QualityModel quality, AllRecordModel model) {
        // The selected quality name is saved first, then playback starts and the dialog's textView
        // click is triggered.
        AppUtils.saveSelectedQuality(quality.getQuality());
        playWithQuality(quality, model);
        dialogBinding.textView.callOnClick();
    }

    /**
     * This adapter ignores live-video quality choices.
     */
    @Override
    public void onLiveQualitySelected(QualityModel customQualityModel, LiveVideoModel model) {

    }

    @Override
    public void onRecordClicked(AllRecordModel model) {
        // A null model is ignored before currentRecord changes.
        if (model == null) {
            return;
        }

        // currentRecord is set before the screenshot check, so it holds this record even when
        // playback is refused.
        this.currentRecord = model;

        if (actionListener.isScreenshotBlocked()) {
            Toast.makeText(activity, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return;
        }

        // When live streaming is not allowed, or the live status is anything other than "0", the
        // record goes to playRecord; only status "0" takes the live-stream path below.
        if (!AppConfig.isLiveStreamAllowed()) {
            playRecord(model);
        } else if ("0".equals(model.getLiveStatus())) {
            List<LiveStreamModel> liveStreamModels = model.getLiveStreamLinks();

            // With no file link and no stream list there is nothing to play, so a processing
            // message is shown instead.
            if (AppUtils.isEmptyString(model.getFileLink()) && AppUtils.isEmptyList(liveStreamModels)) {
                Toast.makeText(activity, AppUtils.getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
            } else {
                // The quality route needs a file link containing ".m3u8" and a non-empty stream
                // list. Every other case goes to the "Only m3u8" branch, which streams the file
                // link as it is.
                if (!AppUtils.isEmptyString(model.getFileLink()) && model.getFileLink().contains(".m3u8") && !AppUtils.isEmptyList(liveStreamModels)) {
                    Logger.log("m3u8 and LiveStream");
                    // Each live stream's quality name and path are copied into a
                    // CustomQualityModel, so the saved list keeps the streams' order.
                    ArrayList<CustomQualityModel> customQualities = new ArrayList<>();
                    for (LiveStreamModel quality : liveStreamModels) {
                        CustomQualityModel customQuality = new CustomQualityModel(quality.getQuality(), quality.getPath());
                        customQualities.add(customQuality);
                    }

                    AppUtils.saveQualities(customQualities);

                    if (AppConfig.isPlayerV2Enabled()){
                        LiveStreamModel quality = null;
                        // The saved name is matched by substring and the first stream that
                        // contains it wins, so a saved "480" picks a stream named "480p".
                        String qualityName = AppUtils.getSavedQualityName();

                        if (!AppUtils.isEmptyString(qualityName)) {
                            for (LiveStreamModel q : liveStreamModels) {
                                if (q.getQuality().contains(qualityName)) {
                                    quality = q;
                                    break;
                                }
                            }
                        }

                        // No saved quality or no match: take the last stream, skipping an audio-only one
                        if (quality == null) {
                            quality = liveStreamModels.get(liveStreamModels.size() - 1);
                            if (liveStreamModels.size() > 1 && quality.getQuality().toLowerCase(Locale.ROOT).contains("audio")) {
                                // When the last stream is audio and another stream exists, the one
                                // before it is used. A single audio stream is played as it is.
                                // Example: [240p, 480p, audio] picks 480p.
                                quality = liveStreamModels.get(liveStreamModels.size() - 2);
                            }
                        }

                        // Same storing step as playWithQuality, but the JSON is built from a
                        // LiveStreamModel, not a QualityModel.
                        SharedPreferences.Editor editor = AppUtils.getPrefs(activity).edit();
                        JsonParser gson = new JsonParser();
                        String quality_json = gson.toJson(quality);
                        editor.putString("CURRENT_QUALITY", quality_json).apply();

                        String quality_url = quality.getPath();
                        startStreaming(model, quality_url, "", false);
                    }else {
                        if (!activity.isFinishing()) {
                            dialog.setContentView(dialogBinding.getContentLayout());
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            // The picker adapter gets no LiveVideoModel, and the choice comes back
                            // through onLiveStreamChosen.
                            final LiveStreamAdapter adapter = new LiveStreamAdapter(liveStreamModels, null, this);
                            ((RecyclerView) dialogBinding.webView).setLayoutManager(new LinearLayoutManager(activity));
                            ((RecyclerView) dialogBinding.webView).setAdapter(adapter);
                            dialogBinding.textView.setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(this, 29));

                            dialog.show();
                        }
                    }
                } else {
                    Logger.log("Only m3u8");
                    startStreaming(model, model.getFileLink(), "", false);
                }
            }
        } else {
            playRecord(model);
        }
    }

    @Override
    public void onLiveStreamChosen(LiveStreamModel liveStream, LiveVideoModel model) {
        // Plays the chosen stream for currentRecord, since the model argument is not used here.
        startStreaming(currentRecord, liveStream.getPath(), "", false);
        dialogBinding.textView.callOnClick();
    }

    @Override
    public void showHlsQualities(List<HlsQualityModel> qualities) {
        // Falls back in the same order as the later playRecord routes: the fetched HLS list, the
        // record's own qualities, Vimeo, the player popup, and finally a direct stream.
        List<QualityModel> qualityModels = currentRecord.getDownload_links();

        if (!AppUtils.isEmptyList(qualities)) {
            AppUtils.saveQualities(AppUtils.hlsToCustomQualities(qualities));
            if (AppConfig.isPlayerV2Enabled()){
                // Under player V2 the default HLS URL is streamed without showing a picker.
                startStreaming(currentRecord, AppUtils.getDefaultHlsUrl(qualities), "", false);
            }else {
                dialog.setContentView(dialogBinding.getContentLayout());
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // HlsQualityAdapter reports the user's pick through onHlsQualityChosen.
                final HlsQualityAdapter adapter = new HlsQualityAdapter(qualities, this);
                ((RecyclerView) dialogBinding.webView).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) dialogBinding.webView).setAdapter(adapter);
                dialogBinding.textView.setOnClickListener(new ClickHandler(this, 2));

                dialog.show();
            }
        } else if (!AppUtils.isEmptyList(qualityModels)) {
            AppUtils.saveQualities(AppUtils.toCustomQualities(qualityModels));
            if (AppConfig.isPlayerV2Enabled()){
                playWithQuality(AppUtils.getDefaultQuality(qualityModels), currentRecord);
            }else {
                showQualityPicker(qualityModels, currentRecord);
            }
        } else if (currentRecord.getYtFlag() == 2 && currentRecord.getFileLink().contains("vimeo.com") && hasNoDownloadLinks(currentRecord)) {
            openWebView(currentRecord);
        } else if (currentRecord.getYtFlag() == 1) {
            showPlayerPopup(currentRecord);
        } else {
            startStreaming(currentRecord, currentRecord.getDownloadLink(), currentRecord.getDownloadLink2(), true);
        }
    }

    @Override
    public void onHlsQualityChosen(HlsQualityModel quality) {
        // Streams the picked HLS URL for currentRecord, then triggers the dialog's textView click.
        startStreaming(currentRecord, quality.getUrl(), "", false);
        dialogBinding.textView.callOnClick();
    }

    /**
     * Host-side operations the adapter calls for screenshot checks, saving the record to play,
     * media-link fetching and quiz or test state.
     */
    public interface RecordActionListener {
        boolean isScreenshotBlocked();

        void saveCurrentRecord(AllRecordModel record);

        void fetchMediaLinks(String mediaId, HlsQualityView listener);

        /**
         * Drives both the test row's attempt button visibility and its label choice.
         */
        boolean hasQuizAttempt(String quizTitleId);

        void setQuizCompleted(String quizTitleId, boolean completed);

        void clearQuizAttempt(String quizTitleId);

        /**
         * Read only after hasQuizAttempt returns true, to check whether the test is completed.
         */
        TestPaperModel getTestPaper(String quizTitleId);

        void openQuiz(String quizTitleId);

        /** The attempt button, shown once an attempt exists. */
        void openQuiz(String quizTitleId, boolean attempted);

        void openTest(String quizTitleId, boolean attempted);
    }

    /**
     * Used for null entries, which onBindViewHolder leaves untouched.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder{
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Only image and title are kept in fields for binding a quiz row.
     */
    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;

        public ImageView image;
        public TextView title;

        public QuizViewHolder(@NonNull View itemView) {
            super(itemView);

            ImageView image2 = itemView.findViewById(R.id.quiz_image);
            image = itemView.findViewById(R.id.quiz_attempt2);
            title = itemView.findViewById(R.id.quiz_title);
            TextView questions = itemView.findViewById(R.id.quiz_question_count);
            TextView text = itemView.findViewById(R.id.quiz_attempt);
            TextView attempt = itemView.findViewById(R.id.attempt_count);
        }
    }


    /**
     * Wraps the test row binding used for the title, arrow, row tap and attempt button.
     */
    public final class TestViewHolder extends RecyclerView.ViewHolder {

        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public TestRowBinding binding;

        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TestRowBinding.bind(itemView);
        }
    }


    /**
     * Holds the upcoming row's views, found by id from the timetable layout.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView upcomingText;
        public ImageView icon;
        public LinearLayout videoButton;
        public LinearLayout mainLayout;

        public UpcomingViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.youtubelive_title);
            upcomingText = itemView.findViewById(R.id.upcomingtext);
            icon = itemView.findViewById(com.razorpay.R.id.icon);
            videoButton = itemView.findViewById(R.id.youtubevideobutton);
            mainLayout = itemView.findViewById(R.id.mainlayout);
        }
    }


    /**
     * Builds the PDF row binding from seven required children and fails fast if the layout lacks
     * one of them.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;

        public final ActivityAllSubjectBinding binding;

        public PdfViewHolder(@NonNull View view) {
            super(view);
            // Look up every required child; the id of the first missing one is reported
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                id = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) ViewFinder.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    id = R.id.layout;
                    LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout);
                    if (layout != null) {
                        id = R.id.lock;
                        ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                            if (name != null) {
                                id = R.id.study_item_view_Btn;
                                TextView viewButton = (TextView) ViewFinder.findChildViewById(view, R.id.study_item_view_Btn);
                                if (viewButton != null) {
                                    id = com.razorpay.R.id.time;
                                    TextView time = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
                                    if (time != null) {
                                        // The root view must be a LinearLayout, since it is cast
                                        // when the binding is created.
                                        binding = new ActivityAllSubjectBinding((LinearLayout) view, icon, infoButton, layout, lock, name, viewButton, time);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here means one lookup returned null, and id still holds the id of that
            // view, which appears in the thrown message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }


    /**
     * Builds the recording row binding from eleven required children, stopping at the first one
     * that is missing.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public final RecordRowBinding binding;

        public RecordViewHolder(@NonNull View view) {
            super(view);
            // Look up every required child; the id of the first missing one is reported
            int id = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) ViewFinder.findChildViewById(view, R.id.attemptQuiz);
            if (attemptQuiz != null) {
                id = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.data_layout);
                if (dataLayout != null) {
                    id = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
                    if (icon != null) {
                        id = R.id.layout;
                        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout);
                        if (layout != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                            if (lock != null) {
                                id = R.id.play;
                                ImageView play = (ImageView) ViewFinder.findChildViewById(view, R.id.play);
                                if (play != null) {
                                    id = R.id.viewpdfbutton;
                                    TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton);
                                    if (viewPdfButton != null) {
                                        id = R.id.viewpdfbutton2;
                                        TextView viewPdfButton2 = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton2);
                                        if (viewPdfButton2 != null) {
                                            id = R.id.youtubelive_time;
                                            TextView youtubeLiveTime = (TextView) ViewFinder.findChildViewById(view, R.id.youtubelive_time);
                                            if (youtubeLiveTime != null) {
                                                id = R.id.youtubelive_title;
                                                TextView youtubeLiveTitle = (TextView) ViewFinder.findChildViewById(view, R.id.youtubelive_title);
                                                if (youtubeLiveTitle != null) {
                                                    id = R.id.youtubevideobutton;
                                                    LinearLayout youtubeVideoButton = (LinearLayout) ViewFinder.findChildViewById(view,
                                                            R.id.youtubevideobutton);
                                                    if (youtubeVideoButton != null) {
                                                        // The root must be a LinearLayout or this cast
                                                        // throws ClassCastException.
                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                        binding = new RecordRowBinding(attemptQuiz, dataLayout, icon, layout, lock, play,
                                                                viewPdfButton, viewPdfButton2, youtubeLiveTime, youtubeLiveTitle, youtubeVideoButton);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id names the first lookup that returned null, because it is updated just before each
            // lookup.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
    }
}
