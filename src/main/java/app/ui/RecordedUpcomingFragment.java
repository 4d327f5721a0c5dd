package app.ui;

/** A bought course's recorded and upcoming classes together (the "All" tab). */
public class RecordedUpcomingFragment extends CourseContentFragment {
}
