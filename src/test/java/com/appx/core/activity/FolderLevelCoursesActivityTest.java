package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.adapter.FolderAdapter;
import app.ui.MainFlow;

/** The folder-course tile lists the top-level folders and course cards with prices, page by page; a folder opens its own list, back goes up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h8000dp") // a screen for the whole list: its end shown, the next page comes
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

    @Test
    public void theListEndLoadsTheNextPageAndAnEmptyFolderClearsTheList() throws InterruptedException {
        // Folder 4's only course moves to the top level: 12 rows there (pages of 10), an empty folder.
        rule.server().set("courses", "5", "parentId", "0");
        FolderLevelCoursesActivity screen = Robolectric.buildActivity(FolderLevelCoursesActivity.class,
                MainFlow.startTile("folder_courses")).setup().get();
        // The list's end is shown: the second page (Police Mock 7, CDS English) follows.
        shown(screen);
        List<String> texts = MainFlow.waitForText(screen, "CDS English");
        assertTrue(texts.toString(), texts.containsAll(List.of("SSC GD Complete Batch", "Police Mock 7", "CDS English")));

        MainFlow.tap(screen, "Defence Folder");
        texts = MainFlow.waitForText(screen, screen.getString(com.defence.zone.R.string.b_no_data));
        assertTrue(texts.toString(), texts.contains(screen.getString(com.defence.zone.R.string.b_no_data)));
        assertFalse(texts.toString(), texts.contains("SSC GD Complete Batch"));
    }

    @Test
    public void aBoughtCourseReadsOpenAndOpensItsContents() throws InterruptedException {
        FolderLevelCoursesActivity screen = Robolectric.buildActivity(FolderLevelCoursesActivity.class,
                MainFlow.startTile("folder_courses")).setup().get();
        // User 1 bought SSC GD Complete Batch, the one card with the label.
        List<String> texts = shown(screen);
        assertTrue(texts.toString(), texts.contains("Open"));
        assertFalse(texts.toString(), texts.contains("Locked"));
        // NDA Foundation's overview was opened earlier elsewhere.
        new androidx.lifecycle.ViewModelProvider(screen).get(com.appx.core.viewmodel.FolderCourseViewModel.class).setSelectedCourse(
                new com.google.gson.Gson().fromJson("{\"id\":\"3\",\"courseName\":\"NDA Foundation\"}", com.appx.core.model.CourseModel.class));
        MainFlow.tap(screen, "Open");
        Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), next.getComponent().getClassName());
        FolderCourseTabContentsActivity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, next).setup().get();
        assertEquals("SSC GD Complete Batch", ((android.widget.TextView) contents.findViewById(com.defence.zone.R.id.b_host_title)).getText().toString());
    }

    /** The shown texts, once the list is there (the screen is tall enough for all its cards). */
    private static List<String> shown(FolderLevelCoursesActivity screen) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        MainFlow.waitFor(() -> MainFlow.listOf(root, FolderAdapter.class) != null);
        return MainFlow.waitForText(screen, "Defence Folder");
    }
}
