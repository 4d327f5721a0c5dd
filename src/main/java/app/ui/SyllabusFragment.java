/*
 * Shows syllabus study materials in a pull-to-refresh list. onCreateView inflates the layout,
 * checks that four required child views exist and wraps them in an ElementBinding. onViewCreated
 * then creates the view model, installs the refresh listener and requests materials by type "11",
 * passing this fragment as the SyllabusView. showEmptyState and showStudyMaterials each stop the
 * refresh spinner and swap which of the empty layout and the list is visible. Every method
 * touching binding throws UninitializedPropertyAccessException if onCreateView has not set it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.StudyMaterialHandler;
import app.binding.ElementBinding;
import app.callback.SyllabusView;
import app.listeners.CourseRefreshListener;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.defence.zone.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SyllabusFragment extends CheckoutFragment implements SyllabusView {

    public StudyMaterialViewModel viewModel;

    /**
     * Its fields hold views other than their names suggest: webView holds the SwipeRefreshLayout,
     * textView the empty-state LinearLayout and mathView the RecyclerView, as the casts in the
     * methods show.
     */
    public ElementBinding binding;
    public static final int SYLLABUS_TYPE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the root is not attached and gets no layout params from
        // container.
        View inflate = inflater.inflate(R.layout.fragment_syllabus, (ViewGroup) null, false);
        // id always names the view currently being looked up, so when a lookup fails, the
        // exception below names exactly that view.
        int id = R.id.no_corse_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_corse_image);
        if (imageView != null) {
            id = R.id.no_item;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_item);
            if (textView != null) {
                id = R.id.no_item_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.no_item_layout);
                if (linearLayout != null) {
                    id = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                    if (recyclerView != null) {
                        // The layout's root must itself be a SwipeRefreshLayout; it fills both the
                        // root slot and the refresh slot of the binding.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                        this.binding = new ElementBinding(swipeRefreshLayout, imageView, textView, linearLayout, recyclerView, swipeRefreshLayout, 5);
                        SwipeRefreshLayout root = swipeRefreshLayout;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; for example, a missing no_item view
        // gives a message ending in that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void showEmptyState() {
        ElementBinding elementBinding = this.binding;
        // Stops the refresh spinner first, so a pull-to-refresh that produced nothing does not
        // keep spinning.
        if (elementBinding != null) {
            ((SwipeRefreshLayout) elementBinding.webView).setRefreshing(false);
            ElementBinding elementBinding2 = this.binding;
            if (elementBinding2 != null) {
                ((LinearLayout) elementBinding2.textView).setVisibility(View.VISIBLE);
                ElementBinding elementBinding3 = this.binding;
                if (elementBinding3 != null) {
                    ((RecyclerView) elementBinding3.mathView).setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void showStudyMaterials(List<StudyModel> list) {
        // Rejects a null list; an empty list is still shown as an empty RecyclerView, not as the
        // empty state.
        Intrinsics.checkNotNullParameter(list, "list");
        ElementBinding elementBinding = this.binding;
        if (elementBinding != null) {
            ((SwipeRefreshLayout) elementBinding.webView).setRefreshing(false);
            ElementBinding elementBinding2 = this.binding;
            if (elementBinding2 != null) {
                ((LinearLayout) elementBinding2.textView).setVisibility(View.GONE);
                ElementBinding elementBinding3 = this.binding;
                if (elementBinding3 != null) {
                    ((RecyclerView) elementBinding3.mathView).setVisibility(View.VISIBLE);
                    // A new adapter and a new layout manager are created on every call, replacing
                    // whatever the list showed before.
                    StudyMaterialHandler studyMaterialHandler = new StudyMaterialHandler(getActivity(), list, false, null);
                    ElementBinding elementBinding4 = this.binding;
                    if (elementBinding4 != null) {
                        ((RecyclerView) elementBinding4.mathView).setLayoutManager(new LinearLayoutManager(getActivity()));
                        ElementBinding elementBinding5 = this.binding;
                        if (elementBinding5 != null) {
                            ((RecyclerView) elementBinding5.mathView).setAdapter(studyMaterialHandler);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Scoped to this fragment, so the view model lives as long as the fragment, not the
        // activity.
        this.viewModel = (StudyMaterialViewModel) new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        ElementBinding elementBinding = this.binding;
        // Pull-to-refresh is handled by a CourseRefreshListener built with this fragment; binding
        // must already exist, which onCreateView ensures by throwing otherwise.
        if (elementBinding != null) {
            ((SwipeRefreshLayout) elementBinding.webView).setOnRefreshListener(new CourseRefreshListener(this, 18));
            StudyMaterialViewModel studyMaterialViewModel = this.viewModel;
            if (studyMaterialViewModel != null) {
                // Passes this fragment as the SyllabusView receiver; the request is made each time
                // the view is created.
                studyMaterialViewModel.getStudyMaterialsByType("11", this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
