package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ShortsDataModel;
import com.defence.zone.R;

import java.util.List;

import app.binding.CardBinding;
import app.util.AppUtils;

/** The short videos as cards (short_card): each plays once prepared, scaled to its aspect ratio, and loops. */
public final class ShortsAdapter extends RecyclerView.Adapter<ShortsAdapter.Holder> {
    public final List<ShortsDataModel> shorts;

    public ShortsAdapter(List<ShortsDataModel> shorts) {
        this.shorts = shorts;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final CardBinding binding;
        final TextView title;

        Holder(View view) {
            super(view);
            binding = CardBinding.bind(view);
            title = view.findViewById(R.id.short_title);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.short_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShortsDataModel video = shorts.get(position);
        holder.title.setText(video.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), (ImageView) holder.binding.placeholder, video.getThumbnail());
        VideoView player = (VideoView) holder.binding.videoView;
        player.setOnPreparedListener(new VideoPreparedListener(holder.binding));
        player.setOnCompletionListener(StartOnCompletionListener.INSTANCE);
        player.setVideoPath(video.getUrl());
    }

    @Override
    public int getItemCount() {
        return shorts.size();
    }
}
