// SKELETON-C
package app.ui;

public class TestSeriesPaymentFragment extends androidx.fragment.app.Fragment {
}
