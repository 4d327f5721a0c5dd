// Stand-in for Firebase Remote Config's fetch handler (generated name b_2): b(task, minimumInterval,
// customHeaders) gives the fetch's response once the task is done; j are the HTTP codes a fetch may
// be retried after. a_2 stands for its FetchResponse (when, and the values fetched). c keeps a
// response's values in the fetched cache, then gives the response on (app.listeners.DispatchAdapter).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import app.listeners.DispatchAdapter;
import configstore.ConfigCache;

public final class b_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public Task<a_2> b(Task<?> task, long minimumFetchIntervalSeconds, Map<?, ?> customHeaders) {
        if (!task.isSuccessful()) {
            Exception error = task.getException();
            return Tasks.forException(error != null ? error : new IllegalStateException("fetch failed"));
        }
        return Tasks.forResult(new a_2(System.currentTimeMillis(), task.getResult()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<a_2> c(ConfigCache fetched, a_2 response) {
        return fetched.put((sg.d_2) response.values).onSuccessTask((com.google.android.gms.tasks.SuccessContinuation) new DispatchAdapter(response, 17));
    }

    public static final class a_2 {
        public final long fetchTimeMs;
        public final Object values;

        public a_2(long fetchTimeMs, Object values) {
            this.fetchTimeMs = fetchTimeMs;
            this.values = values;
        }
    }
}
