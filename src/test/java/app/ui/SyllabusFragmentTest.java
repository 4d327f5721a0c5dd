package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appx.core.activity.MainActivity;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The drawer's SYLLABUS entry shows the study materials of type 11 only. */
@RunWith(RobolectricTestRunner.class)
public class SyllabusFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void syllabusListsTypeElevenMaterials() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openSyllabus(null);
        List<String> texts = MainFlow.waitForText(main, "NDA Syllabus");
        assertTrue(texts.contains("NDA Syllabus"));
        assertFalse(texts.contains("GD Reasoning Notes"));
    }
}
