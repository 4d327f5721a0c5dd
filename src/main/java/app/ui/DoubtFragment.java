package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.defence.zone.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickHandler;
import app.adapter.DoubtCommentAdapter;
import app.callback.DoubtListView;
import app.listeners.ActionDispatcher;
import app.listeners.ClickDispatcher7;
import app.listeners.DispatchAdapter;
import app.util.AppUtils;

/**
 * A doubt (the one stored under "DOUBT") and its comments. The user comments with text, a photo
 * (camera or gallery, cropped) and an audio file below 5 MB; deletes an own comment; plays a
 * comment's audio.
 */
public class DoubtFragment extends BaseFragment implements DoubtListView, DoubtCommentAdapter.CommentListener {
    public static final int DEFAULT_VALUE = 0;
    public DoubtListDataModel doubt;
    /** Where the camera writes the photo. */
    public String takePhotoPath;
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<Intent> audioLauncher;
    private ActivityResultLauncher<String> cameraPermission;
    private ActivityResultLauncher<Uri> takePicture;
    private ActivityResultLauncher<Intent> galleryLauncher;
    private CustomDoubtsViewModel viewModel;
    private final List<DoubtCommentDataModel> comments = new ArrayList<>();
    private DoubtCommentAdapter adapter;
    private View root;
    /** What goes with the next comment: the cropped photo, Base64-encoded, and the picked audio. */
    private String encodedImage = "";
    private Uri audioUri;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DispatchAdapter(this, 2));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), (ActivityResultCallback) new TaggedCallbackDispatcher(this, 13));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(this, 7));
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (!granted) {
                Toast.makeText(requireContext(), "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
            }
        });
        audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getData().getData() != null) audioPicked(result.getData().getData());
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_doubt, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        doubt = new Gson().fromJson(preferences.getString("DOUBT", null), DoubtListDataModel.class);
        ((TextView) view.findViewById(R.id.doubt_user)).setText(doubt.getUserName());
        ((TextView) view.findViewById(R.id.doubt_text)).setText(doubt.getDoubt());
        ImageView image = view.findViewById(R.id.doubt_image);
        if (!AppUtils.isEmpty(doubt.getImage())) {
            image.setVisibility(View.VISIBLE);
            AppUtils.loadImage(requireContext(), image, doubt.getImage());
            image.setOnClickListener(new ClickDispatcher7(this, 16));
        }
        adapter = new DoubtCommentAdapter(comments, this);
        RecyclerView list = view.findViewById(R.id.comments_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        view.findViewById(R.id.comment_attach).setOnClickListener(new ClickHandler(this, 6));
        view.findViewById(R.id.comment_send).setOnClickListener(v -> sendComment());
        viewModel.getDoubtComments(this, doubt.getId());
    }

    /** Camera in the attach dialog: takes a photo, asking for the camera first. */
    public void takePhoto() {
        if (!AppUtils.hasCameraPermission(requireActivity())) {
            cameraPermission.launch("android.permission.CAMERA");
            return;
        }
        try {
            File file = AppUtils.createImageFile(requireContext());
            takePhotoPath = file.getAbsolutePath();
            takePicture.launch(FileProvider.getUriForFile(requireContext(),
                    requireContext().getApplicationContext().getPackageName() + ".provider", file));
        } catch (IOException e) {
            Toast.makeText(requireContext(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
        }
    }

    /** Gallery in the attach dialog: picks a photo, asking for storage first. */
    public void pickImage() {
        if (AppUtils.hasStoragePermission(requireActivity())) {
            galleryLauncher.launch(Intent.createChooser(new Intent(Intent.ACTION_PICK).setType("image/*"),
                    AppUtils.getString(R.string.select_image)));
        } else {
            AppUtils.requestStoragePermission(storagePermission);
        }
    }

    private void audioPicked(Uri uri) {
        long size = 0;
        String name = null;
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        }
        if (size > 5242880) {
            Toast.makeText(requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
            return;
        }
        audioUri = uri;
        TextView audio = root.findViewById(R.id.comment_audio);
        audio.setText(name);
        audio.setVisibility(View.VISIBLE);
    }

    /** The cropper's answer (request 203): the photo goes with the next comment. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            Uri photo = com.theartofdev.edmodo.cropper.d_2.a(data).b;
            try (InputStream stream = requireContext().getContentResolver().openInputStream(photo)) {
                encodedImage = AppUtils.encodeBitmap(BitmapFactory.decodeStream(stream));
            } catch (IOException e) {
                Toast.makeText(requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                return;
            }
            ImageView preview = root.findViewById(R.id.comment_image);
            preview.setImageURI(photo);
            preview.setVisibility(View.VISIBLE);
        }
    }

    private void sendComment() {
        String text = ((EditText) root.findViewById(R.id.comment_input)).getText().toString().trim();
        if (text.isEmpty() && encodedImage.isEmpty() && audioUri == null) {
            Toast.makeText(requireContext(), R.string.enter_comment_first, Toast.LENGTH_SHORT).show();
            return;
        }
        String audioUrl = "";
        if (audioUri != null) {
            try {
                audioUrl = new ViewModelProvider(this).get(ImageHelperViewModel.class).uploadFile(audioUri);
            } catch (IOException e) {
                Toast.makeText(requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        viewModel.addDoubtComment(this, doubt.getId(), text, encodedImage, audioUrl);
    }

    /** The comment was posted: the form clears and the comments reload. */
    @Override
    public void hideDoubtComments() {
        ((EditText) root.findViewById(R.id.comment_input)).setText("");
        encodedImage = "";
        audioUri = null;
        root.findViewById(R.id.comment_image).setVisibility(View.GONE);
        root.findViewById(R.id.comment_audio).setVisibility(View.GONE);
        viewModel.getDoubtComments(this, doubt.getId());
    }

    @Override
    public void showDoubtComments(List<DoubtCommentDataModel> list) {
        comments.clear();
        if (list != null) comments.addAll(list);
        adapter.notifyDataSetChanged();
        root.findViewById(R.id.comments_empty).setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A comment was deleted (false: done): confirm and reload. */
    @Override
    public void setDoubtListLoading(boolean loading) {
        if (!loading) {
            Toast.makeText(requireContext(), R.string.g_comment_deleted, Toast.LENGTH_SHORT).show();
            viewModel.getDoubtComments(this, doubt.getId());
        }
    }

    @Override
    public void showDoubtMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDoubtList(List<DoubtListDataModel> doubts) {
    }

    @Override
    public void showDoubtExams(List<DoubtExamDataModel> exams) {
    }

    @Override
    public void showTeachers(List<TeacherModel> teachers) {
    }

    /** Delete icon of the user's own comment. */
    @Override
    public void onCommentClicked(String commentId) {
        viewModel.removeDoubtComment(this, commentId);
    }

    /** A comment's audio plays in the player. */
    @Override
    public void playAudio(AllRecordModel record) {
        viewModel.setSelectedRecordVideo(record);
        startActivity(new Intent(requireContext(), StreamingActivity.class));
    }
}
