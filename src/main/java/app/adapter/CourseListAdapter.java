// SKELETON-C
package app.adapter;

public class CourseListAdapter {
}
