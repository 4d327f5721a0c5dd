package app.dispatch2;

import java.util.Set;
import java.util.TreeSet;

import app.collections.IterableMap;

/** Tells observers which of their tables were changed. */
public final class InvalidationTracker {
    public final IterableMap<Observer, ObserverWrapper> observers = new IterableMap<>();

    public void addObserverSet(Observer[] newObservers) {
        synchronized (observers) {
            for (Observer observer : newObservers) {
                observers.putIfAbsent(observer, new ObserverWrapper(observer));
            }
        }
    }

    /** Watches a set of tables (names compared without case). */
    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    /** An observer with the tables it watches. */
    public static final class ObserverWrapper {
        public final Observer observer;

        public ObserverWrapper(Observer observer) {
            this.observer = observer;
        }

        /** Tells the observer of the changed tables it watches; nothing when none is watched. */
        public void notifyTables(String[] changed) {
            Set<String> hit = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            for (String table : changed) {
                for (String watched : observer.tables) {
                    if (watched.equalsIgnoreCase(table)) {
                        hit.add(watched);
                    }
                }
            }
            if (!hit.isEmpty()) {
                observer.onInvalidated(hit);
            }
        }
    }
}
