// SKELETON-B
package app.listeners;

public class ActivityClickListener3 {
}
