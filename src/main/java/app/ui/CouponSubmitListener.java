// SKELETON-C
package app.ui;

public class CouponSubmitListener {
}
