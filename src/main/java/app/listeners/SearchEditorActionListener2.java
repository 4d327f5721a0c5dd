/*
 * Starts a search when the keyboard's search action fires in a search field. The mode chooses
 * between a product search on the store search screen (0) and the instructor courses fragment's
 * search (any other value).
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.appx.core.activity.StoreSearchActivity;

import java.util.Objects;

import app.ui.InstructorCoursesFragment;

/**
 * A mode-dispatching {@code OnEditorActionListener} binding a target
 * ({@code StoreSearchActivity} or {@code InstructorCoursesFragment})
 * and an integer mode. The search IME action triggers a search.
 */
public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int mode;


    public SearchEditorActionListener2(final Object owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {

        switch (mode) {
            case 0: {
                final StoreSearchActivity searchActivity = (StoreSearchActivity) owner;
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes it, while
                // any other action returns false and keeps the editor's default handling.
                ;if(actionId==3){searchActivity.searchProducts(0);return true;}return false;
            }
            default:
                final InstructorCoursesFragment fragment = (InstructorCoursesFragment) owner;
                Objects.requireNonNull(fragment);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action reaches the fragment; other actions such as done or
                    // next fall through to false.
                    fragment.performSearch();
                    return true;
                }
                return false;
        }
    }
}
