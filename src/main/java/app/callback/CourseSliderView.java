package app.callback;

/** A course home with a slider: shows the stored sliders. */
public interface CourseSliderView extends BaseView {

    /** The sliders stored under SLIDER_LIST have changed. */
    void loadSliders();
}
