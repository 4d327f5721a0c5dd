package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ButtonBinding;
import app.binding.ElementBinding;
import app.callback.HlsQualityView;
import app.callback.ProgressTracker;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher7;
import app.listeners.CourseOptionClickListener2;
import app.listeners.DialogActionClickListener;
import app.listeners.PlayerClickListener;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.defence.zone.R;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.logging.Logger;
import qm.n_2;
import app.util.AppUtils;
import app.widget.SliderHolder;

import java.util.ArrayList;
import java.util.List;

public final class RecentClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsQualityView, HlsQualityAdapter.HlsQualityListener, QualityAdapter.QualitySelectionListener {

    public final Activity activity;

    public final Context context;

    public final ProgressTracker videoRecordListener;

    public final int loadingViewType;

    public final RecordListener listener;

    public final Dialog dialog;

    /**
     * Holds AllRecordModel entries; getItemViewType and onBindViewHolder cast each element to that
     * type.
     */
    public ArrayList records;

    public ElementBinding qualityBinding;

    public final boolean hasAccess;

    public AllRecordModel selectedModel;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ButtonBinding binding;

        public ItemViewHolder(View view) {
            super(view);

            // i always holds the ID of the view being looked up, so when a lookup returns null,
            // the exception names that first missing child.
            int i = R.id.duration;
            TextView duration = (TextView) ViewBindings.findChildViewById(view, R.id.duration);
            if (duration != null) {

                i = R.id.duration_layout;
                LinearLayout durationLayout =
                        (LinearLayout) ViewBindings.findChildViewById(view, R.id.duration_layout);
                if (durationLayout != null) {

                    i = com.razorpay.R.id.icon;
                    ImageView icon =
                            (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (icon != null) {

                        i = R.id.lock;
                        ImageView lock =
                                (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                        if (lock != null) {

                            i = R.id.play;
                            LinearLayout play =
                                    (LinearLayout) ViewBindings.findChildViewById(view, R.id.play);
                            if (play != null) {

                                i = com.razorpay.R.id.time;
                                TextView time =
                                        (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                if (time != null) {

                                    i = R.id.time_layout;
                                    LinearLayout timeLayout =
                                            (LinearLayout) ViewBindings.findChildViewById(view, R.id.time_layout);
                                    if (timeLayout != null) {

                                        i = com.razorpay.R.id.title;
                                        TextView title =
                                                (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                        if (title != null) {

                                            i = R.id.view;
                                            TextView view1 =
                                                    (TextView) ViewBindings.findChildViewById(view, R.id.view);
                                            if (view1 != null) {

                                                i = R.id.view_2;
                                                TextView view2 =
                                                        (TextView) ViewBindings.findChildViewById(view, R.id.view_2);
                                                if (view2 != null) {

                                                    binding = new ButtonBinding(
                                                            (LinearLayout) view,
                                                            duration,
                                                            durationLayout,
                                                            icon,
                                                            lock,
                                                            play,
                                                            time,
                                                            timeLayout,
                                                            title,
                                                            view1,
                                                            view2
                                                    );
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

            // Reached only when a lookup failed; the nested checks stop at the first missing
            // child, so i is that child's ID.
            String resourceName = view.getResources().getResourceName(i);

            throw new NullPointerException(
                    "Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            SliderHolder.bind(view);
        }
    }

    public interface RecordListener {
        void onRecordSelected(AllRecordModel model);
        boolean isPlaybackAllowed();
        void onUrlSelected(String url, HlsQualityView view);
    }

    public RecentClassesAdapter(
            RecordListener listener,
            Dialog dialog,
            Context context,
            ProgressTracker videoRecordListener,
            Activity activity
    ) {
        super();
        // Only listener and videoRecordListener are checked; dialog, context and activity may be
        // null here and fail only when used.
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(videoRecordListener, "videoRecordListener");

        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        // hasAccess is only ever set to true here, so every isLocked computed in onBindViewHolder
        // ends up false.
        this.hasAccess = true;
        this.videoRecordListener = videoRecordListener;
        this.activity = activity;
        // View type 0 is an item row; every other record uses this value and gets the loading
        // layout.
        this.loadingViewType = -1;
        this.records = new ArrayList();
    }

    /**
     * Prefers the stored thumbnail; otherwise derives one from the video ID parsed from the file
     * link. Throws if the result is null.
     */
    public final String resolveThumbnail(AllRecordModel model) {

        String thumbnailUrl;

        if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {

            thumbnailUrl = model.getThumbnail();

        } else {

            String videoUrl = model.getFileLink();

            videoUrl = AppUtils.parseVideoId(videoUrl);

            thumbnailUrl = AppUtils.buildThumbnailUrl(videoUrl);
        }

        Intrinsics.checkNotNull(thumbnailUrl);

        return thumbnailUrl;
    }

    /**
     * Uses the same extras keys as openPrimaryPdf but passes pdfLink2 as the URL.
     */
    public final void openSecondaryPdf(AllRecordModel model) {

        Intent intent = new Intent(activity, PdfViewerActivity.class);

        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());

        activity.startActivity(intent);
    }

    public final void openPrimaryPdf(AllRecordModel model) {

        Intent intent = new Intent(activity, PdfViewerActivity.class);

        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());

        activity.startActivity(intent);
    }

    public final void openStreamPlayer(
            AllRecordModel model,
            String playbackUrl,
            String secondaryUrl,
            boolean enableQualityDialog
    ) {

        ProgressTracker tracker = this.videoRecordListener;

        if (tracker != null) {

            tracker.trackVideo(model.getId(), model.getYtFlag());
        }

        // These fields are set before resolveThumbnail and the listener call, so the listener
        // receives a fully populated model.
        model.setShowQualities(enableQualityDialog);
        model.setCurrentUrl(playbackUrl);
        model.setSecondaryUrl(secondaryUrl);

        String imageUrl = resolveThumbnail(model);

        model.setImageUrl(imageUrl);

        Logger.log(model.toString());

        listener.onRecordSelected(model);

        // The intent carries no extras; the URLs reach the player only through the model passed to
        // listener.onRecordSelected above, so that call must come first.
        Intent intent = new Intent(activity, StreamingActivity.class);

        activity.startActivity(intent);
    }

    /**
     * The player chooser reuses the shared dialog, replacing its previous content.
     */
    public final void showPlayerChooser(AllRecordModel model) {

        dialog.setContentView(R.layout.select_player_layout);

        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);

        window.setBackgroundDrawableResource(android.R.color.transparent);

        View playerButton1 = (Button) dialog.findViewById(R.id.player1);
        Intrinsics.checkNotNullExpressionValue(playerButton1, "findViewById(...)");

        View playerButton2 = (Button) dialog.findViewById(R.id.player2);
        Intrinsics.checkNotNullExpressionValue(playerButton2, "findViewById(...)");

        View playerButton3 = (Button) dialog.findViewById(R.id.player3);
        Intrinsics.checkNotNullExpressionValue(playerButton3, "findViewById(...)");

        View closeButton = (ImageView) dialog.findViewById(R.id.close);
        Intrinsics.checkNotNullExpressionValue(closeButton, "findViewById(...)");

        View closeView = closeButton;

        // The third player option is hidden when this returns true.
        if (isDownloadUnavailable(model)) {

            playerButton3.setVisibility(View.GONE);
        }

        playerButton1.setOnClickListener(
                new CourseOptionClickListener2(this, model, closeView, 10)
        );

        playerButton2.setOnClickListener(
                new DialogActionClickListener(this, model, closeView, 9)
        );

        playerButton3.setOnClickListener(
                new PlayerClickListener(model, closeView, this, 12)
        );

        closeView.setOnClickListener(
                new SearchClickListener(this, 6)
        );

        dialog.show();
    }

    public final void showQualityChooser(List<? extends QualityModel> qualities, AllRecordModel model) {


        // A dialog shown on a finishing activity fails with a bad window token, so nothing is
        // shown then.
        if (activity.isFinishing()) return;

        // Setting new content replaces whatever the shared dialog showed before, such as the
        // player chooser.
        dialog.setContentView(getQualityBinding().getContentLayout());

        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);

        window.setBackgroundDrawableResource(android.R.color.transparent);

        QualityAdapter qualityAdapter = new QualityAdapter(
                (List<QualityModel>) qualities,
                model,
                this
        );

        ((RecyclerView) getQualityBinding().webView).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) getQualityBinding().webView).setAdapter(qualityAdapter);

        ((ImageView) getQualityBinding().textView).setOnClickListener(
                new ClickDispatcher4(this, 29)
        );

        dialog.show();
    }

    // True when every set download link (not empty and not "0") contains a quote.
    public final boolean isDownloadUnavailable(AllRecordModel model) {

        // A link that passes this emptiness check is skipped; if both links are skipped, the
        // method returns true.
        boolean link1Empty =
                AppUtils.isNullOrEmpty(model.getDownloadLink()) ||
                        StringsKt.equals(model.getDownloadLink(), "0", true);

        if (!link1Empty) {

            String link1 = model.getDownloadLink();
            Intrinsics.checkNotNullExpressionValue(link1, "getDownloadLink(...)");

            // The first set link that fails this test decides the result as false; the second link
            // is not examined.
            if (!n_2.M0(link1, "'", false)) return false;
        }

        boolean link2Empty =
                AppUtils.isNullOrEmpty(model.getDownloadLink2()) ||
                        StringsKt.equals(model.getDownloadLink2(), "0", true);

        if (!link2Empty) {

            String link2 = model.getDownloadLink2();
            Intrinsics.checkNotNullExpressionValue(link2, "getDownloadLink2(...)");

            if (!n_2.M0(link2, "'", false)) return false;
        }

        return true;
    }

    public final void openEventWebView(AllRecordModel model) {

        ProgressTracker tracker = this.videoRecordListener;

        if (tracker != null) {

            tracker.trackVideo(model.getId(), model.getYtFlag());
        }

        String fileLink = model.getFileLink();
        Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");

        // Tracking above has already run, so a link that fails this check is still recorded even
        // though no web view opens.
        if (!n_2.M0(fileLink, "event", false)) return;

        Intent intent = new Intent(activity, WebViewActivity.class);

        intent.putExtra("url", model.getFileLink());
        intent.putExtra("is_notification", false);
        intent.putExtra("rotate", true);

        activity.startActivity(intent);
    }

    @Override
    public void onHlsQualitySelected(HlsQualityModel quality) {

        AllRecordModel model = getSelectedModel();

        // An HLS quality has no secondary URL, and the quality dialog is disabled for the player.
        openStreamPlayer(model, quality.getUrl(), "", false);

        ((ImageView) getQualityBinding().textView).callOnClick();
    }

    /**
     * Fallback order: HLS qualities first, then the model's download links, then the Vimeo web
     * view, the player chooser or a direct stream, depending on ytFlag.
     */
    @Override
    public void showHlsQualities(List<HlsQualityModel> qualities) {

        List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();
        // This check runs before the HLS branch, so a null download list throws even when HLS
        // qualities exist.
        Intrinsics.checkNotNullExpressionValue(downloadLinks, "getDownload_links(...)");

        if (!AppUtils.isEmptyList(qualities)) {

            dialog.setContentView(getQualityBinding().getContentLayout());

            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);

            window.setBackgroundDrawableResource(android.R.color.transparent);

            Intrinsics.checkNotNull(qualities);

            HlsQualityAdapter hlsQualityAdapter = new HlsQualityAdapter(qualities, this);

            ((RecyclerView) getQualityBinding().webView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().webView).setAdapter(hlsQualityAdapter);

            ((ImageView) getQualityBinding().textView).setOnClickListener(
                    new AdapterClickDispatcher(this, 9)
            );

            dialog.show();

        } else if (!AppUtils.isEmptyList(downloadLinks)) {

            showQualityChooser(downloadLinks, getSelectedModel());

        } else {

            // The ytFlag 2 check runs before the ytFlag 1 check; when its condition holds, the
            // method returns even if openEventWebView opens nothing, so the stream player is not
            // reached.
            if (getSelectedModel().getYtFlag() == 2) {

                String fileLink = getSelectedModel().getFileLink();
                Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");

                if (n_2.M0(fileLink, "vimeo.com", false) && isDownloadUnavailable(getSelectedModel())) {

                    openEventWebView(getSelectedModel());
                    return;
                }
            }

            if (getSelectedModel().getYtFlag() == 1) {

                showPlayerChooser(getSelectedModel());

            } else {

                AllRecordModel model = getSelectedModel();

                // Last resort: both download links go to the player, with the quality dialog
                // enabled.
                openStreamPlayer(model, model.getDownloadLink(), model.getDownloadLink2(), true);
            }
        }
    }

    @Override
    public int getItemCount() {

        return this.records.size();
    }

    @Override
    public int getItemViewType(int position) {

        AllRecordModel item = (AllRecordModel) this.records.get(position);

        Intrinsics.checkNotNull(item);

        // A null record throws above. Only records that pass the check against "video" get view
        // type 0.
        return StringsKt.equals(item.getMaterialType(), "video", true)
                ? 0
                : this.loadingViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            Object item = this.records.get(position);

            Intrinsics.checkNotNull(item);

            AllRecordModel model = (AllRecordModel) item;

            // Locked without access; when a free flag is set, only if it is "0".
            boolean isLocked = true;

            if (!AppUtils.isNullOrEmpty(model.getFreeFlag().toString())) {

                if (this.hasAccess ||
                        !Intrinsics.areEqual(model.getFreeFlag().toString(), "0")) {

                    isLocked = false;
                }

            } else if (this.hasAccess) {

                isLocked = false;
            }

            // The quality dialog binding is inflated on the first bind and reused afterwards, so
            // all quality dialogs share this one view.
            if (this.qualityBinding == null) {
                this.qualityBinding =
                        ElementBinding.inflateQualityDialog(LayoutInflater.from(this.context));
            }

            ButtonBinding binding = itemHolder.binding;

            View root = binding.root;

            // Uses the raw thumbnail field, not resolveThumbnail, so an empty thumbnail is not
            // replaced by the derived one here.
            AppUtils.loadImage(root.getContext(), binding.icon, model.getThumbnail());

            if (!isLocked) {

                root.setAlpha(1.0F);

                binding.lock.setVisibility(View.GONE);

            } else {

                binding.lock.setVisibility(View.VISIBLE);
            }

            binding.titleText.setText(model.getTitle());

            // The time row is shown only for a non-empty max time; otherwise it is hidden, so a
            // recycled row does not keep old text.
            if (!AppUtils.isNullOrEmpty(model.getMaxTimeAllowed())) {

                binding.timeLayout.setVisibility(View.VISIBLE);

                binding.timeText.setText(
                        new StringBuilder("Time Allowed : ")
                                .append(model.getMaxTimeAllowed())
                                .toString()
                );

            } else {

                binding.timeLayout.setVisibility(View.GONE);
            }

            // Same rule as the time row: hidden when the duration is empty.
            if (!AppUtils.isNullOrEmpty(model.getDuration())) {

                binding.durationLayout.setVisibility(View.VISIBLE);

                binding.durationText.setText(String.valueOf(model.getDuration()));

            } else {

                binding.durationLayout.setVisibility(View.GONE);
            }

            binding.playLayout.setOnClickListener(
                    new VideoClickListener(isLocked, this, binding, model)
            );

            // Both PDF links set: two buttons. Only one set: the first button serves it, with 1
            // passed for pdfLink and 2 for pdfLink2.
            if (!AppUtils.isNullOrEmpty(model.getPdfLink())) {

                if (!AppUtils.isNullOrEmpty(model.getPdfLink2())) {

                    binding.pdfLinkButton.setVisibility(View.VISIBLE);

                    binding.pdfLink2Button.setVisibility(View.VISIBLE);

                    binding.pdfLinkButton.setOnClickListener(
                            new RecordClickHandler(isLocked, this, model, 1)
                    );

                    binding.pdfLink2Button.setOnClickListener(
                            new RecordClickListener(isLocked, this, model, 1)
                    );

                } else {

                    binding.pdfLinkButton.setVisibility(View.VISIBLE);

                    binding.pdfLink2Button.setVisibility(View.GONE);

                    binding.pdfLinkButton.setOnClickListener(
                            new RecordClickHandler(isLocked, this, model, 1)
                    );
                }

            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink2())) {

                binding.pdfLinkButton.setVisibility(View.VISIBLE);

                binding.pdfLink2Button.setVisibility(View.GONE);

                binding.pdfLinkButton.setOnClickListener(
                        new RecordClickListener(isLocked, this, model, 2)
                );

            } else {

                binding.pdfLinkButton.setVisibility(View.GONE);

                binding.pdfLink2Button.setVisibility(View.GONE);
            }

            binding.root.setOnClickListener(
                    new ClickDispatcher7(binding, 11)
            );

        } else if (holder instanceof LoadingViewHolder) {

            // Loading rows get no per-position data.
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any view type other than 0, including loadingViewType, inflates the loading layout.
        if (viewType == 0) {

            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.recent_classes_item_layout,
                    parent,
                    false
            );

            return new ItemViewHolder(view);
        }

        View loadingView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_loading,
                parent,
                false
        );

        return new LoadingViewHolder(loadingView);
    }

    @Override
    public void onRecordQualitySelected(QualityModel qualityModel, AllRecordModel model) {

        Intrinsics.checkNotNullParameter(qualityModel, "qualityModel");
        Intrinsics.checkNotNullParameter(model, "model");

        String currentQuality = new Gson().toJson(qualityModel);

        // apply() writes to disk asynchronously, but later reads of the same preferences see the
        // new value at once.
        AppUtils.getPreferences(this.activity)
                .edit()
                .putString("CURRENT_QUALITY", currentQuality)
                .apply();

        // As with HLS, a chosen quality opens the player with no secondary URL and no quality
        // dialog.
        openStreamPlayer(model, qualityModel.getPath(), "", false);

        ((ImageView) getQualityBinding().textView).callOnClick();
    }

    /**
     * Live qualities are ignored by this adapter.
     */
    @Override
    public void onLiveQualitySelected(QualityModel qualityModel, LiveVideoModel model) {
    }

    /**
     * Throws until onBindViewHolder has bound at least one item row, because only that method
     * assigns qualityBinding.
     */
    public final ElementBinding getQualityBinding() {
        ElementBinding binding = this.qualityBinding;
        if (binding != null) return binding;

        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        throw null;
    }

    /**
     * Throws while selectedModel is null; it must be assigned before any quality callback arrives.
     */
    public final AllRecordModel getSelectedModel() {
        AllRecordModel model = this.selectedModel;
        if (model != null) return model;

        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        throw null;
    }

}
