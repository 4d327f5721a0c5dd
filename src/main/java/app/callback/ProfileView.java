/*
 * Carries only the BaseView callbacks and declares nothing of its own.
 */
package app.callback;

public interface ProfileView extends BaseView {

}
