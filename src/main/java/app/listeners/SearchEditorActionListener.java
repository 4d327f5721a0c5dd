/*
 * Keyboard action handler for two search boxes. Type 0 runs the search screen's search, and any
 * other type filters the video download list by the typed text. Only action id 3,
 * EditorInfo.IME_ACTION_SEARCH, is handled. Other actions return false, so the keyboard's default
 * handling continues.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.VideoDownloadFragment;
import com.appx.core.activity.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object context;

    public SearchEditorActionListener(Object obj, int type) {
        this.type = type;
        this.context = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int type = this.type;
        boolean handled = true;
        if (type != 0) {
            VideoDownloadFragment videoDownloadFragment = (VideoDownloadFragment) this.context;
            videoDownloadFragment.getClass();
            if (actionId == 3) {
                // The typed text is stored on the fragment first, and the stored value is what the
                // adapter filters by.
                videoDownloadFragment.searchQuery = textView.getText().toString();
                videoDownloadFragment.downloadAdapter.filterByName(videoDownloadFragment.searchQuery);
            } else {
                handled = false;
            }
        } else {
            SearchActivity searchActivity = (SearchActivity) this.context;
            searchActivity.getClass();
            if (actionId == 3) {
                searchActivity.performSearch(true);
            } else {
                handled = false;
            }
        }
        return handled;
    }
}
