/*
 * Adds nothing to BaseView; implementers supply only its callbacks.
 */
package app.callback;

public interface HeaderView extends BaseView {
}
