package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.MyCourseStudyModel;

import java.util.List;

import app.adapter.MyCourseAdapter;

/** The subjects of a bought course, each leading to its topics. */
public class CourseTopicsFragment extends CourseSubjectsFragment implements MyCourseAdapter.SubjectListener {

    @Override
    protected RecyclerView.Adapter<?> subjectsAdapter(List<MyCourseStudyModel> subjects) {
        return new MyCourseAdapter(requireActivity(), this, subjects);
    }
}
