package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.BlogsAdapter;
import app.adapter.FeedAdapter;
import app.adapter.ShortsAdapter;
import app.callback.BlogView;
import app.adapter.ItemText;
import app.callback.FeedCallback;
import app.dispatch.CallbackRouter;
import app.util.AppUtils;

/**
 * The feed (drawer FEED, or the "Feed" tab of a bought course with argument "feed_id", none for
 * every post): the short videos, the blogs, the posts, in Main the user's study passes
 * (StudyPassPurchasesFragment) and the study passes on offer (StackListFragment); a
 * tap on a post or a blog opens its link. Pull-to-refresh loads the posts again.
 */
public class FeedFragment extends BaseFragment implements CourseViewModel.ItemsView<FeedDataModel>, FeedCallback, BlogView,
        BlogsAdapter.BlogListener {
    public CourseViewModel viewModel;
    public FeedAdapter feedAdapter;
    public String feedId;
    public String feedFilter = "";
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        feedId = getArguments() == null ? null : getArguments().getString("feed_id");
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        refreshLayout = view.findViewById(R.id.content_refresh);
        emptyView = view.findViewById(R.id.content_empty);
        RecyclerView list = view.findViewById(R.id.content_list);
        feedAdapter = new FeedAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(feedAdapter);
        refreshLayout.setOnRefreshListener(new CallbackRouter(this, 12)::onRefresh);
        // A tap on the empty text tries again.
        emptyView.setOnClickListener(v -> new com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 18).onRefresh());
        loadFeed();
        RecyclerView blogs = view.findViewById(R.id.feed_blogs);
        blogs.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.getBlogs(this);
        RecyclerView shorts = view.findViewById(R.id.feed_shorts);
        shorts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewModel.getShorts(videos -> shorts.setAdapter(new ShortsAdapter(videos)));
        if (savedInstanceState == null) {
            FragmentTransaction pages = getChildFragmentManager().beginTransaction().replace(R.id.feed_stack, new StackListFragment());
            // The user's own study passes, above those on offer, where the feed is Main's (their list is Main's).
            if (requireActivity() instanceof MainActivity) pages.replace(R.id.feed_purchases, new StudyPassPurchasesFragment());
            pages.commit();
        }
    }

    @Override
    public void showBlogs(List<NewBlogsDataModel> blogList) {
        ((RecyclerView) requireView().findViewById(R.id.feed_blogs)).setAdapter(new BlogsAdapter(blogList, this));
    }

    @Override
    public void onBlogClicked(NewBlogsDataModel blog) {
        if (!AppUtils.isNullOrEmpty(blog.getUrl())) {
            AppUtils.openLink(requireContext(), blog.getUrl());
        }
    }

    public void loadFeed() {
        feedAdapter.items.clear();
        feedAdapter.k();
        viewModel.getFeed(AppUtils.isNullOrEmpty(feedId) ? "-1" : feedId, this, AppUtils.isNullOrEmpty(feedId), 0, feedFilter);
    }

    @Override
    public void showItems(List<FeedDataModel> posts) {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        feedAdapter.items.addAll(posts);
        feedAdapter.k();
    }

    @Override
    public void onFeedClicked(FeedDataModel feed) {
        String link = ItemText.of(feed, "link", "url", "image");
        if (!AppUtils.isNullOrEmpty(link)) {
            AppUtils.openLink(requireContext(), link);
        }
    }
}
