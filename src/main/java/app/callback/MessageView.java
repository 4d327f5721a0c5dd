package app.callback;

/**
 * Surface for short messages and warnings.
 */
public interface MessageView {
    /**
     * This single-argument form stands alone, because MessageView does not extend BaseView.
     */
    void showMessage(String message);
    void showWarning(String message);
}
