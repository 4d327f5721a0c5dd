package com.appx.core.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AdapterFolderCourseChatModel;
import com.defence.zone.R;

import app.adapter.ClickDispatcher;
import app.adapter.DispatchingClickListener;
import app.util.AppUtils;

/**
 * A message of a course chat room (chat_message_item): who wrote it, its text and its attachment
 * (a_5). A picture is shown in place; a tap on the message or the attachment opens a pdf, video
 * or audio attachment.
 */
public class CustomIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    /** The attachment. */
    public final View a_5;
    final TextView user;
    final TextView text;
    final ImageView image;
    final TextView file;

    public CustomIncomingMessageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item, parent, false));
        a_5 = itemView.findViewById(R.id.message_attachment);
        user = itemView.findViewById(R.id.message_user);
        text = itemView.findViewById(R.id.message_text);
        image = itemView.findViewById(R.id.message_image);
        file = itemView.findViewById(R.id.message_file);
    }

    public void bind(AdapterFolderCourseChatModel message) {
        show(message.getUserName(), message.getUserComment(), message.getType(), message.getUrl());
        if (image.getVisibility() == View.VISIBLE) {
            AppUtils.loadImage(itemView.getContext(), image, message.getUrl());
        }
        a_5.setOnClickListener(new DispatchingClickListener(message, this, 18));
        itemView.setOnClickListener(new ClickDispatcher(this, -1));
    }

    /** Shows the message; the picture view is visible (still to be loaded) when the attachment is one. */
    void show(String userName, String comment, String type, String url) {
        user.setText(userName);
        text.setText(comment);
        text.setVisibility(AppUtils.isEmpty(comment) ? View.GONE : View.VISIBLE);
        boolean attached = !AppUtils.isEmpty(type) && !AppUtils.isEmpty(url);
        a_5.setVisibility(attached ? View.VISIBLE : View.GONE);
        boolean picture = attached && "image".equalsIgnoreCase(type);
        image.setVisibility(picture ? View.VISIBLE : View.GONE);
        file.setVisibility(attached && !picture ? View.VISIBLE : View.GONE);
        file.setText(attached ? type.toUpperCase(java.util.Locale.ROOT) : "");
    }
}
