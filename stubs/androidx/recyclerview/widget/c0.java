// Stand-in for AndroidX's LinearSnapHelper (generated name c0): a(list) attaches it to a list.
package androidx.recyclerview.widget;

public final class c0 extends LinearSnapHelper {
    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
