/*
 * Packs several unrelated helpers into one class; each constructor stores different objects in
 * first and second and tags them with kind. Callers must only use the methods that match the
 * constructor they called, or the casts throw ClassCastException. zza and getLayout expect the
 * caller-supplied pair, with kind 5 wrapping a binder. getStringByName needs kind 6 (Resources
 * plus a package name), kind 7 holds two counters, and findNearest, toOffset and toString read
 * kind 8 (a range plus a slot array).
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.zzbzl;
import com.razorpay.R;

import app.callback.ServiceCallback;

import java.util.Formatter;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class MessengerIpcClient implements zzbzl, ServiceCallback {
    public final int kind;
    /**
     * Meaning depends on kind; see the constructors.
     */
    public final Object first;
    public final Object second;

    @Override
    public final boolean zza(String value) {
        Context context = (Context) this.first;
        String data = (String) this.second;
        ads.AdHandler handler = ads.AdUtils.handler;
        ads.AdUtils helper = core.Services.instance.adUtils;
        ads.AdUtils.launch(context, data, value);
        return true;
    }

    public MessengerIpcClient(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    /**
     * Both branches cast first, so it must be a LinearLayout for any kind.
     */
    public final LinearLayout getLayout() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.first;
            default:
                return (LinearLayout) this.first;
        }
    }

    /**
     * Wraps the binder according to its interface descriptor, so exactly one of first and second
     * is non-null afterwards: first holds a Messenger for the platform interface, and second holds
     * a CompatMessenger for the compat interface.
     */
    public MessengerIpcClient(IBinder messengerIBinder) throws RemoteException {
        this.kind = 5;
        String interfaceDescriptor = messengerIBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.first = new Messenger(messengerIBinder);
            this.second = null;
            return;
        }
        if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.second = new ipc.CompatMessenger(messengerIBinder);
            this.first = null;
            return;
        }
        // String.valueOf turns a null descriptor into "null", so the message then reads "Invalid
        // interface descriptor: null" instead of failing.
        String descriptor = String.valueOf(interfaceDescriptor);
        String message = descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor) : new String("Invalid interface descriptor: ");
        Log.w("MessengerIpcClient", message);
        // Any other descriptor is logged and rejected, so no half-built client escapes.
        throw new RemoteException();
    }

    public MessengerIpcClient(Context context) {
        this.kind = 6;
        Objects.requireNonNull(context, "null reference");
        this.first = context.getResources();
        // The package name comes from a known string resource, so later lookups by name resolve in
        // the package that owns that resource rather than the caller's.
        this.second = ((Resources) this.first).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public final String getStringByName(String name) {
        int identifier = ((Resources) this.first).getIdentifier(name, "string", (String) this.second);
        // getIdentifier returns 0 when no string of that name exists; null is returned here
        // instead of letting getString throw.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }

    public MessengerIpcClient() {
        this.kind = 7;
        this.first = new AtomicInteger();
        this.second = new AtomicInteger();
    }

    /** Returns the slot at the index, else the closest filled slot up to four positions away. */
    public final slots.IndexSlot findNearest(int index) {
        // The index must lie within the range's min and max, or this first access throws
        // ArrayIndexOutOfBoundsException.
        slots.IndexSlot idxSlot = ((slots.IndexSlot[]) this.second)[toOffset(index)];
        if (idxSlot != null) {
            return idxSlot;
        }
        // Checks the lower neighbour before the upper one at each distance, so ties go to the
        // smaller index. For example, with min 10 and index 12 empty, it tries offsets 1, 3, 0, 4,
        // then 5 and 6 (the negative offsets are skipped).
        for (int step = 1; step < 5; step++) {
            int offset = toOffset(index) - step;
            if (offset >= 0 && (idxSlot = ((slots.IndexSlot[]) this.second)[offset]) != null) {
                return idxSlot;
            }
            int offset2 = toOffset(index) + step;
            if (offset2 < ((slots.IndexSlot[]) this.second).length && (idxSlot = ((slots.IndexSlot[]) this.second)[offset2]) != null) {
                return idxSlot;
            }
        }
        return null;
    }

    public final int toOffset(int index) {
        // Converts an absolute index into an array position without checking bounds; with min 10,
        // index 10 maps to 0 and index 14 to 4.
        return index - ((slots.IndexRange) this.first).min;
    }

    public MessengerIpcClient(slots.IndexRange range) {
        this.kind = 8;
        this.first = new slots.IndexRange(range);
        // The array has one slot per index with both ends included; min 10 and max 14 give 5
        // slots.
        this.second = new slots.IndexSlot[(range.max - range.min) + 1];
    }

    @Override
    public String toString() {
        // Only kind 8 has a custom form; all other kinds fall back to Object.toString.
        switch (this.kind) {
            case 8:
                Formatter formatter = new Formatter();
                String result;
                try {
                    int row = 0;
                    for (slots.IndexSlot idxSlot : ((slots.IndexSlot[]) this.second)) {
                        if (idxSlot == null) {
                            // Rows are numbered by array position from 0, not by the range's
                            // actual index, and empty slots print blank columns.
                            formatter.format("%3d:    |   %n", new Object[]{row});
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", new Object[]{row, idxSlot.left, idxSlot.right});
                            row++;
                        }
                    }
                    result = formatter.toString();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        try {
                            formatter.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                }
                // The text is taken before closing, so closing here does not affect the returned
                // string.
                formatter.close();
                return result;
        }
        return super.toString();
    }
}
