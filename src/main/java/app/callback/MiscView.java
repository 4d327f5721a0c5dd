/*
 * Declares nothing beyond the inherited BaseView screen callbacks.
 */
package app.callback;

public interface MiscView extends BaseView {
   
}
