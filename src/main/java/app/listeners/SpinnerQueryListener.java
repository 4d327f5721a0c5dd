package app.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.appx.core.activity.ExoActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * Callback adapter shared by several call sites: a playback-speed spinner
 * listener, an event-store query that loads events together with their
 * metadata, and a listener-event dispatcher selected by {@code kind}.
 */
public final class SpinnerQueryListener implements MaterialSpinner.OnItemSelectedListener,
        o7.u_2.a_2, o9.j_2.a_2, kf.c_2 {

    /** The enclosing instance the callback works on. */
    public final Object owner;

    /** Bound state the callback needs alongside its arguments. */
    public final Object payload;

    /**
     * Selects the t7.b_2 method that invoke calls: 2 calls O(), 3 calls x(), and any other value
     * calls I().
     */
    public final int kind;

    public SpinnerQueryListener(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    /** Applies the playback speed of the selected "<speed>x" entry. */
    @Override
    public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        ExoActivity activity = (ExoActivity) owner;
        List speeds = (List) payload;
        String quality = (String) item;
        Objects.requireNonNull(activity);
        // The entry from speeds at position is parsed, not the selected item. Text before the
        // first "x" must be a float: "1.5x" gives 1.5, and an entry with no numeric prefix throws
        // NumberFormatException.
        PlaybackParameters parameters = new PlaybackParameters(Float.parseFloat(((String) speeds.get(position))
                .split("x")[0]));
        activity.player.f(parameters);
    }

    /** Loads events for the bound context, then for the other types until the limit is reached. */
    @Override
    public Object apply(Object input) {
        o7.u_2 store = (o7.u_2) owner;
        h7.q context = (h7.q) payload;
        SQLiteDatabase database = (SQLiteDatabase) input;
        // The first query asks for up to store.d.c() events of the bound context alone.
        List<o7.i_2> list = store.t(database, context, store.d.c());
        e7.d_2[] fallbackOrder = e7.d_2.values();
        // Other types are tried in enum declaration order, skipping the context's own type. Each
        // query asks only for what is still missing: with a limit of 10 and 7 loaded, the next
        // asks for 3. The loop stops once the limit is met.
        for (e7.d_2 fallbackContextType : fallbackOrder) {
            if (fallbackContextType != context.d()) {
                int remainingSuggestionCount = store.d.c() - list.size();
                if (remainingSuggestionCount <= 0) {
                    break;
                }
                list.addAll(store.t(database, context.e(fallbackContextType), remainingSuggestionCount));
            }
        }

        // Attach the persisted metadata to each loaded event.
        HashMap<Long, Set<o7.u_2.b_2>> metadataByEventId = new HashMap<>();
        // Produces "event_id IN (4,9,12)". An empty list yields "event_id IN ()".
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int index = 0; index < list.size(); index++) {
            selection.append(list.get(index).b());
            if (index < list.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor metadataCursor = database.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                selection.toString(),
                null, null, null, null);
        o7.u_2.E(metadataCursor, new DispatchAdapter(metadataByEventId, 14));

        // Events are replaced in place, so order and size are kept. Events without metadata stay
        // as loaded.
        ListIterator<o7.i_2> iterator = list.listIterator();
        while (iterator.hasNext()) {
            o7.i_2 suggestion = iterator.next();
            if (!metadataByEventId.containsKey(suggestion.b())) {
                continue;
            }
            h7.m_2.a_2 builder = suggestion.a().j();
            for (o7.u_2.b_2 keyValue : metadataByEventId.get(suggestion.b())) {
                builder.b(keyValue.a, keyValue.b);
            }
            // The rebuilt event keeps b() and c() and carries the metadata-extended a().
            iterator.set(new o7.b_2(suggestion.b(), suggestion.c(), builder.c()));
        }

        return list;
    }

    /** Dispatches the listener event selected by {@code kind}. */
    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 2: ((t7.b_2) listener).O(); return;
            case 3: ((t7.b_2) listener).x(); return;
            default: ((t7.b_2) listener).I(); return;
        }
    }
}
