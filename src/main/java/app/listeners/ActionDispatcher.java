/*
 * Routes many unrelated callback interfaces through one object. Each instance pairs a target (an
 * activity, fragment, repository or registry) with an integer kind, and each callback method casts
 * target to the type it expects before acting on it. onActivityResult and onRefresh switch on kind
 * and send any unlisted kind to their default branch; the other methods ignore kind and expect a
 * single target type. If the target has the wrong runtime type for the method and kind being
 * called, the first cast throws ClassCastException. Both fields are final, so the pairing is fixed
 * for the life of the instance.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TelegramModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.adapter.TelegramAdapter;
import app.ui.CheckoutFragment;
import app.ui.CourseListFragment;
import app.ui.CurrentAffairsFragment;
import app.ui.DoubtsFragment;
import app.ui.ImageUploadFragment;
import app.ui.LiveTestSeriesFragment;
import app.ui.MyCourseFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.ResultsFragment;
import app.ui.StudyMaterialFragment;
import app.ui.TelegramFragment;
import app.ui.TestSeriesFragment;
import crashlog.CrashlyticsLogger;
import events.EventSink;
import metrics.DroppedEvent;
import app.callback.ModelCallbacks;
import playback.TrackData;
import registry.ResultRegistry;
import reports.PendingReport;
import results.PlaceholderResultRegistrar;
import results.ResultListener;
import results.ResultRegistrar;
import storage.ContextDatabaseRepository;
import tasks.FailureListener;
import app.util.AppUtils;

import java.io.File;

/**
 * Universal dispatcher for deferred/function-based callbacks.
 */
