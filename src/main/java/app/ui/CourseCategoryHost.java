package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import app.adapter.CourseCategoryAdapter;

/**
 * The exam categories of the courses; a tap on one shows its courses (CategorizedCourseActivity),
 * on the Google-Drive screen its sub-categories (CourseCategoryFragment2).
 */
public class CourseCategoryHost extends BaseFragment implements CourseCategoryAdapter.CategoryListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recycler = view.findViewById(R.id.course_category_rv);
        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new CourseCategoryAdapter(getContext(), viewModel.getCourseCategoriesFromCache(), this));
    }
}
