// Stand-in for AndroidX's DiffUtil (generated name q); e stands for DiffUtil.ItemCallback.
package androidx.recyclerview.widget;

public final class q {
    private q() {
    }

    /** DiffUtil.ItemCallback: b says two items are the same entry, a that their contents match. */
    public abstract static class e extends DiffUtil.ItemCallback<Object> {
        public abstract boolean a(Object oldItem, Object newItem);

        public abstract boolean b(Object oldItem, Object newItem);

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return b(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return a(oldItem, newItem);
        }
    }
}
