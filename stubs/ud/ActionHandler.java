// Stand-in for Play Core's OnSuccessListener (renamed ActionHandler, package ud): hears a task's result.
package ud;

public interface ActionHandler {
    void onSuccess(Object result);
}
