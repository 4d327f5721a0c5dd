/*
 * Builds the help screen, where a user picks an issue, writes the problem and can attach a photo
 * from the camera or the gallery, with support contacts shown according to remote config.
 * onCreateView checks each required child view and wraps them in a binding. onViewCreated then
 * fills the issue spinner, wires the click listeners and prefills name, email and phone from the
 * user session. An image comes in through showImageChooser or openCamera and reaches
 * onActivityResult, which decodes it, rotates it by imageRotation, shows it and stores it as a
 * Base64 JPEG in encodedImage. onRequestPermissionsResult goes on to the chooser or the camera
 * once a permission answer arrives.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ClickDispatcher;
import app.adapter.ClickHandler;
import app.adapter.DiscountClickListener;
import app.adapter.HelpCallClickListener;
import app.binding.DownloadItemBinding;
import app.callback.ScoreView;
import app.config.AppConfig;
import app.listeners.ClickDispatcher7;
import app.logging.Logger;
import app.common.EqualityUtils;
import app.view.ViewFinder;
import com.appx.core.viewmodel.HelpViewModel;
import com.defence.zone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements ScoreView. binding is set in onCreateView, and must exist before onViewCreated or
 * onActivityResult touch any view.
 */
public class HelpFragment extends BaseFragment implements ScoreView {

    /**
     * Null until onCreateView succeeds; every other method reaches the views through it.
     */
    public DownloadItemBinding binding;
    /**
     * The image-source dialog from showImageChooser; each call builds a new one and replaces this
     * reference.
     */
    public Dialog chooserDialog;
    public ProgressDialog progressDialog2;
    /**
     * The file Uri that openCamera hands to the camera. When it is non-null, onActivityResult uses
     * it in place of the Uri in the result data, for either request code.
     */
    public Uri imageUri;
    /**
     * Read from the "paymentFailed" argument. When true, the spinner opens on the first real issue
     * instead of the prompt.
     */
    public boolean paymentFailed;
    public HelpViewModel viewModel = null;

    /**
     * Spinner entries: index 0 is the select_issue prompt, followed by the issue_list string
     * array.
     */
    public final ArrayList<String> issueList = new ArrayList<>();
    /**
     * Empty until an image is decoded; after that, the Base64 text of the JPEG on a single line.
     */
    public String encodedImage = "";
    /**
     * Set to this in onViewCreated.
     */
    public HelpFragment fragment;
    /**
     * Degrees applied to the decoded bitmap. openCamera sets it, and onActivityResult sets it again
     * from the captured photo, to 0, 90, 180 or 270.
     */
    public int imageRotation = 0;

