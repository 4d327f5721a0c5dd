/*
 * Bundles several unrelated callbacks into one class: a spinner selection listener, a
 * swipe-to-refresh listener, a task continuation and three other single-method callbacks. The two
 * Object fields carry whatever context a given callback needs, and each method casts them to the
 * types it expects. An instance therefore works only for the method that matches how it was built.
 * The kind field picks a branch inside invoke and then, and the other methods ignore it. Because
 * the casts happen at call time, a mismatch shows up as a ClassCastException inside the callback,
 * not at construction.
 */
package app.listeners;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.InstantDoubtsAnswerActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.ui.AllCourseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchCallback implements MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, p7.a_2.a_3, o9.j_2.a_2, hg.a_2.a_3, Continuation {
    // Selects which body invoke and then run.
    public final int kind;
    /**
     * First context object, cast per method: the sync object for e, the option list for
     * onItemSelected, the first listener for i, a cache or handler for then, and the fragment for
     * onRefresh.
     */
    public final Object first;
    /**
     * Second context object: the entries map for e, the activity for onItemSelected, the second
     * listener for i, a key, a config map or a connection task for then, the course key for
     * onRefresh, and the event for the default branch of invoke.
     */
    public final Object second;

    /**
     * General constructor; the caller must pair first, second and kind with the callback method
     * that will actually run.
     */
    public DispatchCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e() {
        n7.j_2 sync = (n7.j_2) this.first;
        Map unsupportedContexts = (Map) this.second;
        // A null sync fails here with NullPointerException before any entry is reported.
        Objects.requireNonNull(sync);
        // Reports each map entry to sync.i with the INVALID_PAYLOD code, passing the Integer value
        // as the number and the key as the string; an empty map reports nothing, and the method
        // always returns null.
        for (Map.Entry entry : (Set<Map.Entry>) unsupportedContexts.entrySet()) {
            sync.i.e(((Integer)entry.getValue()).intValue(), k7.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int row, long id, Object value) {
        List options = (List) this.first;
        InstantDoubtsAnswerActivity activity = (InstantDoubtsAnswerActivity) this.second;
        String str = (String) value;
        int maxCount = InstantDoubtsAnswerActivity.initMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Object parameters = com.google.android.exoplayer2.v_2.d;
        // row indexes straight into options, so the list must match the spinner's rows; a shorter
        // list throws IndexOutOfBoundsException.
        Object selection = options.get(row);
        Intrinsics.checkNotNullExpressionValue(selection, "get(...)");
        CharSequence charSequenceToSplit = (CharSequence) selection;
        String[] stringArray = new String[0];
        // Takes the first piece that e1 returns for the option text and the separator "x", and
        // parses it as a float; a piece that is not numeric throws NumberFormatException.
        float value1 = Float.parseFloat(((String[]) qm.n_2.e1(charSequenceToSplit, new String[]{"x"}).toArray(stringArray))[0]);
        com.google.android.exoplayer2.v_2 exo = new com.google.android.exoplayer2.v_2(value1);
        com.google.android.exoplayer2.k_2 player = activity.player;
        // checkNotNull throws if the activity has no player yet, so a selection made before the
        // player exists fails instead of being ignored.
        Intrinsics.checkNotNull(player);
        player.f(exo);
    }

    @Override
    public final void i(hg.b_2 uiEvent) {
        hg.a_2.a_3 listener = (hg.a_2.a_3) this.first;
        hg.a_2.a_3 otherListener = (hg.a_2.a_3) this.second;
        int flag = se.p_2.c;
        // The same event goes to both listeners, first and then second; if the first throws, the
        // second is never called.
        listener.i(uiEvent);
        otherListener.i(uiEvent);
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 3, 4 and 5 each call one method on the sink and ignore second; any other kind
        // falls to the default, which needs second to be a p9.p_2.
        switch (this.kind) {
            case 3: {
                t7.b_2 eventSink = (t7.b_2) obj;
                eventSink.i0();
                break;
            }
            case 4: {
                t7.b_2 eventSink2 = (t7.b_2) obj;
                eventSink2.e();
                break;
            }
            case 5: {
                t7.b_2 eventSink3 = (t7.b_2) obj;
                eventSink3.U();
                break;
            }
            default: {
                p9.p_2 currentEvent = (p9.p_2) this.second;
                t7.b_2 sink = (t7.b_2) obj;
                // The default passes the event from second to o, then calls t0, in that order.
                sink.o(currentEvent);
                int tab2 = currentEvent.a;
                sink.t0();
                break;
            }
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Kinds 8 and 9 are short continuations; every other kind runs the real-time connection
        // handling below.
        switch (this.kind) {
            case 8: {
                ng.x_2 settingsCache = (ng.x_2) this.first;
                String key = (String) this.second;
                // The key is removed while holding the cache's monitor, so this removal is
                // serialized with other code that synchronizes on the same cache; the incoming
                // task is returned unchanged.
                synchronized(settingsCache) {
                    settingsCache.b.remove(key);
                }
                return task;
            }
            case 9: {
                com.google.firebase.remoteconfig.internal.b_2 listenerHandler = (com.google.firebase.remoteconfig.internal.b_2) this.first;
                Map activeConfigs = (Map) this.second;
                int[] statusCodes = com.google.firebase.remoteconfig.internal.b_2.j;
                // The task, 0L and the map go to b, and whatever b returns becomes this
                // continuation's result.
                return listenerHandler.b(task, 0L, activeConfigs);
            }
            default: {
                com.google.firebase.remoteconfig.internal.d_2 realtimeHandler = (com.google.firebase.remoteconfig.internal.d_2) this.first;
                Task httpURLConnectionTask = (Task) this.second;
                int[] statusCodes2 = com.google.firebase.remoteconfig.internal.d_2.p;
                Objects.requireNonNull(realtimeHandler);
                HttpURLConnection connection = null;
                Integer responseCode = null;
                try {
                    try {
                        // A failed connection task becomes an IOException that the inner catch
                        // only logs, so control still reaches the normal cleanup with responseCode
                        // still null.
                        if(!httpURLConnectionTask.isSuccessful()) {
                            throw new IOException(((Throwable)httpURLConnectionTask.getException()));
                        }
                        // i(true) is set before the connection is read, and both cleanup paths
                        // call i(false) afterwards, whether the attempt succeeds, fails with
                        // IOException or throws.
                        realtimeHandler.i(true);
                        connection = ((HttpURLConnection)httpURLConnectionTask.getResult());
                        responseCode = connection.getResponseCode();
                        // Only a 200 response sets c to 8, calls o.d with 0 and starts k on the
                        // connection; any other code goes straight to cleanup.
                        if(responseCode.intValue() == 200) {
                            synchronized(realtimeHandler) {
                                realtimeHandler.c = 8;
                            }
                            realtimeHandler.o.d(0, com.google.firebase.remoteconfig.internal.c_2.f);
                            realtimeHandler.k(connection).c();
                        }
                    }
                    catch (IOException exception) {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", exception);
                    }
                }
                catch(Throwable throwable) {
                    // Throwables other than IOException get this copy of the cleanup and are then
                    // rethrown, so the connection is still passed to b and the flag reset.
                    realtimeHandler.b(connection);
                    realtimeHandler.i(false);
                    boolean now5 = responseCode != null && !realtimeHandler.d(responseCode) ? false : true;
                    if(now5) {
                        Objects.requireNonNull(realtimeHandler.n);
                        long now6 = System.currentTimeMillis();
                        realtimeHandler.l(new Date(now6));
                    }
                    if(!now5 && responseCode.intValue() != 200) {
                        String errorMessage3 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if(responseCode.intValue() == 403) {
                            errorMessage3 = realtimeHandler.f(connection.getErrorStream());
                        }
                        FirebaseRemoteConfigServerException error3 = new FirebaseRemoteConfigServerException(responseCode.intValue(), errorMessage3, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR);
                        realtimeHandler.g(error3);
                    }
                    else {
                        realtimeHandler.h();
                    }
                    throw throwable;
                }
                realtimeHandler.b(connection);
                realtimeHandler.i(false);
                // now3 is true when no response code was obtained or d returns true for the code;
                // only then is the current time passed to l. For example, a failed task leaves
                // responseCode null, so now3 is true, l runs, and h follows.
                boolean now3 = responseCode != null && !realtimeHandler.d(responseCode) ? false : true;
                if(now3) {
                    Objects.requireNonNull(realtimeHandler.n);
                    long now4 = System.currentTimeMillis();
                    realtimeHandler.l(new Date(now4));
                }
                // An error goes to g only when d returns false for a code other than 200. A 403
                // replaces the generic message with text read from the error stream, and a 500
                // rejected by d gives the generic message with status 500.
                if(!now3 && responseCode.intValue() != 200) {
                    String errorMessage2 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                    if(responseCode.intValue() == 403) {
                        errorMessage2 = realtimeHandler.f(connection.getErrorStream());
                    }
                    FirebaseRemoteConfigServerException error2 = new FirebaseRemoteConfigServerException(responseCode.intValue(), errorMessage2, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR);
                    realtimeHandler.g(error2);
                    return Tasks.forResult(null);
                }
                // Every other outcome, including a null code and any 200, ends in h.
                realtimeHandler.h();
                // Both exits return an already-completed task with a null result, so callers never
                // see a connection error as a task failure.
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * Fixes kind to 5, so invoke calls U on its argument, and that branch reads neither stored
     * object.
     */
    public DispatchCallback(t7.b_2.a_2 eventTime, List list) {
        this.kind = 5;
        this.second = eventTime;
        this.first = list;
    }

    /**
     * first must be an AllCourseFragment and second the course key. studyPass must be
     * non-null when a refresh starts.
     */
    @Override
    public final void onRefresh() {
        AllCourseFragment fragment = (AllCourseFragment) this.first;
        String courseKey = (String) this.second;
        // The study pass id is read at refresh time, so a later change to studyPass is picked up
        // by the next pull.
        fragment.courseViewModel.fetchStackedCourses(fragment, courseKey, fragment.studyPass.getId());
    }
}
