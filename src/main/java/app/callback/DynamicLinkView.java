package app.callback;

import com.appx.core.model.DynamicLinkModel;

/**
 * Receives resolved dynamic link data.
 */
public interface DynamicLinkView extends BaseView {

    /**
     * Dynamic link resolved.
     *
     * @param link dynamic link model to display
     */
    public void showDynamicLink(DynamicLinkModel link);

    /**
     * Shows the resolved link text or error.
     *
     * @param value resolved link text or error string
     */
    public void showLinkError(String value);

}
