/*
 * Shows a course's sub-category list of Google Drive course items by asking the activity-scoped
 * CourseViewModel for the list matching the "category" argument. It observes that list with a
 * CourseListObserver built from this fragment and the "sub_category" title. The fragment is also
 * the view model's DriveCourseView callback: hideDriveCourses swaps the list for the no-network
 * layout, and showDriveCourse records the chosen item in the shared view model.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DriveCourseView;

import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends BaseFragment implements DriveCourseView {
	
	private List<GoogleDriveCourseModel> items = new ArrayList<>();
    private List<GoogleDriveCourseModel> filteredItems = new ArrayList<>();
	
    public CourseViewModel courseViewModel;
    public RecyclerView recyclerView;
	public LinearLayout noNetworkLayout;
    public String category = "";
	
    public CourseSubCategoryFragment() {
    }
    
    @Override
    public final void hideDriveCourses() {
        // Both views are bound in onViewCreated, so this callback only works after the view
        // exists.
        this.recyclerView.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }
	
	@Override
    public final void showDriveCourse(GoogleDriveCourseModel item) {
        // Because the view model comes from requireActivity(), other fragments of the same
        // activity can read this selection.
        this.courseViewModel.setSelectedGDCourse(item);
    }
	
    @Override
    public final void showDriveCourseList(List<GoogleDriveCourseModel> list) {
    }

    @Override
    public final void showDriveCourses() {
    }
	
	@Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = view.findViewById(R.id.recycler);
        // Scoped to the host activity rather than this fragment, so sibling fragments share one
        // CourseViewModel and its selected course.
        this.courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
		// getArguments() must be non-null; a missing "category" key yields null, which is then
		// passed to the list request.
		String mTitle = getArguments().getString("sub_category");
        category = getArguments().getString("category");
        // Observing with getViewLifecycleOwner ends the subscription when the view is destroyed,
        // and each view creation adds a new one.
        this.courseViewModel.getGDSubCategorizedList(category, this).observe(getViewLifecycleOwner(), new CourseListObserver(this, mTitle));
    }
	
	@Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }
	
	@Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
	
}
