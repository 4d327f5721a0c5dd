// SKELETON-C
package app.ui;

public class CouponApplyListener {
}
