/*
 * Inherits every callback from BaseView and declares no further methods.
 */
package app.callback;

public interface ListItemView extends BaseView {

}
