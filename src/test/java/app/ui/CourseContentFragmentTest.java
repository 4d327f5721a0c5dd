package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.DownloadsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.util.AppUtils;

import app.adapter.CourseContentAdapter;

/** The rows of a bought course's content: a class video and a document downloaded, a test started. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Main → My courses → "View" on the bought SSC GD course, its Recorded tab shown. */
    private static MyCourseActivity openBoughtCourse() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, MainFlow.viewBoughtCourse(main))
                .setup().get();
        MainFlow.waitForText(course, "GD Syllabus");
        return course;
    }

    /** The course's top-level content, every row laid out. */
    private static RecyclerView laidOutContent(MyCourseActivity course) throws InterruptedException {
        RecyclerView content = MainFlow.listOf(course.getWindow().getDecorView(), CourseContentAdapter.class);
        MainFlow.waitFor(() -> content.getAdapter().getItemCount() > 5);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 10000);
        return content;
    }

    private static int position(RecyclerView content, String title) {
        List<AllRecordModel> items = ((CourseContentAdapter) content.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && title.equals(items.get(i).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("not listed: " + title);
    }

    /** The first player of a bought course's class, offered "Download Video (3K)" for the served file. */
    public static VideoDownloadActivity classPlayer() throws InterruptedException {
        MyCourseActivity course = openBoughtCourse();
        RecyclerView content = laidOutContent(course);
        ((CourseContentAdapter.VideoHolder) content.findViewHolderForAdapterPosition(position(content, "Reasoning Marathon")))
                .binding.playLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The class has no qualities of its own: the player choice, and its first player.
        ShadowDialog.getLatestDialog().findViewById(R.id.player1).performClick();
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals(VideoDownloadActivity.class.getName(), next.getComponent().getClassName());
        VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class, next).setup().get();
        Button download = player.binding.highQualityButton;
        // The served file is 3072 bytes.
        assertTrue(MainFlow.waitFor(() -> "Download Video (3K)".contentEquals(download.getText())));
        return player;
    }

    /** A class's first player offers its file with its size and hands it to the app's video downloads. */
    @Test
    public void classVideoIsOfferedWithItsSizeAndHandedToTheDownloads() throws InterruptedException {
        VideoDownloadActivity player = classPlayer();
        assertEquals(View.GONE, player.binding.otherQualityButton.getVisibility());

        player.binding.highQualityButton.performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), next.getComponent().getClassName());
        NewDownloadModel video = new ViewModelProvider(player).get(NewDownloadViewModel.class).getLatestVideoDownloadModel();
        assertEquals(rule.server().baseUrl() + "files/reasoning-marathon.mp4", video.getDownloadLink());
        assertEquals("Reasoning Marathon", video.getName());
        assertEquals(new File(AppUtils.getDownloadDirectory(player)), new File(video.getSavedPath()).getParentFile());
    }

    /** A course PDF saved for offline reading expires with its course (data.json: course 1 ends 2025-03-31). */
    @Test
    public void savedCoursePdfExpiresWithItsCourse() throws InterruptedException {
        MyCourseActivity course = openBoughtCourse();
        RecyclerView content = laidOutContent(course);
        ((CourseContentAdapter.PdfHolder) content.findViewHolderForAdapterPosition(position(content, "GD Syllabus")))
                .binding.actionView.performClick();
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, shadowOf(course).getNextStartedActivity())
                .setup().get();
        viewer.binding.downloadButton.performClick();
        NewDownloadModel saved = new ViewModelProvider(viewer).get(NewDownloadViewModel.class).getLatestPdfDownloadModel();
        assertEquals("https://example.com/pdf/syllabus.pdf", saved.getDownloadLink());
        assertEquals("2025-03-31", saved.getExpiration());
    }

    /** A document row is downloaded into the public Downloads under the link's own name. */
    @Test
    public void documentRowDownloadsTheFileUnderItsOwnName() throws InterruptedException {
        MyCourseActivity course = openBoughtCourse();
        RecyclerView content = laidOutContent(course);
        // A document row: the PDF layout with its download action.
        CourseContentAdapter.DocumentHolder row = (CourseContentAdapter.DocumentHolder)
                content.findViewHolderForAdapterPosition(position(content, "GD Previous Paper"));
        row.binding.actionView.performClick();

        assertEquals(course.getString(R.string.downloading_file), ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        // The first request the download manager was given (its ids count from 0).
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadow.getRequest(0));
        assertEquals("https://example.com/docs/gd-previous-paper.docx", request.getUri().toString());
        assertEquals("gd-previous-paper.docx", request.getTitle().toString());
        String destination = request.getDestination().getPath();
        assertTrue(destination, destination.endsWith("/" + Environment.DIRECTORY_DOWNLOADS + "/gd-previous-paper.docx"));
    }

    /** A test row starts its test (data.json: record 5 is test 1) through the sections screen. */
    @Test
    public void testRowStartsTheTestThroughItsSections() throws InterruptedException {
        MyCourseActivity course = openBoughtCourse();
        RecyclerView content = laidOutContent(course);
        ((CourseContentAdapter.TestHolder) content.findViewHolderForAdapterPosition(position(content, "Mock Test 1")))
                .binding.attemptLayout.performClick();
        Intent[] next = new Intent[1];
        MainFlow.waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(TestSectionActivity.class.getName(), next[0].getComponent().getClassName());
        TestSectionActivity sections = Robolectric.buildActivity(TestSectionActivity.class, next[0]).setup().get();
        MainFlow.waitFor(() -> sections.canStart);
        sections.findViewById(R.id.test_section_start).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(sections).getNextStartedActivity().getComponent().getClassName());
    }
}
