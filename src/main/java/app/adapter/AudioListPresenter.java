package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AudioModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ClickDispatcher5;

/** Audio classes; a row plays the audio on the streaming screen. */
public final class AudioListPresenter extends RecyclerView.Adapter<NavigationLiveClassAdapter.ClassHolder> {
    public final Activity activity;
    public final List<AudioModel> audios;
    /** Keeps the record that the streaming screen plays next. */
    public final RecordHolder recordHolder;

    public AudioListPresenter(Activity activity, List<AudioModel> audios, RecordHolder recordHolder) {
        this.activity = activity;
        this.audios = audios;
        this.recordHolder = recordHolder;
    }

    @Override
    public NavigationLiveClassAdapter.ClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationLiveClassAdapter.ClassHolder(LayoutInflater.from(activity).inflate(R.layout.live_class_row, parent, false));
    }

    @Override
    public void onBindViewHolder(NavigationLiveClassAdapter.ClassHolder holder, int position) {
        AudioModel audio = audios.get(position);
        holder.title.setText(audio.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher5(this, audio, 3));
        holder.watch.setOnClickListener(new ClickDispatcher5(this, audio, 3));
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }

    public interface RecordHolder {
        void setSelectedRecord(AllRecordModel record);
    }
}
