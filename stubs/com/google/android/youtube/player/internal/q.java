// Stand-in for the YouTube Android Player API's internal wrapper exception (generated name q): a
// RemoteException from the player service, rethrown unchecked.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public final class q extends RuntimeException {
    public q(RemoteException cause) {
        super(cause);
    }
}
