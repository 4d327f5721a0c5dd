// SKELETON-C
package app.ui;

public class PromoCodeFragment extends androidx.fragment.app.Fragment {
}
