package app.ui;

import java.util.function.Predicate;

/** A Predicate that asks a one-argument function answering a Boolean, such as QuestionMatcher. */
public final class FunctionPredicate implements Predicate<Object> {
    public final im.l_2 function;
    public final int kind;

    public FunctionPredicate(im.l_2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return Boolean.TRUE.equals(function.invoke(item));
    }
}
