// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (firebase-config
// isn't served): a fetch refused because fetches came too often.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message, null);
    }
}
