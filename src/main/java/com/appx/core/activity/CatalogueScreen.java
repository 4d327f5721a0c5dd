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
}
