/*
 * Click handler for a test screen tab that switches the activity to tab 1, restyles the two tab
 * labels, and replaces the list's adapter with a new one built for that tab's items.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestListAdapter;
import com.appx.core.activity.TestActivity;

import java.util.ArrayList;

public final class TestTabClickListener implements View.OnClickListener {
    public final TestActivity.TabHandler tabHandler;
    public final TextView selectedTab;
    public final TextView otherTab;
    public final ArrayList items;
    public final RecyclerView recyclerView;

    public TestTabClickListener(TestActivity.TabHandler tabHandler, TextView selectedTab, TextView otherTab, ArrayList items, RecyclerView recyclerView) {
        this.tabHandler = tabHandler;
        this.selectedTab = selectedTab;
        this.otherTab = otherTab;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        TestActivity.TabHandler handler = this.tabHandler;
        TextView currentTab = this.selectedTab;
        TextView nextTab = this.otherTab;
        ArrayList list = this.items;
        RecyclerView recycler = this.recyclerView;
        // selectedTab must be set before the adapter is built, because the adapter takes it as a
        // constructor argument.
        handler.activity.selectedTab = 1;
        // The label passed as selectedTab is dimmed to 14sp grey, and otherTab is raised to 16sp
        // black. By this code, otherTab is the one shown as active.
        currentTab.setTextSize(14.0f);
        currentTab.setTextColor(Color.parseColor("#818080"));
        nextTab.setTextSize(16.0f);
        nextTab.setTextColor(Color.parseColor("#000000"));
        TestActivity testActivity = handler.activity;
        // A new adapter is built on each click from the activity's context and test click listener
        // and this listener's items, then attached to the list.
        TestListAdapter adapter = new TestListAdapter(testActivity.activityContext, testActivity.testClickListener, testActivity.selectedTab, list);
        recycler.setAdapter(adapter);
        adapter.k();
    }
}
