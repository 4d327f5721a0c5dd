// SKELETON-C
package app.ui;

public class PricingDialogFragment extends androidx.fragment.app.Fragment {
}
