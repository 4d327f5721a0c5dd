/*
 * Routes callbacks from many libraries and screens through one class: each instance holds a target
 * object and an integer kind, and each interface method casts the target to the type it expects
 * and acts on it. onActivityResult, onRefresh, invoke and f switch on kind to choose both the
 * target type and the branch, while the other methods assume one fixed target type and ignore
 * kind. Camera results end in a CropImageActivity launch with request code 203, and a picked file
 * is size-checked against 5 MB before it is shown and stored. Swipe refreshes reload data on the
 * fragment that owns the callback. The Task methods either copy one task's outcome into a
 * TaskCompletionSource or chain two child tasks.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;
import com.android.billingclient.api.BillingResult;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OMRMainActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.UploadImageActivity;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.StorageRegistrar;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.adapter.PdfNotesAdapter;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import app.binding.LayoutBinding;
import app.binding.PdfViewerBinding;

import app.ui.CourseDetailFragment;
import app.ui.DoubtsFragment;
import app.ui.FreeContentFragment;
import app.ui.FreeCourseFragment;
import app.ui.ImagePickerFragment;
import app.ui.LiveVideosFragment;
import app.ui.PDFNotesDynamicFragment;
import app.ui.PhotoUploadFragment;
import app.ui.TimeTableVideoFragment;

import app.payment.BillingHandler;

import app.callback.ModelCallbacks;

import s7.g0_2;

import se.d_2;

import ud.ActionHandler;

import v7.f_2;

import wg.n_2;
import wg.o_2;
import wg.q;

import x7.p_2;

import i6.Interceptor;
import timber.log.Timber;

// One shared callback object; "kind" selects which target type and branch each callback uses.
public final class MultiCallback implements StorageService.Factory, ActionHandler, Interceptor, ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener, ModelCallbacks.SyncCallback,
        x7.a_2.d_2, f_2.a_2, Continuation, SuccessContinuation,
        q.a_2, d_2 {
    /**
     * Object every method casts before use; its class depends on kind and on which interface
     * method is called, and in kind 17 it is a List payload rather than a host.
     */
    public final Object target;
    /**
     * Read only by onActivityResult, onRefresh, invoke and f; any kind those switches do not name
     * falls into their default branch.
     */
    public final int kind;

    /**
     * The target and kind must match the method that will be called, for example kind 8 with a
     * DoubtsFragment for onActivityResult; a mismatched pair fails with ClassCastException on the
     * first call, not here.
     */
    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the p_2 target's f result for the same argument unchanged.
     */
    @Override
    public long c(long l) {
        return ((p_2) target).f(l);
    }

    /**
     * Builds the storage service through AWSS3StoragePlugin.a, passing the target as the
     * CognitoAuthProvider together with the given context, region and bucket.
     */
    @Override
    public StorageService create(Context context, Region region, String bucket) {
        return AWSS3StoragePlugin.a((CognitoAuthProvider) target, context, region, bucket);
    }

    /**
     * The extra argument is unused; requireNonNull throws NullPointerException if the target is
     * null, before any listener runs.
     */
    @Override
    public void a(Object listenerObject, Object extra) {
        n_2 manager = (n_2) target;
        OnCompleteListener listener = (OnCompleteListener) listenerObject;
        HashMap<Integer, HashSet<Integer>> map = n_2.j;
        Objects.requireNonNull(manager);
        // o_2.c.a runs on the manager first, so the listener only sees the manager after that call
        // has returned.
        o_2.c.a(manager);
        listener.onComplete(manager);
    }

    /**
     * The value is a Boolean for kinds 3, 4, 11 and the default branch, and an ActivityResult for
     * kind 8; a denied or false Boolean leads to a toast only.
     */
    @Override
    public void onActivityResult(Object value) {
        switch (kind) {
            case 3:
                // Kind 3 hands the captured file to the cropper as it is, with no decoding or
                // scaling.
                SignUpWithExtraFieldsActivity host0 = (SignUpWithExtraFieldsActivity) target;
                Boolean granted = (Boolean) value;
                int signUpInit = SignUpWithExtraFieldsActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(host0, "this$0");
                Intrinsics.checkNotNull(granted);
                if (granted) {
                    String path = host0.takePhotoPath;
                    // An unset photo path throws UninitializedPropertyAccessException here instead
                    // of failing later with a null path.
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Uri uri = Uri.fromFile(new File(path));
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                    CropImageOptions cropOptions = new CropImageOptions();
                    cropOptions.h = true;
                    cropOptions.d = CropImageView.Guidelines.ON;
                    cropOptions.b();
                    cropOptions.b();
                    // The source Uri and options travel inside one nested bundle stored under
                    // CROP_IMAGE_EXTRA_BUNDLE, the layout CropImageActivity reads its input from.
                    Intent intent = new Intent();
                    intent.setClass(host0, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // Request code 203 is shared by every crop launch in this class; the cropped
                    // result comes back to the host's onActivityResult with that code.
                    host0.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(host0, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                // Kind 4 decodes the photo and re-encodes a prepared and scaled copy before
                // cropping.
                UploadImageActivity host1 = (UploadImageActivity) target;
                Boolean granted1 = (Boolean) value;
                int uploadInit = UploadImageActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(host1, "this$0");
                Intrinsics.checkNotNull(granted1);
                if (granted1) {
                    String path = host1.takePhotoPath;
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    // If the file cannot be decoded, decodeFile returns null and the check below
                    // throws; this happens before the try, so the fallback does not cover it.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                    Bitmap processed = host1.prepareBitmap(bitmap);
                    Intrinsics.checkNotNull(processed);
                    // The photo goes through prepareBitmap before scaling; result.getSecond() is cast to
                    // Bitmap and written out by bitmapToUri to give the crop source.
                    Pair result = UploadImageActivity.scaleBitmap(host1, processed, host1.scaleTarget);
                    // Only bitmapToUri and the crop launch are guarded, so scaleBitmap failures
                    // still propagate to the caller.
                    try {
                        Uri uri = host1.bitmapToUri((Bitmap) result.getSecond());
                        CropImageOptions cropOptions = new CropImageOptions();
                        cropOptions.h = true;
                        cropOptions.d = CropImageView.Guidelines.ON;
                        cropOptions.b();
                        cropOptions.b();
                        Intent intent = new Intent();
                        intent.setClass(host1, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        host1.startActivityForResult(intent, 203);
                    } catch (Exception ex) {
                        String path2 = host1.takePhotoPath;
                        if (path2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        Uri uri = Uri.fromFile(new File(path2));
                        Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                        CropImageOptions fallbackOptions = new CropImageOptions();
                        fallbackOptions.h = true;
                        fallbackOptions.d = CropImageView.Guidelines.ON;
                        fallbackOptions.b();
                        fallbackOptions.b();
                        Intent intent = new Intent();
                        intent.setClass(host1, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", fallbackOptions);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        host1.startActivityForResult(intent, 203);
                        Timber.d("Empty Input Stream");
                    }
                } else {
                    Toast.makeText(host1, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            case 8:
                // Kind 8 handles a picked file: it reads the file's size through the content
                // resolver, rejects anything over 5 MB, and otherwise shows the file name and
                // stores the Uri.
                DoubtsFragment host2 = (DoubtsFragment) target;
                ActivityResult activityResult = (ActivityResult) value;
                int doubtsInit = DoubtsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                // A result with no data Intent returns without any toast.
                Intent resultIntent = activityResult.getData();
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data != null) {
                        Cursor cursor = null;
                        // The queries use the fragment's context field, while the toasts use
                        // requireContext, which throws if the fragment is detached.
                        Context context = host2.context;
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        String size;
                        try {
                            String[] projection = {"_size"};
                            // Only the _size column is requested; the file name needs a second
                            // query further down.
                            cursor = context.getContentResolver().query(data, projection, null, null, null);
                            Intrinsics.checkNotNull(cursor);
                            int columnIndex = cursor.getColumnIndexOrThrow("_size");
                            cursor.moveToFirst();
                            size = cursor.getString(columnIndex);
                        } catch (Throwable th) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw th;
                        }
                        cursor.close();
                        // Long.parseLong throws NumberFormatException when the column is null or
                        // not numeric; such a file is rejected with the size toast.
                        long sizeBytes;
                        try {
                            sizeBytes = Long.parseLong(size);
                        } catch (NumberFormatException e) {
                            Toast.makeText(host2.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A 6,000,000-byte file logs "Size : 5859 KB" (6000000 / 1024 truncates to
                        // 5859) and is then rejected below.
                        Timber.d("%s KB",
                                new StringBuilder("Size : ").append(sizeBytes / 1024).toString());
                        // 5242880 is 5 × 1024 × 1024 bytes, so a file of exactly 5 MB is still
                        // accepted.
                        if (sizeBytes > 5242880) {
                            Toast.makeText(host2.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                        } else {
                            LayoutBinding layoutBinding = host2.binding;
                            if (layoutBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Reveals the selected-file row.
                            layoutBinding.selectedFileView.setVisibility(View.VISIBLE);
                            LayoutBinding binding = host2.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = binding.selectedFileName;
                            Context context0 = host2.context;
                            Intrinsics.checkNotNullExpressionValue(context0, "context");
                            // A second query with the full column set reads _display_name; a null
                            // cursor leaves the name null, and the text view is set to null.
                            Cursor cursor0 = context0.getContentResolver().query(data, null, null, null, null);
                            if (cursor0 != null) {
                                cursor0.moveToFirst();
                            }
                            String name = cursor0 != null ? cursor0.getString(cursor0.getColumnIndex("_display_name")) : null;
                            if (cursor0 != null) {
                                cursor0.close();
                            }
                            textView.setText(name);
                            // The Uri is stored only after the size check passes, so a rejected
                            // file leaves the earlier selection in place.
                            host2.setSelectedImageUri(data);
                        }
                    } else {
                        // Reached when the Intent is present but carries no Uri.
                        Toast.makeText(host2.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 11:
                // Kind 11 matches kind 4 except that it also rejects an empty path and skips
                // prepareBitmap.
                ImagePickerFragment host3 = (ImagePickerFragment) target;
                Boolean granted2 = (Boolean) value;
                int pickerInit = ImagePickerFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(host3, "this$0");
                Intrinsics.checkNotNull(granted2);
                if (granted2) {
                    String path = host3.takePhotoPath;
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    // An empty path gives the same toast as a denied result, so no decode is tried
                    // on it.
                    if (path.length() > 0) {
                        StringBuilder builder = new StringBuilder("Take Photo - ");
                        String path1 = host3.takePhotoPath;
                        if (path1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        Timber.d(builder.append(path1).toString());
                        String path2 = host3.takePhotoPath;
                        if (path2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // A photo that cannot be decoded throws at the check below, outside the
                        // try, so the fallback does not handle it.
                        Bitmap bitmap = BitmapFactory.decodeFile(path2);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                        Pair result = ImagePickerFragment.scaleBitmap(host3, bitmap, host3.scaleTarget);
                        try {
                            Uri uri = host3.bitmapToUri((Bitmap) result.getSecond());
                            CropImageOptions cropOptions = new CropImageOptions();
                            cropOptions.h = true;
                            cropOptions.d = CropImageView.Guidelines.ON;
                            // The Intent targets the host's activity, but it is started from the
                            // fragment, so the crop result is delivered to the fragment.
                            FragmentActivity activity = host3.requireActivity();
                            cropOptions.b();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            host3.startActivityForResult(intent, 203);
                        } catch (Exception ex) {
                            String path3 = host3.takePhotoPath;
                            if (path3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            Uri uri = Uri.fromFile(new File(path3));
                            Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                            CropImageOptions fallbackOptions = new CropImageOptions();
                            fallbackOptions.h = true;
                            fallbackOptions.d = CropImageView.Guidelines.ON;
                            FragmentActivity activity = host3.requireActivity();
                            fallbackOptions.b();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", fallbackOptions);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            host3.startActivityForResult(intent, 203);
                            Timber.d("Empty Input Stream");
                        }
                    } else {
                        Toast.makeText(host3.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(host3.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Any kind other than 3, 4, 8 and 11 lands here and is treated as a
                // PhotoUploadFragment, following the same steps as kind 11.
                PhotoUploadFragment host4 = (PhotoUploadFragment) target;
                Boolean granted3 = (Boolean) value;
                int photoInit = PhotoUploadFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(host4, "this$0");
                Intrinsics.checkNotNull(granted3);
                if (granted3) {
                    String path = host4.takePhotoPath;
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    if (path.length() > 0) {
                        StringBuilder builder = new StringBuilder("Take Photo - ");
                        String path1 = host4.takePhotoPath;
                        if (path1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        Timber.d(builder.append(path1).toString());
                        String path2 = host4.takePhotoPath;
                        if (path2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(path2);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                        Pair result = PhotoUploadFragment.scaleBitmap(host4, bitmap, host4.scaleTarget);
                        try {
                            Uri uri = host4.bitmapToUri((Bitmap) result.getSecond());
                            CropImageOptions cropOptions = new CropImageOptions();
                            cropOptions.h = true;
                            cropOptions.d = CropImageView.Guidelines.ON;
                            FragmentActivity activity = host4.requireActivity();
                            cropOptions.b();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            host4.startActivityForResult(intent, 203);
                        } catch (Exception ex) {
                            String path3 = host4.takePhotoPath;
                            if (path3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            Uri uri = Uri.fromFile(new File(path3));
                            Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                            CropImageOptions fallbackOptions = new CropImageOptions();
                            fallbackOptions.h = true;
                            fallbackOptions.d = CropImageView.Guidelines.ON;
                            FragmentActivity activity = host4.requireActivity();
                            fallbackOptions.b();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", fallbackOptions);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            host4.startActivityForResult(intent, 203);
                            Timber.d("Empty Input Stream");
                        }
                    } else {
                        Toast.makeText(host4.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(host4.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    /**
     * Hides the viewer's progress bar on the OMRMainActivity target, whatever the kind.
     */
    @Override
    public void hideProgress() {
        OMRMainActivity host = (OMRMainActivity) target;
        int omrInit = OMRMainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(host, "this$0");
        PdfViewerBinding pdfViewerBinding = host.binding;
        // A null binding throws instead of being skipped.
        if (pdfViewerBinding != null) {
            ((ProgressBar) pdfViewerBinding.progressBar).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The purchase list is replaced, not merged, and only when billingResult.a equals 0; any other
     * value keeps the earlier list.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BillingHandler host = (BillingHandler) target;
        Intrinsics.checkNotNullParameter(host, "this$0");
        j2.a_2.j(billingResult, "billingResult");
        if (billingResult.a == 0) {
            host.purchases = purchases;
        }
    }

    /**
     * Each kind reloads its own fragment's data; kinds outside 5, 6, 7, 10 and 12 are treated as a
     * TimeTableVideoFragment.
     */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 5:
                FreeCourseFragment host = (FreeCourseFragment) target;
                host.viewModel.fetchFreeCourseList(host.listener);
                return;
            case 6:
                CourseDetailFragment host0 = (CourseDetailFragment) target;
                int courseDetailInit = CourseDetailFragment.CLASS_INIT;
                host0.loadData();
                return;
            case 7:
                FreeContentFragment host1 = (FreeContentFragment) target;
                // The fragment itself is passed as the callback, along with its courseId and
                // contentType.
                host1.viewModel.getFreeContent(host1.courseId, host1, host1.contentType);
                return;
            case 10:
                LiveVideosFragment host3 = (LiveVideosFragment) target;
                int liveVideosInit = LiveVideosFragment.CLASS_INIT;
                // The loading state is shown before the request so it is visible while the live
                // and upcoming videos load.
                host3.showLoading();
                host3.viewModel.getLiveAndUpcomingVideos(host3.courseId, host3);
                return;
            case 12:
                PDFNotesDynamicFragment host5 = (PDFNotesDynamicFragment) target;
                PdfNotesAdapter adapter = host5.adapter;
                // The count must be read before clear(); with 8 items, positions 0 to 7 are
                // reported removed, while reading it afterwards would report none.
                int itemCount = adapter.getItemCount();
                adapter.items.clear();
                adapter.notifyItemRangeRemoved(0, itemCount);
                // The list is requested again with the fragment as callback, its noteFilter and 0
                // as the last argument.
                host5.viewModel.getPDFNotesDynamicList(host5, host5.noteFilter, 0);
                return;
            default:
                TimeTableVideoFragment host7 = (TimeTableVideoFragment) target;
                host7.timeTableViewModel.fetchTimeTable(host7.self);
                return;
        }
    }

    /**
     * Kinds 16 and 17 treat the value as a w_2.c_2 listener; any other kind treats it as a t7.b_2
     * and calls F on it.
     */
    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 16:
                // Passes field e of the g0_2 target to the listener's C1.
                g0_2 host = (g0_2) target;
                w_2.c_2 listener = (w_2.c_2) value;
                int playerInit = k_2.l0;
                listener.C1(host.e);
                return;
            case 17:
                // In kind 17 the target is the data itself: the list is handed to the listener's
                // U.
                List payload = (List) target;
                ((w_2.c_2) value).U(payload);
                return;
            default:
                ((t7.b_2) value).F();
                return;
        }
    }

    /**
     * Any value other than -1 shows the cancellation toast; -1 shows nothing.
     */
    @Override
    public void onSuccess(Object value) {
        MainActivity host = (MainActivity) target;
        Integer result = (Integer) value;
        int mainInit = MainActivity.CLASS_INIT;
        Objects.requireNonNull(host);
        if (result.intValue() != -1) {
            Toast.makeText(host, "Update Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the finished task's outcome into the target source: a result on success, the
     * exception on failure, and nothing when the task failed without an exception.
     */
    @Override
    public Object then(Task task) {
        TaskCompletionSource host = (TaskCompletionSource) target;
        ExecutorService executor = ye.n0_2.a;
        if (task.isSuccessful()) {
            host.setResult(task.getResult());
        } else if (task.getException() != null) {
            host.setException(task.getException());
        }
        // The return value is always null; callers are expected to use the completion source, not
        // this continuation's result.
        return null;
    }

    /**
     * Ignores the Void value and starts two child tasks from host.c and host.d, then waits on
     * both.
     */
    @Override
    public Task then(Object value) {
        rg.b_2 host = (rg.b_2) target;
        Void unused = (Void) value;
        // Both child tasks start before the wait, so they can run at the same time.
        Task<sg.d_2> child1 = host.c.b();
        Task<sg.d_2> child2 = host.d.b();
        // whenAllComplete finishes once both children are done, whether they succeed or fail; the
        // t7.w_2 continuation then gets both tasks and runs on host.b.
        return Tasks.whenAllComplete(child1, child2)
                .continueWithTask(host.b, new t7.w_2(host, child1, child2));
    }

    /**
     * Kind 0 returns the target itself; every other kind passes it and the payload to
     * StorageRegistrar.a.
     */
    @Override
    public Object f(se.b_2 payload) {
        switch (kind) {
            default:
                return StorageRegistrar.a((StorageRegistrar) target, payload);
            case 0:
                return target;
        }
    }
}
