package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ui.MainFlow;

/** From the store screen: its book categories, and the store search. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void signIn() {
        MainFlow.signIn("1");
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** The product titles the list shows, once no loading row is left. */
    private static List<String> titles(RecyclerView list) {
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(com.razorpay.R.id.title)).getText().toString());
        }
        return out;
    }

    private static boolean loaded(RecyclerView list) {
        int n = list.getAdapter().getItemCount();
        return n > 0 && list.getAdapter().getItemViewType(n - 1) == 0;
    }

    private static StoreActivity openStore() {
        return Robolectric.buildActivity(StoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)).setup().get();
    }

    @Test
    public void pickedBookCategoryShowsItsProducts() throws InterruptedException {
        StoreActivity store = openStore();
        RecyclerView categories = store.findViewById(R.id.i_categories);
        RecyclerView products = store.findViewById(R.id.i_products);
        MainFlow.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0 && loaded(products));
        // data.json: products 1 and 2 are "Books", product 3 "Stationery"
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals(3, products.getAdapter().getItemCount());
        layOut(categories);
        View stationery = categories.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Stationery", ((TextView) stationery.findViewById(R.id.categorized_book_title)).getText().toString());
        stationery.findViewById(R.id.categorized_book_card).performClick();
        MainFlow.waitFor(() -> loaded(products) && products.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Exam Planner Diary"), titles(products));
    }

    private static StoreSearchActivity openSearch() {
        StoreActivity store = openStore();
        shadowOf(Looper.getMainLooper()).idle();
        store.findViewById(R.id.i_search).performClick();
        return Robolectric.buildActivity(StoreSearchActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
    }

    @Test
    public void keyboardSearchListsTheMatchingProducts() throws InterruptedException {
        StoreSearchActivity search = openSearch();
        EditText input = search.findViewById(R.id.i_search_input);
        input.setText("book");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.i_results);
        MainFlow.waitFor(() -> loaded(results));
        assertEquals(List.of("SSC GD Practice Book", "NDA Maths Workbook"), titles(results));
    }

    @Test
    public void onlyTheSearchActionRunsTheQuery() {
        StoreSearchActivity search = openSearch();
        EditText input = search.findViewById(R.id.i_search_input);
        input.setText("book");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        // a query would show its loading row at once
        RecyclerView results = search.findViewById(R.id.i_results);
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
