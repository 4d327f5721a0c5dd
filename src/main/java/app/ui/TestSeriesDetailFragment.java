// SKELETON-C
package app.ui;

public class TestSeriesDetailFragment extends androidx.fragment.app.Fragment {
}
