package app.ui;

import static org.junit.Assert.assertTrue;

import com.appx.core.activity.MainActivity;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The combo tile shows the combo offers (`get/getcombo`) with their details. */
@RunWith(RobolectricTestRunner.class)
public class ComboFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void comboTileListsTheCombos() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("combo", null);
        List<String> texts = MainFlow.waitForText(main, "SSC GD + Mock Series");
        assertTrue(texts.toString(), texts.contains("SSC GD + Mock Series"));
        assertTrue(texts.toString(), texts.contains("Course and test series together."));
    }
}
