package app.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** A Predicate that asks a one-argument function answering a Boolean, such as QuestionMatcher. */
public final class FunctionPredicate implements Predicate<Object> {
    public final Function1<Object, Object> function;
    public final int kind;

    public FunctionPredicate(Function1<Object, Object> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return Boolean.TRUE.equals(function.invoke(item));
    }
}
