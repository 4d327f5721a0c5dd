// SKELETON-C
package app.ui;

public class TestPaymentFragment extends androidx.fragment.app.Fragment {
}
