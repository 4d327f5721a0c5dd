package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.defence.zone.R;

import java.util.Arrays;
import java.util.regex.Pattern;

import app.config.AppConfig;
import app.dispatch.CallbackRouter;
import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import callbacks.MultiCallback;

/**
 * Sign up with the extra fields (address, additional info, remarks) and an optional photo taken with
 * the camera (then cropped) or picked from the gallery.
 */
public class SignUpWithExtraFieldsActivity extends CheckoutActivity {
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_FLAG = 0;
    /** Request code of the photo crop. */
    static final int CROP_REQUEST = 203;

    public final Pattern passwordPattern = ChangePasswordActivity.PASSWORD_PATTERN;
    public Views binding;
    public OptionViews optionsBinding;
    public Dialog imageDialog;
    public AuthenticationViewModel authenticationViewModel;
    /** The photo chosen (cropped or picked), or null. */
    public Uri imageUri;
    /** Where the camera writes the photo being taken. */
    public String currentPhotoPath;
    public String takePhotoPath;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<String> pickImage;

    public static final class Views {
        public final RelativeLayout root;
        public final EditText nameInput;
        public final EditText phoneInput;
        public final EditText emailInput;
        public final EditText passwordInput;
        public final EditText addressInput;
        public final EditText districtInput;
        public final Spinner stateSpinner;
        public final EditText additionalInfoInput;
        public final EditText remarksInput;
        public final ImageView photo;
        public final CheckBox termsCheckBox;
        public final ProgressBar progressBar;
        public final Button signUpButton;

        Views(RelativeLayout root) {
            this.root = root;
            nameInput = root.findViewById(R.id.sign_up_name);
            phoneInput = root.findViewById(R.id.sign_up_phone);
            emailInput = root.findViewById(R.id.sign_up_email);
            passwordInput = root.findViewById(R.id.sign_up_password);
            addressInput = root.findViewById(R.id.sign_up_address);
            districtInput = root.findViewById(R.id.sign_up_district);
            stateSpinner = root.findViewById(R.id.sign_up_state);
            additionalInfoInput = root.findViewById(R.id.sign_up_additional_info);
            remarksInput = root.findViewById(R.id.sign_up_remarks);
            photo = root.findViewById(R.id.sign_up_photo);
            termsCheckBox = root.findViewById(R.id.sign_up_terms);
            progressBar = root.findViewById(R.id.sign_up_progress);
            signUpButton = root.findViewById(R.id.sign_up_button);
        }
    }

    /** The photo source dialog: camera (imageView) or gallery (webView). */
    public static final class OptionViews {
        public final View imageView;
        public final View webView;

        OptionViews(View content) {
            imageView = content.findViewById(R.id.photo_camera);
            webView = content.findViewById(R.id.photo_gallery);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        binding = new Views(findViewById(R.id.sign_up_root));
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        for (int id : new int[] {R.id.sign_up_address, R.id.sign_up_additional_info, R.id.sign_up_remarks,
                R.id.sign_up_photo, R.id.sign_up_photo_button, R.id.sign_up_terms_link}) {
            findViewById(id).setVisibility(View.VISIBLE);
        }
        for (int id : new int[] {R.id.sign_up_referral, R.id.sign_up_google}) {
            findViewById(id).setVisibility(View.GONE);
        }
        binding.districtInput.setVisibility(AppConfig.isDistrictEnabled() ? View.VISIBLE : View.GONE);
        binding.stateSpinner.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
        binding.stateSpinner.setAdapter(new android.widget.ArrayAdapter<>(this, R.layout.spinner_item,
                Arrays.asList(getResources().getStringArray(R.array.c_states))));
        View options = getLayoutInflater().inflate(R.layout.dialog_photo_source, null, false);
        optionsBinding = new OptionViews(options);
        imageDialog = new Dialog(this);
        imageDialog.setContentView(options);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackRouter(this, 6));
        com.amplifyframework.devmenu.TaggedCallbackDispatcher storageResult = new com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 6);
        readStoragePermission = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), storageResult::b);
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new MultiCallback(this, 3));
        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) showPhoto(uri);
        });
        binding.signUpButton.setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(this, 19));
        findViewById(R.id.sign_up_photo_button).setOnClickListener(new ClickDispatcher2(this, 20));
        findViewById(R.id.sign_up_terms_link).setOnClickListener(new ClickDispatcher4(this, 18));
        findViewById(R.id.sign_up_support).setOnClickListener(new ActivityClickListener(this, 21));
        findViewById(R.id.sign_up_sign_in).setOnClickListener(v -> {
            startActivity(new Intent(this, SignInActivity.class));
            finish();
        });
        findViewById(R.id.sign_up_back).setOnClickListener(v -> onBackPressed());
    }

    void showPhoto(Uri uri) {
        imageUri = uri;
        binding.photo.setImageURI(uri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CROP_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            showPhoto(data.getData());
        }
    }

    /** Signing up failed: the form can be sent again. */
    public void onSignUpFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
