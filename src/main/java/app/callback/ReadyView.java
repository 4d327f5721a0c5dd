/*
 * Declares no methods beyond those inherited from BaseView.
 */
package app.callback;

public interface ReadyView extends BaseView {
}
