package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.MainFlow;

/** B05: the folder-course tile lists the top-level folders and courses; a folder opens its own list, back goes up. */
@RunWith(RobolectricTestRunner.class)
public class FolderLevelCoursesActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void folderTileListsFoldersAndAFolderOpensItsCourses() throws InterruptedException {
        Intent intent = MainFlow.startTile("folder_courses");
        assertEquals(FolderLevelCoursesActivity.class.getName(), intent.getComponent().getClassName());
        FolderLevelCoursesActivity screen = Robolectric.buildActivity(FolderLevelCoursesActivity.class, intent).setup().get();
        List<String> texts = MainFlow.waitForText(screen, "Defence Folder");
        assertTrue(texts.toString(), texts.contains("SSC GD Complete Batch"));
        assertFalse(texts.contains("CDS English"));

        MainFlow.tap(screen, "Defence Folder");
        texts = MainFlow.waitForText(screen, "CDS English");
        assertTrue(texts.toString(), texts.contains("CDS English"));
        assertFalse(texts.contains("SSC GD Complete Batch"));

        screen.onBackPressed();
        texts = MainFlow.waitForText(screen, "SSC GD Complete Batch");
        assertTrue(texts.toString(), texts.contains("Defence Folder"));
        assertFalse(texts.contains("CDS English"));
    }
}
