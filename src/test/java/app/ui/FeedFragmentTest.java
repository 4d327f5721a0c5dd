package app.ui;

import static org.junit.Assert.assertTrue;

import com.appx.core.activity.MainActivity;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** G10: the drawer's feed shows the server's posts. */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void drawerFeedListsThePosts() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openFeed(null);
        // data.json: post 1
        List<String> texts = MainFlow.waitForText(main, "Class timing change");
        assertTrue(texts.contains("Class timing change"));
    }
}
