package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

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
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.api.ApiClient;
import app.ui.MainFlow;
import app.ui.ResultsFragment;
import app.ui.TestAttemptListFragment;
import app.ui.TestTermsFragment;
import zn.b_2;
import zn.d_2;
import zn.x_2;

/**
 * A test is attempted from its terms to submission, and the result the server scores
 * from the answers sent opens with its per-section overview.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MainFlow.signIn("1");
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

    @Test
    public void answeredTestIsSubmittedAndItsResultShown() throws InterruptedException {
        new ViewModelProvider.AndroidViewModelFactory(app).create(TestSeriesViewModel.class).startTest(firstTest(), false);
        TestSectionActivity sections = Robolectric.buildActivity(TestSectionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MainFlow.waitFor(() -> sections.canStart);
        sections.findViewById(R.id.test_section_start).performClick();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(sections).getNextStartedActivity()).setup().get();

        // terms → agree → instructions → start
        TestTermsFragment[] terms = new TestTermsFragment[1];
        MainFlow.waitFor(() -> (terms[0] = (TestTermsFragment) test.getSupportFragmentManager()
                .findFragmentByTag("TestTermsFragment")) != null && terms[0].agreeButton != null);
        terms[0].agreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(test.instructionsDialog);
        test.instructionsDialog.findViewById(R.id.instructions_start).performClick();
        TextView question = test.findViewById(R.id.test_question_text);
        MainFlow.waitFor(() -> test.currentQuestion != null);

        // data.json: question 1 is "If CAT is coded DBU…", answer option 1, 2 marks
        assertEquals("If CAT is coded DBU, how is DOG coded?", question.getText().toString());
        RadioGroup options = test.findViewById(R.id.test_options);
        ((RadioButton) options.getChildAt(0)).performClick();
        test.findViewById(R.id.test_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ResultsFragment[] results = new ResultsFragment[1];
        MainFlow.waitFor(() -> (results[0] = (ResultsFragment) test.getSupportFragmentManager().findFragmentByTag("ResultsFragment")) != null
                && results[0].getView() != null
                && results[0].getChildFragmentManager().findFragmentById(R.id.container) != null);
        assertNotNull(results[0]);
        TextView summary = results[0].getView().findViewById(R.id.results_summary);
        // 1 of 4 right: 2 of 8 marks, nothing wrong, 3 left
        assertTrue(summary.getText().toString(), summary.getText().toString()
                .startsWith(test.getString(R.string.test_score_summary, "2", "8", "1", "0", "3")));
        assertTrue(results[0].getChildFragmentManager().findFragmentById(R.id.container) instanceof TestAttemptListFragment);
        assertEquals(4, results[0].questions.size());
    }
}
