/*
 * Declares nothing beyond BaseView; implementers handle only the shared callbacks.
 */
package app.callback;

public interface CounterView extends BaseView {

}
