package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.EmptyStateBinding;

/** Views of fragment_study_pass_purchases_layout. */
public final class FragmentPurchasesBinding {
    public final LinearLayout root;
    public final EmptyStateBinding emptyState;
    public final RecyclerView purchasedTeachersList;
    public final TextView title;

    public FragmentPurchasesBinding(LinearLayout root, EmptyStateBinding emptyState, RecyclerView purchasedTeachersList, TextView title) {
        this.root = root;
        this.emptyState = emptyState;
        this.purchasedTeachersList = purchasedTeachersList;
        this.title = title;
    }
}
