package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorDataItem;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.ui.MainFlow;
import app.ui.TeacherListFragment;

/** The teachers tile lists the teachers (or finds them by name); a teacher opens their courses, a bought one its tabs. The teacher's call-back form. */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailsActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static TeacherDetailsActivity openTeacher(String name) throws InterruptedException {
        Intent intent = MainFlow.startTile("teachers");
        assertEquals(TeachersActivity.class.getName(), intent.getComponent().getClassName());
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class, intent).setup().get();
        List<String> texts = MainFlow.waitForText(teachers, name);
        assertTrue(texts.toString(), texts.contains("Sunil Rao"));
        assertTrue(texts.toString(), texts.contains("Kavita Nair"));
        MainFlow.tap(teachers, name);
        Intent next = shadowOf(teachers).getNextStartedActivity();
        assertEquals(UpTeacherDetailsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UpTeacherDetailsActivity.class, next).setup().get();
    }

    @Test
    public void aTeacherOpensTheirCourses() throws InterruptedException {
        TeacherDetailsActivity teacher = openTeacher("Sunil Rao");
        List<String> texts = MainFlow.waitForText(teacher, "NDA Foundation");
        assertTrue(texts.toString(), texts.contains("SSC GD Complete Batch"));
        assertFalse(texts.contains("Free Maths Basics"));

        // User 1 bought course 1: it opens its tabs; unbought course 3 opens its page to buy.
        MainFlow.tap(teacher, "SSC GD Complete Batch");
        Intent bought = shadowOf(teacher).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), bought.getComponent().getClassName());
        assertEquals("1", bought.getStringExtra("courseid"));
        MainFlow.tap(teacher, "NDA Foundation");
        assertEquals(CourseExploreActivity.class.getName(), shadowOf(teacher).getNextStartedActivity().getComponent().getClassName());
    }

    /** At the list's end the teachers go on past the tenth with the server's next page (data.json: 11 teachers). */
    @Test
    public void theTeacherListAsksTheServerForTheNextPage() throws InterruptedException {
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class, MainFlow.startTile("teachers")).setup().get();
        TeacherListFragment page = (TeacherListFragment) teachers.getSupportFragmentManager().findFragmentById(R.id.b_host_container);
        RecyclerView list = page.binding.list;
        assertTrue(MainFlow.waitFor(() -> list.getAdapter().getItemCount() == 10));
        list.scrollToPosition(9);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        // the frame tells the scroll listeners
        ReflectionHelpers.callInstanceMethod(list.getViewTreeObserver(), "dispatchOnScrollChanged");
        List<InstructorDataItem> shown = page.recyclerAdapter.items;
        assertTrue(MainFlow.waitFor(() -> shown.size() == 11 && shown.get(10) != null));
        assertEquals("Deepak Yadav", shown.get(10).getName());
    }

    @Test
    public void aTeacherFoundBySearchOpensTheirPage() throws InterruptedException {
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class, MainFlow.startTile("teachers")).setup().get();
        MainFlow.tap(teachers, teachers.getString(R.string.b_search));
        InstructorSearchActivity search = Robolectric.buildActivity(InstructorSearchActivity.class,
                shadowOf(teachers).getNextStartedActivity()).setup().get();
        search.binding.searchInput.setText("Kavita");
        search.binding.searchInput.onEditorAction(3);
        List<String> texts = MainFlow.waitForText(search, "Kavita Nair");
        assertTrue(texts.toString(), texts.contains("Mathematics, 8 years"));
        assertFalse(texts.contains("Sunil Rao"));
        MainFlow.tap(search, "Kavita Nair");
        assertEquals("2", shadowOf(search).getNextStartedActivity().getStringExtra("teacher_id"));
    }

    @Test
    public void callBackFormWantsATenDigitNumber() throws InterruptedException {
        TeacherDetailsActivity teacher = openTeacher("Kavita Nair");
        MainFlow.tap(teacher, teacher.getString(R.string.b_request_call_back));
        assertTrue(teacher.callbackDialog.isShowing());
        EditText phone = teacher.callbackDialog.findViewById(R.id.number);

        teacher.callbackDialog.findViewById(R.id.submit_request).performClick();
        assertEquals("Please Enter your phone number to continue", ShadowToast.getTextOfLatestToast());
        phone.setText("98765");
        teacher.callbackDialog.findViewById(R.id.submit_request).performClick();
        assertEquals("Please Enter 10 digit number", ShadowToast.getTextOfLatestToast());
        assertTrue(teacher.callbackDialog.isShowing());

        phone.setText("9876500002");
        teacher.callbackDialog.findViewById(R.id.submit_request).performClick();
        assertEquals("Your Request is successfully Submitted", ShadowToast.getTextOfLatestToast());
        assertFalse(teacher.callbackDialog.isShowing());
    }
}
