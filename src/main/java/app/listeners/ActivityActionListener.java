// SKELETON-C
package app.listeners;

public class ActivityActionListener {
}
