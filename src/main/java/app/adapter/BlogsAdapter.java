package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NewBlogsDataModel;

import java.util.List;

import app.listeners.ActionClickListener4;

/** The blogs; a tap on one goes to the listener. */
public final class BlogsAdapter extends RecyclerView.Adapter<FeedItemHolder> {
    public final List<NewBlogsDataModel> blogs;
    public final BlogListener listener;

    public interface BlogListener {
        void onBlogClicked(NewBlogsDataModel blog);
    }

    public BlogsAdapter(List<NewBlogsDataModel> blogs, BlogListener listener) {
        this.blogs = blogs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FeedItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemHolder holder, int position) {
        NewBlogsDataModel blog = blogs.get(position);
        holder.bind(blog.getImage(), blog.getTitle(), "", blog.getDateTime(), new ActionClickListener4(this, blog, 19));
    }

    @Override
    public int getItemCount() {
        return blogs.size();
    }
}
