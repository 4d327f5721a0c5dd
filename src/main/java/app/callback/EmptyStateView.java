/*
 * Declares no methods beyond the inherited BaseView screen callbacks.
 */
package app.callback;

public interface EmptyStateView extends BaseView {

}
