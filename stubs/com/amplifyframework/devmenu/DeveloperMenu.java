// Stand-in for Amplify's DeveloperMenu (Amplify isn't served here): what the developer menu's screen
// is told to do; HideAction closes the menu.
package com.amplifyframework.devmenu;

public final class DeveloperMenu {
    private DeveloperMenu() {
    }

    /** Closes the developer menu. */
    public interface HideAction {
        void hideDeveloperMenu();
    }
}
