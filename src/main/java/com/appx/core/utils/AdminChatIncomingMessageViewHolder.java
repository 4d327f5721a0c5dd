package com.appx.core.utils;

import android.view.View;
import android.view.ViewGroup;

import com.appx.core.model.AUUIChatModel;

import app.adapter.ClickDispatcher;
import app.adapter.DispatchingClickListener;

/** A message of the help chat with the institute; pictures come through the chat's image loader. */
public final class AdminChatIncomingMessageViewHolder extends CustomIncomingMessageViewHolder {
    private final i6.c_2 imageLoader;

    public AdminChatIncomingMessageViewHolder(ViewGroup parent, i6.c_2 imageLoader) {
        super(parent);
        this.imageLoader = imageLoader;
    }

    public void bind(AUUIChatModel message) {
        show(message.getUserName(), message.getUserComment(), message.getType(), message.getUrl());
        if (image.getVisibility() == View.VISIBLE) {
            imageLoader.c(image, message.getUrl());
        }
        a_5.setOnClickListener(new DispatchingClickListener(message, this, 17));
        itemView.setOnClickListener(new ClickDispatcher(this, 28));
    }
}
