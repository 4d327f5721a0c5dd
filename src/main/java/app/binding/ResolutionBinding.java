package app.binding;

/**
 * The resolution row of a player layout. The first-commit screen holders take it only as a slot
 * type; none of them reads a view of it.
 */
public final class ResolutionBinding {
}
