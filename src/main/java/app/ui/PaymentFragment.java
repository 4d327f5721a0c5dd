// SKELETON-C
package app.ui;

public class PaymentFragment extends androidx.fragment.app.Fragment {
}
