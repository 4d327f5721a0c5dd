// The app's generated runnable class a_2 whose kind picks the posted action:
// kind 11 tells the course list that its loading row (the last entry, already dropped) is gone.
package androidx.lifecycle;

import app.ui.MyCourseFragment;

public final class a_2 implements Runnable {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 11) {
            throw new IllegalArgumentException("kind " + kind);
        }
        MyCourseFragment fragment = (MyCourseFragment) target;
        fragment.adapter.notifyItemRemoved(fragment.adapter.getLoadedCount());
    }
}
