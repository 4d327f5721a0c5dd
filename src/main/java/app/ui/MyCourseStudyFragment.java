package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.MyCourseStudyModel;

import java.util.List;

import app.adapter.MyCourseStudyAdapter;

/** The subjects tab of a bought course. */
public class MyCourseStudyFragment extends CourseSubjectsFragment implements MyCourseStudyAdapter.SubjectClickListener {
    public String selectedSubjectId = "";

    @Override
    protected RecyclerView.Adapter<?> subjectsAdapter(List<MyCourseStudyModel> subjects) {
        return new MyCourseStudyAdapter(this, subjects);
    }

    @Override
    public void showTopics(List<com.appx.core.model.AllTopicModel> topics) {
        subjectId = selectedSubjectId;
        super.showTopics(topics);
    }
}
