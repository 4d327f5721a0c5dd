/*
 * Carries only the BaseView callbacks, including the progress show and hide.
 */
package app.callback;

public interface LoadingView extends BaseView {
}
