package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.MainFlow;

/** A bought course's chat-room button lists the rooms; a message sent in a room stays there. */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseChatRoomsActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void messageSentInACourseRoomIsListedThere() throws InterruptedException {
        // The server's configuration turns the chat rooms on; the chat database holds one room.
        rule.configure("{\"basic\":{},\"quiz\":{},\"advertisment\":{},\"social\":{},\"test\":{},"
                + "\"paidCourse\":{},\"course\":{\"ENABLE_CHAT_ROOM\":\"1\"}}");
        Map<String, Object> room = new HashMap<>();
        room.put("id", "gd1");
        room.put("name", "SSC GD batch room");
        FirebaseDatabase.getInstance().getReference("chat_rooms").child("gd1").setValue(room);

        MyCourseActivity course = MainFlow.openCourse();
        shadowOf(Looper.getMainLooper()).idle();
        View button = course.purchasedCourseFragment.binding.chatRoomButton;
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals(FolderCourseChatRoomsActivity.class.getName(), next.getComponent().getClassName());

        FolderCourseChatRoomsActivity rooms = Robolectric.buildActivity(FolderCourseChatRoomsActivity.class, next).setup().get();
        List<String> texts = MainFlow.waitForText(rooms, "SSC GD batch room");
        assertTrue(texts.contains("SSC GD batch room"));
        RecyclerView roomList = rooms.findViewById(R.id.chat_list);
        MainFlow.row(roomList, 0).itemView.performClick();
        Intent open = shadowOf(rooms).getNextStartedActivity();
        assertEquals(FolderCourseChatActivity.class.getName(), open.getComponent().getClassName());

        FolderCourseChatActivity chat = Robolectric.buildActivity(FolderCourseChatActivity.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.chat_input)).setText("When is the next mock?");
        chat.findViewById(R.id.chat_send).performClick();
        assertTrue(MainFlow.waitForText(chat, "When is the next mock?").contains("When is the next mock?"));

        // the message is kept in the room: opening it again shows it
        FolderCourseChatActivity again = Robolectric.buildActivity(FolderCourseChatActivity.class, open).setup().get();
        assertTrue(MainFlow.waitForText(again, "When is the next mock?").contains("When is the next mock?"));
    }
}
