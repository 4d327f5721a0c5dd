// Stand-in for AndroidX's ActivityResultCallback (generated name b_2): b receives a launcher's
// result; it is a real ActivityResultCallback, so it can be given to registerForActivityResult.
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    void b(O result);

    @Override
    default void onActivityResult(O result) {
        b(result);
    }
}
