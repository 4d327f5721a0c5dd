// SKELETON-B
package app.ui;

public class CourseHomeListener {
}
