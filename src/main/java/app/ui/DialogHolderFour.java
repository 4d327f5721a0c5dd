// SKELETON-C
package app.ui;

public class DialogHolderFour extends androidx.fragment.app.Fragment {
}
