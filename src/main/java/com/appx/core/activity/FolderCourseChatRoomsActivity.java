package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.defence.zone.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ChatRoomAdapter;
import app.listeners.CheckoutActivity;

/**
 * The course chat rooms kept in the chat database (extra "isFolder": those of folder courses);
 * a room opens FolderCourseChatActivity.
 */
public class FolderCourseChatRoomsActivity extends CheckoutActivity implements ChatRoomAdapter.ChatRoomListener, ValueEventListener {
    private final List<FolderCourseChatRoomModel> rooms = new ArrayList<>();
    private ChatRoomAdapter adapter;
    private FirebaseViewModel firebaseViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ((TextView) findViewById(R.id.chat_title)).setText(R.string.g_chat_rooms);
        findViewById(R.id.chat_input_bar).setVisibility(View.GONE);
        adapter = new ChatRoomAdapter(rooms, this);
        RecyclerView list = findViewById(R.id.chat_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        firebaseViewModel.addChatListener(getIntent().getBooleanExtra("isFolder", false) ? "folder_chat_rooms" : "chat_rooms", this);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        rooms.clear();
        for (DataSnapshot room : snapshot.getChildren()) {
            rooms.add(room.getValue(FolderCourseChatRoomModel.class));
        }
        adapter.notifyDataSetChanged();
        TextView empty = findViewById(R.id.chat_empty);
        empty.setText(R.string.g_no_chat_rooms);
        empty.setVisibility(rooms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        showError(error.getMessage());
    }

    @Override
    public void openChatRoom(FolderCourseChatRoomModel room) {
        startActivity(new Intent(this, FolderCourseChatActivity.class).putExtra("room", room));
    }

    @Override
    public void onDestroy() {
        firebaseViewModel.removeLiveChatListener(this);
        super.onDestroy();
    }
}
