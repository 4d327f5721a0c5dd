package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/** Course folders; a tap on one opens it (listener). */
public final class CourseFolderAdapter extends RecyclerView.Adapter<TextRowHolder> {
    public final CourseFolderListener listener;
    private final List<CourseModel> folders;

    public CourseFolderAdapter(CourseFolderListener listener, List<CourseModel> folders) {
        this.listener = listener;
        this.folders = folders == null ? new ArrayList<>() : folders;
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        CourseModel folder = folders.get(position);
        holder.show(folder.getCourseName(), null, folder.getCourseThumbnail());
        holder.itemView.setOnClickListener(new b_2(this, folder, 15));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /** Opens a folder's courses. */
    public interface CourseFolderListener {
        void onFolderClicked(CourseModel folder);
    }
}
