/*
 * Carries only the BaseView callbacks; no chat-specific methods are declared.
 */
package app.callback;

public interface ChatView extends BaseView {

}
