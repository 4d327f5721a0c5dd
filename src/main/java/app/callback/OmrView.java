package app.callback;

import com.appx.core.model.TestOmrModel;

/**
 * It also declares close() with ClosableView's signature, but it does not extend ClosableView.
 */
public interface OmrView extends BaseView {

    /**
     * Binds the given OMR test model data to the views.
     * 
     * @param omrModel OMR test data to render on the UI
     */
    void showOmr(TestOmrModel omrModel);

    /** Closes the screen. */
    void close();

    /** Handles the submit action. */
    void onSubmitOmr();

    /** Toggles whether the OMR is enabled. */
    void setOmrEnabled(boolean isEnabled);
}
