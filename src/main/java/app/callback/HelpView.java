/*
 * Declares no methods of its own beyond the BaseView callbacks.
 */
package app.callback;

public interface HelpView extends BaseView {

}
