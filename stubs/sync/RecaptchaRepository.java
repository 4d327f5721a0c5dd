// Stand-in for datatransport's work scheduler (renamed package): schedules the upload of a context's
// stored events, with the event store (o7.u_2, e.g. a cache.CacheStore) and the settings it was built
// from.
package sync;

import android.content.Context;

public final class RecaptchaRepository {
    public final Context context;
    public final o7.u_2 store;
    public final RecaptchaSession session;

    public RecaptchaRepository(Context context, o7.u_2 store, RecaptchaSession session) {
        this.context = context;
        this.store = store;
        this.session = session;
    }
}
