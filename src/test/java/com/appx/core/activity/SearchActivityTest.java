package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui.MainFlow;

/** Main's search icon opens the search screen; the IME search action finds matching courses and test series. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void searchActionListsMatchingCoursesAndTestSeries() throws InterruptedException {
        SearchActivity search = openSearch();
        EditText query = search.findViewById(R.id.search_query);
        query.setText("NDA");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 200 && titles.size() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            titles = shown(search);
        }
        assertTrue(titles.contains("NDA Foundation"));
        assertTrue(titles.contains("NDA Free Practice"));
        assertEquals(2, titles.size());
    }

    @Test
    public void emptyQueryAsksForText() {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.search_query)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.please_enter_text_to_search_), ShadowToast.getTextOfLatestToast());
    }

    private static SearchActivity openSearch() {
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.main_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static List<String> shown(SearchActivity search) {
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = ((ListView) search.findViewById(R.id.search_results)).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            titles.add(String.valueOf(adapter.getItem(i)));
        }
        return titles;
    }
}
