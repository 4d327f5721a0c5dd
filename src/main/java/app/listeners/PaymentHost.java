package app.listeners;

/**
 * A screen that keeps a pending purchase in its payment sheet until the user confirms it
 * (MainActivity, OfflineCenterCoursesActivity; see PaymentClickListener4).
 */
public interface PaymentHost {
}
