package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.defence.zone.R;

import java.util.List;

/** One button per stream (quality) of a live class; a tap hands the stream to the listener. */
public class LiveStreamAdapter extends RecyclerView.Adapter<LiveStreamAdapter.StreamHolder> {
    public final List<LiveStreamModel> streams;
    /** The class the streams belong to; null when the caller keeps track of it itself. */
    public final LiveVideoModel model;
    public final LiveStreamListener listener;

    public LiveStreamAdapter(List<LiveStreamModel> streams, LiveVideoModel model, LiveStreamListener listener) {
        this.streams = streams;
        this.model = model;
        this.listener = listener;
    }

    @Override
    public StreamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StreamHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false));
    }

    @Override
    public void onBindViewHolder(StreamHolder holder, int position) {
        LiveStreamModel stream = streams.get(position);
        holder.button.setText(stream.getQuality());
        holder.button.setOnClickListener(v -> listener.onLiveStreamChosen(stream, model));
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }

    public static final class StreamHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public StreamHolder(View view) {
            super(view);
            button = view.findViewById(R.id.qualityButton);
        }
    }

    public interface LiveStreamListener {
        void onLiveStreamChosen(LiveStreamModel stream, LiveVideoModel model);
    }
}
