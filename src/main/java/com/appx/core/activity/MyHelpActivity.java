package com.appx.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.UserHelpResponseModel;
import com.appx.core.viewmodel.HelpViewModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.ui.ContactFragment;
import app.ui.SupportFragment;

/**
 * The problems the user has reported; the button opens the form to report a new one (HelpFragment).
 * Support and the institute's contacts are below.
 */
public class MyHelpActivity extends CheckoutActivity {
    public Views binding;
    public HelpViewModel helpViewModel;

    public static final class Views {
        public final View fab;
        public final View emptyLayout;
        public final View recyclerView;
        public final View fragmentLayout;

        Views(View fab, View emptyLayout, View recyclerView, View fragmentLayout) {
            this.fab = fab;
            this.emptyLayout = emptyLayout;
            this.recyclerView = recyclerView;
            this.fragmentLayout = fragmentLayout;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        binding = new Views(findViewById(R.id.my_help_fab), findViewById(R.id.my_help_empty), findViewById(R.id.my_help_list),
                findViewById(R.id.my_help_form));
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        binding.fab.setOnClickListener(new ClickActionHandler(this, 14));
        findViewById(R.id.my_help_back).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.my_help_support, new SupportFragment())
                    .replace(R.id.my_help_contact, new ContactFragment())
                    .commit();
        }
        helpViewModel.getUserHelp(this);
    }

    /** Lists the problems reported, or says there are none. */
    public void showHelpList(List<UserHelpResponseModel.Help> helps) {
        binding.emptyLayout.setVisibility(helps.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(helps.isEmpty() ? View.GONE : View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setAdapter(new HelpAdapter(helps));
    }

    /** A problem was reported from the form: back to the list, reloaded. */
    public void onHelpSent() {
        binding.fragmentLayout.setVisibility(View.GONE);
        binding.fab.setVisibility(View.VISIBLE);
        helpViewModel.getUserHelp(this);
    }

    @Override
    public void onBackPressed() {
        if (binding.fragmentLayout.getVisibility() == View.VISIBLE) {
            binding.fragmentLayout.setVisibility(View.GONE);
            binding.fab.setVisibility(View.VISIBLE);
            helpViewModel.getUserHelp(this);
        } else {
            super.onBackPressed();
        }
    }

    static final class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.Row> {
        private final List<UserHelpResponseModel.Help> helps;

        HelpAdapter(List<UserHelpResponseModel.Help> helps) {
            this.helps = helps;
        }

        static final class Row extends RecyclerView.ViewHolder {
            final TextView issue;
            final TextView reason;
            final TextView date;

            Row(View view) {
                super(view);
                issue = view.findViewById(R.id.help_item_issue);
                reason = view.findViewById(R.id.help_item_reason);
                date = view.findViewById(R.id.help_item_date);
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_help, parent, false));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            UserHelpResponseModel.Help help = helps.get(position);
            row.issue.setText(help.getIssue());
            row.reason.setText(help.getReason());
            row.date.setText(help.getDateTime());
        }

        @Override
        public int getItemCount() {
            return helps.size();
        }
    }
}
