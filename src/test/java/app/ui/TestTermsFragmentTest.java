package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestTitleResponseModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.api.ApiClient;
import zn.b_2;
import zn.d_2;
import zn.x_2;

/** A test's sections, then its terms with total duration and maximum marks, before it starts. */
@RunWith(RobolectricTestRunner.class)
public class TestTermsFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MainFlow.signIn("1");
        // the device is online
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Test 1 of series 1 as the series' test list gets it from the server. */
    private TestTitleModel firstTest() throws InterruptedException {
        AtomicReference<TestTitleResponseModel> result = new AtomicReference<>();
        ApiClient.getInstance(app).getApi().getTestTitlesV2(0, 1, 1, 1).C(new d_2<TestTitleResponseModel>() {
            @Override
            public void onResponse(b_2<TestTitleResponseModel> call, x_2<TestTitleResponseModel> response) {
                result.set(response.b);
            }

            @Override
            public void onFailure(b_2<TestTitleResponseModel> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        MainFlow.waitFor(() -> result.get() != null);
        return result.get().getData().get(0);
    }

    /** Starts the test the way a test row does and waits for its sections. */
    private TestSectionActivity openSections() throws InterruptedException {
        new ViewModelProvider.AndroidViewModelFactory(app).create(TestSeriesViewModel.class)
                .startTest(firstTest(), false);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TestSectionActivity.class.getName(), next.getComponent().getClassName());
        TestSectionActivity sections = Robolectric.buildActivity(TestSectionActivity.class, next).setup().get();
        MainFlow.waitFor(() -> sections.canStart);
        assertTrue(sections.canStart);
        return sections;
    }

    @Test
    public void startShowsTermsWithSummedDurationAndMarks() throws InterruptedException {
        TestSectionActivity sections = openSections();
        sections.findViewById(R.id.test_section_start).performClick();
        Intent next = shadowOf(sections).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());

        TestActivity test = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        TestTermsFragment[] terms = new TestTermsFragment[1];
        MainFlow.waitFor(() -> (terms[0] = (TestTermsFragment) test.getSupportFragmentManager()
                .findFragmentByTag("TestTermsFragment")) != null
                && shadowOf(terms[0].webView).getLastLoadedUrl() != null);
        assertNotNull(terms[0]);
        // data.json: test 1 takes "30+15" minutes for 8 marks
        assertEquals(test.getString(R.string.duration_colon) + " 45 " + test.getString(R.string.mins),
                terms[0].durationText.getText().toString());
        assertEquals(test.getString(R.string.maximum_marks) + " 8", terms[0].marksText.getText().toString());
        assertEquals(terms[0].noDataText.getText().toString() + "/" + terms[0].noInternetText.getText(),
                "https://example.com/terms/test-1.html", shadowOf(terms[0].webView).getLastLoadedUrl());
    }

    @Test
    public void mandatorySectionCannotBeDeselected() throws InterruptedException {
        TestSectionActivity sections = openSections();
        RecyclerView list = sections.findViewById(R.id.test_section_list);
        MainFlow.laidOut(list);
        // data.json: section 1 "Reasoning" of test 1 is mandatory
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(sections.getString(R.string.mandatory_section_cannot_be_deselected), ShadowToast.getTextOfLatestToast());
    }
}
