package app.callback;

import com.appx.core.model.NewBlogsDataModel;

import java.util.List;

/**
 * The only addition is showBlogs, which receives a fixed-type list.
 */
public interface BlogView extends BaseView {
    /**
     * Called when the blog list is ready.
     *
     * @param blogList list of blog posts.
     */
    void showBlogs(List<NewBlogsDataModel> blogList);
}
