package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.ui.MainFlow;

import com.appx.core.model.NavDrawerType;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer's help chat opens the user's chat with the institute; a sent message stays in it. */
@RunWith(RobolectricTestRunner.class)
public class AdminUserChatActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void helpChatKeepsTheUsersMessage() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        MainFlow.tapDrawer(main, NavDrawerType.HELP_CHAT);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AdminUserChatActivity.class.getName(), open.getComponent().getClassName());

        AdminUserChatActivity chat = Robolectric.buildActivity(AdminUserChatActivity.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.chat_input)).setText("My payment is stuck");
        chat.findViewById(R.id.chat_send).performClick();
        assertTrue(MainFlow.waitForText(chat, "My payment is stuck").contains("My payment is stuck"));

        AdminUserChatActivity again = Robolectric.buildActivity(AdminUserChatActivity.class, open).setup().get();
        assertTrue(MainFlow.waitForText(again, "My payment is stuck").contains("My payment is stuck"));
    }
}
