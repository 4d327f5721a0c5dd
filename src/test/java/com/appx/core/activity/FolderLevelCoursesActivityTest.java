package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.adapter.FolderAdapter;
import app.ui.MainFlow;

/** B05: the folder-course tile lists the top-level folders and course cards with prices; a folder opens its own list, back goes up. */
@RunWith(RobolectricTestRunner.class)
public class FolderLevelCoursesActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void folderTileListsFoldersAndAFolderOpensItsCourses() throws InterruptedException {
        Intent intent = MainFlow.startTile("folder_courses");
        assertEquals(FolderLevelCoursesActivity.class.getName(), intent.getComponent().getClassName());
        FolderLevelCoursesActivity screen = Robolectric.buildActivity(FolderLevelCoursesActivity.class, intent).setup().get();
        List<String> texts = shown(screen);
        assertTrue(texts.toString(), texts.contains("Defence Folder"));
        assertTrue(texts.toString(), texts.contains("SSC GD Complete Batch"));
        assertFalse(texts.contains("CDS English"));
        // Course cards (FolderAdapter): price, struck MRP and discount.
        assertTrue(texts.toString(), texts.containsAll(List.of("NDA Foundation", "₹ 2999.00", "₹ 4999.00", "40% OFF")));

        MainFlow.tap(screen, "Defence Folder");
        texts = MainFlow.waitForText(screen, "CDS English");
        assertTrue(texts.toString(), texts.contains("CDS English"));
        assertFalse(texts.contains("SSC GD Complete Batch"));

        screen.onBackPressed();
        MainFlow.waitForText(screen, "SSC GD Complete Batch");
        texts = shown(screen);
        assertTrue(texts.toString(), texts.contains("Defence Folder"));
        assertFalse(texts.contains("CDS English"));
    }

    /** The shown texts with the whole list laid out (the course cards are taller than the screen). */
    private static List<String> shown(FolderLevelCoursesActivity screen) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        MainFlow.waitFor(() -> MainFlow.listOf(root, FolderAdapter.class) != null);
        RecyclerView list = MainFlow.listOf(root, FolderAdapter.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return MainFlow.waitForText(screen, "Defence Folder");
    }
}
