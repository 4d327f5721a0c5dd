/*
 * Drives a scrolling list of course content (folders, PDFs, videos, upcoming live items, tests,
 * images, quizzes, links and documents) and opens the viewer or player each row needs.
 * getItemViewType sorts every AllRecordModel into an int view type. onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder fills the holder and attaches click
 * listeners that receive the adapter and call back into it. Playback starts in playRecord, which
 * stores selectedModel and then picks a path: the quality picker, a web player, a media-id lookup
 * through the host, a web page, a player-choice popup or direct streaming. One Dialog and one
 * lazily inflated qualityBinding are shared by every popup, and qualityBinding stays null until a
 * video row has been bound, so the quality dialogs depend on that order.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AllRecordItemBinding;
import app.binding.ElementBinding;
import app.binding.ExamListBinding;
import app.binding.ItemLinearBinding;
import app.binding.ProductItemBinding;
import app.binding.QuizAttemptBinding;
import app.binding.TestListContentBinding;
import app.callback.HlsQualityView;
import app.callback.LiveVideoListener;
import app.callback.ProgressTracker;
import app.compat.ContextResources;
import app.config.AppConfig;
import app.json.JsonConverter;
import app.layout.EmptyStateBinding;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener6;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher7;
import app.listeners.MultiActionClickListener;
import app.logging.Logger;
import app.view.ViewFinder;
import app.text.StringMatcher;
import app.util.AppUtils;
import app.widget.SliderHolder;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Besides adapting rows, the class serves as the HlsQualityView that the host fills after a
 * media-id lookup, and as the listener that HlsQualityAdapter and QualityAdapter notify when the
 * user picks a stream.
 */
public final class CourseContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsQualityView, HlsQualityAdapter.HlsQualityListener, QualityAdapter.QualitySelectionListener, LiveVideoListener {
    /**
     * Quality dialog view shared by showQualityPicker, showHlsQualities and the two selection
     * callbacks. It is null until onBindViewHolder binds the first video row.
     */
    public ElementBinding qualityBinding;
    /**
     * View type codes returned by getItemViewType. The code 0 has no constant and means a folder
     * row, which is also the fallback for unknown material types. noType marks a null item and
     * produces a loading row.
     */
    public final int pdfType = 1;
    public final int videoType = 2;
    public final int upcomingType = 3;
    public final int testType = 4;
    public final int imageType = 5;
    public final int quizType = 6;
    public final int linkType = 7;
    public final int docType = 8;
    public final int noType = -1;

    /**
     * Host callbacks for screenshot checks, handing over the record to play, media-id lookups and
     * test-paper state.
     */
    public final ContentListener listener;
    /**
     * A single Dialog is reused by the player popup and both quality pickers. Each call to
     * setContentView replaces whatever the previous popup showed.
     */
    public final Dialog dialog;
    public final Context context;
    /**
     * Backing list for getItemCount and for every position lookup. A null entry is allowed and is
     * shown as a loading row.
     */
    public ArrayList<AllRecordModel> items;
    public final boolean isSubscribed;
    /**
     * May be null. Every use checks for null before calling trackRecord.
     */
    public final ProgressTracker recordTracker;
    /**
     * Record whose playback is in progress. playRecord sets it before branching, so
     * showHlsQualities and onHlsQualitySelected can read it once the async or dialog step returns.
     */
    public AllRecordModel selectedModel;
    public final Activity activity;

    /**
     * Starts with an empty item list. The caller fills items and notifies the adapter.
     */
    public CourseContentAdapter(@NonNull ContentListener listener, Dialog dialog, Context context, boolean isSubscribed, ProgressTracker recordTracker, Activity activity) {
        this.items = new ArrayList<>();
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.isSubscribed = isSubscribed;
        this.recordTracker = recordTracker;
        this.activity = activity;
    }

    /**
     * A subscriber is never locked. For other users, an empty free flag locks the row, "0" locks
     * it, and any other value unlocks it. Example with isSubscribed false: flag "1" gives false,
     * flag "0" gives true, flag "" gives true. getFreeFlag() must be non-null because toString is
     * called on it.
     */
    public final boolean isLocked(AllRecordModel model) {
        if (AppUtils.isEmpty(model.getFreeFlag().toString())) {
            return !isSubscribed;
        } else {
            return !isSubscribed && Objects.equals(model.getFreeFlag().toString(), "0");
        }
    }

    /**
     * Prefers the record's own thumbnail. Without one, it extracts a YouTube id from the file link
     * and builds a thumbnail URL from it.
     */
    public final String resolveThumbnail(AllRecordModel model) {
        if (!AppUtils.isEmpty(model.getThumbnail())) {
            return model.getThumbnail();
        } else {
            return AppUtils.getThumbnailUrl(AppUtils.getYouTubeId(model.getFileLink()));
        }
    }

