// Stand-in for Play Core's task registry (generated name o_2): c is the registry; a(task) drops the
// finished task's waiting listener ids.
package wg;

public final class o_2 {
    public static final o_2 c = new o_2();

    private o_2() {
    }

    public void a(n_2 task) {
        synchronized (n_2.j) {
            n_2.j.remove(System.identityHashCode(task));
        }
    }
}
