package app.ui;

import static org.junit.Assert.assertTrue;

import com.appx.core.activity.MainActivity;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** G10: the drawer's feed shows the server's posts, blogs, short videos and study passes. */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void drawerFeedListsThePostsBlogsShortsAndStudyPasses() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openFeed(null);
        // data.json: post 1, blog 1, short 1 and the teachers' study passes
        MainFlow.waitForText(main, "Class timing change");
        MainFlow.waitForText(main, "How to plan the last month");
        MainFlow.waitForText(main, "30-second trick: squares");
        List<String> texts = MainFlow.waitForText(main, "Kavita Nair");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Class timing change", "How to plan the last month",
                "30-second trick: squares", "Sunil Rao", "Kavita Nair")));
    }
}
