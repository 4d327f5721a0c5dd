package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.defence.zone.R;

import app.adapter.ClickDispatcher;
import app.adapter.ClickHandler;
import app.binding.VideoDoubtBinding;
import app.dispatch.CallbackRouter;
import callbacks.MultiCallback;

/**
 * The "Video doubts" tab of a bought course: a photo of the doubt is taken or picked, cropped and
 * uploaded (the photo picker), once the course is bought.
 */
public class PhotoUploadFragment extends ImagePickerFragment {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picked photo goes to the cropper (CallbackRouter case 11).
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new CallbackRouter(this, 11));
        // The storage permission's answer (TaggedCallbackDispatcher's default permission case).
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new TaggedCallbackDispatcher(this, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.gallery.setOnClickListener(new ClickDispatcher(this, 27));
        // A long press on the picker shows how a video doubt is posted.
        binding.pickerLayout.setOnLongClickListener(v -> {
            new ClickHandler(this, 22).onClick(v);
            return true;
        });
        return view;
    }

    /** Below the picker: the user's doubts asked with a photo; a row opens its answer (VideoDoubtBinding). */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.video_doubts_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        new ViewModelProvider(this).get(CustomDoubtsViewModel.class).getUserVideoDoubts(doubts -> {
            list.setVisibility(doubts.isEmpty() ? View.GONE : View.VISIBLE);
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    VideoDoubtBinding row = VideoDoubtBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    row.root.setTag(row);
                    return new RecyclerView.ViewHolder(row.root) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((VideoDoubtBinding) holder.itemView.getTag()).bind(doubts.get(position));
                }

                @Override
                public int getItemCount() {
                    return doubts.size();
                }
            });
        });
    }

    /** A photo taken with the camera is scaled and cropped (MultiCallback's photo-upload case). */
    @Override
    @SuppressWarnings("unchecked")
    protected ActivityResultCallback<Boolean> photoTakenResult() {
        return new MultiCallback(this, 13);
    }
}
