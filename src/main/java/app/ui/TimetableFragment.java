package app.ui;

/** The "Timetable" tab of a bought course: the class timetable screen. */
public class TimetableFragment extends TimeTableFragment {
}
