package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FolderCourseChatRoomModel;

import java.util.List;

/** The chat rooms by name; a tap opens the room through the listener. */
public final class ChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<FolderCourseChatRoomModel> rooms;
    public final ChatRoomListener listener;

    public interface ChatRoomListener {
        void openChatRoom(FolderCourseChatRoomModel room);
    }

    public ChatRoomAdapter(List<FolderCourseChatRoomModel> rooms, ChatRoomListener listener) {
        this.rooms = rooms;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderCourseChatRoomModel room = rooms.get(position);
        ((TextView) holder.itemView).setText(room.getName());
        holder.itemView.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, room, 11));
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }
}
