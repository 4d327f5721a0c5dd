package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.SliderModel;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.ui.MainFlow;

@RunWith(RobolectricTestRunner.class)
public class SliderAdapterTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The launcher → Main as user 1, its dashboard's slides once the server's list is in. */
    private static ViewPager homeSlides(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tab_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = (ViewPager) ((SliderView) main.findViewById(R.id.slider)).getChildAt(0);
        for (int i = 0; i < 400 && pages.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pages;
    }

    @Test
    public void homeSlidesOpenTheScreenOfTheirTypeFlag() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        ViewPager pages = homeSlides(main);

        // Slide 1 of the server's list has typeflag 1 (a course), slide 2 typeflag 2 (a test series).
        ((View) pages.getAdapter().instantiateItem(pages, 0)).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("id"));
        assertFalse(course.getBooleanExtra("is_notification", true));

        ((View) pages.getAdapter().instantiateItem(pages, 1)).performClick();
        Intent series = shadowOf(main).getNextStartedActivity();
        assertEquals(SliderTestSeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("1", series.getStringExtra("id"));

        // Slide 3 is a special class (typeflag 6); its live screen opens the class's course.
        ((View) pages.getAdapter().instantiateItem(pages, 2)).performClick();
        Intent special = shadowOf(main).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), special.getComponent().getClassName());
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, special).setup().get();
        // The class's HLS stream (data.json: gd-special.m3u8) is in the player
        assertTrue(live.binding.playerLayout.playerView.getPlayer().getCurrentMediaItem()
                .localConfiguration.uri.toString().endsWith("gd-special.m3u8"));
        live.findViewById(R.id.live_course).performClick();
        Intent behind = shadowOf(live).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), behind.getComponent().getClassName());
        assertEquals("1", behind.getStringExtra("id"));
        assertTrue(behind.getBooleanExtra("isSpecial", false));
    }

    /** Main's slide 3 (a special class) opened: its live screen. */
    private static ExoLiveActivity specialClassScreen() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        ViewPager pages = homeSlides(main);
        ((View) pages.getAdapter().instantiateItem(pages, 2)).performClick();
        return Robolectric.buildActivity(ExoLiveActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The special class's live screen shows the poll its teacher publishes; the option picked is the user's answer. */
    @Test
    public void pickedPollOptionIsSentAsTheAnswer() throws InterruptedException {
        ExoLiveActivity live = specialClassScreen();
        assertEquals(View.GONE, live.pollBinding.options.getVisibility());

        // the teacher publishes a question for the class's live quiz (quiz9 in data.json); the database keeps a list by index
        FirebaseDatabase.getInstance().getReference("live_quiz").child("quiz9").setValue(Map.of("id", "q1",
                "question", "Which force guards the borders?", "options", Map.of("0", Map.of("option", "CRPF"), "1", Map.of("option", "BSF"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Which force guards the borders?", live.pollBinding.question.getText().toString());
        MainFlow.row(live.pollBinding.options, 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(live.getString(R.string.answer_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, live.pollBinding.options.getVisibility());
        String[] answer = new String[1];
        FirebaseDatabase.getInstance().getReference("live_quiz_answers/special09/q1/1").addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        answer[0] = snapshot.getValue(String.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        assertEquals("2", answer[0]);
    }

    /** On the special class's live screen a chat message is listed, a report needs an issue picked, full screen turns it. */
    @Test
    public void liveScreenChatReportAndFullScreen() throws InterruptedException {
        ExoLiveActivity live = specialClassScreen();

        live.binding.chatLayout.commentInput.setText("Is the GD test online?");
        live.findViewById(R.id.live_chat_send).performClick();
        LiveChatAdapter.LiveChatViewHolder message = (LiveChatAdapter.LiveChatViewHolder) MainFlow.row(live.binding.chatLayout.chatList, 0);
        assertEquals("Is the GD test online?", message.commentView.getText().toString());

        live.binding.playerLayout.controlsLayout.menuIcon.performClick();
        android.app.Dialog report = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        report.findViewById(R.id.submit_button).performClick();
        assertEquals(live.getString(R.string.select_an_issue), ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.first_option).performClick();
        report.findViewById(R.id.submit_button).performClick();
        assertEquals(live.getString(R.string.report_content_moderator), ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());

        live.binding.controlBar.toggleButton.performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, live.getRequestedOrientation());

        // with the chat closed, a comment written in the comment dialog: once it closes, the chat's input row is back
        live.binding.chatLayout.chatToggleIcon.performClick();
        assertEquals(View.GONE, live.binding.chatLayout.inputLayout.getVisibility());
        live.binding.controls.commentButton.performClick();
        live.commentDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, live.binding.chatLayout.inputLayout.getVisibility());
    }

    @Test
    public void flagElevenOpensNothingAndNonNumericFlagThrows() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<SliderModel> slides = new Gson().fromJson(
                "[{\"id\":\"3\",\"typeflag\":\"11\",\"itemid\":\"1\"},{\"id\":\"4\",\"typeflag\":\"x\",\"itemid\":\"1\"}]",
                new TypeToken<List<SliderModel>>() {}.getType());
        SliderAdapter adapter = new SliderAdapter(main, slides, false);
        ViewPager pages = new ViewPager(main);

        ((View) adapter.instantiateItem(pages, 0)).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        View broken = (View) adapter.instantiateItem(pages, 1);
        assertThrows(NumberFormatException.class, broken::performClick);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
