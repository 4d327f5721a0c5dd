// Stand-in for Firebase Remote Config's component registrar (firebase-config isn't served): Firebase
// components are never registered here, so building the remote config component through it fails;
// the app's remote config comes from its own remoteconfig package.
package com.google.firebase.remoteconfig;

public class RemoteConfigRegistrar {
    /** Builds the remote config component from the component container. */
    public static Object a(Object executorKey, Object container) {
        throw new IllegalStateException("Firebase components are not available: no Firebase runtime here");
    }
}
