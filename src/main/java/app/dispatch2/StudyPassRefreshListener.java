// SKELETON-B
package app.dispatch2;

public class StudyPassRefreshListener {
}
