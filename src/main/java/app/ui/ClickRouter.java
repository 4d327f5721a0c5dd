// SKELETON-B
package app.ui;

public class ClickRouter {
}
