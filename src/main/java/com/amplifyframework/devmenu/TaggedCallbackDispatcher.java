/*
 * Adapts one target object to many listener interfaces, so a single class can act as the callback
 * for a network send, a database step, a player event, a spinner, pull-to-refresh, permission
 * results, image loading and a PDF viewer. Each instance holds a target and an integer tag, both
 * fixed at construction. Every callback casts the target to the type that callback expects and
 * calls into it. Methods with several possible targets switch on the tag, and any tag without its
 * own case falls through to the default branch. A wrong target and tag pairing fails only when
 * that callback fires, as a ClassCastException.
 */
package com.amplifyframework.devmenu;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b4.l_2;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.i_2;
import com.defence.zone.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.e;

import app.listeners.CheckoutActivity;

import app.adapter.CourseAdapter;
import app.adapter.NewUICourseAdapter;

import app.config.AppConfig;

import app.ui.AllCourseFragment;
import app.ui.ContentFragment;
import app.ui.CouponFragment;
import app.ui.CourseCategoryFragment2;
import app.ui.CourseSubjectsFragment;
import app.ui.CourseTestSeriesFragment;
import app.ui.DoubtFragment;
import app.ui.DoubtsFragment;
import app.ui.FeedFragment;
import app.ui.FolderCourseFragment;
import app.ui.ImagePickerFragment;
import app.ui.ItemsFragment;
import app.ui.ListingFragment;
import app.ui.PhotoUploadFragment;
import app.ui.RecordsFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.YoutubeClassFragment;

import g7.n_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

import o7.u_2;

import o9.j_2;

import se.d_2;
import se.q;

import app.util.AppUtils;

// One callback object for many unrelated listener types; the tag chooses which target and action a callback belongs to.
public final class TaggedCallbackDispatcher implements DeveloperMenu.HideAction, ek.a_2, androidx.activity.result.b_2, MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, i6.c_2, p7.a_2.a_3, u_2.c_2, j_2.a_2, d_2 {
    /**
     * The object every callback casts and acts on. Its runtime type must match the method and tag
     * that will use it.
     */
    public final Object target;

    /**
     * Only invoke, f, onRefresh and b read the tag. The other callbacks ignore it and always cast
     * the target to one fixed type.
     */
    public final int tag;

