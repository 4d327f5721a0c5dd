package app.registry;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import app.dispatch2.BinaryDispatchRunnable;

/**
 * Entries registered with an owner (new ones pending, confirmed ones active). Removal runs on the
 * given executor (BinaryDispatchRunnable kind 3), under the owner's lock, and tells the removal hooks.
 */
public final class ListenerRegistry {
    public final Owner owner;
    public final Set<Object> pendingEntries = new HashSet<>();
    public final Set<Object> entries = new HashSet<>();

    public ListenerRegistry(Owner owner) {
        this.owner = owner;
    }

    public void add(Object entry) {
        synchronized (owner.lock) {
            pendingEntries.add(entry);
        }
    }

    public void remove(Object entry, Executor executor) {
        executor.execute(new BinaryDispatchRunnable(this, entry, 3));
    }

    /** Holds the lock that guards its registries. */
    public static final class Owner {
        public final Object lock = new Object();
    }
}
