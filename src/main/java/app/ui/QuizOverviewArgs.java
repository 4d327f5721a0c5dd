// SKELETON-E
package app.ui;

public class QuizOverviewArgs {
}
