package app.ui;

/** A bought course's recorded classes (the "Recorded" tab). */
public class RecordedVideosFragment extends CourseContentFragment {
}
