package app.callback;

/**
 * The only addition to BaseView is showReport, which takes no arguments.
 */
public interface ReportView extends BaseView {
    /**
     * Shows the report options.
     */
    public void showReport();
}
