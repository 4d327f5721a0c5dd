// SKELETON-B
package app.handlers;

public class SwipeRefreshHandler {
}
