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

/** F09 the PDF notes from the home tile: priced cards to buy, free ones open in the viewer (F01). */
@RunWith(RobolectricTestRunner.class)
public class PDFNotesDynamicActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void notesShowPriceAndStruckMrpAndAFreeNoteOpens() throws InterruptedException {
        Intent next = MainFlow.startTile("pdf_notes");
        assertEquals(PDFNotesDynamicActivity.class.getName(), next.getComponent().getClassName());
        PDFNotesDynamicActivity activity = Robolectric.buildActivity(PDFNotesDynamicActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);

        // "Constitution in 20 pages": not free, not bought: ₹ 49 to buy, MRP ₹ 99 struck through.
        View paid = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(MainFlow.viewWithText(activity, "Constitution in 20 pages") != null);
        assertTrue(MainFlow.viewWithText(activity, "₹ 49") != null);
        TextView mrp = (TextView) MainFlow.viewWithText(activity, "Price : ₹ 99");
        assertEquals(1, ((Spanned) mrp.getText()).getSpans(0, mrp.length(), StrikethroughSpan.class).length);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.buy).getVisibility());

        // "Rivers of India" is free: its title shows, and it opens in the viewer with its save flag and validity.
        View free = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(MainFlow.viewWithText(activity, "Rivers of India") != null);
        assertEquals(View.GONE, free.findViewById(R.id.buy).getVisibility());
        free.findViewById(R.id.view).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://example.com/pdf/n2.pdf", viewer.getStringExtra("url"));
        assertEquals("1", viewer.getStringExtra("save_flag"));
    }
}
