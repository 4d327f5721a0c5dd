package app.callback;

/**
 * The only addition is onTimerTick, which carries no tick count or time value.
 */
public interface TimerView extends BaseView {
    /**
     * Called on each timer tick.
     */
    void onTimerTick();
}
