/*
 * Holds a small task that carries an integer variant and an untyped target and, when run, casts
 * the target to the type that variant expects and performs one short action on it. The actions
 * include starting a work delay timer, checking constraints before starting a delegated worker,
 * routing a deep link with session-time bookkeeping, showing dialogs, loading the next page of a
 * course list, releasing a media surface and notifying observers. Variant and target are fixed at
 * construction and read only in run(), so a task can be posted to a handler or executor and run
 * later. A target whose type does not match its variant fails with ClassCastException only at run
 * time.
 */
package app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amplifyframework.storage.s3.operation.AWSS3StorageGetPresignedUrlOperation;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.QuizTestTitleActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;

import app.adapter.ExampurCourseAdapter;
import app.ui.AllCourseFragment;
import app.ui.CourseHomeFragment;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import collections.ListUtils;

import concurrent.ListenableFuture;

import constraints.ConstraintsTracker;

import app.logging.Logger;

import observers.ObserverDefaults;
import observers.ObserverList;

import runner.StartableHolder;

import kotlin.jvm.internal.Intrinsics;

import support.Wrapper;

import trackers.EmptyStateBinding;

import video.SurfaceProvider;

import workcore.WorkLogger;

import workers.WorkerResults;

import workfutures.BaseFuture;
import workfutures.SettableResultFuture;

import workimpl.WorkManagerImpl;

import workmodel.WorkSpec;
import workmodel.WorkSpecDao;
import workmodel.WorkSpecId;

import workutils.ListenerTask;
import workutils.WorkDelayTimer;

import app.config.AppConfig;

// Runs one of several tasks, chosen by the variant passed to the constructor.
public final class DelayedTask implements Runnable {
    /**
     * Selects which case of run() executes; any value outside 0 to 19 falls to the default case,
     * which treats the target as an ObserverList.
     */
    public final int variant;
    /**
     * Cast inside run() to the type the chosen variant expects, so each caller must pair a variant
     * with a matching object.
     */
    public final Object target;

