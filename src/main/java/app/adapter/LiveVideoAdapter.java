package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.defence.zone.R;

import java.util.List;

import app.binding.ElementCourseLiveBinding;
import app.listeners.ActionClickListener5;
import app.listeners.ClickDispatcher5;
import app.util.AppUtils;

/**
 * A course's live classes. Watch opens the live player (or a stream/quality picker first), the
 * PDF buttons open the class's PDF.
 */
public final class LiveVideoAdapter extends RecyclerView.Adapter<LiveVideoAdapter.LiveVideoListener>
        implements QualityAdapter.QualityPickListener, LiveStreamAdapter.LiveStreamListener {
    public final Activity activity;
    public final Context context;
    public final List<LiveVideoModel> videos;
    /** The picker dialog; its close button dismisses it under either name. */
    public final Dialog qualityDialog;
    public final Dialog dialog;
    public ImageView closeButton;

    public LiveVideoAdapter(Activity activity, List<LiveVideoModel> videos) {
        this.activity = activity;
        this.context = activity;
        this.videos = videos;
        this.qualityDialog = new Dialog(activity);
        this.dialog = qualityDialog;
    }

    /** Opens the live player on url; qualitySelection offers the quality menu there. */
    public void playVideo(LiveVideoModel model, String url, String quality, boolean qualitySelection) {
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", qualitySelection);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        context.startActivity(intent);
    }

    @Override
    public void onLiveStreamChosen(LiveStreamModel stream, LiveVideoModel model) {
        closeButton.callOnClick();
        playVideo(model, stream.getPath(), stream.getQuality(), false);
    }

    @Override
    public void onLiveQualityChosen(QualityModel quality, LiveVideoModel model) {
        closeButton.callOnClick();
        AppUtils.saveQualities(AppUtils.toCustomQualities(model.getDownloadLinks()));
        playVideo(model, quality.getPath(), quality.getQuality(), false);
    }

    @Override
    public void onRecordQualityChosen(QualityModel quality, AllRecordModel record) {
        // This list only ever offers the qualities of live classes.
    }

    @Override
    public LiveVideoListener onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveVideoListener(LayoutInflater.from(context).inflate(R.layout.element_course_live, parent, false));
    }

    @Override
    public void onBindViewHolder(LiveVideoListener holder, int position) {
        LiveVideoModel model = videos.get(position);
        ElementCourseLiveBinding binding = holder.binding;
        binding.title.setText(model.getTitle());
        AppUtils.loadImage(context, binding.image, model.getThumbnail());
        binding.watch.setOnClickListener(new ActionClickListener5(holder, model, 23));
        binding.viewPdf.setVisibility(AppUtils.isBlank(model.getPdfLink()) ? View.GONE : View.VISIBLE);
        binding.viewPdf.setOnClickListener(new DispatchingClickListener(holder, model, 4));
        binding.viewPdf2.setVisibility(AppUtils.isBlank(model.getPdfLink2()) ? View.GONE : View.VISIBLE);
        binding.viewPdf2.setOnClickListener(new ClickDispatcher5(holder, model, 26));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** A row of the list; the click cases reach the adapter through it. */
    public final class LiveVideoListener extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter adapter = LiveVideoAdapter.this;
        public final ElementCourseLiveBinding binding;

        public LiveVideoListener(View view) {
            super(view);
            binding = new ElementCourseLiveBinding((LinearLayout) view, ViewCompat.requireViewById(view, R.id.data_layout),
                    ViewCompat.requireViewById(view, R.id.image), (LinearLayout) view,
                    ViewCompat.requireViewById(view, R.id.lock), ViewCompat.requireViewById(view, R.id.play),
                    ViewCompat.requireViewById(view, R.id.title), ViewCompat.requireViewById(view, R.id.view_pdf),
                    ViewCompat.requireViewById(view, R.id.view_pdf_2), ViewCompat.requireViewById(view, R.id.watch));
        }
    }
}
