package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.EncryptedRecordModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The videos saved on the device, listed in the player; a tap plays one there. */
public final class StreamingFragment extends Fragment {
    /** The player screen that plays the video picked. */
    public interface StreamingListener {
    }

    public StreamingListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (StreamingListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<EncryptedRecordModel> saved = new ArrayList<>();
        List<String> names = new ArrayList<>();
        NewDownloadViewModel downloads = new ViewModelProvider(requireActivity()).get(NewDownloadViewModel.class);
        for (NewDownloadModel download : downloads.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST")) {
            if (download.getSavedPath() != null && new File(download.getSavedPath()).exists()) {
                saved.add(new EncryptedRecordModel(download.getSavedPath()));
                names.add(download.getName());
            }
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(names.get(position));
                holder.itemView.setOnClickListener(new ActionClickListener(StreamingFragment.this, saved.get(position), 4));
            }

            @Override
            public int getItemCount() {
                return saved.size();
            }
        });
        return list;
    }
}
