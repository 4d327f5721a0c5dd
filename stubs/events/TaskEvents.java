// Stand-in for Play Core's task listeners (renamed TaskEvents): SuccessListener hears a task's result.
package events;

public final class TaskEvents {
    private TaskEvents() {
    }

    public interface SuccessListener {
        void onSuccess(Object result);
    }
}
