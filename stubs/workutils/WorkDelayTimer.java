// Stand-in for WorkManager's WorkTimer (generated package and name): limits how long a piece of work
// may run. A timer is posted on the scheduler's handler; when it fires before being stopped, the
// work's command handler is told to end the work.
package workutils;

import android.os.Handler;

import androidx.work.impl.background.systemalarm.c_2;

import java.util.HashMap;
import java.util.Map;

import workmodel.WorkSpecId;

public final class WorkDelayTimer {
    public static final String TAG = "WorkTimer";

    public final Object lock = new Object();
    public final Map<WorkSpecId, TimerRunnable> timers = new HashMap<>();
    public final Map<WorkSpecId, c_2> listeners = new HashMap<>();
    public final Scheduler scheduler;

    public WorkDelayTimer(Handler handler) {
        this.scheduler = new Scheduler(handler);
    }

    /** Takes the work's timer off, if one is running. */
    public void stopTimer(WorkSpecId id) {
        synchronized (lock) {
            TimerRunnable timer = timers.remove(id);
            if (timer != null) {
                scheduler.handler.removeCallbacks(timer);
                listeners.remove(id);
            }
        }
    }

    /** Where the timers are posted. */
    public static final class Scheduler {
        public final Handler handler;

        Scheduler(Handler handler) {
            this.handler = handler;
        }
    }

    /** One work's timer: when it fires it ends the work, unless the timer was stopped. */
    public static final class TimerRunnable implements Runnable {
        private final WorkDelayTimer timer;
        private final WorkSpecId id;

        public TimerRunnable(WorkDelayTimer timer, WorkSpecId id) {
            this.timer = timer;
            this.id = id;
        }

        @Override
        public void run() {
            c_2 listener;
            synchronized (timer.lock) {
                if (timer.timers.remove(id) == null) return;
                listener = timer.listeners.remove(id);
            }
            if (listener != null) listener.d();
        }
    }
}
