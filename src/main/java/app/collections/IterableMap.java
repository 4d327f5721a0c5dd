package app.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map kept in insertion order whose iteration works on a snapshot of its entries, so entries
 * may be added or removed while it is walked.
 */
public final class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    /** Adds the entry unless the key is there; returns the value already stored, or null. */
    public V putIfAbsent(K key, V value) {
        return map.putIfAbsent(key, value);
    }

    public V remove(K key) {
        return map.remove(key);
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<>(new ArrayList<>(map.entrySet()));
    }

    /** Walks the entries the map held when the iterator was made. */
    public static final class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
        private final List<Map.Entry<K, V>> entries;
        private int next;

        EntryIterator(List<Map.Entry<K, V>> entries) {
            this.entries = entries;
        }

        @Override
        public boolean hasNext() {
            return next < entries.size();
        }

        @Override
        public Map.Entry<K, V> next() {
            return entries.get(next++);
        }
    }
}
