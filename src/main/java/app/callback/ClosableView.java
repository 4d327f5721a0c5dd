/*
 * Adds close() to the BaseView callbacks so callers can dismiss the screen.
 */
package app.callback;

public interface ClosableView extends BaseView {
    public void close();
}
