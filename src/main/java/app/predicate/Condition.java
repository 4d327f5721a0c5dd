package app.predicate;

/** A test of one value. */
public interface Condition {
    boolean apply(Object value);
}