    /**
     * Inflates fragment_help and looks up each required child in a fixed order, stopping at the
     * first one that is missing.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_help, container, false);
        // id always holds the view being looked up. If the phone field were missing, for example,
        // the exception at the end would name R.id.phone.
        int id = R.id.app_tutorial;
        TextView appTutorial = (TextView) ViewFinder.findChildViewById(view, R.id.app_tutorial);
        if (appTutorial != null) {
            id = R.id.call;
            TextView call = (TextView) ViewFinder.findChildViewById(view, R.id.call);
            if (call != null) {
                id = R.id.email;
                EditText email = (EditText) ViewFinder.findChildViewById(view, R.id.email);
                if (email != null) {
                    id = com.razorpay.R.id.image;
                    ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                    if (image != null) {
                        id = R.id.issue_spinner;
                        Spinner issueSpinner = (Spinner) ViewFinder.findChildViewById(view, R.id.issue_spinner);
                        if (issueSpinner != null) {
                            id = R.id.name;
                            EditText name = (EditText) ViewFinder.findChildViewById(view, R.id.name);
                            if (name != null) {
                                id = R.id.new_image;
                                CircleImageView newImage = (CircleImageView) ViewFinder.findChildViewById(view, R.id.new_image);
                                if (newImage != null) {
                                    id = R.id.phone;
                                    EditText phone = (EditText) ViewFinder.findChildViewById(view, R.id.phone);
                                    if (phone != null) {
                                        id = R.id.problem;
                                        EditText problem = (EditText) ViewFinder.findChildViewById(view, R.id.problem);
                                        if (problem != null) {
                                            id = R.id.submit_issue;
                                            LinearLayout submitIssue = (LinearLayout) ViewFinder.findChildViewById(view, R.id.submit_issue);
                                            if (submitIssue != null) {
                                                id = R.id.telegram_support;
                                                LinearLayout telegramSupport = (LinearLayout) ViewFinder.findChildViewById(view, R.id.telegram_support);
                                                if (telegramSupport != null) {
                                                    id = R.id.upload_image;
                                                    LinearLayout uploadImage = (LinearLayout) ViewFinder.findChildViewById(view, R.id.upload_image);
                                                    if (uploadImage != null) {
                                                        id = R.id.whatsapp_support;
                                                        LinearLayout whatsappSupport = (LinearLayout) ViewFinder.findChildViewById(view, R.id.whatsapp_support);
                                                        if (whatsappSupport != null) {
                                                            // The cast assumes the top view of fragment_help is
                                                            // a ScrollView; any other type throws
                                                            // ClassCastException here.
                                                            ScrollView root = (ScrollView) view;
                                                            binding = new DownloadItemBinding(root, appTutorial, call, email, image, issueSpinner,
                                                                    name, newImage, phone, problem, submitIssue, telegramSupport,
                                                                    uploadImage, whatsappSupport);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs after onCreateView, so binding is set. The spinner adapter must be in place before
     * paymentFailed can select row 1.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the ViewModel lasts as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        // Lets a file:// Uri be handed to the camera app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A VmPolicy built with no options enables no checks. setVmPolicy replaces the policy for
        // the whole process, not only for this screen.
        StrictMode.setVmPolicy(builder.build());
        fragment = this;
        // With no arguments, paymentFailed keeps its default of false; a failed read also falls
        // back to false.
        if (getArguments() != null) {
            try {
                paymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception e) {
                e.printStackTrace();
                paymentFailed = false;
            }
        }
        // Both previews stay hidden until onActivityResult has a decoded bitmap. Only newImage is
        // made visible then; image just holds the bitmap that is read back for encoding.
        binding.image.setVisibility(View.GONE);
        ((CircleImageView) binding.newImage).setVisibility(View.GONE);
        progressDialog2 = new ProgressDialog(getActivity());
        // Cleared first because onViewCreated can run again when the view is recreated, and the
        // field would otherwise collect duplicate entries.
        issueList.clear();
        issueList.add(getActivity().getResources().getString(R.string.select_issue));
        issueList.addAll(Arrays.asList(getResources().getStringArray(R.array.issue_list)));
        // Row 0 is the prompt. isEnabled makes it unselectable in the drop-down, and
        // getDropDownView paints it in the hint color and every other row in dark blue.
        final ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, issueList) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(getActivity().getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(getActivity().getResources().getColor(R.color.dark_blue));
                }
                return view;
            }
        };
        // The same item layout serves the closed spinner and its drop-down rows. getDropDownView
        // casts each row to TextView, so spinner_item must be a TextView.
        categoryAdapter.setDropDownViewResource(R.layout.spinner_item);
        ((Spinner) binding.issueSpinner).setAdapter(categoryAdapter);

        // Row 1 is the first entry of issue_list, because row 0 is the prompt.
        if (paymentFailed) {
            ((Spinner) binding.issueSpinner).setSelection(1);
        }

        binding.submitIssue.setOnClickListener(new HelpOptionClickListener(this, DEFAULT_INDEX));
        binding.uploadImage.setOnClickListener(new HelpClickListener(this, 6));
        // Each of these four entries is shown only when the config is loaded and its flag equals
        // "1". If the config is not loaded, all four are hidden, and the && keeps getConfig from
        // being called at all.
        binding.whatsappSupport.setVisibility(AppConfig.isConfigLoaded() && EqualityUtils.areEqual("1", AppConfig.getConfig().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT()) ? View.VISIBLE : View.GONE);
        binding.telegramSupport.setVisibility(AppConfig.isConfigLoaded() && EqualityUtils.areEqual("1", AppConfig.getConfig().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT()) ? View.VISIBLE : View.GONE);
        binding.appTutorial.setVisibility(AppConfig.isConfigLoaded() && EqualityUtils.areEqual("1", AppConfig.getConfig().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT()) ? View.VISIBLE : View.GONE);
        binding.call.setVisibility(AppConfig.isConfigLoaded() && EqualityUtils.areEqual("1", AppConfig.getConfig().getSocial().getCALL_US_IN_HELP_FRAGMENT()) ? View.VISIBLE : View.GONE);
        // Listeners are attached even to hidden entries. A GONE view takes no clicks, so they act
        // only once the entry is shown.
        binding.whatsappSupport.setOnClickListener(new ClickDispatcher(this, 14));
        binding.telegramSupport.setOnClickListener(new ClickDispatcher7(this, 20));
        binding.call.setOnClickListener(new HelpCallClickListener(this, 18));
        binding.appTutorial.setOnClickListener(new DiscountClickListener(this, 8));

        ((EditText) binding.name).setText(userSession.getName());
        ((EditText) binding.email).setText(userSession.getEmail());
        ((EditText) binding.phone).setText(userSession.getPhone());
    }

    /**
     * Inflates dialog_choose_image and checks its camera and gallery options the same way
     * onCreateView does. It then shows them in an untitled dialog with a transparent window
     * background. onRequestPermissionsResult calls this once permission request 10011 is granted.
     */
    public final void showImageChooser() {
        LinearLayout content = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_image, null, false);
        int id = R.id.choose_image_camera;
        TextView camera = (TextView) ViewFinder.findChildViewById(content, R.id.choose_image_camera);
        if (camera != null) {
            id = R.id.choose_image_gallery;
            TextView gallery = (TextView) ViewFinder.findChildViewById(content, R.id.choose_image_gallery);
            if (gallery != null) {
                chooserDialog = new Dialog(getActivity());
                // requestWindowFeature has to come before setContentView, or the dialog throws.
                chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                chooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                chooserDialog.setContentView(content);
                chooserDialog.show();
                camera.setOnClickListener(new ClickHandler(this, 9));
                gallery.setOnClickListener(new HelpOptionClickListener(this, 1));
                return;
            }
        }
        // Reached only when the camera or gallery option is missing from the dialog layout; the
        // message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(id)));
    }

    /**
     * Proceeds only when external storage is mounted. It then points the camera at issue.jpg in
     * the storage root and starts the capture with request code 1888; otherwise it shows the
     * no_activity_found toast. imageUri is cleared first, so a skipped launch leaves no earlier
     * file Uri for onActivityResult to pick up.
     */
    public final void openCamera() {
        imageUri = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && !Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Every capture uses the same path, so each new photo overwrites the one before it.
            File photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "issue.jpg");
            imageRotation = 0;
            try {
                // Reads the orientation of whatever issue.jpg holds before this capture. If the
                // file does not exist, the constructor throws IOException and imageRotation stays
                // 0.
                ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // ROTATE_90, ROTATE_180 and ROTATE_270 map to 90, 180 and 270 degrees. Any other
                // value, including NORMAL and the flipped variants, gives 0.
                switch (rotation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        imageRotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        imageRotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        imageRotation = 270;
                        break;
                    default:
                        imageRotation = 0;
                }
                Logger.log("Rotate Choose  : %s", imageRotation);
            } catch (IOException e) {
                Logger.log("Rotation Error :%s", e.getMessage());
                e.printStackTrace();
            }
            // EXTRA_OUTPUT makes the camera write the full-size picture to this file instead of
            // returning a thumbnail in the result Intent.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = Uri.fromFile(photoFile);
            // 1888 is the request code onActivityResult checks to recognise the result of this
            // capture.
            startActivityForResult(cameraIntent, 1888);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only for request codes 1888 and 1 with RESULT_OK; any other result is just logged. For
     * code 1 the bitmap is rotated by whatever imageRotation already holds. For 1888 the rotation
     * is first read again from the new file. The bitmap is then shown in newImage and re-encoded
     * into encodedImage.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hidden again on every result; only newImage is ever made visible below.
        binding.image.setVisibility(View.GONE);
        Logger.log("onActivityResult");
        if ((requestCode == 1888 || requestCode == 1) && resultCode == Activity.RESULT_OK) {
            Uri image_uri = null;
            // Code 1 takes its Uri from the returned Intent. For 1888 the camera wrote to
            // imageUri, so the result data is not read.
            if (data != null && requestCode == 1) {
                image_uri = data.getData();
            } else {
                Logger.log("Image Null");
            }
            if (imageUri != null) {
                image_uri = imageUri;
            } else {
                Logger.log("Image Null 2");
            }
            if (requestCode == 1888 && imageUri != null) {
                try {
                    // getPath gives a plain file path here, which works because openCamera built
                    // imageUri with Uri.fromFile.
                    int orientation = new ExifInterface(imageUri.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // Example: ORIENTATION_ROTATE_90 gives 90, so a 4000x3000 decode comes out
                    // 3000x4000 after createBitmap.
                    imageRotation = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                            : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                            : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                } catch (IOException e) {
                    // An unreadable file resets the rotation to 0 instead of keeping the value
                    // openCamera set.
                    imageRotation = 0;
                }
            }
            Bitmap bmp = null;
            // try-with-resources closes the stream. With a null Uri the resource is null,
            // decodeStream returns null for it, and nothing is shown.
            try (InputStream in = image_uri != null ? getActivity().getContentResolver().openInputStream(image_uri) : null) {
                bmp = BitmapFactory.decodeStream(in);
                Matrix matrix = new Matrix();
                // With 0 degrees the matrix stays the identity, and the picture keeps its decoded
                // orientation.
                matrix.postRotate(imageRotation);
                Logger.log("Rotate : %s", imageRotation);
                if (bmp != null) {
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                }
            } catch (IOException e) {
                Logger.log("CatchActivityResult%s", e.getMessage());
            }

            // When decoding fails, neither the previews nor encodedImage change, so any earlier
            // image stays in place.
            if (bmp != null) {
                ((CircleImageView) binding.newImage).setVisibility(View.VISIBLE);
                binding.image.setImageBitmap(bmp);
                ((CircleImageView) binding.newImage).setImageBitmap(bmp);
                Logger.log("ImageLoadedDone Loading Image");
                try {
                    // Reads the bitmap back from image, so the encoded JPEG is the rotated bitmap
                    // just set there.
                    Bitmap bitmap = ((BitmapDrawable) binding.image.getDrawable()).getBitmap();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 100 keeps the most detail, and Base64 adds a third on top: a
                    // 300,000-byte JPEG becomes a 400,000-character string.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] b = baos.toByteArray();
                    // NO_WRAP leaves out the line breaks that the default flag inserts every 76
                    // characters.
                    encodedImage = Base64.encodeToString(b, Base64.NO_WRAP);
                    Logger.log(encodedImage);
                } catch (Exception e) {
                    Logger.log("OnActivityResultException : %s", e.toString());
                }
            }

        } else {
            Logger.log("ErrorOccurredActivityResult");
        }
    }

    /**
     * For 10011 the chooser opens only if the first result is granted; otherwise a toast asks for
     * the permission. An empty grantResults, as on a cancelled request, counts as denied. For
     * 10012 the camera opens whatever the answer, and other codes are ignored.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 10011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImageChooser();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 10012) {
            openCamera();
        }
    }

    /**
     * Passed as the int argument of the submit listener.
     */
    public static final int DEFAULT_INDEX = 0;
}
