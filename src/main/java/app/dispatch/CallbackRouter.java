/*
 * Lets one object serve as the callback for many listener interfaces, forwarding each callback to
 * the object held in target. The methods that several owners share (onActivityResult, onRefresh
 * and invoke) switch on caseId to decide what target is cast to and what it is asked to do. The
 * other methods each assume a single target type. Both fields are final and set only by the
 * constructor, so the pairing of target and caseId must match the callback the instance is
 * registered for, or a cast fails at runtime with ClassCastException.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.UploadImageActivity;
import com.defence.zone.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.exoplayer2.w_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.adapter.FeedAdapter;
import app.adapter.QuickLinksAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContentListFragment;
import app.ui.DanceClassesFragment;
import app.ui.FeedFragment;
import app.ui.GdCoursesFragment;
import app.ui.ImagePickerFragment;
import app.ui.ImageUploadFragment;
import app.ui.MyTestSeriesFragment;
import app.ui.PhotoUploadFragment;
import app.ui.ProfileFragment;
import app.ui.TestSeriesFragment;
import app.ui.TimeTableFragment;

import o9.j_2;

import p0.b0_2;

import p9.p_2;

import app.dispatch.e;
import app.dispatch.f_2;

import s7.g0_2;

import wg.n_2;
import wg.o_2;
import wg.q;

import app.config.AppConfig;

import app.util.AppUtils;
import timber.log.Timber;

/**
 * Routes the callbacks of several listeners to their owners; {@code caseId} selects the owner type.
 */
