/*
 * Lists live dance classes for one class name, read from the className argument, with paging on
 * scroll and pull-to-refresh. onCreateView binds the layout by hand, and onViewCreated either
 * shows the list cached in NavigationLiveClassViewModel or fetches it from offset 0. The view
 * model calls back through the LiveClassView methods to toggle a progress dialog, show the
 * no-network state or render the list. The scroll listener and showLiveClasses share
 * lastRequestedOffset so that each offset is requested only once until an error resets it.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.NavigationLiveClassViewModel;
import com.defence.zone.R;

import app.adapter.VideoListAdapter;
import app.binding.FragmentDanceClassesBinding;
import app.callback.LiveClassView;
import app.dispatch.CallbackRouter;
import app.view.ViewFinder;

import java.util.List;
import java.util.Objects;

public class DanceClassesFragment extends BaseFragment implements LiveClassView {
    /**
     * Offset for the first fetch; the scroll listener also compares the adapter's item count
     * against it to skip paging for an empty list.
     */
    public static final int DEFAULT_POSITION = 0;

    public NavigationLiveClassViewModel viewModel;
    public DanceClassesFragment fragment;
    public VideoListAdapter adapter;
    public String className;
    public ProgressDialog progressDialog;
    public FragmentDanceClassesBinding binding;
    /**
     * The last offset requested by scrolling. It starts at -1, which no list size can equal, and
     * is reset to -1 by showLiveClasses so a failed offset can be asked for again.
     */
    public int lastRequestedOffset = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the layout's root must be a LinearLayout, since it is cast
        // and returned as the fragment's view.
        View view = getLayoutInflater().inflate(R.layout.fragment_dance_classes, null, false);
        LinearLayout root = (LinearLayout) view;
        // Bind the required views; the first one that is missing is reported by its id
        int missingId = R.id.live_class_layout;
        // missingId is advanced before each lookup, so when one fails it names that view; for
        // example, if the recycler is absent the exception reports R.id.recycler.
        LinearLayout liveClassLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.live_class_layout);
        if (liveClassLayout != null) {
            missingId = R.id.main_title;
            TextView mainTitle = (TextView) ViewFinder.findChildViewById(view, R.id.main_title);
            if (mainTitle != null) {
                missingId = R.id.no_live_class_layout;
                RelativeLayout noLiveClassLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_live_class_layout);
                if (noLiveClassLayout != null) {
                    missingId = R.id.no_live_course_image;
                    ImageView noLiveCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_live_course_image);
                    if (noLiveCourseImage != null) {
                        missingId = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            missingId = R.id.recycler;
                            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler);
                            if (recycler != null) {
                                missingId = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
                                if (swipeRefresh != null) {
                                    // The root LinearLayout is passed twice, once as the binding's
                                    // root and once as its own field.
                                    binding = new FragmentDanceClassesBinding(root, root, liveClassLayout, mainTitle,
                                            noLiveClassLayout, noLiveCourseImage, noNetworkLayout, recycler, swipeRefresh);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        // Throws NullPointerException if the fragment has no arguments or no className entry.
        className = getArguments().getString("className");
        RecyclerView recyclerView = (RecyclerView) binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        // The title shows the trimmed name as passed in, before the rename below, so the heading
        // keeps the full label while the view model is queried with the short key "Unique Method".
        binding.mainTitle.setText(className.trim());
        if (className.equalsIgnoreCase("Learn With Unique Method")) {
            className = "Unique Method";
        }
        // A cached list for this class name is rendered at once; only an empty cache triggers a
        // network fetch from offset 0.
        if (viewModel.getDanceClassesList(className).isEmpty()) {
            viewModel.fetchDanceLiveClasses(DanceClassesFragment.this, DEFAULT_POSITION, className);
        } else {
            showLiveClassList(viewModel.getDanceClassesList(className));
        }

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new CallbackRouter(this, 10));

        ((RecyclerView) binding.recycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean shouldLoadMore = false;
                if (recyclerView.getAdapter().getItemCount() != DEFAULT_POSITION) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Paging fires only when the last visible item is exactly three from the end;
                    // with 20 items that is position 17.
                    shouldLoadMore = position != -1 && position == recyclerView.getAdapter().getItemCount() - 3;
                }
                if (shouldLoadMore) {
                    int offset = viewModel.getDanceClassesList(className).size();
                    // The offset is the cached list's size, and it is fetched only if it differs
                    // from the last one requested, so repeated scroll events at the same spot send
                    // one request.
                    if (offset != lastRequestedOffset) {
                        lastRequestedOffset = offset;
                        viewModel.fetchDanceLiveClasses(fragment, offset, className);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    @Override
    public void setLiveLoading(boolean show) {
        // Each show builds a new non-cancelable dialog; hide dismisses only the most recent one,
        // and does nothing if none was ever shown.
        if (show) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void showLiveClasses() {
        // The offset is cleared so that scrolling can request the same page again after this state
        // is shown.
        lastRequestedOffset = -1;
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        binding.liveClassLayout.setVisibility(View.GONE);
        // The list is hidden and the no-network layout is shown, and the refresh spinner is
        // stopped.
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLiveClassList(List<NavigationLiveClassDataModel> models) {
        // Returns when the fragment has no activity, which leaves the views as they were.
        if (getActivity() == null) {
            return;
        }

        binding.noNetworkLayout.setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

        // isDanceClassPresent, not the size of models, decides whether the list or the empty-state
        // layout is shown.
        if (viewModel.isDanceClassPresent(className)) {
            binding.liveClassLayout.setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.noLiveClassLayout).setVisibility(View.GONE);
            adapter = new VideoListAdapter(models, getActivity());
            models.size();
            // The layout manager's state is saved before the new adapter is set and restored after
            // it, so swapping in a fresh adapter with the full list keeps the scroll position.
            Parcelable scrollState = ((RecyclerView) binding.recycler).getLayoutManager().onSaveInstanceState();
            ((RecyclerView) binding.recycler).setAdapter(adapter);
            ((RecyclerView) binding.recycler).getLayoutManager().onRestoreInstanceState(scrollState);
            adapter.notifyDataSetChanged();
        } else {
            ((RelativeLayout) binding.noLiveClassLayout).setVisibility(View.VISIBLE);

            binding.liveClassLayout.setVisibility(View.GONE);
        }
    }
}
