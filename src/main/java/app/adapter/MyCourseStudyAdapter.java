// SKELETON-B
package app.adapter;

public class MyCourseStudyAdapter {
}
