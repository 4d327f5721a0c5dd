package com.appx.core.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.defence.zone.R;
import com.google.firebase.database.DataSnapshot;

/** The help chat between the user and the institute, kept under the user's id in the chat database. */
public class AdminUserChatActivity extends FolderCourseChatActivity {

    @Override
    protected String openChat(TextView title) {
        title.setText(R.string.g_help_chat);
        return "admin_chat/" + userSession.getUserId();
    }

    @Override
    protected CustomIncomingMessageViewHolder createHolder(ViewGroup parent) {
        return new AdminChatIncomingMessageViewHolder(parent, new TaggedCallbackDispatcher(this, 0));
    }

    @Override
    protected void bindHolder(CustomIncomingMessageViewHolder holder, DataSnapshot message) {
        ((AdminChatIncomingMessageViewHolder) holder).bind(message.getValue(AUUIChatModel.class));
    }
}
