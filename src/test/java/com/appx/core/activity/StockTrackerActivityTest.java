package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.MainFlow;

/** Searching listed companies and bookmarking one. */
@RunWith(RobolectricTestRunner.class)
public class StockTrackerActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The stock-tracker tile of Main. */
    private static StockTrackerActivity open() {
        MainActivity main = MainFlow.startMain();
        main.openTile("stock_tracker", null);
        return Robolectric.buildActivity(StockTrackerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void search(StockTrackerActivity screen, String text) {
        EditText field = screen.findViewById(R.id.stock_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A row shows the company (name, symbol and price). */
    private static boolean shows(List<String> texts, String company) {
        return texts.stream().anyMatch(t -> t.startsWith(company + " ("));
    }

    @Test
    public void foundCompanyCanBeBookmarked() throws InterruptedException {
        StockTrackerActivity screen = open();
        search(screen, "steel");
        // data.json: of the two companies only "Sample Steel Ltd" matches
        List<String> texts = MainFlow.waitForText(screen, "Sample Steel Ltd");
        assertTrue(shows(texts, "Sample Steel Ltd"));
        assertFalse(shows(texts, "Example Power Ltd"));

        RecyclerView list = screen.findViewById(R.id.stock_list);
        MainFlow.row(list, 0).itemView.findViewById(R.id.stock_bookmark).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the bookmarks stay for the next visit
        StockTrackerActivity again = open();
        again.findViewById(R.id.stock_bookmarks).performClick();
        texts = MainFlow.waitForText(again, "Sample Steel Ltd");
        assertTrue(shows(texts, "Sample Steel Ltd"));
    }

    @Test
    public void emptySearchIsRefused() {
        StockTrackerActivity screen = open();
        search(screen, "");
        assertEquals("Enter a text to search", ShadowToast.getTextOfLatestToast());
    }
}
