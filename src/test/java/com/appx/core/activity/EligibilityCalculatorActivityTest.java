package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import app.ui.MainFlow;

/** The drawer's eligibility calculator, step by step, to the courses and test series the user's age fits. */
@RunWith(RobolectricTestRunner.class)
public class EligibilityCalculatorActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void answersLeadToEligibleItems() throws InterruptedException {
        EligibilityCalculatorActivity calculator = openCalculator();
        calculator.stateInput.setText(calculator.stateList.get(0));
        calculator.findViewById(R.id.elig_state_next).performClick();

        calculator.dobText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) - 21, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        calculator.submitButton.performClick();
        calculator.findViewById(R.id.elig_first_attempt).performClick();
        calculator.findViewById(R.id.elig_calculate).performClick();

        Intent next = shadowOf(calculator).getNextStartedActivity();
        assertEquals(EligibilityCalculatorResultActivity.class.getName(), next.getComponent().getClassName());
        EligibilityCalculatorResultActivity result =
                Robolectric.buildActivity(EligibilityCalculatorResultActivity.class, next).setup().get();
        List<String> texts = MainFlow.waitForText(result, "SSC GD Mock Series");
        assertTrue(texts.contains("SSC GD Complete Batch"));
        assertTrue(texts.contains("SSC GD Mock Series"));
        assertFalse(texts.contains("NDA Foundation"));
    }

    @Test
    public void calculateWithoutAttemptHistoryAsksForIt() {
        EligibilityCalculatorActivity calculator = openCalculator();
        calculator.findViewById(R.id.elig_calculate).performClick();
        assertEquals("Please select attempt history", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(calculator).getNextStartedActivity());
    }

    private static EligibilityCalculatorActivity openCalculator() {
        MainActivity main = MainFlow.startMain();
        main.openEligibilityCalculator(null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(EligibilityCalculatorActivity.class, intent).setup().get();
    }
}
