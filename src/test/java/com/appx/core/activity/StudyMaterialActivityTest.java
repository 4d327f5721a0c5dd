package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.MainFlow;

/** Study material from the home tile and e-books from a shared link; a material's demo PDF opens in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private StudyMaterialActivity activity;

    /** The study-material tile, then the first row of the server's type-1 materials. */
    private View openFirstRow() throws InterruptedException {
        Intent next = MainFlow.startTile("study_material");
        assertEquals(StudyMaterialActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(StudyMaterialActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.study_list);
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Only "GD Reasoning Notes" is of type 1.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void unboughtMaterialOffersItsPriceAndBuysIt() throws InterruptedException, JSONException {
        View row = openFirstRow();
        Button button = row.findViewById(R.id.button);
        // Not free and not bought by user 1: the row offers Buy at its price instead of Open.
        assertEquals("₹ 99", button.getText().toString());
        JSONObject earlier = Checkout.getLastOptionsForTest();
        button.performClick();
        MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier);
        JSONObject options = Checkout.getLastOptionsForTest();
        assertTrue(options != earlier);
        JSONObject notes = options.getJSONObject("notes");
        assertEquals(1, notes.getInt("item_id"));
        assertEquals(2, notes.getInt("item_type"));
        assertEquals(9900.0, options.getDouble("amount"), 0.001);
    }

    @Test
    public void sharedEbookLinkListsTheEbooksAndOpensOne() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.defence.zone://link?isdeeplink=true&type=ebook"))
                .setClass(RuntimeEnvironment.getApplication(), DynamicLinksActivity.class);
        DynamicLinksActivity opener = Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DynamicLinksActivity.OPEN_DELAY_MS));
        Intent next = shadowOf(opener).getNextStartedActivity();
        assertEquals(StudyMaterialActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(StudyMaterialActivity.class, next).setup().get();
        // The e-books (type 5): the free "Defence GK e-book" opens.
        RecyclerView list = activity.findViewById(R.id.eBook_rcv);
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Button button = row.findViewById(R.id.button);
        assertEquals(activity.getString(R.string.view_pdf), button.getText().toString());
        button.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://example.com/pdf/defence-gk.pdf", viewer.getStringExtra("url"));
        assertEquals("1", viewer.getStringExtra("save_flag"));
    }

    @Test
    public void demoOpensTheDemoPdfInTheViewer() throws InterruptedException {
        View row = openFirstRow();
        View demo = row.findViewById(R.id.demo);
        assertEquals(View.VISIBLE, demo.getVisibility());
        demo.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertNotNull(viewer);
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://example.com/pdf/sm1-demo.pdf", viewer.getStringExtra("url"));
        assertEquals("GD Reasoning Notes", viewer.getStringExtra("title"));
    }
}
