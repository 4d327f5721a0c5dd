// Stand-in for Kotlin's kotlin.jvm.internal.Lambda (generated name j_2): the base of a function
// object of the given arity; the real Lambda.
package jm;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
