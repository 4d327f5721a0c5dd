// The app's generated runnable class d_2 whose kind picks the delayed action:
// kind 12 lets the study-material button be tapped again once the viewer has had time to open.
package androidx.activity;

import app.adapter.StudyMaterialHandler;

public final class d_2 implements Runnable {
    private final Object target;
    private final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 12) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((StudyMaterialHandler.StudyMaterialListener) target).binding.button.setEnabled(true);
    }
}
