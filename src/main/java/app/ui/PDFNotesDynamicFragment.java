/*
 * Shows a paged list of PDF notes for one filter string, with pull-to-refresh, a progress bar and
 * a no-data panel. onCreateView binds the views, sets up the RecyclerView and its adapter, reads
 * the filter from the arguments and asks the view model for the first page at offset 0. The scroll
 * listener asks for each further page at an offset equal to the number of items already held. The
 * view model answers through the NotesListView callbacks, which stop the refresh spinner, hand
 * items to the adapter and switch between the list and the no-data panel.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.PDFNotesDynamicViewModel;
import com.defence.zone.R;

import app.adapter.PdfNotesAdapter;
import app.binding.PdfNotesBinding;
import app.callback.NotesListView;
import app.util.AppUtils;
import app.view.ViewFinder;
import callbacks.MultiCallback;

import java.util.List;
import java.util.Objects;

public class PDFNotesDynamicFragment extends BaseFragment implements NotesListView {
  /**
   * Assigned in onCreateView only once every child view is found; the callbacks dereference it
   * directly and would throw before then.
   */
  public PdfNotesBinding binding;
  
  /**
   * The framework recreates fragments through the no-argument constructor; the filter is then read
   * back from the arguments the one-argument constructor kept, and stays this empty default without.
   */
  public String noteFilter = "";
  
  /**
   * Its item count is the offset for the next page request, and it decides whether an empty
   * response means there is no data at all.
   */
  public PdfNotesAdapter adapter;
  
  /**
   * Obtained in onCreateView from a provider scoped to this fragment.
   */
  public PDFNotesDynamicViewModel viewModel;
  
  public PDFNotesDynamicFragment() {}
  
  public PDFNotesDynamicFragment(String paramString) {
    this.noteFilter = paramString;
    Bundle args = new Bundle();
    args.putString("noteFilter", paramString);
    setArguments(args);
  }
  
  @Override
  public final void onNotesLoaded(List<PDFNotesDynamicListDataModel> paramList) {
    // Any response ends a pull-to-refresh that is in progress.
    if (((SwipeRefreshLayout)this.binding.swipeRefresh).isRefreshing())
      ((SwipeRefreshLayout)this.binding.swipeRefresh).setRefreshing(false); 
    // Three outcomes: nothing held and nothing received shows the no-data panel; a non-empty page
    // shows the list and goes to addItems; an empty response while items are already held changes
    // nothing. For example, after 20 items an empty later page leaves all 20 on screen.
    if (this.adapter.getItemCount() == 0 && AppUtils.isNullOrEmpty(paramList)) {
      showError(getString(R.string.no_data_available));
    } else if (!AppUtils.isNullOrEmpty(paramList)) {
      ((RelativeLayout)this.binding.noDataLayout).setVisibility(View.GONE);
      ((RecyclerView)this.binding.recyclerView).setVisibility(View.VISIBLE);
      this.adapter.addItems(paramList);
    } 
  }
  
  @Override
  public final void onStudyListLoaded(List<StudyModel> paramList) {
    if (((SwipeRefreshLayout)this.binding.swipeRefresh).isRefreshing())
      ((SwipeRefreshLayout)this.binding.swipeRefresh).setRefreshing(false); 
    throw null;
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    // Inflated against the container without attaching; the fragment framework adds the returned
    // root itself.
    View view = paramLayoutInflater.inflate(R.layout.fragment_pdf_notes_dynamic, paramViewGroup, false);
    // i tracks the ID currently being looked up, so the exception below can name the first missing
    // view.
    int i = R.id.no_data_layout;
    RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(view, R.id.no_data_layout);
    if (relativeLayout != null) {
      i = R.id.no_live_course_image;
      ImageView imageView = (ImageView)ViewFinder.findChildViewById(view, R.id.no_live_course_image);
      if (imageView != null) {
        i = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar)ViewFinder.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
          i = R.id.recycler_view;
          RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(view, R.id.recycler_view);
          if (recyclerView != null) {
            i = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewFinder.findChildViewById(view, R.id.swipe_refresh);
            if (swipeRefreshLayout != null) {
              this.binding = new PdfNotesBinding((FrameLayout)view, relativeLayout, imageView, progressBar, recyclerView, swipeRefreshLayout);
              this.viewModel = (PDFNotesDynamicViewModel)(new ViewModelProvider(this)).get(PDFNotesDynamicViewModel.class);
              // The layout manager is set before the adapter; the scroll listener later casts it
              // to LinearLayoutManager, so it has to stay a linear one.
              LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
              ((RecyclerView)this.binding.recyclerView).setLayoutManager(linearLayoutManager);
              this.adapter = new PdfNotesAdapter(getActivity());
              ((RecyclerView)this.binding.recyclerView).setAdapter(this.adapter);
              // Arguments take precedence over the field: a recreated fragment gets its filter
              // back, and a missing key keeps the current value as the default.
              if (getArguments() != null) this.noteFilter = getArguments().getString("noteFilter", this.noteFilter);
              // First page request, at offset 0.
              this.viewModel.getPDFNotesDynamicList(this, this.noteFilter, 0);
              ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new MultiCallback(this, 12));
              // Requests the next page once the list has been scrolled to its last item.
              ((RecyclerView)this.binding.recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public final void onScrollStateChanged(RecyclerView param1RecyclerView, int param1Int) {}
                    
                    @Override
                    public final void onScrolled(RecyclerView param1RecyclerView, int param1Int1, int param1Int2) {
                      RecyclerView recyclerView = (RecyclerView)PDFNotesDynamicFragment.this.binding.recyclerView;
                      boolean bool = true;
                      // An empty adapter never triggers paging here; the first page comes from
                      // onCreateView instead.
                      if (recyclerView.getAdapter().getItemCount() != 0) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        Objects.requireNonNull(layoutManager);
                        int lastPosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                        // A request is made only when the last visible position is the adapter's
                        // last index; findLastVisibleItemPosition gives -1 when nothing is
                        // visible. Example: with 20 items and position 19 visible, offset 20 is
                        // requested; with position 18 or -1, nothing is requested.
                        if (lastPosition == -1 || lastPosition != recyclerView.getAdapter().getItemCount() - 1)
                          bool = false; 
                      } else {
                        bool = false;
                      } 
                      if (bool) {
                        PDFNotesDynamicFragment pDFNotesDynamicFragment = PDFNotesDynamicFragment.this;
                        // The offset is the count already held, so the next page starts right
                        // after the last loaded item.
                        pDFNotesDynamicFragment.viewModel.getPDFNotesDynamicList(pDFNotesDynamicFragment, pDFNotesDynamicFragment.noteFilter, pDFNotesDynamicFragment.adapter.getItemCount());
                      } 
                    }
                  });
              return (View)this.binding.root;
            } 
          } 
        } 
      } 
    } 
    // Reached only when one of the lookups returns null.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final void setLoading(boolean paramBoolean) {
    ((ProgressBar)this.binding.progressBar).setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
  }
  
  /**
   * The message is not displayed; any error swaps the list for the no-data panel.
   */
  @Override
  public final void showError(String paramString) {
    ((RelativeLayout)this.binding.noDataLayout).setVisibility(View.VISIBLE);
    ((RecyclerView)this.binding.recyclerView).setVisibility(View.GONE);
  }
}