    /**
     * Stores both values without checks; nothing is validated until run().
     */
    public DelayedTask(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                Context context = (Context) this.target;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                // The pool has core size 0, at most one thread and keep-alive 0, so its only
                // worker thread ends as soon as the queue is empty and the pool holds no thread
                // afterwards.
                new ThreadPoolExecutor(0, 1, (long) 0, timeUnit, linkedBlockingQueue).execute(new androidx.activity.h_2(context, 3));
                return;
            case 1:
                androidx.work.impl.background.systemalarm.c_2 commandHandler = (androidx.work.impl.background.systemalarm.c_2) this.target;
                // Field g is checked and set to 1 before anything else, so a second run on the
                // same handler only logs that work was already started.
                if (commandHandler.g == 0) {
                    commandHandler.g = 1;
                    WorkLogger.get().debug(androidx.work.impl.background.systemalarm.c_2.A, new StringBuilder("onAllConstraintsMet for ").append(commandHandler.c).toString());
                    // A timer is started only when this call on d.d returns true; otherwise the
                    // handler's d() is called instead.
                    if (commandHandler.d.d.h(commandHandler.z, null)) {
                        WorkDelayTimer workTimer = commandHandler.d.c;
                        WorkSpecId workSpecId = commandHandler.c;
                        Object lock = workTimer.lock;
                        // Stopping, registering and posting happen under the timer's lock, so
                        // another thread using that lock never sees a half-replaced entry for this
                        // id.
                        synchronized (lock) {
                            WorkLogger.get().debug(WorkDelayTimer.TAG, "Starting timer for " + workSpecId);
                            // Any earlier timer for the same id is stopped first, so posting again
                            // replaces the timer instead of adding a second one.
                            workTimer.stopTimer(workSpecId);
                            WorkDelayTimer.TimerRunnable tmp = new WorkDelayTimer.TimerRunnable(workTimer, workSpecId);
                            workTimer.timers.put(workSpecId, tmp);
                            // The handler is stored as this id's listener next to its runnable,
                            // and the runnable is then posted with a delay of 600000 ms, which is
                            // ten minutes.
                            workTimer.listeners.put(workSpecId, commandHandler);
                            ((Handler) workTimer.scheduler.handler).postDelayed(tmp, 600000);
                        }
                        return;
                    }
                    commandHandler.d();
                    return;
                }
                WorkLogger.get().debug(androidx.work.impl.background.systemalarm.c_2.A, new StringBuilder("Already started work for ").append(commandHandler.c).toString());
                return;
            case 2:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // Nothing is done if the result future already holds a cancellation, so a stopped
                // worker never creates or starts its delegate.
                if (!(constraintTrackingWorker.h.value instanceof BaseFuture.Cancellation)) {
                    String delegateClassName = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    WorkLogger logger = WorkLogger.get();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");
                    // A missing or empty delegate class name fails the work at once, before any
                    // factory call.
                    if (delegateClassName == null || delegateClassName.length() == 0) {
                        logger.error(WorkerResults.TAG, "No worker to delegate to.");
                        SettableResultFuture future = constraintTrackingWorker.h;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        WorkerResults.setFailed(future);
                    } else {
                        // The delegate is built by the worker factory from the class name and
                        // field e, and kept in w so the start and the later listener can reach it.
                        constraintTrackingWorker.w = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.e);
                        androidx.work.c_2 delegate = constraintTrackingWorker.w;
                        if (delegate == null) {
                            logger.debug(WorkerResults.TAG, "No worker to delegate to.");
                            SettableResultFuture future = constraintTrackingWorker.h;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            WorkerResults.setFailed(future);
                            return;
                        }
                        // The WorkManager instance gives both the database holding this worker's
                        // WorkSpec and the trackers used for the constraint check.
                        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
                        Intrinsics.checkNotNullExpressionValue(workManagerImpl, "getInstance(applicationContext)");
                        WorkSpecDao workSpecDao = workManagerImpl.workDatabase.workSpecDao();
                        String uuid = constraintTrackingWorker.getId().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                        // The WorkSpec is looked up by this worker's id; if no row exists the work
                        // fails.
                        WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
                        if (workSpec == null) {
                            SettableResultFuture future = constraintTrackingWorker.h;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            WorkerResults.setFailed(future);
                            return;
                        }
                        EmptyStateBinding trackers = workManagerImpl.trackers;
                        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                        ConstraintsTracker constraintsTracker = new ConstraintsTracker(trackers, constraintTrackingWorker);
                        // The tracker is given a one-element list holding only this WorkSpec, so
                        // areAllConstraintsMet checks just this worker's constraints.
                        constraintsTracker.replace(ListUtils.listOf(workSpec));
                        String uuid2 = constraintTrackingWorker.getId().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid2, "id.toString()");
                        if (constraintsTracker.areAllConstraintsMet(uuid2)) {
                            logger.debug(WorkerResults.TAG, "Constraints met for delegate " + delegateClassName);
                            try {
                                androidx.work.c_2 startedDelegate = constraintTrackingWorker.w;
                                Intrinsics.checkNotNull(startedDelegate);
                                ListenableFuture startWork = startedDelegate.startWork();
                                Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                                // A ListenerTask watching the delegate's future runs on the
                                // background executor; this method returns without waiting for the
                                // delegate.
                                startWork.addListener(new ListenerTask(constraintTrackingWorker, startWork, 1), constraintTrackingWorker.getBackgroundExecutor());
                                return;
                            } catch (Throwable throwable) {
                                String tag = WorkerResults.TAG;
                                logger.error(tag, "Delegated worker " + delegateClassName + " threw exception in startWork.", throwable);
                                // When startWork throws, flag g, read under lock f, chooses the
                                // outcome: true gives retry, false gives failure.
                                synchronized (constraintTrackingWorker.f) {
                                    if (constraintTrackingWorker.g) {
                                        logger.debug(tag, "Constraints were unmet, Retrying.");
                                        SettableResultFuture future = constraintTrackingWorker.h;
                                        Intrinsics.checkNotNullExpressionValue(future, "future");
                                        WorkerResults.setRetry(future);
                                        return;
                                    }
                                    SettableResultFuture future = constraintTrackingWorker.h;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    WorkerResults.setFailed(future);
                                    return;
                                }
                            }
                        } else {
                            // Unmet constraints give retry rather than failure, so WorkManager
                            // schedules the work again.
                            logger.debug(WorkerResults.TAG, "Constraints not met for delegate " + delegateClassName + ". Requesting retry.");
                            SettableResultFuture future = constraintTrackingWorker.h;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            WorkerResults.setRetry(future);
                            return;
                        }
                    }
                }
                return;
            case 3:
                // Hands the whole task to the operation's static a method.
                AWSS3StorageGetPresignedUrlOperation.a((AWSS3StorageGetPresignedUrlOperation) this.target);
                return;
            case 4:
                ((CourseActivity) this.target).dialog.show();
                return;
            case 5:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                int linkState = DynamicLinksActivity.STATE;
                // Returning users get session bookkeeping and deep-link routing; a new user only
                // gets a start time and the opening screen in the else branch.
                if (!dynamicLinksActivity.sessionManager.isNewUser()) {
                    // Elapsed time is computed only when both end and start are stored, so the "0"
                    // defaults below are never used on this path.
                    if (dynamicLinksActivity.sharedPreferences.getString("USER_END_SESSION", (String) null) != null
                            && dynamicLinksActivity.sharedPreferences.getString("USER_START_SESSION", (String) null) != null) {
                        // End minus start in milliseconds, then whole seconds: start 1000000 and
                        // end 1754000 give 754000 ms and a duration of "754".
                        long elapsed = Long.parseLong(dynamicLinksActivity.sharedPreferences.getString("USER_END_SESSION", "0"))
                                - Long.parseLong(dynamicLinksActivity.sharedPreferences.getString("USER_START_SESSION", "0"));
                        String duration = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsed));
                        StringBuilder m = new StringBuilder("run: Existing User Session starting at ");
                        m.append(dynamicLinksActivity.sharedPreferences.getString("USER_START_SESSION", "0"));
                        m.append("\n");
                        m.append(" Ending at ");
                        m.append(dynamicLinksActivity.sharedPreferences.getString("USER_END_SESSION", "0"));
                        m.append("\n Total Duration is ");
                        m.append(duration);
                        Logger.log(m.toString());
                        // The start time is reset to now after logging, so the next duration is
                        // measured from this launch.
                        dynamicLinksActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger.log("run: Starting new session for existing user at %s", new Object[]{Long.valueOf(System.currentTimeMillis())});
                    } else {
                        dynamicLinksActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger.log("run: No End Session. Starting new session at %s", new Object[]{Long.valueOf(System.currentTimeMillis())});
                    }
                    // Only a missing isdeeplink key or a value equal to "false" in any case opens
                    // the main screen; any other value, even an empty string, is routed as a deep
                    // link.
                    if ("false".equalsIgnoreCase(dynamicLinksActivity.deepLinkData.getString("isdeeplink", "false"))) {
                        dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, MainActivity.class));
                    } else {
                        String str = "";
                        // A missing type becomes the empty string, which matches no case below and
                        // opens the main screen.
                        String string = dynamicLinksActivity.deepLinkData.getString("type", str);
                        // The linked item's id goes to the target as its "id" extra, which opens that item.
                        String id = dynamicLinksActivity.deepLinkData.getString("id", null);
                        // Types are compared case-insensitively; each known type opens its screen
                        // with isdeeplink set to true.
                        if ("courses".equalsIgnoreCase(string)) {
                            // AppConfig decides which of two course screens handles the same
                            // course link.
                            if (AppConfig.isExampurCourseStyle()) {
                                Intent intent = new Intent(dynamicLinksActivity, ExampurStyleCourseActivity.class);
                                intent.putExtra("isdeeplink", true).putExtra("id", id);
                                dynamicLinksActivity.startActivity(intent);
                            } else {
                                Intent intent2 = new Intent(dynamicLinksActivity, CourseActivity.class);
                                intent2.putExtra("isdeeplink", true).putExtra("id", id);
                                dynamicLinksActivity.startActivity(intent2);
                            }
                        } else if ("test-series".equalsIgnoreCase(string)) {
                            Intent intent3 = new Intent(dynamicLinksActivity, TestSeriesActivity.class);
                            intent3.putExtra("isdeeplink", true).putExtra("id", id);
                            dynamicLinksActivity.startActivity(intent3);
                        } else {
                            if ("books".equalsIgnoreCase(string)) {
                                Intent intent4 = new Intent(dynamicLinksActivity, StoreActivity.class);
                                intent4.putExtra("isdeeplink", true).putExtra("id", id);
                                dynamicLinksActivity.startActivity(intent4);
                            } else if ("ebook".equalsIgnoreCase(string)) {
                                Intent intent5 = new Intent(dynamicLinksActivity, StudyMaterialActivity.class);
                                intent5.putExtra("isdeeplink", true).putExtra("id", id);
                                // Ebook links reuse the study material screen, told apart by the
                                // isEBook extra.
                                intent5.putExtra("isEBook", true);
                                dynamicLinksActivity.startActivity(intent5);
                            } else if ("folder-courses".equalsIgnoreCase(string)) {
                                // AppConfig chooses between the explore screen and the detail
                                // screen for folder-course links.
                                if (AppConfig.isFolderCourseExploreEnabled()) {
                                    Intent intent6 = new Intent(dynamicLinksActivity, FolderCourseExploreActivity.class);
                                    intent6.putExtra("isdeeplink", true).putExtra("id", id);
                                    dynamicLinksActivity.startActivity(intent6);
                                } else {
                                    Intent intent7 = new Intent(dynamicLinksActivity, FolderNewCourseDetailActivity.class);
                                    intent7.putExtra("isdeeplink", true).putExtra("id", id);
                                    dynamicLinksActivity.startActivity(intent7);
                                }
                            } else {
                                dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, MainActivity.class));
                            }
                        }
                    }
                } else {
                    // A new user gets only a start time; nothing is logged as elapsed because
                    // there is no earlier session.
                    dynamicLinksActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                    Logger.log("run: New User Session Starting at %s", new Object[]{Long.valueOf(System.currentTimeMillis())});
                    dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, OpeningActivity.class));
                }
                // Reached from every branch, so this routing screen closes after starting the next
                // one.
                dynamicLinksActivity.finish();
                return;
            case 6:
                ((ExampurStyleCourseActivity) this.target).dialog.show();
                return;
            // Selects index 2, the third tab counting from zero.
            case 7:
                ((ExoLiveActivity) this.target).binding.tabSelector.setSelectedIndex(2);
                return;
            case 8:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.target;
                // Question id, chosen option and user id are read when the task runs, so values
                // changed after posting are the ones sent.
                livePlayer2Activity.viewModel.submitAnswer(livePlayer2Activity.questionId, livePlayer2Activity.selectedOption, livePlayer2Activity.user.getId());
                return;
            case 9:
                ((PDFNotesDynamicActivity) this.target).dialog.show();
                return;
            case 10:
                QuizTestTitleActivity quizTestTitleActivity = (QuizTestTitleActivity) this.target;
                int quizState = QuizTestTitleActivity.STATE;
                Intrinsics.checkNotNullParameter(quizTestTitleActivity, "this$0");
                // A null failedDialog means the Kotlin lateinit property was never set;
                // throwUninitializedPropertyAccessException always throws, so the throw after it
                // is never reached.
                Dialog dialog = quizTestTitleActivity.failedDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
            case 11:
                ((StudyMaterialActivity) this.target).dialog.show();
                return;
            case 12:
                AllCourseFragment allCourseFragment = (AllCourseFragment) this.target;
                // The last adapter item is removed first, so getItemCount below counts one fewer
                // item and the next slice starts at that position.
                allCourseFragment.paginatedAdapter.items.remove(allCourseFragment.paginatedAdapter.getItemCount() - 1);
                ((RecyclerView) allCourseFragment.binding.courseList).post(new androidx.activity.h_2(allCourseFragment, 15));
                // Clearing loading lets the fragment request another page.
                allCourseFragment.loading = Boolean.FALSE;
                // Pages grow by 10: with 20 items left after the removal and 45 courses, size is
                // 30 and courses 20 to 29 are added; with 25 courses the final branch adds courses
                // 20 to 24.
                int size = allCourseFragment.paginatedAdapter.getItemCount() + 10;
                // The comparison is strict, so when courses.size() equals size the final branch
                // runs and adds the same ten items.
                if (allCourseFragment.courses.size() > size) {
                    Logger.log("Adding 10 more");
                    ExampurCourseAdapter exampurCourseAdapter = allCourseFragment.paginatedAdapter;
                    exampurCourseAdapter.addItems(allCourseFragment.courses.subList(exampurCourseAdapter.getItemCount(), size));
                    return;
                }
                Logger.log("Final add %s", new Object[]{Integer.valueOf(allCourseFragment.courses.size())});
                ExampurCourseAdapter exampurCourseAdapter2 = allCourseFragment.paginatedAdapter;
                exampurCourseAdapter2.addItems(allCourseFragment.courses.subList(exampurCourseAdapter2.getItemCount(), allCourseFragment.courses.size()));
                return;
            case 13:
                CourseHomeFragment courseHomeFragment = (CourseHomeFragment) this.target;
                // Only tells the adapter that its last position was removed; the adapter's data is
                // not changed here.
                courseHomeFragment.featuredAdapter.notifyItemRemoved(courseHomeFragment.featuredAdapter.getItemCount() - 1);
                return;
            case 14:
                com.google.android.exoplayer2.b0_2 playerComponent = (com.google.android.exoplayer2.b0_2) this.target;
                int playerState = com.google.android.exoplayer2.b0_2.b_2.b;
                playerComponent.e();
                return;
            case 15:
                com.google.android.exoplayer2.drm.d_2 sessionReference = (com.google.android.exoplayer2.drm.d_2) this.target;
                // Flag c marks the reference as released, so a second run does nothing.
                if (!sessionReference.c) {
                    com.google.android.exoplayer2.drm.d_2.Session drmSession = sessionReference.b;
                    if (drmSession != null) {
                        // b.e(a) is called only when b is set; removal from the outer object's n
                        // collection and setting c happen either way.
                        drmSession.e(sessionReference.a);
                    }
                    sessionReference.this$0.n.remove(sessionReference);
                    sessionReference.c = true;
                    return;
                }
                return;
            case 16:
                com.google.android.exoplayer2.ui.c_2 playerView = (com.google.android.exoplayer2.ui.c_2) this.target;
                int viewState = com.google.android.exoplayer2.ui.c_2.t0;
                playerView.m();
                return;
            case 17:
                ((StartableHolder) this.target).startable.start();
                return;
            case 18:
                SurfaceProvider surfaceProvider = (SurfaceProvider) this.target;
                Surface surface = surfaceProvider.surface;
                // Listeners hear onSurfaceDestroyed before anything is released, and only when a
                // Surface existed.
                if (surface != null) {
                    for (SurfaceProvider.SurfaceListener listener : surfaceProvider.listeners) {
                        listener.onSurfaceDestroyed();
                    }
                }
                // The texture and the surface are released separately, each only if present.
                SurfaceTexture surfaceTexture = surfaceProvider.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared so a repeated run finds nothing to notify or release.
                surfaceProvider.surfaceTexture = null;
                surfaceProvider.surface = null;
                return;
            case 19:
                Objects.requireNonNull(((Wrapper) this.target).wrapped);
                throw null;
            default:
                ObserverList observerList = (ObserverList) this.target;
                int observerState = ObserverDefaults.STATE;
                Intrinsics.checkNotNullParameter(observerList, "this$0");
                // Each observer gets onEvent in the list's iteration order; an exception from one
                // stops the rest.
                Iterator it = observerList.observers.iterator();
                while (it.hasNext()) {
                    ((ObserverList.Observer) it.next()).onEvent();
                }
                return;
        }
    }
}
