/*
 * Adds no methods; implementers supply only the inherited BaseView callbacks.
 */
package app.callback;

public interface DrawerView extends BaseView {
}
