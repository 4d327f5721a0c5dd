/*
 * Turns a tap on a recorded-topic row into a launch of FreeCourseRecordActivity. The exam and
 * subject ids and the activity are read from the host when the tap happens, not when the listener
 * is built, so they reflect the host's values at click time. The topic id comes from the model
 * captured at construction.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.model.AllTopicYoutubeClassModel;

/**
 * Opens the selected recorded topic ({@code FreeCourseRecordActivity}) with
 * the host's exam/subject ids.
 */
public final class CourseRecordClickListener implements View.OnClickListener {
    public final CourseRecordHost owner;
    public final AllTopicYoutubeClassModel model;

    public CourseRecordClickListener(CourseRecordHost owner, AllTopicYoutubeClassModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(owner.activity, FreeCourseRecordActivity.class);
        intent.putExtra("examid", owner.examId);
        intent.putExtra("subjectid", owner.subjectId);
        intent.putExtra("topicid", model.getTopicid());
        owner.activity.startActivity(intent);
    }
}
