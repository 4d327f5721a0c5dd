package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MyCourseActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.AllRecordsAdapter;

/** A bought course's "All" tab lists its classes (recent classes) in the records list; a class played is reported watched. */
@RunWith(RobolectricTestRunner.class)
public class RecordedUpcomingFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void playedClassIsReportedWatched() throws InterruptedException {
        // The server's configuration turns the course's "All" tab on.
        rule.configure("{\"basic\":{},\"quiz\":{},\"advertisment\":{},\"social\":{},\"test\":{},"
                + "\"course\":{},\"paidCourse\":{\"PC_RECORDED_UPCOMING\":\"1\"}}");
        MyCourseActivity course = MainFlow.openCourse();
        TabLayout tabs = course.findViewById(R.id.fragment_tabs);
        MainFlow.waitFor(() -> {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if ("All".contentEquals(tabs.getTabAt(i).getText())) {
                    tabs.getTabAt(i).select();
                    return true;
                }
            }
            return false;
        });
        shadowOf(Looper.getMainLooper()).idle();
        RecordedUpcomingFragment page = MainFlow.tabPage(course, RecordedUpcomingFragment.class);
        // data.json: course 1's classes are Coding-Decoding, Percentages and Reasoning Marathon
        MainFlow.waitFor(() -> page.recordsAdapter.getItemCount() == 3);
        RecyclerView list = page.requireView().findViewById(R.id.content_list);
        AllRecordsAdapter.RecordViewHolder marathon = (AllRecordsAdapter.RecordViewHolder) MainFlow.row(list, 2);
        assertEquals("Reasoning Marathon", marathon.binding.youtubeLiveTitle.getText().toString());

        // a YouTube class: the player choice; the third player streams its download link
        marathon.binding.layout.performClick();
        MainFlow.streamAndCount(course, rule, "8", "4");
    }
}
