/*
 * Adds showDetails and redeclares BaseView's showStatus with an identical signature; both take a
 * confirm index, color and value range.
 */
package app.callback;

public interface DetailView extends BaseView {

    void showDetails(int confirmIndex, int itemIndex, String color, String text, int startValue, int endValue);

    @Override
    public void showStatus(int confirmIndex, String color, int checkId, int startValue, int endValue);

	}
