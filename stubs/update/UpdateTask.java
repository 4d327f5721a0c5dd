// Stand-in for Play Core's Task (in-app updates through Play can't run here): a finished task whose
// result goes to each success listener added.
package update;

public final class UpdateTask<T> {
    private final T result;

    UpdateTask(T result) {
        this.result = result;
    }

    public UpdateTask<T> addSuccessListener(events.TaskEvents.SuccessListener listener) {
        listener.onSuccess(result);
        return this;
    }

    public UpdateTask<T> addOnSuccessListener(ud.ActionHandler listener) {
        listener.onSuccess(result);
        return this;
    }
}
