package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FreeClassModel;
import com.defence.zone.R;

import java.util.List;

/** Free classes; the play button plays the class in the YouTube player. */
public final class FreeClassAdapter extends RecyclerView.Adapter<FreeClassPdfHandler.FreeClassHolder> {
    public final Context context;
    public final List<FreeClassModel> classes;

    public FreeClassAdapter(Context context, List<FreeClassModel> classes) {
        this.context = context;
        this.classes = classes;
    }

    @Override
    public FreeClassPdfHandler.FreeClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreeClassPdfHandler.FreeClassHolder(LayoutInflater.from(context).inflate(R.layout.video_row2, parent, false));
    }

    @Override
    public void onBindViewHolder(FreeClassPdfHandler.FreeClassHolder holder, int position) {
        FreeClassModel model = classes.get(position);
        holder.title.setText(model.getTitle());
        holder.playButton.setOnClickListener(new DispatchingClickListener(this, model, 10));
        holder.pdfButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
