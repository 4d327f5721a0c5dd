/*
 * Returns a new SubjectDiffCallback each time it is invoked, and SubjectAdapter uses it to build
 * its differ's callback.
 */
package app.adapter;

public final class SubjectDiffCallbackFactory extends jm.j_2 implements im.a_2 {
    public static final SubjectDiffCallbackFactory INSTANCE = new SubjectDiffCallbackFactory();

    public SubjectDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SubjectDiffCallback();
    }
}
