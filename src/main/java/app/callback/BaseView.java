package app.callback;

/**
 * Base interface that the screen views extend, so that ViewModels can
 * talk to them generically.
 *
 * <p>Exposes <code>showProgress</code>, <code>hideProgress</code>,
 * <code>showMessage</code>, etc.</p>
 */
public interface BaseView {

    /** Show a loading indicator. */
    void showProgress();

    /** Hide the loading indicator. */
    void hideProgress();

    /**
     * Show a transient status message.
     *
     * @param message human-readable message to render
     */
    void showMessage(String message, Boolean durationMs);

    /**
     * Every extending view must implement this method. The three trailing ints share a type, so
     * swapping them still compiles.
     */
    public void showStatus(int confirmIndex, String color, int checkId, int startValue, int endValue);

    /** Render the empty state UI. */
    void showEmptyState();

    /** Render an error UI. */
    void showError(String message);

    /**
     * The cancelable argument is passed as an int.
     */
    void showDialog(String title, String message, int cancelable);

    public void onRetry();
}
