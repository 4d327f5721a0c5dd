/*
 * Wraps either a one-argument function or a TestOptionModel behind the Condition interface, with
 * kind choosing how apply tests a value.
 */
package app.ui;

import app.lambda.SingleArgFunction;
import app.predicate.Condition;
import com.appx.core.model.TestOptionModel;

public final class OptionPredicate implements Condition {
    
    public final int kind;
    public final Object target;
    
    public OptionPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final boolean apply(Object value) {
        switch (kind) {
            case 0:
                // Delegates to the wrapped function
                SingleArgFunction function = (SingleArgFunction) this.target;
                return (Boolean) function.invoke(value);
            // Any kind other than 0 lands here, so target must be a TestOptionModel and each
            // tested value must be one too, or the casts throw ClassCastException.
            default:
                // Matches options with the same number as the target option
                TestOptionModel option = (TestOptionModel) this.target;
                TestOptionModel candidate = (TestOptionModel) value;
                return candidate.getOptionNumber() == option.getOptionNumber();
        }
    }
}
