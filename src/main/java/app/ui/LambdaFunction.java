/*
 * Adapts a Kotlin one-argument function to java.util.function.Function, casting each result to
 * String, so a non-String result throws ClassCastException.
 */
package app.ui;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class LambdaFunction implements Function {
    public final Function1<Object, Object> transform;

    public LambdaFunction(Function1<Object, Object> transform) {
        this.transform = transform;
    }

    @Override
    public Object apply(Object obj) {
        return (String) this.transform.invoke(obj);
    }
}