public final class ActionDispatcher implements
        ActivityResultCallback,
        FailureListener,
        SwipeRefreshLayout.OnRefreshListener,
        TelegramAdapter.TelegramClickListener,
        ContextDatabaseRepository.CursorMapper,
        ContextDatabaseRepository.DatabaseCallback,
        ModelCallbacks.TracksListener,
        ModelCallbacks.SyncCallback,
        ResultRegistrar,
        Continuation {

    /**
     * Chooses the branch in onActivityResult and onRefresh. A value with no matching case does not
     * fail; it runs that method's default branch.
     */
    public final int kind;
    /**
     * Receives every callback. Its runtime type must match what the invoked method casts it to for
     * the given kind.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to Boolean for kinds 0, 5, 6 and the default branch, and to
        // ActivityResult for kind 7. A result of any other type throws at the cast.
        switch (kind) {
            case 0: {
                AadharActivity activity = (AadharActivity) target;
                Boolean granted = (Boolean) result;
                // Unboxing means a null result throws. A denial launches the camera permission
                // request again only while the system still allows asking.
                if (!granted) {
                    Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                        ActivityResultLauncher<String> cameraPermission = activity.cameraPermission;
                        cameraPermission.launch("android.permission.CAMERA");
                    }
                }
                return;
            }
            case 5: {
                Fragment fragment = (ImageUploadFragment) target;
                Boolean granted = (Boolean) result;
                // For kind 5, a denial only shows a toast. Unlike kind 0, the permission is never
                // requested again.
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                CheckoutFragment fragment = (CheckoutFragment) target;
                Boolean granted = (Boolean) result;
                if (granted) {
                    // After a grant, a dynamic link waiting in pendingDynamicLink is generated
                    // now. If nothing is waiting, the grant has no effect.
                    DynamicLinkModel model = fragment.pendingDynamicLink;
                    if (model != null) {
                        fragment.dynamicLinksViewModel.generateDynamicLink(fragment.context, model);
                    }
                } else {
                    Toast.makeText(fragment.getContext(), AppUtils.getResString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 7: {
                Fragment fragment = (Fragment) target;
                ActivityResult activityResult = (ActivityResult) result;
                // For kind 7, a result with no Intent is ignored without any message. An Intent
                // that carries no Uri shows the failure toast instead.
                Intent resultData = activityResult.getData();
                if (resultData != null) {
                    Uri data = resultData.getData();
                    if (data != null) {
                        // The crop options enable guidelines and set the h flag. validate() runs
                        // on them before they are put into the bundle.
                        CropImageOptions options = new CropImageOptions();
                        options.h = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context context = fragment.requireContext();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // CropImageActivity reads the source Uri and the options from a nested
                        // bundle stored under CROP_IMAGE_EXTRA_BUNDLE, not from top-level extras.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The request is started from the fragment, so the crop result returns to
                        // that fragment's onActivityResult with request code 203.
                        fragment.startActivityForResult(intent, 203);
                    } else {
                        Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                // Any kind not listed above is treated as the DoubtsFragment photo result. When
                // the result is true, the path from getLastPath() becomes a file Uri and goes
                // through the same crop flow as kind 7. That path must not be null, because new
                // File(null) throws NullPointerException.
                DoubtsFragment fragment = (DoubtsFragment) target;
                Boolean taken = (Boolean) result;
                if (taken) {
                    String takePhotoPath = fragment.getLastPath();
                    Uri uri = Uri.fromFile(new File(takePhotoPath));
                    CropImageOptions options = new CropImageOptions();
                    options.h = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    Context context = fragment.requireContext();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    fragment.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Ignores kind. The target must be the k_2 player and tracksSession must be a w_2.c_2. The
     * session's J2 receives the TrackData wrapped in a new w_2.b_2.
     */
    @Override
    public void onPlayerTracks(Object tracksSession, TrackData tracks) {
        com.google.android.exoplayer2.k_2 playerImpl = (com.google.android.exoplayer2.k_2) target;
        com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2) tracksSession;
        com.google.android.exoplayer2.w_2 player = playerImpl.f;
        listener.J2(new com.google.android.exoplayer2.w_2.b_2(tracks));
    }

    /**
     * Maps each cursor row to a dropped-event record with reason MESSAGE_TOO_OLD. Column 0 must
     * hold the integer count and column 1 the source string. Reading starts from the cursor's
     * current position, and the cursor is not closed here. An empty cursor records nothing, and
     * the method always returns null.
     */
    @Override
    public Object apply(Object result) {
        ContextDatabaseRepository repository = (ContextDatabaseRepository) target;
        Cursor cursor = (Cursor) result;
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            repository.recordDroppedEvent(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, source);
        }
        return null;
    }

    /**
     * Swipe-to-refresh handler. Each listed kind reloads its screen's data through the target's
     * view model, passing the target or its host along. Any unlisted kind reloads ResultsFragment.
     */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 2: {
                PaidCourseTopicActivity activity = (PaidCourseTopicActivity) target;
                activity.courseViewModel.getAllTopics(activity.courseId, activity.subjectId, activity);
                return;
            }
            case 3: {
                TestSectionActivity activity = (TestSectionActivity) target;
                activity.testSeriesViewModel.fetchTestSectionList(activity.testTitleModel);
                return;
            }
            case 4: {
                CourseListFragment fragment = (CourseListFragment) target;
                // Kind 4 makes no fetch call here. It passes the view model's current
                // getAllCourse() list to showFilteredCourses.
                fragment.showFilteredCourses(fragment.courseViewModel.getAllCourse());
                return;
            }
            case 10: {
                LiveTestSeriesFragment fragment = (LiveTestSeriesFragment) target;
                fragment.viewModel.fetchLiveTestSeries(fragment.host);
                return;
            }
            case 11: {
                MyCourseFragment fragment = (MyCourseFragment) target;
                fragment.courseViewModel.fetchMyCourses(fragment);
                return;
            }
            case 12: {
                CurrentAffairsFragment fragment = (CurrentAffairsFragment) target;
                CurrentAffairsViewModel model = fragment.currentAffairsViewModel;
                model.getNewBlogs(fragment);
                return;
            }
            case 13: {
                TestSeriesFragment fragment = (TestSeriesFragment) target;
                TestSeriesViewModel model = fragment.testSeriesViewModel;
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                String parentId = fragment.parentId;
                // A null parentId is sent as -1; any other value must parse as an int, or
                // Integer.parseInt throws NumberFormatException. Example: "12" is sent as 12, and
                // null is sent as -1.
                model.fetchTestTitle(fragment, testSeriesModel, true, parentId == null ? -1 : Integer.parseInt(parentId));
                return;
            }
            case 14: {
                QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) target;
                TestSeriesViewModel model = fragment.testSeriesViewModel;
                QuizTestSeriesDataModel testSeriesModel = fragment.testSeriesModel;
                String id = testSeriesModel.getId();
                String parentId = fragment.parentId;
                // Here parentId stays a string, and null becomes "-1". testSeriesModel must be
                // non-null, because getId() is called on it first.
                model.fetchQuizTestTitles(fragment, id, parentId == null ? "-1" : parentId);
                return;
            }
            case 15: {
                StudyMaterialFragment fragment = (StudyMaterialFragment) target;
                fragment.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), fragment);
                return;
            }
            default: {
                ResultsFragment fragment = (ResultsFragment) target;
                fragment.loadResults();
                return;
            }
        }
    }

    /**
     * Opens the clicked entry's link with the fragment's host. The TelegramFragment cast is stored
     * in a CheckoutFragment variable, which compiles only because TelegramFragment is assignable
     * to CheckoutFragment.
     */
    @Override
    public void onTelegramClick(TelegramModel telegramModel) {
        CheckoutFragment fragment = (TelegramFragment) target;
        AppUtils.openLink(telegramModel.getLink(), fragment.host);
    }

    /**
     * Completion step for sending a crash report. On success it logs the report id, deletes the
     * report file and returns true. On failure it logs the task's exception, leaves the file in
     * place and returns false. The return value reflects only whether the report was enqueued, so
     * a failed delete is logged as a warning but still returns true.
     */
    @Override
    public Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            PendingReport report = (PendingReport) task.getResult();
            CrashlyticsLogger logger = CrashlyticsLogger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getReportId());
            File file = report.getReportFile();
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    /**
     * Ignores both target and kind. The argument must be an EventSink, and it is told onEvent().
     */
    @Override
    public void invoke(Object eventSink) {
        ((EventSink) eventSink).onEvent();
    }

    /**
     * Synchronizes on the registry, so registration is serialized with any other code that holds
     * the same lock. While the registrar is still a placeholder, the listener is added to
     * pendingListeners and also passed to the placeholder. Once a real registrar is set, the
     * listener goes only to that registrar.
     */
    @Override
    public void registerResultListener(ResultListener resultListener) {
        ResultRegistry registry = (ResultRegistry) target;
        synchronized (registry) {
            // Listeners added before the real registrar exists are kept for later
            if (registry.registrar instanceof PlaceholderResultRegistrar) {
                registry.pendingListeners.add(resultListener);
            }
            registry.registrar.registerResultListener(resultListener);
        }
    }

    /**
     * Ignores the exception and its details, and delegates to MainActivity.handleFailure().
     */
    @Override
    public void onFailure(Exception exc) {
        MainActivity activity = (MainActivity) target;
        activity.handleFailure();
    }
}
