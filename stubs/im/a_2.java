// Stand-in for Kotlin's Function0 (generated name a_2): a function of no arguments.
package im;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
