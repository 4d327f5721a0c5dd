package app.binding;

/**
 * An included sub-layout of the detail screen. DetailScreenBinding takes it only as a slot type;
 * nothing reads a view of it.
 */
public final class IncludedBinding {
}
