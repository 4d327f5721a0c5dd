package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FreeClassModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.util.AppUtils;

/**
 * Free classes with their PDFs: the play button plays the class (Vimeo through the hosting
 * fragment, else YouTube), the PDF button opens the class's PDF.
 */
public final class FreeClassPdfHandler extends RecyclerView.Adapter<FreeClassPdfHandler.FreeClassHolder> {
    public final Activity activity;
    /** The fragment showing the list; Vimeo classes are resolved through it. */
    public final Fragment fragment;
    public final List<FreeClassModel> classes;

    public FreeClassPdfHandler(Activity activity, Fragment fragment, List<FreeClassModel> classes) {
        this.activity = activity;
        this.fragment = fragment;
        this.classes = classes;
    }

    @Override
    public FreeClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreeClassHolder(LayoutInflater.from(activity).inflate(R.layout.video_row2, parent, false));
    }

    @Override
    public void onBindViewHolder(FreeClassHolder holder, int position) {
        FreeClassModel model = classes.get(position);
        holder.title.setText(model.getTitle());
        holder.playButton.setOnClickListener(new ClickDispatcher5(this, model, 10));
        holder.pdfButton.setVisibility(AppUtils.isBlank(model.getPdf_link()) ? View.GONE : View.VISIBLE);
        holder.pdfButton.setOnClickListener(new ClickDispatcher3(this, model, 14));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    /** A free-class row (video_row2): title, play button and PDF button. */
    public static final class FreeClassHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final View playButton;
        public final Button pdfButton;

        public FreeClassHolder(View view) {
            super(view);
            title = view.findViewById(R.id.youtubelive_title);
            playButton = view.findViewById(R.id.youtubevideobutton);
            pdfButton = view.findViewById(R.id.viewpdfbutton);
            view.findViewById(R.id.view_pdf_2).setVisibility(View.GONE);
        }
    }
}
