// Stand-in for Kotlin's Function1 (generated name l_2): a function of one argument.
package im;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}
