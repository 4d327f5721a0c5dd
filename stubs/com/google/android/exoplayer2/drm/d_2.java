// Stand-in for ExoPlayer's DefaultDrmSessionManager.PreacquiredSessionReference (generated name d_2;
// the published class is private): a DRM session taken ahead of playback for one event dispatcher
// (a). release() posts the app's release step (app.tasks.DelayedTask, case 15) on the manager's
// handler; that step releases the session (b) once, marks the reference released (c) and drops it
// from the manager's references (this$0.n).
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    public final c_2.a_2 a;
    public Session b;
    public boolean c;
    public final Manager this$0;

    public d_2(Manager manager, c_2.a_2 eventDispatcher, Session session) {
        this.this$0 = manager;
        this.a = eventDispatcher;
        this.b = session;
        manager.n.add(this);
    }

    public void release(Handler handler) {
        handler.post(new app.tasks.DelayedTask(this, 15));
    }

    /** A session taken for a media item: e releases it for the event dispatcher. */
    public static final class Session {
        private final DrmSession session;

        public Session(DrmSession session) {
            this.session = session;
        }

        public void e(c_2.a_2 eventDispatcher) {
            session.release(null);
        }
    }

    /** The session manager's references taken ahead of playback. */
    public static final class Manager {
        public final Set<d_2> n = new HashSet<>();
    }
}
