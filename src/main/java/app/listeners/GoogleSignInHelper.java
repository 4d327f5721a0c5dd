package app.listeners;

/**
 * A screen that the sign-in, settings and payment callbacks of this package act on (sign-up, settings,
 * course, offline-centre and store screens); each callback casts it back to the screen it expects.
 */
public interface GoogleSignInHelper {
}
