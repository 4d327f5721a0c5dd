/*
 * Declares no methods of its own beyond the inherited BaseView callbacks.
 */
package app.callback;

public interface AccountView extends BaseView {
}
