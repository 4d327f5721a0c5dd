/*
 * Routes many unrelated callback interfaces through one object. Each callback method casts the
 * captured target, and usually its argument, to the types that fit its kind number, then forwards
 * to that object's fields and methods. Activity results start an image crop or an upload, refresh
 * gestures reload fragment data, and the Task continuations handle remote-config activation and
 * topic subscription. The kind and the target are fixed in the constructor and shared by every
 * method, so the caller must pair each kind with a target of the matching type; a mismatch only
 * shows up as a ClassCastException when the callback fires.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TelegramModel;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import app.adapter.TelegramAdapter;
import configstore.ConfigCache;
import configstore.ConfigStorage;
import configstore.TaskResult;
import app.remote.UploadTaskRunner;
import database.ContextDatabaseRepository;
import dispatch.EventAction;
import intercept.Interceptor;
import app.logging.Logger;
import app.callback.ModelCallbacks;
import player.EventPayload;
import scheduler.Scheduler;
import sessions.SessionEvent;
import sessions.SessionEventEncoding;
import state.StateRelay;
import text.Encodings;
import topics.TopicOperation;
import topics.TopicSubscriber;
import transport.TransportCallback;
import app.ui.AllCourseFragment;
import app.ui.AllTestSeriesFragment;
import app.ui.CourseListFragment;
import app.ui.DoubtFragment;
import app.ui.ImageUploadFragment;
import app.ui.LiveUpcomingFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.TelegramFragment;
import app.ui.TestSeriesFragment;
import app.ui.TestTitleFragment;
import app.ui.WebViewFragment;
import util.ResultPair;
import viewer.ViewerCallback;

/**
 * Single callback object whose behavior is selected by {@code kind}; {@code target} is the captured receiver.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DispatchAdapter implements
        ActivityResultCallback,
        Interceptor,
        SwipeRefreshLayout.OnRefreshListener,
        TelegramAdapter.TelegramClickListener,
        ContextDatabaseRepository.DatabaseCallback,
        ModelCallbacks.SyncCallback,
        com.google.android.exoplayer2.mediacodec.ScoreProvider,
        EventAction,
        ViewerCallback,
        SuccessContinuation,
        Continuation,
        TransportCallback,
        Scheduler.Callback {

    // Selects the branch in the switching callbacks. A kind not listed in a switch goes to that
    // switch's default branch, so for example any kind other than 0, 1 or 6 that reaches
    // onActivityResult is treated as a DoubtFragment.
    public final int kind;
    // Captured receiver whose runtime type must match the kind: an activity or fragment, a map, a
    // topic string, a format, an upload runner or a response, depending on the callback.
    public final Object target;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The argument is a Boolean for kinds 0 and 6 and for the default, and an ActivityResult for
    // kind 1.
    @Override
    public void onActivityResult(Object arg0) {
        // The try is needed because openInputStream throws a checked FileNotFoundException; any
        // throwable is passed on unchanged through rethrow, so the interface signature needs no
        // throws clause.
        try {
            switch (kind) {
                // Kind 0: a true result wraps the photo at takePhotoPath as a file URI and opens
                // the crop screen; a false result only shows a toast.
                case 0: {
                    AadharActivity activity = (AadharActivity) target;
                    Boolean result = (Boolean) arg0;
                    if (result.booleanValue()) {
                        String photoPath = activity.takePhotoPath;
                        Uri uri = Uri.fromFile(new File(photoPath));
                        com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                        options.h = true;
                        options.d = CropImageView.d_2.ON;
                        options.b();
                        options.b();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source URI and the options travel in a nested bundle under
                        // CROP_IMAGE_EXTRA_BUNDLE, not as top-level extras.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // Request code 203 is the code the activity's result handler receives back
                        // for this launch.
                        activity.startActivityForResult(intent, 203);
                        return;
                    }
                    Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Kind 1 reads the picked image from the data URI of the returned intent and
                // uploads the opened stream with a .png suffix. A missing intent (for example
                // after a cancel), a missing URI or a null stream each return silently.
                case 1: {
                    FolderCourseChatActivity activity = (FolderCourseChatActivity) target;
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) arg0;
                    Intent resultData = result.getData();
                    if (resultData != null) {
                        Uri uri = resultData.getData();
                        if (uri != null) {
                            // An unreadable URI makes this throw FileNotFoundException, which is
                            // not handled here and leaves through the outer catch.
                            InputStream stream = activity.getContentResolver().openInputStream(uri);
                            if (stream != null) {
                                com.appx.core.viewmodel.ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                                imageHelperViewModel.uploadImage(activity, stream, ".png");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Kind 6: a true result with a non-empty takePhotoPath decodes the file, runs it
                // through prepareBitmap with the fragment's imageSettings, turns the result back
                // into a URI and crops that. If building the URI or launching the crop throws, the
                // raw file is cropped instead.
                case 6: {
                    ImageUploadFragment fragment = (ImageUploadFragment) target;
                    Boolean granted = (Boolean) arg0;
                    if (granted.booleanValue()) {
                        String photoPath = fragment.takePhotoPath;
                        // A path of length 0 falls through to the toast below, the same as a false
                        // result.
                        if (photoPath.length() <= 0 ? false : true) {
                            String path = fragment.takePhotoPath;
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            // prepareBitmap sits outside the inner try, so an exception it throws
                            // skips the fallback and goes to the outer catch.
                            ResultPair pair = ImageUploadFragment.prepareBitmap(fragment, bitmap, fragment.imageSettings);
                            try {
                                // Only the second element of the pair is used, as the bitmap to
                                // crop.
                                Uri uri = fragment.bitmapToUri((Bitmap) pair.second);
                                com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                                options.h = true;
                                options.d = CropImageView.d_2.ON;
                                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                                options.b();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                fragment.startActivityForResult(intent, 203);
                                return;
                            } catch (Exception e) {
                                // The fallback crops the original file at takePhotoPath rather
                                // than the prepared bitmap, and it logs only after the crop screen
                                // has been launched.
                                String fallbackPath = fragment.takePhotoPath;
                                Uri uri = Uri.fromFile(new File(fallbackPath));
                                com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                                options.h = true;
                                options.d = CropImageView.d_2.ON;
                                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                                options.b();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                fragment.startActivityForResult(intent, 203);
                                Logger.log("Empty Input Stream");
                                return;
                            }
                        }
                    }
                    // Reached both for a false result and for an empty path.
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Default: a true result needs no further action here; a false result only shows
                // the camera-permission toast and does not ask again.
                default: {
                    DoubtFragment fragment = (DoubtFragment) target;
                    Boolean granted = (Boolean) arg0;
                    if (granted.booleanValue()) {
                        return;
                    }
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws; its return type only lets this be written as a throw
            // statement, so the compiler sees that the method ends here.
            throw rethrow(thrown);
        }
    }

    // Ignores kind and hands the bundle to the listener held by the StateRelay target.
    @Override
    public void restoreState(Bundle state) {
        ((StateRelay) target).listener.restoreState(state);
    }

    // Each refresh kind reloads through the fragment's view model or through the fragment's own
    // method; any unlisted kind ends in the WebView default.
    @Override
    public void onRefresh() {
        switch (kind) {
            case 3: {
                AllCourseFragment allCourseFragment = (AllCourseFragment) target;
                // Reloads with the stored classNumber, so a refresh repeats the last class shown.
                allCourseFragment.viewModel.fetchAllCoursesByClass(allCourseFragment.classNumber, allCourseFragment.fragment);
                return;
            }
            case 4: {
                AllTestSeriesFragment allTestSeriesFragment = (AllTestSeriesFragment) target;
                allTestSeriesFragment.testSeriesViewModel.fetchAllTestSeries(allTestSeriesFragment);
                return;
            }
            case 5: {
                CourseListFragment courseListFragment = (CourseListFragment) target;
                // Instead of passing the fragment to a fetch, this hands the result of
                // getCategoryCourses for the stored category straight to showFilteredCourses.
                courseListFragment.showFilteredCourses(courseListFragment.viewModel.getCategoryCourses(courseListFragment.category));
                return;
            }
            case 8: {
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) target;
                testSeriesFragment.refresh();
                return;
            }
            case 9: {
                LiveUpcomingFragment liveUpcomingFragment = (LiveUpcomingFragment) target;
                // Folder courses use getNewCourseLive and all other courses use
                // getLiveUpcomingClass, both with the same courseId.
                if (liveUpcomingFragment.isFolderCourse) {
                    liveUpcomingFragment.liveUpcomingViewModel.getNewCourseLive(liveUpcomingFragment.courseId, liveUpcomingFragment);
                    return;
                } else {
                    liveUpcomingFragment.liveUpcomingViewModel.getLiveUpcomingClass(liveUpcomingFragment.courseId, liveUpcomingFragment);
                    return;
                }
            }
            // Kind 10 treats a quizId of -1 as "no quiz". Example: quizId 7 and parentId null
            // calls fetchQuizTestTitles(fragment, "7", "-1"); quizId -1 and parentId "12" calls
            // fetchTestTitle(fragment, testSeriesModel, true, 12).
            case 10: {
                TestTitleFragment testTitleFragment = (TestTitleFragment) target;
                int quizId = testTitleFragment.quizId;
                int parentIdValue = -1;
                if (quizId != -1) {
                    com.appx.core.viewmodel.TestSeriesViewModel testSeriesViewModel = testTitleFragment.testSeriesViewModel;
                    String quizIdText = String.valueOf(quizId);
                    String parentId = testTitleFragment.parentId;
                    if (parentId == null) {
                        parentId = "-1";
                    }
                    testSeriesViewModel.fetchQuizTestTitles(testTitleFragment, quizIdText, parentId);
                    return;
                }
                com.appx.core.viewmodel.TestSeriesViewModel testSeriesViewModel2 = testTitleFragment.testSeriesViewModel;
                com.appx.core.model.TestSeriesModel testSeriesModel = testTitleFragment.testSeriesModel;
                String parentText = testTitleFragment.parentId;
                if (parentText != null) {
                    // A non-numeric parentId makes parseInt throw NumberFormatException, and
                    // nothing in onRefresh catches it.
                    parentIdValue = Integer.parseInt(parentText);
                }
                testSeriesViewModel2.fetchTestTitle(testTitleFragment, testSeriesModel, true, parentIdValue);
                return;
            }
            case 11: {
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) target;
                quizTestSeriesFragment.testSeriesViewModel.fetchQuizTestSeries(quizTestSeriesFragment);
                return;
            }
            // Default: the refresh indicator is cleared before the reload starts, not when the
            // page finishes, and the page is reloaded from the stored url rather than the
            // WebView's current one.
            default: {
                WebViewFragment webViewFragment = (WebViewFragment) target;
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) webViewFragment.binding.swipeRefresh).setRefreshing(false);
                ((android.webkit.WebView) webViewFragment.binding.webView).loadUrl(webViewFragment.url);
                return;
            }
        }
    }

    // Kind is not consulted; the target is always cast to PdfViewerActivity.
    @Override
    public void showPdfControls() {
        // This shows the extended button and
        // hides the other button and the progress bar.
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) target;
        ((com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) pdfViewerActivity.binding.extendedFab).setVisibility(View.VISIBLE);
        ((com.github.clans.fab.FloatingActionButton) pdfViewerActivity.binding.fab).setVisibility(View.GONE);
        ((android.widget.ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility(View.GONE);
    }

    // The roles are reversed here: target is the payload and val is the object whose M method
    // receives it.
    @Override
    public void invoke(Object val) {
        ((com.google.android.exoplayer2.w_2.c_2) val).M((EventPayload) target);
    }

    // Scores a codec info against the captured format: 1 when info.e(format) returns true, 0 when
    // it returns false, and -1 when the query throws DecoderQueryException, which ranks below
    // both.
    @Override
    public int getScore(Object val) {
        com.google.android.exoplayer2.n_2 format = (com.google.android.exoplayer2.n_2) target;
        com.google.android.exoplayer2.mediacodec.d_2 info = (com.google.android.exoplayer2.mediacodec.d_2) val;
        try {
            return info.e(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return -1;
        }
    }

    // Kind 14 drains a cursor into the target map; every other kind encodes a SessionEvent into
    // bytes.
    @Override
    public Object apply(Object param) {
        switch (kind) {
            case 14: {
                Map<Long, Set<ContextDatabaseRepository.Entry>> pairsOut = (Map<Long, Set<ContextDatabaseRepository.Entry>>) target;
                Cursor cursor = (Cursor) param;
                // Rows that share the id in column 0 are collected into one set, which is created
                // the first time that id appears. Example: rows (5,a,b), (5,c,d), (9,e,f) give 5
                // mapped to a set of two entries and 9 mapped to a set of one.
                while (cursor.moveToNext()) {
                    long entityId = cursor.getLong(0);
                    Set<ContextDatabaseRepository.Entry> set = pairsOut.get(entityId);
                    if (set == null) {
                        set = new HashSet<>();
                        pairsOut.put(entityId, set);
                    }
                    set.add(new ContextDatabaseRepository.Entry(cursor.getString(1), cursor.getString(2)));
                }
                // Returns null because the result is the filled target map, not the return value.
                return null;
            }
            default: {
                SessionEvent event = (SessionEvent) param;
                String encoded = SessionEventEncoding.ENCODER.encode(event);
                Log.d("EventGDTLogger", "Session Event: " + encoded);
                // The bytes are exactly the logged string, converted with Encodings.DEFAULT.
                byte[] bytes = encoded.getBytes(Encodings.DEFAULT);
                return bytes;
            }
        }
    }

    // Only forwards the click to the TelegramFragment target.
    @Override
    public void onTelegramClick(TelegramModel telegramModel) {
        TelegramFragment fragment = (TelegramFragment) target;
        fragment.onTelegramClick(telegramModel);
    }

    // On a successful task, this resets the cache's cachedTask to a completed null result, deletes
    // the storage file, and then passes the parsed experiments to experimentsClient if one is set.
    // It returns TRUE for every successful task, even when parsing or updating the experiments
    // fails, and FALSE only when the task failed.
    @Override
    public Object then(Task task) {
        UploadTaskRunner runner = (UploadTaskRunner) target;
        if (task.isSuccessful()) {
            ConfigCache cache = runner.activatedCache;
            // The cache and the storage are locked one after the other, so the reset and the file
            // delete are two separate steps, not one atomic step.
            synchronized (cache) {
                cache.cachedTask = Tasks.forResult(null);
            }
            ConfigStorage storage = cache.storage;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            // A null result still counts as success, after the cache reset and the file delete
            // above.
            if (task.getResult() == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                return Boolean.TRUE;
            }
            JSONArray experiments = ((TaskResult) task.getResult()).experiments;
            if (runner.experimentsClient != null) {
                try {
                    runner.experimentsClient.d(UploadTaskRunner.parseExperiments(experiments));
                    return Boolean.TRUE;
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    return Boolean.TRUE;
                } catch (AbtException e) {
                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    return Boolean.TRUE;
                }
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    // Kind 19 enqueues a TopicOperation of type "U" for the topic string and returns the enqueued
    // task. Other kinds wrap the captured response in a task that is already complete.
    @Override
    public Task then(Object arg0) {
        switch (kind) {
            case 19: {
                String topic = (String) target;
                TopicSubscriber subscriber = (TopicSubscriber) arg0;
                TopicOperation operation = new TopicOperation("U", topic);
                Task<Void> task = subscriber.enqueue(operation);
                // Processing of pending operations starts right after the enqueue instead of being
                // left to the caller.
                subscriber.processPending();
                return task;
            }
            default: {
                com.google.firebase.remoteconfig.internal.b_2.a_2 response = (com.google.firebase.remoteconfig.internal.b_2.a_2) target;
                return Tasks.forResult(response);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable, checked or not, is thrown unchanged; no value is ever returned.
        throw (T) thrown;
    }
}
