package app.ui;

/** The "Quiz" tab of a bought course: the quiz series. */
public class CourseQuizFragment extends QuizTestSeriesFragment {
}
