package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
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

/** B05: the folder-course list tile opens FolderCoursesActivity, whose FolderCourseFragment lists the folder courses. */
@RunWith(RobolectricTestRunner.class)
public class FolderCoursesActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void folderCourseListTileListsTheCourses() throws InterruptedException {
        Intent intent = MainFlow.startTile("folder_course_list");
        assertEquals(FolderCoursesActivity.class.getName(), intent.getComponent().getClassName());
        FolderCoursesActivity screen = Robolectric.buildActivity(FolderCoursesActivity.class, intent).setup().get();
        List<String> texts = MainFlow.waitForText(screen, "SSC GD Complete Batch");
        assertTrue(texts.toString(), texts.contains("SSC GD Complete Batch"));
    }
}
