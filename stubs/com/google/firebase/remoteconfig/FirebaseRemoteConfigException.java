// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (firebase-config isn't
// served, and no Firebase project can be reached): a remote config failure with its kind.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public enum Code {
        CONFIG_UPDATE_STREAM_ERROR
    }

    private final Code code;

    public FirebaseRemoteConfigException(String message, Code code) {
        super(message);
        this.code = code;
    }
}
