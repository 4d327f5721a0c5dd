/*
 * Defers a call that passes an integer value and an argument either to one receiver's a method or
 * to every listener holder in a CopyOnWriteArraySet. The variant picks the path, and all fields
 * are read only in run(), so the task can be posted to another thread as built.
 */
package app.tasks;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import app.callback.ModelCallbacks;

// Runs one of two tasks, chosen by the variant passed to the constructor.
public final class EventDispatchTask implements Runnable {
    public final int variant;
    public final Object target;
    public final int value;
    public final Object argument;

    public EventDispatchTask(Object target, int value, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ((androidx.profileinstaller.b_2.c_2) this.target).a(this.value, this.argument);
                return;
            default:
                // A CopyOnWriteArraySet iterator walks a snapshot, so holders added or removed
                // during dispatch do not disturb this loop.
                CopyOnWriteArraySet holders = (CopyOnWriteArraySet) this.target;
                int eventFlag = this.value;
                ModelCallbacks.SyncCallback event = (ModelCallbacks.SyncCallback) this.argument;
                Iterator it = holders.iterator();
                while (it.hasNext()) {
                    ModelCallbacks.ListenerHolder holder = (ModelCallbacks.ListenerHolder) it.next();
                    // Released holders are skipped entirely.
                    if (!holder.released) {
                        // A value of -1 means no flag: the holder is still marked notified and
                        // called, but nothing is added to its flags.
                        if (eventFlag != -1) {
                            holder.flags.add(eventFlag);
                        }
                        holder.notified = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
        }
    }
}
