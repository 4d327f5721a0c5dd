package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.MainFlow;

/** The PDF notes from the home tile, by category: priced cards to buy, free ones open in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class PDFNotesDynamicActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The notes tile lists the notes' categories; the one picked opens its notes, once they are listed. */
    public static PDFNotesDynamicActivity openCategory(String category) throws InterruptedException {
        Intent next = MainFlow.startTile("pdf_notes");
        assertEquals(PDFDynamicCategoryActivity.class.getName(), next.getComponent().getClassName());
        PDFDynamicCategoryActivity categories = Robolectric.buildActivity(PDFDynamicCategoryActivity.class, next).setup().get();
        // data.json: the notes fall under "Polity" and "Geography"
        assertTrue(MainFlow.waitForText(categories, "Geography").containsAll(java.util.List.of("Polity", "Geography")));
        MainFlow.tap(categories, category);
        next = shadowOf(categories).getNextStartedActivity();
        assertEquals(PDFNotesDynamicActivity.class.getName(), next.getComponent().getClassName());
        PDFNotesDynamicActivity activity = Robolectric.buildActivity(PDFNotesDynamicActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        return activity;
    }

    @Test
    public void notesShowPriceAndStruckMrpAndAFreeNoteOpens() throws InterruptedException {
        // "Constitution in 20 pages" (Polity): not free, not bought: ₹ 49 to buy, MRP ₹ 99 struck through.
        PDFNotesDynamicActivity polity = openCategory("Polity");
        View paid = ((RecyclerView) polity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(MainFlow.viewWithText(polity, "Constitution in 20 pages") != null);
        assertTrue(MainFlow.viewWithText(polity, "₹ 49") != null);
        TextView mrp = (TextView) MainFlow.viewWithText(polity, "Price : ₹ 99");
        assertEquals(1, ((Spanned) mrp.getText()).getSpans(0, mrp.length(), StrikethroughSpan.class).length);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.buy).getVisibility());

        // "Rivers of India" (Geography) is free: its title shows, and it opens in the viewer with its save flag and validity.
        PDFNotesDynamicActivity geography = openCategory("Geography");
        View free = ((RecyclerView) geography.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(MainFlow.viewWithText(geography, "Rivers of India") != null);
        assertEquals(View.GONE, free.findViewById(R.id.buy).getVisibility());
        free.findViewById(R.id.view).performClick();
        Intent viewer = shadowOf(geography).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://example.com/pdf/n2.pdf", viewer.getStringExtra("url"));
        assertEquals("1", viewer.getStringExtra("save_flag"));
    }
}
