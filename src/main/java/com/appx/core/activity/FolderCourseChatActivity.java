package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.defence.zone.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.CheckoutActivity;
import app.listeners.DispatchAdapter;
import app.util.AppUtils;

/**
 * A course chat room (extra "room"): its messages, newest last, with a text box and a photo picker.
 * A picked photo is uploaded and, once stored (LAST_UPLOADED_IMAGE), sent as an image message.
 */
public class FolderCourseChatActivity extends CheckoutActivity implements ValueEventListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    static final String LAST_UPLOADED_IMAGE = "LAST_UPLOADED_IMAGE";
    public ImageHelperViewModel imageHelperViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The database node of the messages. */
    protected String node;
    protected final List<DataSnapshot> messages = new ArrayList<>();
    private RecyclerView list;
    private ActivityResultLauncher<Intent> photoPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        photoPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchAdapter(this, 1));
        node = openChat((TextView) findViewById(R.id.chat_title));
        list = findViewById(R.id.chat_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<CustomIncomingMessageViewHolder>() {
            @NonNull
            @Override
            public CustomIncomingMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull CustomIncomingMessageViewHolder holder, int position) {
                bindHolder(holder, messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        findViewById(R.id.chat_send).setOnClickListener(view -> {
            EditText input = findViewById(R.id.chat_input);
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                send(text, "", "");
                input.setText("");
            }
        });
        findViewById(R.id.chat_attach).setOnClickListener(view -> photoPicker.launch(
                Intent.createChooser(new Intent(Intent.ACTION_PICK).setType("image/*"), getString(R.string.select_image))));
        preferences.registerOnSharedPreferenceChangeListener(this);
        firebaseViewModel.addChatListener(node, this);
    }

    /** Shows the room's name and gives the node of its messages. */
    protected String openChat(TextView title) {
        FolderCourseChatRoomModel room = (FolderCourseChatRoomModel) getIntent().getSerializableExtra("room");
        title.setText(room.getName());
        return "chat_messages/" + room.getId();
    }

    protected CustomIncomingMessageViewHolder createHolder(ViewGroup parent) {
        return new CustomIncomingMessageViewHolder(parent);
    }

    protected void bindHolder(CustomIncomingMessageViewHolder holder, DataSnapshot message) {
        holder.bind(message.getValue(AdapterFolderCourseChatModel.class));
    }

    /** Adds a message from the user: text, and the type and address of an attachment, if any. */
    protected void send(String text, String type, String url) {
        Map<String, Object> message = new HashMap<>();
        message.put("userId", userSession.getUserId());
        message.put("userName", userSession.getName());
        message.put("userComment", text);
        message.put("type", type);
        message.put("url", url);
        message.put("postedAt", hf.n_2.a);
        firebaseViewModel.sendChatMessage(node, message);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        messages.clear();
        for (DataSnapshot message : snapshot.getChildren()) messages.add(message);
        list.getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) list.scrollToPosition(messages.size() - 1);
        findViewById(R.id.chat_empty).setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        showError(error.getMessage());
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (LAST_UPLOADED_IMAGE.equals(key) && !AppUtils.isEmpty(prefs.getString(key, ""))) {
            send("", "image", prefs.getString(key, ""));
        }
    }

    @Override
    public void onDestroy() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        firebaseViewModel.removeLiveChatListener(this);
        super.onDestroy();
    }
}
