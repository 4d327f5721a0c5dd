/*
 * Adds no methods, so implementers provide just the BaseView callbacks.
 */
package app.callback;

public interface ContentView extends BaseView {
}
