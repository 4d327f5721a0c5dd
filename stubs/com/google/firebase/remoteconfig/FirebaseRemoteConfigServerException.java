// Stand-in for Firebase Remote Config's FirebaseRemoteConfigServerException (firebase-config isn't
// served): a failure answered by the config server, with its HTTP status.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    private final int httpStatusCode;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, Code code) {
        super(message, code);
        this.httpStatusCode = httpStatusCode;
    }
}