    /**
     * Opens the record's second PDF link in PdfViewerActivity with its title and save flag. The
     * decryption key is added only when the second PDF's encryption flag is exactly "1".
     */
    public final void openSecondaryPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());

        if (Objects.equals("1", model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }

        activity.startActivity(intent);
    }

    /**
     * Same as openSecondaryPdf but uses the primary PDF link, its encryption flag and its key.
     */
    public final void openPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Objects.equals("1", model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }

        activity.startActivity(intent);
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY, then streams its path with no
     * secondary URL and the in-player quality menu turned off. apply() updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    public final void saveQualityAndPlay(QualityModel quality, AllRecordModel model) {
        AppUtils.getSharedPrefs(activity)
                .edit()
                .putString("CURRENT_QUALITY", new JsonConverter().toJson(quality))
                .apply();

        playStream(model, quality.getPath(), "",false);
    }

    /**
     * Records progress, then writes the playback URLs, the quality-menu flag and the resolved
     * thumbnail into the model itself. The model is handed over through listener.onRecordPlayed
     * before StreamingActivity starts, and the Intent carries no extras, so the model reaches the
     * player only through that callback.
     */
    public final void playStream(AllRecordModel model, String primary, String secondary, boolean showQuality) {
        if (recordTracker != null) {
            recordTracker.trackRecord(model.getId(), model.getYtFlag());
        }
        model.setShowQualities(showQuality);
        model.setCurrentUrl(primary);
        model.setSecondaryUrl(secondary);
        model.setImageUrl(resolveThumbnail(model));

        Logger.log(model.toString());
        listener.onRecordPlayed(model);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Reuses the shared dialog for the player-choice layout with a transparent window background.
     * The third button is hidden when isDownloadBlocked finds neither download link usable. Every
     * button listener receives the adapter, the model and the close view.
     */
    public final void showPlayerPopup(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        Button npvButton = dialog.findViewById(R.id.player1);
        Button inAppButton = dialog.findViewById(R.id.player2);
        Button externalButton = dialog.findViewById(R.id.player3);
        ImageView closeButton = dialog.findViewById(R.id.close);

        // Example: download link "0" and download link 2 empty hides the third button. Download
        // link "x" with link 2 empty keeps it.
        if (isDownloadBlocked(model)) {
            externalButton.setVisibility(View.GONE);
        }

        npvButton.setOnClickListener(new ActionClickListener2(this, model, closeButton, 3));

        inAppButton.setOnClickListener(new ActionClickListener3(this, model, closeButton, 5));

        externalButton.setOnClickListener(new MultiActionClickListener(model, closeButton, this, 6));

        // Cancels the shared dialog. The selection listeners are given this same close view.
        closeButton.setOnClickListener(view -> dialog.cancel());
        dialog.show();
    }

    /**
     * Does nothing when the activity is finishing, because showing a dialog on a finishing
     * activity can fail. The filtered list is saved through AppUtils, while the QualityAdapter
     * receives the full list as passed in. This uses getQualityBinding, so a video row must have
     * been bound first.
     */
    public final void showQualityPicker(List<? extends QualityModel> qualities, AllRecordModel model) {
        if (!activity.isFinishing()) {
            List<QualityModel> filtered = AppUtils.filterQualities((List<QualityModel>) qualities);
            AppUtils.saveQualityList(filtered);
            dialog.setContentView(getQualityBinding().getContentLayout());
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

            // The adapter reports picks to onRecordQualitySelected. The binding's webView field is
            // cast to RecyclerView and holds the list, and its textView field is cast to ImageView
            // and acts as the close control.
            QualityAdapter adapter = new QualityAdapter((List<QualityModel>) qualities, model, this);

            ((RecyclerView) getQualityBinding().webView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().webView).setAdapter(adapter);

            ((ImageView) getQualityBinding().textView).setOnClickListener(v -> dialog.cancel());
            dialog.show();
        }
    }

    // True only when neither download link is usable (empty, "0" or containing a quote)
    public final boolean isDownloadBlocked(AllRecordModel model) {
        // The checks on each link short-circuit, so contains("'") runs only on a link that is
        // neither empty nor "0". Example: link "a.mp4" and link 2 "0" gives false, because the
        // first link is usable.
        return (AppUtils.isEmpty(model.getDownloadLink())
                || StringMatcher.isEqualTo(model.getDownloadLink(), "0")
                || model.getDownloadLink().contains("'"))
                && (AppUtils.isEmpty(model.getDownloadLink2())
                || StringMatcher.isEqualTo(model.getDownloadLink2(), "0")
                || model.getDownloadLink2().contains("'"));
    }

    /**
     * Progress is tracked every time, but WebViewActivity opens only when the file link contains
     * "event". Otherwise nothing is shown. The page opens with is_notification false and rotate
     * true.
     */
    public final void openVimeoWebView(AllRecordModel model) {
        if (recordTracker != null) recordTracker.trackRecord(model.getId(), model.getYtFlag());
        if (model.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void showHlsQualities(List<HlsQualityModel> hlsQualities) {
        AllRecordModel model = getSelectedModel();
        List<QualityModel> downloadQualities = model.getDownload_links();
        if (!AppUtils.isEmptyList(hlsQualities)) {
            AppUtils.saveQualityList(AppUtils.filterHlsQualities(hlsQualities));
            // With auto quality on, the default HLS URL from AppUtils plays directly and no dialog
            // appears.
            if (AppConfig.isAutoQualityEnabled()) {
                playStream(model, AppUtils.getDefaultHlsUrl(hlsQualities), "", false);
            } else {
                // Manual mode shows the HLS list in the shared quality dialog. A pick arrives in
                // onHlsQualitySelected.
                dialog.setContentView(getQualityBinding().getContentLayout());
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

                HlsQualityAdapter adapter = new HlsQualityAdapter(hlsQualities, this);
                ((RecyclerView) getQualityBinding().webView).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) getQualityBinding().webView).setAdapter(adapter);

                ((ImageView) getQualityBinding().textView).setOnClickListener(v -> dialog.cancel());
                dialog.show();
            }
        } else if (!AppUtils.isEmptyList(downloadQualities)) {
            // Without HLS entries, the record's download qualities are handled exactly as in
            // playRecord's quality branches.
            AppUtils.saveQualityList(AppUtils.filterQualities(downloadQualities));
            if (AppConfig.isAutoQualityEnabled()) {
                QualityModel userQuality = AppUtils.getUserQualityModel(downloadQualities);
                saveQualityAndPlay(userQuality, model);
            } else {
                showQualityPicker(downloadQualities, model);
            }
        } else {
            // Neither list has entries. A vimeo.com file link with yt flag 2 and no usable
            // download link opens as a web page, yt flag 1 shows the player popup, and any other
            // case streams both download links with the quality menu on.
            if (getSelectedModel().getYtFlag() == 2 && getSelectedModel().getFileLink().contains("vimeo.com") && isDownloadBlocked(getSelectedModel())) {
                openVimeoWebView(getSelectedModel());
                return;
            }
            if (getSelectedModel().getYtFlag() == 1) {
                showPlayerPopup(getSelectedModel());
            } else {
                playStream(model, model.getDownloadLink(), model.getDownloadLink2(), true);
            }
        }
    }

    @Override
    public final void playRecord(AllRecordModel model) {
        if (model != null) {
            this.selectedModel = model;
            // When the host reports screenshots blocked, only a toast appears and no playback
            // starts.
            if (listener.isScreenshotBlocked()) {
                Toast.makeText(context, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            } else {
                List<QualityModel> qualities = model.getDownload_links();

                // Recording type "3" requires a non-empty quality list. Auto mode picks the user's
                // quality through AppUtils, and manual mode opens the picker.
                if (!AppUtils.isEmpty(model.getRecordingType()) && Objects.equals(model.getRecordingType(), "3") && !AppUtils.isEmptyList(qualities)) {
                    Logger.log("Playing DRM");
                    List<QualityModel> filtered = AppUtils.filterQualities(qualities);
                    AppUtils.saveQualityList(filtered);
                    if (AppConfig.isAutoQualityEnabled()) {
                        QualityModel userQuality = AppUtils.getUserQualityModel(qualities);
                        saveQualityAndPlay(userQuality, model);
                    } else {
                        showQualityPicker(qualities, model);
                    }

                } else if (!AppUtils.isEmpty(model.getEmbedUrl())) {
                    Logger.log("Playing Webview");
                    if (recordTracker != null)
                        recordTracker.trackRecord(model.getId(), model.getYtFlag());
                    model.setImageUrl(resolveThumbnail(model));
                    listener.onRecordPlayed(model);
                    activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));

                } else if (!AppUtils.isEmpty(model.getMediaId())) {
                    Logger.log("Playing Media ID");
                    listener.loadMedia(model.getMediaId(), this);
                } else if (!AppUtils.isEmptyList(qualities)) {
                    Logger.log("Playing Qualities");
                    List<QualityModel> filtered = AppUtils.filterQualities(qualities);
                    AppUtils.saveQualityList(filtered);
                    if (AppConfig.isAutoQualityEnabled()) {
                        QualityModel userQuality = AppUtils.getUserQualityModel(qualities);
                        saveQualityAndPlay(userQuality, model);
                    } else {
                        showQualityPicker(qualities, model);
                    }
                } else if (model.getYtFlag() == 2 && model.getFileLink().contains("vimeo.com") && isDownloadBlocked(model)) {
                    Logger.log("Playing Vimeo");
                    openVimeoWebView(model);
                } else {
                    // yt flag 1 lets the user choose a player. Every other record streams its two
                    // download links with the in-player quality menu shown.
                    if (model.getYtFlag() == 1) {
                        Logger.log("Playing Popup");
                        showPlayerPopup(model);
                    } else {
                        Logger.log("Playing direct");
                        playStream(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                    }
                }
            }
        }
    }

    @Override
    public final void onHlsQualitySelected(HlsQualityModel model) {
        // Plays the chosen HLS URL for the stored selection, then clicks the dialog's close view
        // so its listener cancels the dialog.
        playStream(getSelectedModel(), model.getUrl(), "",false);
        ((ImageView) getQualityBinding().textView).callOnClick();
    }

    @Override
    public final void onLiveQualitySelected(QualityModel quality, LiveVideoModel model) {
    }

    @Override
    public final void onRecordQualitySelected(QualityModel quality, AllRecordModel model) {
        AppUtils.saveSelectedQuality(quality.getQuality());
        saveQualityAndPlay(quality, model);
        ((ImageView) getQualityBinding().textView).callOnClick();
    }

    @Override
    public final int getItemViewType(int position) {
        AllRecordModel model = items.get(position);

        if (model == null) {
            return noType;
        } else if (model.getDateAndTime() != null && !AppUtils.isValidDate(model.getDateAndTime()) || Objects.equals(model.getLiveStatus(), "2") || Objects.equals(model.getIsPremiere(), "1")) {
            return upcomingType;
        } else if (StringMatcher.isEqualTo(model.getMaterialType(), "pdf")) {
            return pdfType;
        } else if (StringMatcher.isEqualTo(model.getMaterialType(), "video")) {
            return videoType;
        } else if (StringMatcher.isEqualTo(model.getMaterialType(), "test")) {
            return testType;
        } else if (StringMatcher.isEqualTo(model.getMaterialType(), "image")) {
            return imageType;
        } else if (StringMatcher.isEqualTo(model.getMaterialType(), "quiz")) {
            return quizType;
        } else if (StringMatcher.isEqualTo(model.getMaterialType(), "link")) {
            return linkType;
        } else if (StringMatcher.isEqualTo(model.getMaterialType(), "doc")) {
            return docType;
        } else {
            return 0;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_folder, parent, false));
        } else if (viewType == pdfType) {
            return new PdfHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_pdf, parent, false));
        } else if (viewType == videoType) {
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_video, parent, false));
        } else if (viewType == upcomingType) {
            return new UpcomingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_upcoming_video, parent, false));
        } else if (viewType == testType) {
            return new TestHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_list_content, parent, false));
        } else if (viewType == imageType) {
            return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_content, parent, false));
        } else if (viewType == quizType) {
            return new QuizHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false));
        } else if (viewType == linkType) {
            return new QuickLinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_folder, parent, false));
        } else if (viewType == docType) {
            return new DocumentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_pdf, parent, false));
        } else {
            return new LoadingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FolderHolder) {
            FolderHolder folderHolder = (FolderHolder) holder;
            AllRecordModel model = items.get(position);
            assert model != null;
            boolean locked;


            // Same rule as isLocked, written out inline.
            if (AppUtils.isEmpty(model.getFreeFlag().toString())) {
                locked = !isSubscribed;
            } else {
                locked = !isSubscribed && Objects.equals(model.getFreeFlag().toString(), "0");
            }

            AllRecordItemBinding binding = folderHolder.binding;

            // Unlocked rows are forced to full opacity and lose the lock icon. Locked rows show
            // the lock icon.
            if (!locked) {
                binding.root.setAlpha(1);
                binding.lockIcon.setVisibility(View.GONE);
            } else {
                binding.lockIcon.setVisibility(View.VISIBLE);
            }

            binding.titleView.setText(model.getTitle());
            // Glide loads the remote thumbnail when one is given, otherwise the bundled folder
            // icon.
            if (!AppUtils.isEmpty(model.getThumbnail())) {
                Glide.with(binding.root.getContext()).load(model.getThumbnail()).into(binding.thumbnailView);
            } else {
                Glide.with(binding.root.getContext()).load(R.drawable.ic_folder).into(binding.thumbnailView);
            }

            // Counts are hidden only when subscriber-only mode is on and the course's
            // HIDE_COUNT_IN_FOLDER_COURSES flag is "1". Either condition failing keeps them
            // visible.
            boolean showCount = !AppConfig.isSubscriberOnly()
                    || !"1".equals(AppConfig.getCourse().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES());

            if (showCount) {
                binding.subtitleView.setVisibility(View.VISIBLE);
                // Parts are appended only for counts that are non-empty and not "0". Example:
                // videos "3", files "0", tests "2" gives "3 video(s), 2 test(s)". Videos "3" alone
                // gives "3 video(s), " with its separator.
                String subtitle = "";
                if (!AppUtils.isEmpty(model.getVideosCount()) && !Objects.equals(model.getVideosCount(), "0")) {
                    subtitle += model.getVideosCount() + " video(s), ";
                }
                if (!AppUtils.isEmpty(model.getFilesCount()) && !Objects.equals(model.getFilesCount(), "0")) {
                    subtitle += model.getFilesCount() + " file(s), ";
                }
                if (!AppUtils.isEmpty(model.getTestsCount()) && !Objects.equals(model.getTestsCount(), "0")) {
                    subtitle += model.getTestsCount() + " test(s)";
                }
                binding.subtitleView.setText(subtitle);
            } else {
                binding.subtitleView.setVisibility(View.GONE);
            }

            // The free badge shows for any count other than empty or "0". "1" reads "1 free
            // content" and "4" reads "4 free contents".
            if (!AppUtils.isEmpty(model.getFreeContentCount()) && !Objects.equals(model.getFreeContentCount(), "0")) {
                binding.freeContentView.setVisibility(View.VISIBLE);
                binding.freeContentView.setText(Objects.equals(model.getFreeContentCount(), "1") ? (model.getFreeContentCount() + " free content") : (model.getFreeContentCount() + " free contents"));
            } else {
                binding.freeContentView.setVisibility(View.GONE);
            }

            // The action view's listener gets the lock state and the model. The whole row gets a
            // listener built from the binding.
            binding.actionView.setOnClickListener(new ItemClickListener(locked, this, model));
            binding.root.setOnClickListener(new HelpCallClickListener(binding, 2));

        } else if (holder instanceof PdfHolder) {
            PdfHolder holder1 = (PdfHolder) holder;
            AllRecordModel dataModel = items.get(position);
            assert dataModel != null;

            // The lock rule here is the same as in isLocked.
            boolean locked;
            if (AppUtils.isEmpty(dataModel.getFreeFlag().toString())) {
                // If freeFlag is empty, unlock if user is subscribed
                locked = !isSubscribed;
            } else {
                locked = !isSubscribed && Objects.equals(dataModel.getFreeFlag().toString(), "0");
            }

            ExamListBinding binding = holder1.binding;
            // Without a thumbnail the PDF row shows the bundled PDF folder icon.
            if (!AppUtils.isEmpty(dataModel.getThumbnail())) {
                Glide.with(binding.getRoot()).load(dataModel.getThumbnail()).into(binding.thumbnailView);
            } else {
                Glide.with(binding.getRoot()).load(R.drawable.ic_folder_pdf).into(binding.thumbnailView);
            }


            if (!locked) {
                binding.getRoot().setAlpha(1);
                binding.lockIcon.setVisibility(View.GONE);
            } else {
                binding.lockIcon.setVisibility(View.VISIBLE);
            }

            // The date line follows the app-wide date display setting and is hidden otherwise.
            if (AppConfig.isDateDisplayEnabled()) {
                holder1.binding.dateView.setText(dataModel.getDateAndTime());
                holder1.binding.dateView.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.dateView.setVisibility(View.GONE);
            }

            binding.titleView.setText(dataModel.getTitle());
            // The action view's listener is given the lock state, so opening can be refused for
            // locked rows.
            binding.actionView.setOnClickListener(new ClickDispatcherHolder(locked, this, dataModel,0));
            binding.getRoot().setOnClickListener(new ClickHandler(binding,0));
        } else if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            AllRecordModel model = items.get(position);

            assert model != null;
            boolean locked;


            if (AppUtils.isEmpty(model.getFreeFlag().toString())) {
                // The lock rule here is the same as in isLocked.
                locked = !isSubscribed;
            } else {
                locked = !isSubscribed && Objects.equals(model.getFreeFlag().toString(), "0");
            }
            // The quality dialog view is inflated on the first video bind and reused afterwards.
            // All quality dialogs share this one view.
            if (qualityBinding == null) {
                qualityBinding = ElementBinding.inflateQualityDialog(LayoutInflater.from(context));
            }
            ItemLinearBinding binding = videoHolder.binding;

            // Unlike the other rows, the icon is loaded through AppUtils.loadImage instead of
            // Glide directly.
            AppUtils.loadImage(binding.getRoot().getContext(), binding.iconView, model.getThumbnail());


            if (!locked) {
                binding.getRoot().setAlpha(1);
                binding.lockIcon.setVisibility(View.GONE);
            } else {
                binding.lockIcon.setVisibility(View.VISIBLE);
            }
            binding.titleText.setText(model.getTitle());

            // getLiveStatus() must be non-null here, since equals is called on it. Status "2"
            // shows the upcoming strip with the localized live-at text and the date.
            if (model.getLiveStatus().equals("2")) {
                videoHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
                videoHolder.binding.upcomingDateText.setText(activity.getResources().getString(R.string.live_at) + " " + model.getDateAndTime());
            } else {
                videoHolder.binding.upcomingLayout.setVisibility(View.GONE);
            }

            // This runs after the live-status step. When date display is on, the plain date
            // replaces any live-at text and the strip is forced visible.
            if (AppConfig.isDateDisplayEnabled()) {
                videoHolder.binding.upcomingDateText.setText(model.getDateAndTime());
                videoHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
            }


            // Time-allowed and duration lines each show only when their value is non-empty,
            // prefixed with a fixed English label.
            if (!AppUtils.isEmpty(model.getMaxTimeAllowed())) {
                binding.timeLayout.setVisibility(View.VISIBLE);
                binding.timeText.setText("Time Allowed : " + model.getMaxTimeAllowed());
            } else {
                binding.timeLayout.setVisibility(View.GONE);
            }

            if (!AppUtils.isEmpty(model.getDuration())) {
                binding.durationLayout.setVisibility(View.VISIBLE);
                binding.durationText.setText("Duration : " + model.getDuration());
            } else {
                binding.durationLayout.setVisibility(View.GONE);
            }

            // The play area's listener is attached first, but the PDF checks below decide whether
            // the play area is visible at all.
            binding.playLayout.setOnClickListener(new ClickDispatcherHolder(locked, this, model,1));

            // The four cases cover every combination of the two PDF links. With neither, both PDF
            // buttons and the play area are hidden. With one link, only the first button shows,
            // wired to the primary or secondary handler. With both, two buttons show, each with
            // its own listener.
            if (AppUtils.isEmpty(model.getPdfLink()) && AppUtils.isEmpty(model.getPdfLink2())) {
                binding.pdfButton.setVisibility(View.GONE);
                binding.playLayout.setVisibility(View.GONE);
                binding.pdfButton2.setVisibility(View.GONE);
            } else if (!AppUtils.isEmpty(model.getPdfLink()) && AppUtils.isEmpty(model.getPdfLink2())) {
                binding.pdfButton.setVisibility(View.VISIBLE);
                binding.playLayout.setVisibility(View.VISIBLE);
                binding.pdfButton2.setVisibility(View.GONE);
                binding.pdfButton.setOnClickListener(new RecordClickHandler(locked, this, model,0));
            } else if (AppUtils.isEmpty(model.getPdfLink()) && !AppUtils.isEmpty(model.getPdfLink2())) {
                binding.pdfButton.setVisibility(View.VISIBLE);
                binding.playLayout.setVisibility(View.VISIBLE);
                binding.pdfButton2.setVisibility(View.GONE);
                binding.pdfButton.setOnClickListener(new SecondaryPdfClickListener(locked, this, model,0));
            } else if (!AppUtils.isEmpty(model.getPdfLink()) && !AppUtils.isEmpty(model.getPdfLink2())) {
                binding.pdfButton.setVisibility(View.VISIBLE);
                binding.playLayout.setVisibility(View.VISIBLE);
                binding.pdfButton2.setVisibility(View.VISIBLE);
                binding.pdfButton.setOnClickListener(new PrimaryPdfClickListener(locked, this, model,0));
                binding.pdfButton2.setOnClickListener(new RecordClickListener(locked, this, model,0));
            }

            // The row's own click listener is built from the binding alone.
            binding.getRoot().setOnClickListener(new ClickDispatcher7(binding, 7));
        } else if (holder instanceof LoadingHolder) {
            // Loading rows carry no data and need no binding.
            LoadingHolder holder3 = (LoadingHolder) holder;
        } else if (holder instanceof TestHolder) {
            TestHolder testHolder = (TestHolder) holder;
            AllRecordModel model = items.get(position);
            assert model != null;

            testHolder.binding.titleText.setText(model.getTitle());
            ImageView lockIcon = testHolder.binding.lockIcon;
            // Uses isLocked, so the lock rule matches the folder and PDF rows.
            boolean isLocked = isLocked(model);

            if (!isLocked) {
                lockIcon.setAlpha(1.0f);
                lockIcon.setVisibility(View.GONE);
            } else {
                lockIcon.setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isEmpty(model.getThumbnail())) {
                Glide.with(testHolder.binding.root.getContext()).load(model.getThumbnail()).into(testHolder.binding.thumbnailView);
            } else {
                Glide.with(testHolder.binding.root.getContext()).load(R.drawable.ic_folder_test).into(testHolder.binding.thumbnailView);
            }

            // The attempt area and the attempt button each get a listener built from the adapter
            // and the model.
            testHolder.binding.attemptLayout.setOnClickListener(new ActionClickListener5(this, model,15));
            testHolder.binding.attemptButton.setOnClickListener(new ActionClickListener(this, model,13));

            // The attempt button shows only when the host already holds a test paper for this
            // row's quiz title id.
            if (listener.hasTestPaper(model.getQuizTitleId())) {
                testHolder.binding.attemptButton.setVisibility(View.VISIBLE);
            } else {
                testHolder.binding.attemptButton.setVisibility(View.GONE);
            }

            // A completed paper sets "view results" and returns early, which skips the status
            // assignment below. getTestPaper is expected to be non-null whenever hasTestPaper is
            // true.
            if (listener.hasTestPaper(model.getQuizTitleId())) {
                TestPaperModel testPaper = listener.getTestPaper(model.getQuizTitleId());
                assert testPaper != null;
                if (testPaper.isCompleted()) {
                    testHolder.binding.statusText.setText(activity.getResources().getString(R.string.view_results));
                    return;
                }
            }

            // With a paper that is not completed, the status reads "resume test". With no paper,
            // it reads "attempt".
            if (listener.hasTestPaper(model.getQuizTitleId())) {
                testHolder.binding.statusText.setText(activity.getResources().getString(R.string.resume_test));
            } else {
                testHolder.binding.statusText.setText(activity.getResources().getString(R.string.attempt));
            }
        } else if (holder instanceof ImageHolder) {
            ImageHolder holder4 = (ImageHolder) holder;
            AllRecordModel model = items.get(position);

            assert model != null;

            EmptyStateBinding binding = holder4.binding;

            binding.titleView.setText(model.getTitle());
            // Rows without a thumbnail show the app logo and have no click listener.
            if (AppUtils.isEmpty(model.getThumbnail())) {
                // The click listener is cleared so that a recycled holder does not keep the
                // previous image row's listener.
                Glide.with(binding.getRoot().getContext()).load(R.drawable.app_logo).into(binding.thumbnailView);
                binding.getRoot().setOnClickListener(null);
            } else {
                Glide.with(binding.getRoot().getContext()).load(model.getThumbnail()).into(binding.thumbnailView);

                binding.getRoot().setOnClickListener(new com.amplifyframework.devmenu.b_2(binding,model,12));
            }
        } else if (holder instanceof UpcomingHolder) {
            UpcomingHolder upcomingHolder = (UpcomingHolder) holder;
            AllRecordModel model = items.get(position);
            assert model != null;

            ProductItemBinding binding = upcomingHolder.binding;


            // Upcoming rows show the thumbnail, the title and "live at" followed by the date and
            // time. The button's listener receives only the adapter, not the row's model.
            AppUtils.loadImage(binding.buyButton.getContext(), binding.imageView, model.getThumbnail());

            binding.nameView.setText(model.getTitle());
            binding.priceView.setText(String.format("%s %s", activity.getResources().getString(R.string.live_at), model.getDateAndTime()));
            binding.buyButton.setOnClickListener(new AdapterClickDispatcher(this,1));
        } else if (holder instanceof QuizHolder) {
            QuizHolder quizHolder = (QuizHolder) holder;
            AllRecordModel model = items.get(position);
            assert model != null;

            QuizAttemptBinding binding = quizHolder.binding;
            ((TextView) binding.quizTitle).setText(model.getTitle());
            // The background drawable alone signals the lock: a white lock icon when isLocked is
            // true, a right arrow otherwise. The click listener is attached in both cases.
            binding.quizAttempt2.setBackground(isLocked(model) ? ContextResources.getDrawable(binding.root.getContext(), R.drawable.ic_lock_white) : ContextResources.getDrawable(binding.root.getContext(), R.drawable.ic_icons8_right_arrow));

            binding.root.setOnClickListener(new app.listeners.ClickDispatcher(this, model,13));
        } else if (holder instanceof QuickLinkHolder) {
            QuickLinkHolder quickLinkHolder = (QuickLinkHolder) holder;

            AllRecordModel model = items.get(position);
            assert model != null;
            AllRecordItemBinding binding = quickLinkHolder.binding;

            binding.titleView.setText(model.getTitle());

            // Same lock display as the folder rows, using isLocked.
            if (!isLocked(model)) {
                binding.root.setAlpha(1);
                binding.lockIcon.setVisibility(View.GONE);
            } else {
                binding.lockIcon.setVisibility(View.VISIBLE);
            }
            if (!AppUtils.isEmpty(model.getThumbnail())) {
                // The color filter is cleared before a real thumbnail loads and a black tint is
                // applied to the default quick-link icon. Clearing it keeps a recycled holder from
                // carrying the tint onto a real image.
                binding.thumbnailView.clearColorFilter();
                Glide.with(binding.root.getContext()).load(model.getThumbnail()).into(binding.thumbnailView);
            } else {
                Glide.with(binding.root.getContext()).load(R.drawable.ic_quick_links).into(binding.thumbnailView);
                binding.thumbnailView.setColorFilter(ContextCompat.getColor(binding.root.getContext(), R.color.black));
            }
            // The folder layout is reused, so its count subtitle and free-content badge are hidden
            // for link rows.
            binding.subtitleView.setVisibility(View.GONE);
            binding.freeContentView.setVisibility(View.GONE);
            binding.actionView.setOnClickListener(new MultiActionClickListener(this, model, binding, 9));
            binding.root.setOnClickListener(new ClickDispatcher4(binding, 26));
        } else if (holder instanceof DocumentHolder) {
            DocumentHolder holder2 = (DocumentHolder) holder;

            AllRecordModel model = items.get(position);
            assert model != null;
            // Document rows use the PDF layout with isLocked, a document icon and their own
            // listeners.
            boolean locked = isLocked(model);

            ExamListBinding binding = holder2.binding;
            if (!AppUtils.isEmpty(model.getThumbnail())) {
                Glide.with(binding.getRoot()).load(model.getThumbnail()).into(binding.thumbnailView);
            } else {
                Glide.with(binding.getRoot()).load(R.drawable.ic_folder_document).into(binding.thumbnailView);
            }

            if (!locked) {
                binding.getRoot().setAlpha(1);
                binding.lockIcon.setVisibility(View.GONE);
            } else {
                binding.lockIcon.setVisibility(View.VISIBLE);
            }

            if (AppConfig.isDateDisplayEnabled()) {
                binding.dateView.setText(model.getDateAndTime());
                binding.dateView.setVisibility(View.VISIBLE);
            } else {
                binding.dateView.setVisibility(View.GONE);
            }
            binding.titleView.setText(model.getTitle());
            binding.actionView.setOnClickListener(new ClickDispatcher3(this, model,11));
            binding.getRoot().setOnClickListener(new ClickDispatcher7(binding, 6));
        }
    }

    /**
     * Returns null until the first video row has been bound.
     */
    public final ElementBinding getQualityBinding() {
        return qualityBinding;
    }

    /**
     * Returns null until playRecord has received a non-null record.
     */
    public final AllRecordModel getSelectedModel() {
        return selectedModel;
    }

    /**
     * Implemented by the host screen. The adapter uses isScreenshotBlocked to refuse playback,
     * onRecordPlayed to hand over the record to play, loadMedia for media-id lookups, and
     * hasTestPaper and getTestPaper to label test rows.
     */
    public interface ContentListener {
        boolean isScreenshotBlocked();

        void onRecordPlayed(AllRecordModel model);

        /**
         * The adapter passes itself as target, and its showHlsQualities handles the resulting
         * list.
         */
        void loadMedia(String mediaId, HlsQualityView target);

        void onItemAction(String action);

        void onRecordOpened(AllRecordModel model);

        void onFlagChanged(String flag, boolean value);

        /**
         * The adapter calls this with the row's quiz title id despite the parameter name.
         * getTestPaper is called only after this returns true.
         */
        boolean hasTestPaper(String courseId);

        TestPaperModel getTestPaper(String courseId);

        void openQuiz(String quizTitleId);

        /** The attempt button, shown once a test paper exists. */
        void openQuiz(String quizTitleId, boolean attempted);

        void startTest(String quizTitleId, boolean attempted);
    }

    /**
     * Folder rows bind through the generated AllRecordItemBinding.bind. QuickLinkHolder binds the
     * same layout the same way.
     */
    public final class FolderHolder extends RecyclerView.ViewHolder {
        public final AllRecordItemBinding binding;

        public FolderHolder(View itemView) {
            super(itemView);
            binding = AllRecordItemBinding.bind(itemView);
        }
    }

    /**
     * Looks up each required view by id in a fixed order instead of using a generated bind.
     * missingId always holds the id being looked for, so the exception names the first absent
     * view. Example: if the duration text exists but duration_layout does not, the message ends
     * with duration_layout's resource name. The root must be a RelativeLayout for the cast in the
     * binding constructor.
     */
    public final class VideoHolder extends RecyclerView.ViewHolder {
        public final ItemLinearBinding binding;

        public VideoHolder(View itemView) {
            super(itemView);
            int missingId = R.id.duration;
            TextView durationText = (TextView) ViewFinder.findChildView(itemView, R.id.duration);
            if (durationText != null) {
                missingId = R.id.duration_layout;
                LinearLayout durationLayout = (LinearLayout) ViewFinder.findChildView(itemView, R.id.duration_layout);
                if (durationLayout != null) {
                    missingId = com.razorpay.R.id.icon;
                    ImageView iconView = (ImageView) ViewFinder.findChildView(itemView, com.razorpay.R.id.icon);
                    if (iconView != null) {
                        missingId = R.id.lock;
                        ImageView lockView = (ImageView) ViewFinder.findChildView(itemView, R.id.lock);
                        if (lockView != null) {
                            missingId = R.id.main_layout;
                            LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildView(itemView, R.id.main_layout);
                            if (mainLayout != null) {
                                missingId = R.id.play;
                                LinearLayout playLayout = (LinearLayout) ViewFinder.findChildView(itemView, R.id.play);
                                if (playLayout != null) {
                                    missingId = com.razorpay.R.id.time;
                                    TextView timeText = (TextView) ViewFinder.findChildView(itemView, com.razorpay.R.id.time);
                                    if (timeText != null) {
                                        missingId = R.id.time_layout;
                                        LinearLayout timeLayout = (LinearLayout) ViewFinder.findChildView(itemView, R.id.time_layout);
                                        if (timeLayout != null) {
                                            missingId = com.razorpay.R.id.title;
                                            TextView titleText = (TextView) ViewFinder.findChildView(itemView, com.razorpay.R.id.title);
                                            if (titleText != null) {
                                                missingId = R.id.upcoming_date;
                                                TextView upcomingDateText = (TextView) ViewFinder.findChildView(itemView, R.id.upcoming_date);
                                                if (upcomingDateText != null) {
                                                    missingId = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildView(itemView, R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        missingId = R.id.view;
                                                        TextView viewText = (TextView) ViewFinder.findChildView(itemView, R.id.view);
                                                        if (viewText != null) {
                                                            missingId = R.id.view_2;
                                                            TextView view2Text = (TextView) ViewFinder.findChildView(itemView, R.id.view_2);
                                                            if (view2Text != null) {
                                                                binding = new ItemLinearBinding((RelativeLayout) itemView, durationText, durationLayout,
                                                                        iconView, lockView, mainLayout, playLayout, timeText, timeLayout,
                                                                        titleText, upcomingDateText, upcomingLayout, viewText, view2Text);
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
                }
            }
            // getResourceName returns the full package:type/entry name of the id that was not
            // found, and the exception is thrown from the constructor so a wrong layout fails when
            // the holder is created.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Loading rows only bind their layout. onBindViewHolder leaves them unchanged.
     */
    public final class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
            SliderHolder.bind(itemView);
        }
    }

    /**
     * PDF rows bind with ExamListBinding.bind. DocumentHolder binds the same layout the same way.
     */
    public final class PdfHolder extends RecyclerView.ViewHolder {
        public final ExamListBinding binding;

        public PdfHolder(View itemView) {
            super(itemView);
            binding = ExamListBinding.bind(itemView);
        }
    }

    public final class TestHolder extends RecyclerView.ViewHolder {
        public final TestListContentBinding binding;

        public TestHolder(View itemView) {
            super(itemView);
            binding = TestListContentBinding.bind(itemView);
        }
    }

    /**
     * Requires the thumbnail, thumbnail container and title in that order. missingId names the
     * first one absent, and the root must be a LinearLayout.
     */
    public final class ImageHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public ImageHolder(View itemView) {
            super(itemView);
            int missingId = R.id.thumbnail;
            ImageView thumbnailView = (ImageView) ViewFinder.findChildView(itemView, R.id.thumbnail);
            if (thumbnailView != null) {
                missingId = R.id.thumbnail_layout;
                RelativeLayout thumbnailLayout = (RelativeLayout) ViewFinder.findChildView(itemView, R.id.thumbnail_layout);
                if (thumbnailLayout != null) {
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewFinder.findChildView(itemView, com.razorpay.R.id.title);
                    if (titleView != null) {
                        binding = new EmptyStateBinding((LinearLayout) itemView, thumbnailView, thumbnailLayout, titleView, 5);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Checks eleven views in order, reporting the first absent id. The views with ids view and
     * viewpdfbutton must exist but are not passed to ProductItemBinding. The root must be a
     * RelativeLayout.
     */
    public final class UpcomingHolder extends RecyclerView.ViewHolder {
        public final ProductItemBinding binding;

        public UpcomingHolder(View itemView) {
            super(itemView);
            int missingId = com.razorpay.R.id.icon;
            ImageView iconView = (ImageView) ViewFinder.findChildView(itemView, com.razorpay.R.id.icon);
            if (iconView != null) {
                missingId = R.id.lock;
                ImageView lockView = (ImageView) ViewFinder.findChildView(itemView, R.id.lock);
                if (lockView != null) {
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildView(itemView, R.id.main_layout);
                    if (mainLayout != null) {
                        missingId = R.id.play;
                        LinearLayout playLayout = (LinearLayout) ViewFinder.findChildView(itemView, R.id.play);
                        if (playLayout != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView titleText = (TextView) ViewFinder.findChildView(itemView, com.razorpay.R.id.title);
                            if (titleText != null) {
                                missingId = R.id.upcoming_date;
                                TextView upcomingDateText = (TextView) ViewFinder.findChildView(itemView, R.id.upcoming_date);
                                if (upcomingDateText != null) {
                                    missingId = R.id.upcoming_layout;
                                    LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildView(itemView, R.id.upcoming_layout);
                                    if (upcomingLayout != null) {
                                        missingId = R.id.upcomingtext;
                                        TextView upcomingText = (TextView) ViewFinder.findChildView(itemView, R.id.upcomingtext);
                                        if (upcomingText != null) {
                                            missingId = R.id.view;
                                            if ((TextView) ViewFinder.findChildView(itemView, R.id.view) != null) {
                                                missingId = R.id.view_2;
                                                TextView view2Text = (TextView) ViewFinder.findChildView(itemView, R.id.view_2);
                                                if (view2Text != null) {
                                                    missingId = R.id.viewpdfbutton;
                                                    if ((TextView) ViewFinder.findChildView(itemView, R.id.viewpdfbutton) != null) {
                                                        missingId = R.id.youtubevideobutton;
                                                        LinearLayout youtubeButton = (LinearLayout) ViewFinder.findChildView(itemView,
                                                                R.id.youtubevideobutton);
                                                        if (youtubeButton != null) {
                                                            binding = new ProductItemBinding((RelativeLayout) itemView, iconView, lockView, mainLayout,
                                                                    playLayout, titleText, upcomingDateText, upcomingLayout, upcomingText, view2Text,
                                                                    youtubeButton);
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
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Quiz rows bind through QuizAttemptBinding.bind. Their title view is cast to TextView when
     * bound.
     */
    public final class QuizHolder extends RecyclerView.ViewHolder {
        public final QuizAttemptBinding binding;

        public QuizHolder(View itemView) {
            super(itemView);
            binding = QuizAttemptBinding.bind(itemView);
        }
    }

    /**
     * Link rows bind the folder layout, so they have the same fields as FolderHolder.
     */
    public final class QuickLinkHolder extends RecyclerView.ViewHolder {
        public final AllRecordItemBinding binding;

        public QuickLinkHolder(View itemView) {
            super(itemView);
            binding = AllRecordItemBinding.bind(itemView);
        }
    }

    /**
     * Document rows bind the PDF layout, so they have the same fields as PdfHolder.
     */
    public final class DocumentHolder extends RecyclerView.ViewHolder {
        public final ExamListBinding binding;

        public DocumentHolder(View itemView) {
            super(itemView);
            binding = ExamListBinding.bind(itemView);
        }
    }
}
