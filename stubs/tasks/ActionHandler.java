// Stand-in for Play Core's OnSuccessListener (renamed ActionHandler): hears a task's result.
package tasks;

public interface ActionHandler {
    void onSuccess(Object result);
}
