// Stand-in for Firebase Remote Config's activate step (generated name w_2): once the fetched and
// active containers are read, makes the fetched values active when they are newer; the result says
// whether anything changed. config is the app's remote config (an app.remote.UploadTaskRunner).
package t7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import app.listeners.DispatchAdapter;

public final class w_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final rg.b_2 config;
    private final Task<sg.d_2> fetched;
    private final Task<sg.d_2> active;

    public w_2(rg.b_2 config, Task<sg.d_2> fetched, Task<sg.d_2> active) {
        this.config = config;
        this.fetched = fetched;
        this.active = active;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        sg.d_2 newValues = fetched.getResult();
        sg.d_2 current = active.isSuccessful() ? active.getResult() : null;
        if (current != null && current.fetchTimeMs >= newValues.fetchTimeMs) {
            return Tasks.forResult(false);
        }
        // The app's activation step (app.listeners.DispatchAdapter.then) empties the fetched values
        // and passes the experiments on once the active ones are written.
        return (Task) config.d.put(newValues).continueWith(config.b, new DispatchAdapter(config, 18));
    }
}
