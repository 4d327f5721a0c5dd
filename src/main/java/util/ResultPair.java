package util;

/** Two results handed back together (first, second). */
public final class ResultPair<F, S> extends android.util.Pair<F, S> {

    public ResultPair(F first, S second) {
        super(first, second);
    }
}
