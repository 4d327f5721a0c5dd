// Stand-in for Firebase Storage's component registrar (firebase-storage isn't served): Firebase
// components are never registered here, so building the storage component through it fails.
package com.google.firebase.storage;

public class StorageRegistrar {
    /** Builds the storage component from the component container. */
    public static Object a(StorageRegistrar registrar, Object container) {
        throw new IllegalStateException("Firebase components are not available: no Firebase runtime here");
    }
}
