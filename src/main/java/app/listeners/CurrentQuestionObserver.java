// SKELETON-B
package app.listeners;

public class CurrentQuestionObserver {
}