public final class CallbackRouter
        implements e,
        SwipeRefreshLayout.OnRefreshListener,
        ud.b_2,
        i6.b_2,
        ActivityResultCallback,
        MaterialSpinner.OnItemSelectedListener,
        p7.a_2.a_3,
        j_2.a_2,
        o9.d_2,
        SuccessContinuation,
        hg.a_2.a_3,
        q.a_2 {

    /**
     * Read by the switches in onActivityResult, onRefresh and invoke; a value not listed in a
     * switch falls to its default branch, which casts target to that branch's type.
     */
    public final int caseId;
    /**
     * Declared as Object and cast inside each callback; nothing checks its type before the cast.
     */
    public final Object target;

    public CallbackRouter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The result is a Boolean permission grant for cases 15, 6, 8 and the default, and an
     * ActivityResult for case 11; registering the router with a different result contract makes
     * the cast fail.
     */
    @Override
    public final void onActivityResult(Object result) {
        switch (caseId) {
            case 15: {
                Fragment fragment = (ImagePickerFragment) target;
                Boolean isGranted = (Boolean) result;
                if (!isGranted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 6: {
                SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) target;
                Boolean isGranted = (Boolean) result;
                if (!isGranted) {
                    Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    // A denial relaunches the camera permission request at once while the system
                    // still allows asking; a permanent refusal is not asked again.
                    ActivityResultLauncher<String> launcher = activity.cameraPermission;
                    // The launcher must be assigned before a denial arrives; otherwise an
                    // UninitializedPropertyAccessException naming cameraPermission is thrown.
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                        launcher.launch("android.permission.CAMERA");
                    }
                }
                break;
            }
            case 8: {
                UploadImageActivity activity2 = (UploadImageActivity) target;
                Boolean isGranted = (Boolean) result;
                if (!isGranted) {
                    Toast.makeText(activity2, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 11: {
                Fragment fragment = (PhotoUploadFragment) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intent resultData = activityResult.getData();
                // A pick that returns no data Intent ends silently, while a data Intent without a
                // URI shows the failure toast.
                if (resultData != null) {
                    Uri uri = resultData.getData();
                    if (uri != null) {
                        // Open the picked photo in the cropper
                        CropImageOptions options = new CropImageOptions();
                        options.h = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context context = fragment.requireContext();
                        options.b();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The cropped image comes back to the fragment's own onActivityResult
                        // under request code 203, not to this router.
                        fragment.startActivityForResult(intent, 203);
                    } else {
                        Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Covers every caseId other than 15, 6, 8 and 11, so such an instance must wrap an
            // ImageUploadFragment.
            default: {
                Fragment fragment = (ImageUploadFragment) target;
                Boolean isGranted = (Boolean) result;
                if (!isGranted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Hands content committed by an input method to the view in target and reports whether the
     * view consumed it. On SDK 25 or higher with bit 1 of the flags set, permission on the content
     * is requested first; if that throws, the failure is logged and false is returned without
     * delivering anything.
     */
    public final boolean c(f_2 inputContentInfoCompat, int i, Bundle bundle) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                inputContentInfoCompat.a.b();
            } catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return handled;
            }
            InputContentInfo info = (InputContentInfo) inputContentInfoCompat.a.d();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied rather than changed, so adding the content info
                // extra leaves the extras the caller holds as they were.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The content travels as a ClipData of a single item; the extras bundle, still null when
        // the permission step was skipped and no bundle was passed, is attached to the payload
        // afterwards.
        ClipData clip = new ClipData(inputContentInfoCompat.a.getDescription(), new ClipData.Item(inputContentInfoCompat.a.a()));
        p0.c_2.b_2 builder;
        // The builder class depends on the platform level, SDK 31 and above using one and older
        // levels the other, with the same clip and source value.
        if (sdkInt >= 31) {
            builder = new p0.c_2.a_2(clip, 2);
        } else {
            builder = new p0.c_2.c_3(clip, 2);
        }
        builder.b(inputContentInfoCompat.a.c());
        builder.a(bundle);
        // The content counts as handled when nothing of it remains after the view received it
        if (b0_2.q(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * Triggered by a pull-to-refresh; each case reloads its owner's data from the start rather
     * than fetching a further page.
     */
    @Override
    public final void onRefresh() {
        switch (caseId) {
            case 1: {
                FreeCourseTopicActivity topic = (FreeCourseTopicActivity) target;
                topic.loadTopics();
                break;
            }
            case 3: {
                PaidCourseConceptActivity conceptActivity = (PaidCourseConceptActivity) target;
                conceptActivity.viewModel.getAllConcepts(conceptActivity.courseId, conceptActivity.subjectId, conceptActivity.topicId, conceptActivity);
                break;
            }
            case 5: {
                QuickLinksActivity linksActivity = (QuickLinksActivity) target;
                QuickLinksAdapter linksAdapter = linksActivity.adapter;
                // Items are cleared and the adapter notified before the request, so the list
                // reloaded from offset 0 replaces the old rows instead of adding to them.
                linksAdapter.items.clear();
                linksAdapter.k();
                linksActivity.viewModel.getQuickLinks(linksActivity, 0);
                break;
            }
            case 9: {
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) target;
                testSeriesFragment.viewModel.fetchAllTestSeries(testSeriesFragment.testSeriesFilter);
                break;
            }
            case 10: {
                DanceClassesFragment danceFragment = (DanceClassesFragment) target;
                // lastRequestedOffset is set to -1 before the request from offset 0, so no offset
                // stored during earlier paging survives the refresh.
                danceFragment.lastRequestedOffset = -1;
                danceFragment.viewModel.fetchDanceLiveClasses(danceFragment, 0, danceFragment.className);
                break;
            }
            case 12: {
                FeedFragment feedFragment = (FeedFragment) target;
                FeedAdapter feedAdapter = feedFragment.feedAdapter;
                feedAdapter.items.clear();
                feedAdapter.k();
                // An empty or null feedId sends "-1" with the flag true; a feedId of "42" sends
                // "42" with false, in both cases from offset 0 and with the current filter.
                feedFragment.viewModel.getFeed(AppUtils.isNullOrEmpty(feedFragment.feedId) ? "-1" : feedFragment.feedId, feedFragment, AppUtils.isNullOrEmpty(feedFragment.feedId), 0, feedFragment.feedFilter);
                break;
            }
            case 13: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.loadUserDetails();
                break;
            }
            case 14: {
                ((GdCoursesFragment) target).viewModel.getAllGDCourses(true);
                break;
            }
            case 16: {
                ContentListFragment contentListFragment = (ContentListFragment) target;
                contentListFragment.reloadContent();
                break;
            }
            case 17: {
                MyTestSeriesFragment myTestSeriesFragment = (MyTestSeriesFragment) target;
                myTestSeriesFragment.viewModel.fetchMyTestSeries(myTestSeriesFragment.myTestSeriesFilter);
                break;
            }
            // Every caseId not listed above lands here, so such an instance must wrap a
            // TimeTableFragment.
            default: {
                TimeTableFragment timeTableFragment = (TimeTableFragment) target;
                timeTableFragment.loadTimeTable();
                break;
            }
        }
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        StreamingActivity streamingActivity = (StreamingActivity) target;
        // Position i indexes qualityOptions; only the exact label "Low Quality" picks
        // lowQualityUrl, and any other label, including a differently cased one, plays
        // highQualityUrl.
        if (((String) streamingActivity.qualityOptions.get(i)).equals("Low Quality")) {
            streamingActivity.playStream(streamingActivity.lowQualityUrl, true);
        } else {
            streamingActivity.playStream(streamingActivity.highQualityUrl, true);
        }
    }

    @Override
    public final void a(Object obj, Object obj2) {
        n_2 manager = (n_2) target;
        OnFailureListener failureListener = (OnFailureListener) obj;
        n_2.a_2 state = (n_2.a_2) obj2;
        // The call on o_2.c with the manager runs before the failure listener is told, and the
        // failure passed on is whatever state.c() returns.
        o_2.c.a(manager);
        failureListener.onFailure(state.c());
    }

    @Override
    public final void i(hg.b_2 provider) {
        ve.c_2 nativeProxy = (ve.c_2) target;
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag; the provider's value is stored either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeProxy.b.set((ve.a_2) provider.get());
    }

    @Override
    public final void accept(Object listener) {
        // Here target holds the exception itself, which is handed to each listener this callback
        // is applied to.
        Exception exception = (Exception) target;
        ((com.google.android.exoplayer2.drm.c_2.a_2) listener).f(exception);
    }

    @Override
    public final Object e() {
        // Delegates entirely to the target; nothing is cached, so each call invokes d() again.
        return ((o7.d_2) target).d();
    }

    @Override
    public final void onFailure(Exception exc) {
        // The exception is not inspected; every failure leads to the same handleTaskFailure call.
        MainActivity mainActivity = (MainActivity) target;
        mainActivity.handleTaskFailure();
    }

    @Override
    public final void invoke(Object listener) {
        // Applied to each player listener in turn, with caseId choosing which listener method
        // receives the target: case 21 passes two of its values, while 22 and the default pass the
        // target itself.
        switch (caseId) {
            case 21: {
                g0_2 playbackInfo = (g0_2) target;
                w_2.c_2 playerListener = (w_2.c_2) listener;
                playerListener.V2(playbackInfo.l, playbackInfo.e);
                break;
            }
            case 22:
                ((w_2.c_2) listener).H((k8.a_2) target);
                break;
            default:
                ((w_2.c_2) listener).o((p_2) target);
                break;
        }
    }

    @Override
    public final void onError(Throwable th) {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) target;
        // Without loaded config the viewer falls back to opening the PDF on the web. With config,
        // only the exact string "1" keeps that, so "0", null or any other value shows the error
        // views instead.
        boolean openInWeb = true;
        if (AppConfig.hasConfig()) {
            openInWeb = Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR());
        }
        if (openInWeb) {
            // Returning here skips hiding the buttons and progress bar, the error views and the
            // snackbar below.
            pdfViewerActivity.binding.openInWebButton.callOnClick();
            return;
        }
        ((ExtendedFloatingActionButton) pdfViewerActivity.binding.extendedActionButton).setVisibility(View.GONE);
        ((FloatingActionButton) pdfViewerActivity.binding.actionButton).setVisibility(View.GONE);
        ((FloatingActionButton) pdfViewerActivity.binding.secondaryActionButton).setVisibility(View.GONE);
        ((ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility(View.GONE);
        ((ImageView) pdfViewerActivity.binding.errorImage).setVisibility(View.VISIBLE);
        pdfViewerActivity.binding.errorView.setVisibility(View.VISIBLE);
        // Duration 0 is Snackbar.LENGTH_LONG; the error is also logged through Timber with the
        // throwable's toString.
        Snackbar.make(pdfViewerActivity.binding.getRoot(), pdfViewerActivity.getResources().getString(R.string.invalid_url), 0).show();
        Timber.d("PDF LOAD ERROR : %s", th.toString());
    }

    @Override
    public final Task then(Object obj) {
        // Runs when a new token arrives. It queues a task on executor h, stores the token in k,
        // schedules the next refresh, informs two listener lists and yields the same token as a
        // completed task.
        ne.d_2 appCheck = (ne.d_2) target;
        me.a_2 token = (me.a_2) obj;
        appCheck.h.execute(new androidx.lifecycle.c_2(appCheck, token, 7));
        appCheck.k = token;
        ne.j_2 refresher = appCheck.e;
        ne.a_2 defaultToken;
        // A token of another type is converted through c with its b() value, so the arithmetic
        // below can read b and c from a single type.
        if (token instanceof ne.a_2) {
            defaultToken = (ne.a_2) token;
        } else {
            defaultToken = ne.a_2.c(token.b());
        }
        // Schedule the next refresh halfway through the token's lifetime plus five minutes, but not past its expiry
        refresher.c = defaultToken.b + (long) (defaultToken.c * 0.5) + 300000L;
        long nextRefresh = refresher.c;
        long expiry = defaultToken.b + defaultToken.c;
        // With b at 0 and c at 3600000 the first value is 1800000 + 300000 = 2100000, below
        // 3600000, so it stays. With c at 400000 it is 500000, past 400000, so it becomes 340000,
        // one minute before expiry.
        if (nextRefresh > expiry) {
            refresher.c = expiry - 60000L;
        }
        // Listeners in c are called with no arguments first; listeners in b then each receive the
        // same wrapped result built from the token.
        for (me.c_2.a_2 tokenListener : (ArrayList<me.c_2.a_2>) appCheck.c) {
            tokenListener.a();
        }
        ne.b_2 tokenResult = ne.b_2.c(token);
        for (pe.a_2 resultListener : (ArrayList<pe.a_2>) appCheck.b) {
            resultListener.a(tokenResult);
        }
        // The returned task is already complete and holds the token itself, not the wrapped
        // result.
        return Tasks.forResult(token);
    }
}
