/*
 * Carries only the BaseView callbacks; no splash-specific methods exist.
 */
package app.callback;

public interface SplashView extends BaseView {
}
