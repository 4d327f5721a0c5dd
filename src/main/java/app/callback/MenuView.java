package app.callback;

/**
 * The only addition to BaseView is showMenu, and it takes no data.
 */
public interface MenuView extends BaseView {

    /**
     * Shows the menu.
     */
    void showMenu();
}
