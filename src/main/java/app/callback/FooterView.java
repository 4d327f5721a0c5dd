/*
 * Inherits BaseView unchanged, adding no footer-specific methods.
 */
package app.callback;

public interface FooterView extends BaseView {
}
