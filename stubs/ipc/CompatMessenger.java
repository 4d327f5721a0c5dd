// Stand-in for Play services' MessengerCompat (generated package and name): a messenger reached
// through the binder of the IMessengerCompat interface.
package ipc;

import android.os.IBinder;

public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
