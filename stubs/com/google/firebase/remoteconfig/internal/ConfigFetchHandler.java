// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config isn't served): it holds
// the metadata client that fetch results are recorded in. recordFetch chains the app's recording
// step (app.listeners.CallbackDispatcher, then) on a fetch.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.concurrent.Executor;

import app.listeners.CallbackDispatcher;

public class ConfigFetchHandler {
    /** Records the status and time of each fetch. */
    public final ConfigMetadataClient g;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.g = metadataClient;
    }

    /** Records the fetch's status and time once it is done; the fetch's own outcome is passed on. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> Task<T> recordFetch(Task<T> fetch, Date fetchTime, Executor executor) {
        return fetch.continueWithTask(executor, (Continuation) new CallbackDispatcher(this, fetchTime, 0));
    }
}
