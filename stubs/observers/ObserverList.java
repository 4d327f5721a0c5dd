// Stand-in for a library's observer list (renamed package): notifyObservers posts the app's step
// (app.tasks.DelayedTask, its default case) that tells every observer of the event.
package observers;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.tasks.DelayedTask;

public final class ObserverList {
    public final List<Observer> observers = new CopyOnWriteArrayList<>();

    public void add(Observer observer) {
        observers.add(observer);
    }

    /** Tells every observer on the handler's thread. */
    public void notifyObservers(Handler handler) {
        handler.post(new DelayedTask(this, 20));
    }

    public interface Observer {
        void onEvent();
    }
}
