package app.callback;

/**
 * The only addition is showShareLink, which receives the link as a String.
 */
public interface ShareView extends BaseView {
    /**
     * Shows the share link.
     */
    void showShareLink(String share_link);
}
