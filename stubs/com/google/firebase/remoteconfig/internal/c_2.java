// Stand-in for Firebase Remote Config's ConfigMetadataClient constants (generated name c_2): f is the
// "no back-off" time.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public final class c_2 {
    public static final Date f = new Date(-1L);

    private c_2() {
    }
}
