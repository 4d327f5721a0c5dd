/*
 * Inherits BaseView unchanged and declares no notice-specific methods.
 */
package app.callback;

public interface NoticeView extends BaseView {

}
