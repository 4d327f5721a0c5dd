package app.callback;

/**
 * Both review callbacks take no arguments, so only BaseView methods carry data.
 */
public interface ReviewView extends BaseView {

    /**
     * Shows the start of the review.
     */
    void showReviewStart();

    /**
     * Shows the end of the review.
     */
    void showReviewEnd();

}
