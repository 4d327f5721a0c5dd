package app.callback;

import com.appx.core.model.SliderModel;

import java.util.List;

/**
 * View contract for the slider.
 */
public interface SliderView2 extends BaseView {

    /**
     * Binds the list of slides to the slider.
     *
     * @param slides list of slide items
     */
    void showSliders(List<? extends SliderModel> slides);
}
