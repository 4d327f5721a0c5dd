package app.listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.appx.core.activity.CounsellingWebViewActivity;
import com.defence.zone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The counselling page's exit dialog closes on Cancel and finishes the page on OK. */
@RunWith(RobolectricTestRunner.class)
public class FinishOnClickListenerTest {

    @Test
    public void exitDialogCancelsOrFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CounsellingWebViewActivity.class)
                .putExtra("url", "about:blank");
        CounsellingWebViewActivity page = Robolectric.buildActivity(CounsellingWebViewActivity.class, intent).setup().get();

        page.findViewById(R.id.counselling_close).performClick();
        AlertDialog first = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        assertFalse(page.isFinishing());

        page.findViewById(R.id.counselling_close).performClick();
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, second);
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
