package app.ui;

import java.util.function.Function;

public final class LambdaFunction implements Function {
    public final im.l_2 transform;

    public LambdaFunction(im.l_2 transform) {
        this.transform = transform;
    }

    @Override
    public Object apply(Object obj) {
        // The cast requires the transform to return a String; any other result throws
        // ClassCastException.
        return (String) this.transform.invoke(obj);
    }
}
