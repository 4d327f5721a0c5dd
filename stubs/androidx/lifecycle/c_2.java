// Stand-in for a generated runnable class (generated name c_2) whose kind picks the posted action:
// kind 7 stores a new App Check token.
package androidx.lifecycle;

public final class c_2 implements Runnable {
    private final Object target;
    private final Object value;
    private final int kind;

    public c_2(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((ne.d_2) target).stored = ((me.a_2) value).b();
    }
}
