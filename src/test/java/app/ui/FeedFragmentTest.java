package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyPassDataModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import app.adapter.StudyPassAdapter;

/** The drawer's feed shows the server's posts, blogs, short videos and study passes; the user's own study passes. */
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
        // Above those on offer, the pass user 1 bought (data studyPassPurchases: Kavita Nair's)
        RecyclerView bought = MainFlow.listOf(main.findViewById(R.id.feed_purchases), StudyPassAdapter.class);
        assertTrue(MainFlow.waitFor(() -> bought.getAdapter().getItemCount() == 1));
        assertEquals("Kavita Nair", ((TextView) MainFlow.row(bought, 0).itemView).getText().toString());
    }

    /** Scrolled to their end, the study passes go on after the tenth with the eleventh (data.json: 11 teachers). */
    @Test
    public void theNextPageOfStudyPassesFollowsTheTenth() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openFeed(null);
        MainFlow.waitFor(() -> MainFlow.listOf(main.getWindow().getDecorView(), StackListFragment.TeachersAdapter.class) != null);
        RecyclerView list = MainFlow.listOf(main.getWindow().getDecorView(), StackListFragment.TeachersAdapter.class);
        List<StudyPassDataModel> passes = ((StackListFragment.TeachersAdapter) list.getAdapter()).items;
        assertTrue(MainFlow.waitFor(() -> passes.size() == 10));

        NestedScrollView scroll = (NestedScrollView) list.getParent().getParent();
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 200);
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - 200);
        // the frame tells the scroll listeners
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertTrue(MainFlow.waitFor(() -> passes.size() == 11 && passes.get(10) != null));
        assertEquals("Ritu Sharma", passes.get(9).getName());
        assertEquals("Deepak Yadav", passes.get(10).getName());
    }

    /** A user who bought no study pass sees "No Purchases" above the passes on offer. */
    @Test
    public void aUserWithoutStudyPassesSeesNoPurchases() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        MainFlow.signIn("2");
        main.openFeed(null);
        assertTrue(MainFlow.waitForText(main, "No Purchases").contains("No Purchases"));
    }
}
