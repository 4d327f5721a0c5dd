package app.search;

import android.view.View;
import android.widget.EditText;

import app.adapter.ClickHandler;

/** A search box with a clear button: clearing empties the box and tells the screen. */
public class SearchHolder {
    public final EditText searchInput;
    private final Runnable onCleared;

    public SearchHolder(EditText searchInput, View clearButton, Runnable onCleared) {
        this.searchInput = searchInput;
        this.onCleared = onCleared;
        clearButton.setOnClickListener(new ClickHandler(this, 26));
    }

    public void onSearchCleared() {
        onCleared.run();
    }
}
