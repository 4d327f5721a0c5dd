/*
 * Adds no methods, so only the BaseView callbacks need implementing.
 */
package app.callback;

public interface PlayerView2 extends BaseView {
}
