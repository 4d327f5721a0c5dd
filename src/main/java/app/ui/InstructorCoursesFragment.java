/*
 * Shows one instructor's page: courses fetched by the teacher ID from the arguments, and a search
 * box whose requests are limited to that teacher. onCreateView inflates the layout and builds a
 * QuizAttemptBinding by hand, throwing if any required child view is missing. onViewCreated reads
 * "Teacher_ID", obtains the course and search view models, and wires the listeners. onResume
 * requests the instructor's courses and the selected instructor each time the fragment resumes.
 * Results come back through showFilteredCourses, showCourseGroup, showMaterialMessage and
 * showLiveClasses, and most other interface callbacks are empty. onDestroyView clears the
 * "CURRENT_INSTRUCTOR" preference.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter;
import app.adapter.DiscountClickListener;
import app.adapter.SearchClickListener;
import app.binding.QuizAttemptBinding;
import app.callback.ChatView;
import app.callback.CourseListingView;
import app.callback.CourseView;
import app.callback.PaymentDiscountListener;
import app.callback.StudyMaterialView;
import app.listeners.SearchEditorActionListener2;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.SearchViewModel;
import com.defence.zone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.logging.Logger;
import app.util.AppUtils;
import app.view.ViewFinder;

import java.util.List;

public class InstructorCoursesFragment extends BaseFragment implements CourseView, PaymentDiscountListener, CourseListingView, ChatView, StudyMaterialView {
    public static final int DEFAULT_SEARCH_TYPE = 0;
    public CourseViewModel courseViewModel;
    public CourseAdapter courseAdapter;
    /**
     * Looked up by R.id.course_recycler in onViewCreated. That is the same view the binding
     * receives as its recycler.
     */
    public RecyclerView courseRecycler;

    /**
     * Captured in onViewCreated and used as the context for toasts.
     */
    public FragmentActivity hostActivity;
    public QuizAttemptBinding binding;
    public TextView nameText;
    public TextView headlineText;
    public TextView featuresText;
    public CircleImageView pictureView;
    public SearchViewModel searchViewModel;
    /**
     * Read from the "Teacher_ID" argument. It is sent both to the course fetch and as the last
     * field of every search request.
     */
    public String teacherId;

    /**
     * Callbacks this screen does not use are left empty, so calls through these interfaces change
     * nothing here.
     */
    @Override
    public final void showCourseItem(CourseModel courses) {
    }

    @Override
    public final void showCourseCard(CourseModel courses) {
        this.courseViewModel.setSelectedCourse(courses);
    }

    @Override
    public final void showCourseItems(List<CourseModel> courses) {
    }

    @Override
    public final void showMaterialMessage(String message) {
        ((FrameLayout) this.binding.viewAndViewCount).setVisibility(View.GONE);
        ((FrameLayout) this.binding.viewCountLayout).setVisibility(View.VISIBLE);
        // Uses the same frame toggle as showCourseGroup, then shows the message as a toast and
        // hides the list.
        Toast.makeText(this.hostActivity, message, Toast.LENGTH_SHORT).show();
        this.courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public final void showCourseDetails() {
    }

    @Override
    public final void hideCourseDetails() {
    }

    @Override
    public final void showEmptyCourses() {
    }

    @Override
    public final void showCourseFooter() {
    }

    @Override
    public final void hideCourseFooter() {
    }

    @Override
    public final void setMaterialLoading(boolean isLoading) {
    }

    @Override
    public final void showEmptyMaterials() {
    }

    @Override
    public final void showStudyMaterials() {
    }

    @Override
    public final void hideStudyMaterials() {
    }

    @Override
    public final void showPdfItems(List<PDFNotesDynamicListDataModel> pdfList) {
    }

    @Override
    public final void showYoutubeItems(List<AllRecordYoutubeClassModel> youtubeItems) {
    }

    @Override
    public final void showQuizItems(List<QuizTestSeriesDataModel> quizItems) {
    }

    @Override
    public final void showTestSeriesItems(List<TestSeriesModel> testSeries) {
    }

    @Override
    public final void showQuizItem(QuizTestSeriesDataModel quizItems) {
    }

    @Override
    public final void showSeriesItem(TestSeriesModel testSeries) {
    }

    @Override
    public final void showStudyItems(List<StudyModel> studyItems) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDiscountLoaded(DiscountModel discount) {
    }

    /**
     * Rebuilds the adapter on every call. Unlike showCourseGroup, it does not make the list
     * visible, so it stays hidden if an earlier call hid it.
     */
    @Override
    public final void showFilteredCourses(List<CourseModel> courses) {
        this.courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list does not scroll by itself. The layout root is a ScrollView, and up to 20
        // off-screen item views are cached rather than rebound.
        this.courseRecycler.setHasFixedSize(true);
        this.courseRecycler.setNestedScrollingEnabled(false);
        this.courseRecycler.setItemViewCacheSize(20);
        CourseAdapter courseAdapter2 = new CourseAdapter(getActivity(), this, courses, false);
        this.courseAdapter = courseAdapter2;
        this.courseRecycler.setAdapter(courseAdapter2);
        this.courseAdapter.k();
    }

    @Override
    public final void showRecordItems(List<AllRecordModel> records) {
    }

    @Override
    public final void showLiveClasses() {
        // Only the list is hidden. No message or alternate layout is shown.
        this.courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public final void showProducts(List<ProductDataItem> products) {
    }

    @Override
    public final void showListedCourses(List<CourseModel> courses) {
    }

    @Override
    public final void showCourseGroup(List<CourseModel> courses) {
        ((FrameLayout) this.binding.viewAndViewCount).setVisibility(View.GONE);
        ((FrameLayout) this.binding.viewCountLayout).setVisibility(View.VISIBLE);
        // A null or empty result returns before the adapter is replaced, so the previous adapter
        // stays attached but hidden.
        if (AppUtils.isListEmpty(courses)) {
            Toast.makeText(this.hostActivity, "No Results Found", Toast.LENGTH_SHORT).show();
            this.courseRecycler.setVisibility(View.GONE);
            return;
        }
        this.courseRecycler.setVisibility(View.VISIBLE);
        this.courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.courseRecycler.setHasFixedSize(true);
        this.courseRecycler.setNestedScrollingEnabled(false);
        this.courseRecycler.setItemViewCacheSize(20);
        // Uses the same four-argument adapter as showFilteredCourses, so search results and
        // fetched courses render alike.
        CourseAdapter courseAdapter2 = new CourseAdapter(getActivity(), this, courses, false);
        this.courseAdapter = courseAdapter2;
        this.courseRecycler.setAdapter(courseAdapter2);
        this.courseAdapter.k();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instructor, null, false);
        // id2 always holds the ID currently being looked up. When a lookup fails, it still names
        // that view. For example, if R.id.features is absent, the exception message ends with the
        // features resource name.
        int id2 = R.id.clear;
        FrameLayout clear = (FrameLayout) ViewFinder.findChildView(view, id2);
        if (clear != null) {
            id2 = R.id.course_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, id2);
            if (recyclerView != null) {
                id2 = R.id.course_search_layout;
                LinearLayout courseSearchLayout = (LinearLayout) ViewFinder.findChildView(view, id2);
                if (courseSearchLayout != null) {
                    id2 = R.id.features;
                    TextView features = (TextView) ViewFinder.findChildView(view, id2);
                    if (features != null) {
                        id2 = R.id.header;
                        ImageView header = (ImageView) ViewFinder.findChildView(view, id2);
                        if (header != null) {
                            id2 = R.id.headline;
                            TextView headline = (TextView) ViewFinder.findChildView(view, id2);
                            if (headline != null) {
                                id2 = R.id.name;
                                TextView name = (TextView) ViewFinder.findChildView(view, id2);
                                if (name != null) {
                                    id2 = R.id.name_ll;
                                    LinearLayout nameLl = (LinearLayout) ViewFinder.findChildView(view, id2);
                                    if (nameLl != null) {
                                        id2 = R.id.picture;
                                        CircleImageView picture = (CircleImageView) ViewFinder.findChildView(view, id2);
                                        if (picture != null) {
                                            id2 = R.id.plans;
                                            TextView plans = (TextView) ViewFinder.findChildView(view, id2);
                                            if (plans != null) {
                                                id2 = R.id.search;
                                                FrameLayout search = (FrameLayout) ViewFinder.findChildView(view, id2);
                                                if (search != null) {
                                                    id2 = R.id.search_text;
                                                    EditText searchText = (EditText) ViewFinder.findChildView(view, id2);
                                                    if (searchText != null) {
                                                        // The layout root must be a ScrollView. The header
                                                        // view must exist but is not kept in the binding.
                                                        this.binding = new QuizAttemptBinding((ScrollView) view, clear, recyclerView, courseSearchLayout, features, headline, name, nameLl, picture, plans, search, searchText);
                                                        return view;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @Override
    public final void onDestroyView() {
        // apply writes asynchronously, so the cleared value may not yet be on disk when the view
        // is gone.
        AppUtils.getSharedPreferences(getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both requests are repeated on every resume, so returning to this screen reloads the
        // instructor and the course list.
        this.courseViewModel.getInstructorCourses(this, this.teacherId);
        this.courseViewModel.getSelectedInstructor(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike CourseListFragment, a missing arguments bundle is not caught here, and
        // onViewCreated throws.
        this.teacherId = getArguments().getString("Teacher_ID");
        this.hostActivity = getActivity();
        this.courseRecycler = (RecyclerView) view.findViewById(R.id.course_recycler);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        this.nameText = (TextView) view.findViewById(R.id.name);
        this.pictureView = (CircleImageView) view.findViewById(R.id.picture);
        this.headlineText = (TextView) view.findViewById(R.id.headline);
        TextView durationText = (TextView) view.findViewById(R.id.duration);
        this.featuresText = (TextView) view.findViewById(R.id.features);
        getContext().getSharedPreferences("login-check", 0).edit();
        this.binding.root.setVisibility(View.GONE);

        ((FrameLayout) this.binding.viewAndViewCount).setOnClickListener(new DiscountClickListener(this, 10));
        ((EditText) this.binding.quizImage).setOnEditorActionListener(new SearchEditorActionListener2(this, 1));
        ((FrameLayout) this.binding.viewCountLayout).setOnClickListener(new SearchClickListener(this, 15));
    }

    /**
     * Only the trimmed text is checked for emptiness. The untrimmed text is sent: "   " shows the
     * toast, while " math " is searched with its spaces.
     */
    public final void performSearch() {
        if (!((EditText) this.binding.quizImage).getText().toString().trim().isEmpty()) {
            // Builds a request with scope "Dashboard", three empty filters, type 0 and this
            // teacher's ID, so results are limited to this instructor.
            SearchRequestModel requestModel = new SearchRequestModel(((EditText) this.binding.quizImage).getText().toString(), "Dashboard", "", "", "", 0, this.teacherId);
            Logger.log(requestModel.toString());
            this.searchViewModel.search(this, requestModel, true);
            return;
        }
        Toast.makeText(this.hostActivity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
    }
}
