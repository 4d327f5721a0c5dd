// SKELETON-C
package app.ui;

public class PaymentCouponFragment extends androidx.fragment.app.Fragment {
}
