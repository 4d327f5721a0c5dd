package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SocialLinksModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.ClickHandler;
import app.binding.SocialLinksItemBinding;

/** Contact the institute: the app's social links (mail, phone, WhatsApp, Telegram, web) and the Telegram channel. */
public class ContactFragment extends BaseFragment {
    public Context activityContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityContext = requireActivity();
        RecyclerView list = view.findViewById(R.id.contact_links);
        list.setLayoutManager(new LinearLayoutManager(activityContext));
        dashboardViewModel.getSocialLinks(links -> list.setAdapter(new LinksAdapter(links)));
        view.findViewById(R.id.contact_telegram).setOnClickListener(new ClickHandler(this, 20));
    }

    static final class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.Row> {
        private final List<SocialLinksModel> links;

        LinksAdapter(List<SocialLinksModel> links) {
            this.links = links;
        }

        static final class Row extends RecyclerView.ViewHolder {
            final SocialLinksItemBinding binding;

            Row(SocialLinksItemBinding binding) {
                super(binding.root);
                this.binding = binding;
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(SocialLinksItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            row.binding.bind(links.get(position));
        }

        @Override
        public int getItemCount() {
            return links.size();
        }
    }
}
