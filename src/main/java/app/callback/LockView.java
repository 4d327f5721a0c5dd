/*
 * Adds no methods; implementers provide just the BaseView callbacks.
 */
package app.callback;

public interface LockView extends BaseView {

}
