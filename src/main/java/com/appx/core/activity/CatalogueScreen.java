package com.appx.core.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.defence.zone.R;

/** The views of a catalogue screen (b_list_activity): title, list with pull-to-refresh, empty text, page container. */
final class CatalogueScreen {
    final AppCompatActivity activity;
    final TextView title;
    final SwipeRefreshLayout refresh;
    final RecyclerView list;
    final TextView empty;

    CatalogueScreen(AppCompatActivity activity, String titleText, SwipeRefreshLayout.OnRefreshListener onRefresh) {
        this(activity, titleText, onRefresh, null);
    }

    /** content: the screen's own layout, which includes b_list_activity; null to show b_list_activity alone. */
    CatalogueScreen(AppCompatActivity activity, String titleText, SwipeRefreshLayout.OnRefreshListener onRefresh, View content) {
        this.activity = activity;
        if (content == null) {
            activity.setContentView(R.layout.b_list_activity);
        }
        title = activity.findViewById(R.id.list_title);
        refresh = activity.findViewById(R.id.list_refresh);
        list = activity.findViewById(R.id.list_recycler);
        empty = activity.findViewById(R.id.list_empty);
        list.setLayoutManager(new LinearLayoutManager(activity));
        if (titleText != null && !titleText.isEmpty()) {
            title.setText(titleText);
            title.setVisibility(View.VISIBLE);
        }
        if (onRefresh == null) {
            refresh.setEnabled(false);
        } else {
            refresh.setOnRefreshListener(onRefresh);
        }
    }

    void show(RecyclerView.Adapter<?> adapter) {
        refresh.setRefreshing(false);
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        list.setAdapter(adapter);
    }

    void showEmpty() {
        refresh.setRefreshing(false);
        empty.setVisibility(View.VISIBLE);
    }

    /** Shows a page (a fragment) over the list. */
    void showPage(Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.list_page, fragment, tag).commit();
    }

    /**
     * Shows page under titleText (none when empty) on a b_host_activity screen; the page is added
     * only on a fresh start (a restored screen keeps its own).
     */
    static void host(AppCompatActivity activity, String titleText, Fragment page, boolean freshStart) {
        activity.setContentView(R.layout.b_host_activity);
        if (titleText != null && !titleText.isEmpty()) {
            TextView title = activity.findViewById(R.id.b_host_title);
            title.setText(titleText);
            title.setVisibility(View.VISIBLE);
        }
        if (freshStart) {
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.b_host_container, page).commit();
        }
    }

    /** The action button of a b_host_activity screen, shown with text and listener. */
    static View hostAction(AppCompatActivity activity, int text, View.OnClickListener listener) {
        TextView action = activity.findViewById(R.id.b_host_action);
        action.setText(text);
        action.setOnClickListener(listener);
        action.setVisibility(View.VISIBLE);
        return action;
    }
}
