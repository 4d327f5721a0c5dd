// Stand-in for Guava's ImmutableList (generated name r_2): B copies a list into a real ImmutableList;
// a_2 stands for its Builder (e builds).
package com.google.common.collect;

import java.util.Collection;

public final class r_2 {
    private r_2() {
    }

    public static <E> ImmutableList<E> B(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }

    public static final class a_2<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public a_2<E> add(E element) {
            builder.add(element);
            return this;
        }

        public ImmutableList<E> e() {
            return builder.build();
        }
    }
}
