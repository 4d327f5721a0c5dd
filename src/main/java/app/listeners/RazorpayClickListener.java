// SKELETON-C
package app.listeners;

public class RazorpayClickListener {
}
