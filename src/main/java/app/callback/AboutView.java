/*
 * Adds nothing to BaseView; implementers supply only the shared screen callbacks.
 */
package app.callback;

public interface AboutView extends BaseView {
}
