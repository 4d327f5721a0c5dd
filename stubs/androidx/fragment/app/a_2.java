// Stand-in for AndroidX's fragment transaction (BackStackRecord, generated name a_2): hands on to a
// real FragmentTransaction begun on the given FragmentManager.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    /** addToBackStack */
    public void c(String name) {
        transaction.addToBackStack(name);
    }

    /** commit */
    public int d() {
        return transaction.commit();
    }

    /** commitAllowingStateLoss */
    public int e() {
        return transaction.commitAllowingStateLoss();
    }

    /** The op of the transaction's doAddOp: 1 adds fragment to the container, 2 replaces it. */
    public void g(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerViewId, fragment, tag);
        } else if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            throw new IllegalArgumentException("unknown op " + op);
        }
    }

    /** replace */
    public void h(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    /** remove */
    public void p(Fragment fragment) {
        transaction.remove(fragment);
    }
}
