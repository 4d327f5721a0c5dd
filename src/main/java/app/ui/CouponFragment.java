// SKELETON-C
package app.ui;

public class CouponFragment extends androidx.fragment.app.Fragment {
}
