// Stand-in for Firebase Remote Config's ConfigMetadataClient (firebase-config isn't served): the
// fetch status and times kept in the app's preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    /** Where the fetch metadata is kept. */
    public final SharedPreferences a;
    /** Lock held while the metadata is written. */
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }
}
