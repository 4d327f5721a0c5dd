/*
 * Inherits every BaseView callback and declares no further methods.
 */
package app.callback;

public interface ScoreView extends BaseView {

}
