/*
 * Shows recommended videos as rows with a thumbnail loaded from each item's link and its title.
 * The constructor removes the first item whose title matches excludedTitle ignoring case. Because
 * items is the caller's list itself, the caller sees that removal too. Click handlers for the
 * whole row and its watch button are attached once per holder in the holder constructor, not on
 * each bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher7;
import app.util.AppUtils;
import com.appx.core.model.ExamSpecialModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecommendedVideosAdapter extends RecyclerView.Adapter {
    public ArrayList<ExamSpecialModel> items;
    public Context context;
    public ItemClickCallback callback;
    public String excludedTitle;

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final RecommendedVideosAdapter outer = RecommendedVideosAdapter.this, adapter = outer;
        public ImageView thumbnail;
        public TextView titleView;



        /**
         * The handlers are created here with the holder, so they must work out which item was
         * clicked when the click happens rather than capture one.
         */
        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.titleView = view.findViewById(com.razorpay.R.id.title);
            ((LinearLayout) view.findViewById(R.id.watch)).setOnClickListener(new ClickDispatcher(this,4));
            view.setOnClickListener(new ClickDispatcher7(this,12));
        }

        /**
         * Returns the holder's current adapter position, which is RecyclerView.NO_POSITION when
         * the holder is not bound to an item.
         */
        public int g() {
            return getAdapterPosition();
        }
    }

    public RecommendedVideosAdapter(Context context, ArrayList<ExamSpecialModel> arrayList, String str) {
        this.context = context;
        this.items = arrayList;
        this.excludedTitle = str;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ExamSpecialModel examSpecialModel = (ExamSpecialModel) it.next();
            // Only the first match is removed, and the break right after removal keeps the
            // iterator from advancing over a list that was just changed, which would throw
            // ConcurrentModificationException.
            if (examSpecialModel.getTitle().equalsIgnoreCase(this.excludedTitle)) {
                this.items.remove(examSpecialModel);
                break;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        final ExamSpecialModel examSpecialModel = (ExamSpecialModel) this.items.get(i);
        // Thumbnails are loaded from the item's link, not from a separate image field.
        AppUtils.loadThumbnail(this.context, videoViewHolder.thumbnail, examSpecialModel.getLink());
        videoViewHolder.titleView.setText(examSpecialModel.getTitle());

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recommended_videos, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