    // Sends a gzip-compressed JSON request and turns the HTTP answer into a response object.
    public Object a(Object requestObject) throws IOException {
        // The target supplies the read timeout in field g and the body writer in field a. The
        // request carries the URL in a, the payload in b and an optional key in c.
        f7.b_2 backend = (f7.b_2) this.target;
        f7.b_2.a_2 request = (f7.b_2.a_2) requestObject;
        l7.a_2.e("Making request to: %s", request.a);
        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is a fixed 30000 ms, which is 30 seconds. The read timeout comes
        // from backend.g, so callers can tune it per backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the branch below
        // and is returned with its Location rather than being resent.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        // These headers must match the body, which is gzip-compressed JSON. Accept-Encoding lets
        // the server compress its reply, and that reply is decoded at the response step.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The key header is sent only when request.c is non-null. A null key sends the request
        // without it.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream first writes the gzip trailer, and only then is the connection
        // stream closed. The body must be complete before getResponseCode is called.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (ConnectException | UnknownHostException ex) {
            l7.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
            return new f7.b_2.b_3(500, null, 0L);
        } catch (EncodingException | IOException ex) {
            l7.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
            return new f7.b_2.b_3(400, null, 0L);
        }
        // Errors thrown from here on, while reading the status or the reply, are not caught and
        // propagate to the caller as IOException.
        int responseCode = connection.getResponseCode();
        l7.a_2.e("Status Code: %d", responseCode);
        l7.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        l7.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Any status other than 301, 302 or 307 is handled here. For example, a 503 returns (503,
        // null, 0), and only a 200 goes on to parse the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new f7.b_2.b_3(responseCode, null, 0L);
            }
            // The reply is decompressed only when the server names gzip in Content-Encoding.
            // Otherwise the raw stream is read as is.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // n_2.a parses the reply, and the result is cast to g7.h_2. Its field a becomes
                // the third value of the 200 result.
                long parsedValue = ((g7.h_2) n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                return new f7.b_2.b_3(responseCode, null, parsedValue);
            }
        }
        // For 301, 302 and 307 the Location header becomes the result's URL and the third value
        // stays 0.
        String location = connection.getHeaderField("Location");
        return new f7.b_2.b_3(responseCode, new URL(location), 0L);
    }

    /**
     * Ignores the tag and treats the target as an SQLiteDatabase. It always returns null.
     */
    public Object i() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        e7.b_2 encoding = u_2.f;
        // The only effect is beginTransaction. Nothing here ends the transaction, so it is still
        // open when the method returns.
        database.beginTransaction();
        return null;
    }

    @Override
    public void invoke(Object listener) {
        // Tag 28 expects an s7.g0_2 target. Every other tag expects a k_2.b_2 and passes its outer
        // instance's field O to a2.
        switch (this.tag) {
            case 28:
            {
                s7.g0_2 playbackState = (s7.g0_2) this.target;
                w_2.c_2 playerListener = (w_2.c_2) listener;
                int playerFlag = k_2.l0;
                boolean value = playbackState.g;
                // L is called on the listener before X0 receives the target's flag g. This order
                // is kept for each event.
                playerListener.L();
                playerListener.X0(playbackState.g);
                return;
            }
            default:
            {
                k_2.b_2 componentListener = (k_2.b_2) this.target;
                ((w_2.c_2) listener).a2(componentListener.this$0.O);
                return;
            }
        }
    }

    /**
     * Ignores the tag, calls a on field i of the n7.j_2 target and always returns null.
     */
    @Override
    public final Object e() {
        ((n7.j_2) this.target).i.a();
        return null;
    }

    /**
     * Finishing the target DeveloperMenuActivity is all that hiding the menu requires.
     */
    @Override
    public void hideDeveloperMenu() {
        ((DeveloperMenuActivity) this.target).finish();
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int i10, long id, Object item) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        int i11 = ExoLiveActivity.DEFAULT_FLAG;
        // Position 0 plays the activity's defaultSource, and any other position is looked up by
        // index. For example, choosing item 2 plays getSource(2). The id and item arguments are
        // not used.
        if (i10 == 0) {
            exoLiveActivity.playSource(exoLiveActivity.defaultSource);
        } else {
            exoLiveActivity.playSource(exoLiveActivity.getSource(i10));
        }
    }

    @Override
    public Object f(se.b_2 container) {
        // With tag 0 the target itself is returned and the container is ignored. Any other tag
        // treats the target as se.q and hands it, with the container, to RemoteConfigRegistrar.a.
        switch (this.tag) {
            case 0:
                return this.target;
            default:
                return RemoteConfigRegistrar.a((q) this.target, container);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.h_2
    public void onRefresh() {
        // Each tag reloads the data of one screen. Any tag not listed reaches the default branch,
        // so its target must be a YoutubeClassFragment.
        switch (this.tag) {
            case 8:
                AllCourseFragment frag = ((AllCourseFragment) this.target);
                frag.viewModel.fetchAllCourses(frag.fragment);
                break;
            case 9:
                ContentFragment frag2 = ((ContentFragment) this.target);
                int i9 = ContentFragment.DEFAULT_FLAG;
                frag2.loadContent();
                break;
            case 10:
                CourseCategoryFragment2 frag3 = ((CourseCategoryFragment2) this.target);
                frag3.viewModel.fetchAllCourses(frag3);
                break;
            case 11:
                CourseTestSeriesFragment fp = ((CourseTestSeriesFragment) this.target);
                int i7 = CourseTestSeriesFragment.DEFAULT_FLAG;
                // checkNotNullParameter throws if the target is null. Each
                // throwUninitializedPropertyAccessException below fires when a late-initialised
                // field was never set before the refresh.
                Intrinsics.checkNotNullParameter(fp, "this$0");
                TestSeriesViewModel viewModel = fp.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.fetchTestSeriesByCourseID(fp, fp.courseId, fp.courseType);
                break;
            case 12:
                RecordsFragment recordsFragment = (RecordsFragment) this.target;
                int i12 = RecordsFragment.DEFAULT_FLAG;
                recordsFragment.loadRecords();
                break;
            case 4:
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) this.target;
                int i61 = FreeCourseRecordActivity.DEFAULT_FLAG;
                freeCourseRecordActivity.reloadRecords();
                break;
            case 15:
                ListingFragment listingFragment = (ListingFragment) target;
                int i72 = ListingFragment.DEFAULT_FLAG;
                listingFragment.loadListing();
                break;
            case 16:
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.target;
                int i_tmp = FolderCourseFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                // The offset is reset to 0 and the visible list is emptied before page 0 is
                // requested. Without this, the refreshed courses would be added after the old
                // ones.
                folderCourseFragment.setOffset(0);
                // isNewUi picks which adapter is in use, and only that adapter is cleared and has
                // k called. The other adapter is not touched and may stay unset.
                if (AppConfig.isNewUi()) {
                    NewUICourseAdapter newUICourseAdapter = folderCourseFragment.newUICourseAdapter;
                    if (newUICourseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                        throw null;
                    }
                    newUICourseAdapter.courses.clear();
                    newUICourseAdapter.k();
                } else {
                    CourseAdapter courseAdapter = folderCourseFragment.courseAdapter;
                    if (courseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                        throw null;
                    }
                    courseAdapter.courses.clear();
                    courseAdapter.k();
                }
                FolderCourseViewModel folderCourseViewModel = folderCourseFragment.folderCourseViewModel;
                if (folderCourseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                folderCourseViewModel.getFolderCourses(folderCourseFragment, 0);
                break;
            case 18:
                FeedFragment feedFragment = (FeedFragment) target;
                int i18 = FeedFragment.DEFAULT_FLAG;
                feedFragment.loadFeed();
                break;
            case 21:
                ItemsFragment itemsFragment = (ItemsFragment) target;
                int i21 = ItemsFragment.DEFAULT_FLAG;
                itemsFragment.loadItems();
                break;
            case 22:
                CourseSubjectsFragment subjectsFragment = (CourseSubjectsFragment) target;
                subjectsFragment.viewModel.getCourseSubjects(subjectsFragment.courseId, subjectsFragment);
                break;
            case 19:
                CouponFragment couponFragment = (CouponFragment) this.target;
                int i19 = CouponFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(couponFragment, "this$0");
                TestSeriesViewModel couponViewModel = couponFragment.testSeriesViewModel;
                if (couponViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                TestSeriesModel couponModel = couponFragment.testSeriesModel;
                if (couponModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // A null parentId is sent as -1, and any other value is parsed. For example, "12"
                // becomes 12, and a non-numeric value throws NumberFormatException.
                couponViewModel.fetchTestTitle(couponFragment, couponModel, true, couponFragment.parentId == null ? -1 : Integer.parseInt(couponFragment.parentId));
                break;
            case 20:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.target;
                int i20 = TestSubjectiveFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(testSubjectiveFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = testSubjectiveFragment.testSeriesViewModel;
                if (testSeriesViewModel != null) {
                    QuizTestSeriesDataModel quizModel = testSubjectiveFragment.testSeriesModel;
                    if (quizModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    // Unlike the coupon case, parentId stays a string here, with null replaced by
                    // "-1".
                    testSeriesViewModel.fetchQuizTestTitles(testSubjectiveFragment, quizModel.getId(), testSubjectiveFragment.parentId == null ? "-1" : testSubjectiveFragment.parentId);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
            default:
                YoutubeClassFragment youtubeClassFragment = (YoutubeClassFragment) target;
                int i23 = YoutubeClassFragment.DEFAULT_FLAG;
                // The loading state is shown before the request starts, so it is visible while the
                // data is being fetched.
                youtubeClassFragment.showLoading();
                youtubeClassFragment.viewModel.getYoutubeClassStudy(youtubeClassFragment.courseId, youtubeClassFragment);
                break;
        }
    }

    @Override
    public void c(ImageView imageView, String str) {
        // Ignores the tag. requireNonNull throws if the target is null, before any image work
        // starts.
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
        int i10 = AdminUserChatActivity.DEFAULT_FLAG;
        Objects.requireNonNull(adminUserChatActivity);
        // An empty image address returns early, leaving the ImageView as it is.
        if (AppUtils.isEmpty(str)) {
            return;
        }
        ((i_2) com.bumptech.glide.c_2.e(adminUserChatActivity).i(adminUserChatActivity).load_4(str).diskCacheStrategy(l_2.a)).into(imageView);
    }

    @Override
    public void b(Object obj) {

        // obj is the permission result as a Boolean. Unboxing a null there throws
        // NullPointerException.
        switch (this.tag) {
            case 7:
            {
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                int i = UploadImageActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");

                // The camera check runs whatever obj says. A missing camera permission is
                // requested, and a false obj also shows the toast, so both can happen on one call.
                if (!AppUtils.hasCameraPermission(uploadImageActivity)) {
                    androidx.activity.result.ActivityResultLauncher<String> cameraLauncher = uploadImageActivity.cameraPermission;
                    if (cameraLauncher != null) {
                        cameraLauncher.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }

                if (!((Boolean) obj).booleanValue()) {
                    Toast.makeText(uploadImageActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 2:

                CheckoutActivity ctAct = (CheckoutActivity) this.target;
                boolean checkoutVal = (boolean) obj;

                int i_co = CheckoutActivity.DEFAULT_FLAG;
                // A link is generated only when permission was granted and a pendingDynamicLink is
                // waiting. A grant with no pending link does nothing.
                if (checkoutVal) {
                    if (ctAct.pendingDynamicLink != null)
                        ctAct.dynamicLinksViewModel.generateDynamicLink(ctAct, ctAct.pendingDynamicLink);
                } else {
                    Toast.makeText(ctAct, AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
            {
                SignUpWithExtraFieldsActivity signUp = (SignUpWithExtraFieldsActivity) this.target;
                int i = SignUpWithExtraFieldsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(signUp, "this$0");
                // When the permission is denied, it is requested again after the toast, but only
                // while the system will still show the dialog. Each further denial comes back
                // through this same callback.
                if (!((Boolean) obj).booleanValue()) {
                    Toast.makeText(signUp, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    // 如果没有权限，再请求权限
                    androidx.activity.result.ActivityResultLauncher<String> launcher2 = signUp.readStoragePermission;
                    // A rationale for either storage permission name is enough to ask again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(signUp, "android.permission.READ_EXTERNAL_STORAGE")
                            && !ActivityCompat.shouldShowRequestPermissionRationale(signUp, "android.permission.READ_MEDIA_IMAGES")) {
                        // The user can no longer be asked, so no new request is made.
                    } else if (launcher2 != null) {
                        AppUtils.requestStoragePermission(launcher2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }

            }

            break;
            case 13:
            {
                DoubtFragment frag = ((DoubtFragment) this.target);
                boolean isGranted = (boolean) obj;

                final int i = DoubtFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(frag, "this$0");

                Intrinsics.checkNotNull(obj);

                // When granted, the photo at takePhotoPath is opened in the crop screen. A null
                // path throws, as for other unset fields.
                if (isGranted) {
                    String str = frag.takePhotoPath;
                    if (str != null) {
                        Uri fromFile = Uri.fromFile(new File(str));
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                        e eVar = new e();
                        eVar.h = true;
                        eVar.d = CropImageView.d_2.ON;
                        Context requireContext = frag.requireContext();
                        eVar.b();
                        Intent intent = new Intent();
                        intent.setClass(requireContext, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source Uri and the options travel inside one Bundle nested under
                        // CROP_IMAGE_EXTRA_BUNDLE, not as top-level extras.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", eVar);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The crop result comes back to the fragment's onActivityResult under
                        // request code 203.
                        frag.startActivityForResult(intent, 203);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                } else {
                    Toast.makeText(frag.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }

            }

            break;
            case 14:
            {
                DoubtsFragment doto = ((DoubtsFragment) this.target);
                final int i_d = DoubtsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(doto, "this$0");

                // Denial only shows a toast. No new request is made in this branch.
                if (!((Boolean) obj).booleanValue()) {
                    Toast.makeText(doto.requireContext(), "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 17:
            {
                ImagePickerFragment imagePicker = ((ImagePickerFragment) this.target);
                int x = ImagePickerFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(imagePicker, "this$0");
                // As with tag 7, a missing camera permission is requested whatever obj says, and a
                // false obj also shows the toast.
                if (!AppUtils.hasCameraPermission(imagePicker.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher<String> cameraLauncher2 = imagePicker.cameraPermission;
                    if (cameraLauncher2 != null) {
                        cameraLauncher2.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }

                if (!((Boolean) obj).booleanValue()) {
                    Toast.makeText(imagePicker.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
            }
            break;

            default:
            {
                // Every tag not listed above lands here, so its target must be a
                // PhotoUploadFragment.
                PhotoUploadFragment photoUp = ((PhotoUploadFragment) this.target);
                int x_ = PhotoUploadFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(photoUp, "this$0");
                // This repeats the camera-then-toast logic of tags 7 and 17, with the fragment's
                // activity used for the permission check.
                if (!AppUtils.hasCameraPermission(photoUp.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher<String> cameraLauncher3 = photoUp.cameraPermission;
                    if (cameraLauncher3 != null) {
                        cameraLauncher3.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }

                if (!((Boolean) obj).booleanValue()) {
                    Toast.makeText(photoUp.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }

            }
            break;
        }
    }

    @Override
    public void d() {
        // Ignores the tag. The image, status view and progress bar are hidden, and the extended
        // button is always shown.
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        ((ImageView) pdfViewerActivity.binding.imageView).setVisibility(View.GONE);
        pdfViewerActivity.binding.statusView.setVisibility(View.GONE);
        ((ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility(View.GONE);
        // The action button can show only for pdfType "1" or "0", and then only when the config
        // does not hide it. Any other type always hides it.
        if ("1".equals(pdfViewerActivity.pdfType) || "0".equals(pdfViewerActivity.pdfType)) {
            if (!AppConfig.isViewerFabHidden())
                ((FloatingActionButton) pdfViewerActivity.binding.actionFab).setVisibility(View.VISIBLE);
            else
                ((FloatingActionButton) pdfViewerActivity.binding.actionFab).setVisibility(View.GONE);
        } else {
            ((FloatingActionButton) pdfViewerActivity.binding.actionFab).setVisibility(View.GONE);
        }
        ((ExtendedFloatingActionButton) pdfViewerActivity.binding.extendedFab).setVisibility(View.VISIBLE);
        // The secondary button shows for type "3", or for type "1" with an empty pdfLink. For
        // example, type "1" with a link hides it, and type "2" hides it too.
        if (("1".equals(pdfViewerActivity.pdfType) && AppUtils.isEmpty(pdfViewerActivity.pdfLink)) || "3".equals(pdfViewerActivity.pdfType)) {
            ((FloatingActionButton) pdfViewerActivity.binding.secondaryFab).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) pdfViewerActivity.binding.secondaryFab).setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is checked here. A target whose type does not match the tag fails only later, when a
     * callback casts it.
     */
    public TaggedCallbackDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

}
