// SKELETON-C
package app.ui;

public class TestTitleFragment extends androidx.fragment.app.Fragment {
}
