// SKELETON-B
package app.refresh;

public class StudyPassRefreshListener {
}
