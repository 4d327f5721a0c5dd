// Stand-in for ExoPlayer's DrmSessionEventListener (generated name c_2), as the app's glue calls it;
// a_2 stands for its EventDispatcher: the window index (a) and period (b) its events are about, and
// the listeners it tells.
package com.google.android.exoplayer2.drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface c_2 {
    /** onDrmKeysLoaded */
    void r(int windowIndex, Object mediaPeriodId);

    /** onDrmSessionAcquired (old form, no state) */
    void b();

    /** onDrmSessionAcquired */
    void c(int windowIndex, Object mediaPeriodId, int state);

    /** onDrmSessionManagerError */
    void h(int windowIndex, Object mediaPeriodId, Exception error);

    final class a_2 {
        public final int a;
        public final Object b;
        private final List<c_2> listeners = new CopyOnWriteArrayList<>();

        public a_2(int windowIndex, Object mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        public void add(c_2 listener) {
            listeners.add(listener);
        }

        /** drmSessionManagerError: tells every listener. */
        public void f(Exception error) {
            for (c_2 listener : listeners) {
                listener.h(a, b, error);
            }
        }
    }
}
