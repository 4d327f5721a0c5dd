/*
 * Lists live and upcoming classes from a list of LiveVideoModel and opens a player for them.
 * getItemViewType sorts each item by its live status, and onCreateViewHolder inflates the matching
 * row layout. Each holder binds its child views by ID and throws at once if one is missing.
 * onBindViewHolder then fills the row and attaches listener objects that receive the holder and
 * the item. Three launch methods build intents for LivePlayer1Activity, StreamingActivity and
 * ExoLiveActivity, and onLiveStreamSelected, the QualityAdapter callback, sends a chosen stream
 * and quality to ExoLiveActivity.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveRowBinding;
import app.binding.UpcomingRowBinding;
import app.callback.VideoSelectionListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.defence.zone.R;

import app.logging.Logger;
import app.util.AppUtils;
import app.view.ViewFinder;

import java.util.List;

public final class LiveVideoAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.LiveItemClickListener {
    public Activity activity;
    /**
     * Read by position in getItemViewType and onBindViewHolder, so the adapter must be notified
     * after any change to keep positions in step.
     */
    public List<LiveVideoModel> items;
    /**
     * Receives the AllRecordModel in openRecordedStream before StreamingActivity is started.
     */
    public VideoSelectionListener recordHandler;
    public Dialog dialog;
    /**
     * Clicked from code in onLiveStreamSelected. It must be assigned before that callback receives
     * a non-null item, or a NullPointerException follows.
     */
    public ImageView playIcon;
    /** The close button of the quality dialog shown last. */
    public ImageView closeButton;

    public LiveVideoAdapter2(Activity activity, VideoSelectionListener recordHandler, List<LiveVideoModel> items, Dialog dialog){
        this.activity = activity;
        this.items = items;
        this.recordHandler = recordHandler;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 inflates the upcoming row, and any other value
        // inflates the live row (only 1 is ever produced).
        if(viewType == 0){
            return new UpcomingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.upcomingrow_timetable, parent, false));
        } else {
            return new LiveVideoClickHandler(LayoutInflater.from(parent.getContext()).inflate(R.layout.timetableliverow, parent, false));
        }
    }

    /**
     * Holder for live rows (type 1). After construction its binding holds every child view, or the
     * constructor has thrown.
     */
    public final class LiveVideoClickHandler extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        /**
         * Exposes the enclosing adapter to code that holds only this holder.
         */
        public final LiveVideoAdapter2 adapter = LiveVideoAdapter2.this;
        public LiveRowBinding binding;
        public LiveVideoClickHandler(View v) {
            super(v);
            // Look up each child view; the ID of the first missing one is reported
            int id = R.id.data_layout;
            LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(v, R.id.data_layout);
            if (dataLayout != null) {
                id = com.razorpay.R.id.icon;
                ImageView icon = (ImageView) ViewFinder.findChildViewById(v, com.razorpay.R.id.icon);
                if (icon != null) {
                    id = R.id.image_layout;
                    LinearLayout imageLayout = (LinearLayout) ViewFinder.findChildViewById(v, R.id.image_layout);
                    if (imageLayout != null) {
                        // The row root must itself be a LinearLayout, or this cast throws
                        // ClassCastException. It is passed to the binding twice, as the root and
                        // as the row layout.
                        LinearLayout rootLayout = (LinearLayout) v;
                        id = R.id.play;
                        ImageView play = (ImageView) ViewFinder.findChildViewById(v, R.id.play);
                        if (play != null) {
                            id = R.id.viewpdfbutton;
                            TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(v, R.id.viewpdfbutton);
                            if (viewPdfButton != null) {
                                id = R.id.viewpdfbutton2;
                                TextView viewPdfButton2 = (TextView) ViewFinder.findChildViewById(v, R.id.viewpdfbutton2);
                                if (viewPdfButton2 != null) {
                                    id = R.id.youtubelive_title;
                                    TextView title = (TextView) ViewFinder.findChildViewById(v, R.id.youtubelive_title);
                                    if (title != null) {
                                        id = R.id.youtubevideobutton;
                                        LinearLayout videoButton = (LinearLayout) ViewFinder.findChildViewById(v, R.id.youtubevideobutton);
                                        if (videoButton != null) {
                                            binding = new LiveRowBinding(rootLayout, dataLayout, icon, imageLayout, rootLayout, play, viewPdfButton,
                                                    viewPdfButton2, title, videoButton);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, a layout without R.id.play passes data_layout, icon and image_layout,
            // leaves id at R.id.play, and throws with that resource's name.
            String resourceName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for upcoming rows (type 0), using the same lookup chain for the icon, upcoming text,
     * PDF button, title and video button. The root again doubles as the row layout.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder{
        public UpcomingRowBinding binding;

        public UpcomingViewHolder(View view) {
            super(view);
            // Look up each child view; the ID of the first missing one is reported
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                id = R.id.upcomingtext;
                TextView upcomingText = (TextView) ViewFinder.findChildViewById(view, R.id.upcomingtext);
                if (upcomingText != null) {
                    id = R.id.viewpdfbutton;
                    TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton);
                    if (viewPdfButton != null) {
                        id = R.id.youtubelive_title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.youtubelive_title);
                        if (title != null) {
                            id = R.id.youtubevideobutton;
                            LinearLayout videoButton = (LinearLayout) ViewFinder.findChildViewById(view, R.id.youtubevideobutton);
                            if (videoButton != null) {
                                binding = new UpcomingRowBinding(rootLayout, icon, rootLayout, upcomingText, viewPdfButton, title, videoButton);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing from the literal treats a null status as not live. Only "1" gives type 1, so
        // "0", "" or null all give an upcoming row.
        if("1".equalsIgnoreCase(items.get(position).getLiveStatus())){
            return 1;
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item, so the cast below matches the holder from
        // onCreateViewHolder as long as items has not changed in between.
        final int viewType = getItemViewType(position);
        if(viewType == 0){
            UpcomingViewHolder viewHolder = (UpcomingViewHolder) holder;
            final LiveVideoModel item = items.get(position);
            ((TextView) viewHolder.binding.youtubeliveTitle).setText(item.getTitle());
            // Without a thumbnail, the image falls back to AppUtils.loadVideoThumbnail with the
            // item's file link.
            if(!AppUtils.isNullOrEmpty(item.getThumbnail())) {
                AppUtils.loadImage(viewHolder.binding.getRoot().getContext(), viewHolder.binding.icon, item.getThumbnail());
            } else {
                AppUtils.loadVideoThumbnail(viewHolder.binding.getRoot().getContext(), viewHolder.binding.icon, item.getFileLink());
            }
            ((TextView) viewHolder.binding.upcomingtext).setText(activity.getResources().getString(R.string.live_at) + " " + item.getDateAndTime());
            ((LinearLayout) viewHolder.binding.youtubevideobutton).setOnClickListener(new ViewHolderClickListener(viewHolder, 2));
            // Rows alternate by position: 0, 2 and 4 are white, while 1, 3 and 5 are grey. Both
            // branches set a colour, so a recycled row never keeps its old one.
            if (position % 2 == 0)
                ((LinearLayout) viewHolder.binding.rowLayout).setBackgroundColor(activity.getResources().getColor(R.color.white));
            else
                ((LinearLayout) viewHolder.binding.rowLayout).setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            // Upcoming rows get only the video button listener, and the bind ends here.
            return;
        }
        if(viewType == 1){
            final LiveVideoClickHandler viewHolder = (LiveVideoClickHandler)holder;
            final LiveVideoModel item = this.items.get(position);

            viewHolder.binding.youtubeliveTitle.setText(item.getTitle());

            // A TextView scrolls a marquee only while it is selected, so this lets long titles
            // move when the layout uses marquee ellipsizing.
            viewHolder.binding.youtubeliveTitle.setSelected(true);

            if(!AppUtils.isNullOrEmpty(item.getThumbnail())) {
                AppUtils.loadImage(viewHolder.binding.rootView.getContext(), viewHolder.binding.icon, this.items.get(position).getThumbnail());
            } else{
                AppUtils.loadVideoThumbnail(viewHolder.binding.rootView.getContext(), viewHolder.binding.icon, this.items.get(position).getFileLink());
            }

            // The video button listener gets the item directly, while the row listener gets only
            // the holder. Both are rebuilt on every bind.
            viewHolder.binding.youtubevideobutton.setOnClickListener(new ActionClickListener(viewHolder, item, 3));

            viewHolder.binding.rowLayout.setOnClickListener(new ClickHandler(viewHolder, 3));

            // There are four cases, by which PDF links are non-empty. With neither, both buttons
            // are hidden. With only the second link, the first button shows with
            // PdfLinkClickListener. With only the first link, the first button shows with
            // PdfLink2ClickListener. With both, both buttons show and the second uses
            // ActionClickListener4. The second button is visible only when both links exist.
            if(AppUtils.isNullOrEmpty(item.getPdfLink()) && AppUtils.isNullOrEmpty(item.getPdfLink2())){
                viewHolder.binding.viewpdfbutton.setVisibility(View.GONE);
                viewHolder.binding.viewpdfbutton2.setVisibility(View.GONE);
            } else if(AppUtils.isNullOrEmpty(item.getPdfLink()) && !AppUtils.isNullOrEmpty(item.getPdfLink2())){
                viewHolder.binding.viewpdfbutton.setVisibility(View.VISIBLE);
                viewHolder.binding.viewpdfbutton2.setVisibility(View.GONE);

                viewHolder.binding.viewpdfbutton.setOnClickListener(new PdfLinkClickListener(viewHolder, item, 1));
            } else if(!AppUtils.isNullOrEmpty(item.getPdfLink()) && AppUtils.isNullOrEmpty(item.getPdfLink2())){
                viewHolder.binding.viewpdfbutton.setVisibility(View.VISIBLE);
                viewHolder.binding.viewpdfbutton2.setVisibility(View.GONE);

                viewHolder.binding.viewpdfbutton.setOnClickListener(new PdfLink2ClickListener(viewHolder, item, 8));
            } else if(!AppUtils.isNullOrEmpty(item.getPdfLink()) && !AppUtils.isNullOrEmpty(item.getPdfLink2())){
                viewHolder.binding.viewpdfbutton.setVisibility(View.VISIBLE);
                viewHolder.binding.viewpdfbutton2.setVisibility(View.VISIBLE);

                viewHolder.binding.viewpdfbutton.setOnClickListener(new BothPdfClickListener(viewHolder, item, 3));

                viewHolder.binding.viewpdfbutton2.setOnClickListener(new ActionClickListener4(viewHolder, item, 28));
            }

            // play gets a fresh ActionClickListener5 in every PDF case.
            viewHolder.binding.play.setOnClickListener(new ActionClickListener5(viewHolder, item, 28));

            if (position % 2 == 0)
                viewHolder.binding.rowLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            else
                viewHolder.binding.rowLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));

            // Compact row layout on small screens
            if (AppUtils.getScreenSize(activity) <= 4.5) {
                // This applies when AppUtils.getScreenSize reports 4.5 or less. The row gets
                // match-parent width with weight 7. The image and data panes start at zero width
                // and share the free width in a 2:4 ratio.
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 7);
                viewHolder.binding.rowLayout.setLayoutParams(linearLayoutParams);

                linearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                // setMargins and setPadding take pixels, so these gaps of 10 and 5 are not scaled
                // for screen density.
                linearLayoutParams.setMargins(10, 0, 0, 0);
                viewHolder.binding.imageLayout.setLayoutParams(linearLayoutParams);

                linearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4);
                linearLayoutParams.setMargins(10, 0, 0, 0);
                viewHolder.binding.dataLayout.setLayoutParams(linearLayoutParams);

                viewHolder.binding.rowLayout.setPadding(5, 5, 5, 5);
            }
        }
    }

    /**
     * Starts LivePlayer1Activity with the item's fields as extras. The item ID goes under both
     * liveCourseID and classid, and the course ID under both courseID and courseId, so either key
     * reads the same value.
     */
    public void openLivePlayer(LiveVideoModel item){
        Intent intent = new Intent(activity, LivePlayer1Activity.class);
        intent.putExtra("url", item.getFileLink());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("courseID", item.getCourseId());
        intent.putExtra("liveCourseID", item.getId());
        intent.putExtra("ytFlag", item.getYtFlag());
        intent.putExtra("image", item.getThumbnail());
        intent.putExtra("classid", item.getId());
        intent.putExtra("courseId", item.getCourseId());
        intent.putExtra("chat_status", item.getChatStatus());
        intent.putExtra("live_quiz_id", item.getLiveQuizId());
        activity.startActivity(intent);
    }

    /**
     * The record goes to recordHandler before StreamingActivity starts. The intent carries no
     * video data, only specialClass set to false.
     */
    public void openRecordedStream(LiveVideoModel item){

        AllRecordModel recordModel = new AllRecordModel(item.getChatStatus(), "", "", item.getId(), item.getTitle(), item.getDownloadLink2(), item.getDownloadLink(), item.getThumbnail());

        // The constructor already received both download links. Here the current URL is set to
        // downloadLink and the secondary URL is cleared.
        recordModel.setCurrentUrl(item.getDownloadLink());

        recordModel.setSecondaryUrl("");

        recordModel.setYtFlag(item.getYtFlag());
        recordModel.setCourseId(item.getCourseId());

        recordHandler.onVideoSelected(recordModel);

        Logger.log(recordModel.toString());

        Intent intent = new Intent(activity, StreamingActivity.class);
        intent.putExtra("specialClass",false);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // items must be non-null, and an empty list shows no rows.
        return items.size();
    }

    /**
     * url and quality come from the caller rather than the item, so a stream picked in the quality
     * dialog replaces the item's own link. The whole item also travels as mainModel, which
     * compiles only if LiveVideoModel is Parcelable or Serializable. chatID is filled from
     * getRecordingSchedule.
     */
    public void openExoPlayer(LiveVideoModel item,String url,String quality,boolean qualitySelectionEnable) {
        Logger.log(item.toString());
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("courseID", item.getCourseId());
        intent.putExtra("liveCourseID", item.getId());
        intent.putExtra("ytFlag", item.getYtFlag());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("image", item.getThumbnail());
        intent.putExtra("isPremiere",item.getIsPremiere());
        intent.putExtra("chat_status", item.getChatStatus());
        intent.putExtra("isVideoSeekable",item.getLiveRewindEnable());
        intent.putExtra("live_quiz_id", item.getLiveQuizId());
        intent.putExtra("chatID", item.getRecordingSchedule());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnable);
        intent.putExtra("mainModel",item);
        intent.putExtra("quality",quality);
        activity.startActivity(intent);
    }

    @Override
    public void onLiveStreamSelected(LiveStreamModel model, LiveVideoModel item2){
        if(item2 != null){
            playIcon.callOnClick();
            openExoPlayer(item2,model.getPath(),model.getQuality(),false);
        }
    }
}
