package app.callback;

import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

/**
 * View interface for the live-class screen.
 */
public interface LiveClassView extends BaseView {

    /**
     * Shows the live classes.
     */
    void showLiveClasses();

    /**
     * Called when the live-class list is loaded.
     */
    void showLiveClassList(List<NavigationLiveClassDataModel> liveList);

    /**
     * Called to show or hide the live-class loading indicator.
     *
     * @param isLoading {@code true} to show spinner, {@code false} to hide
     */
    void setLiveLoading(boolean isLoading);
}
