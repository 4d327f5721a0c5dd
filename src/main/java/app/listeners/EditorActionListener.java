/*
 * Runs a search when the keyboard's search action fires, on an InstructorSearchActivity in mode 0
 * or a SearchPage in any other mode. It reports the event as handled only for that action, so
 * other actions keep their default handling.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.appx.core.activity.InstructorSearchActivity;

import java.util.Objects;

import app.ui.SearchPage;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int mode;

    public EditorActionListener(Object object, int i) {
        this.mode = i;
        this.target = object;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                InstructorSearchActivity activity = (InstructorSearchActivity) this.target;
                // 3 is the IME search action
                if (i == 3) {
                    activity.performSearch();
                    z = true;
                }
                return z;
            default:
                SearchPage page = (SearchPage) this.target;
                Objects.requireNonNull(page);
                if (i == 3) {
                    // The query is stored on the page before searching, so the page holds the last
                    // submitted text.
                    page.query = textView.getText().toString();
                    page.viewModel.search(page.query);
                    z = true;
                }
                return z;
        }
    }
}
