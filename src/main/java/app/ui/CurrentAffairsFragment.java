package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CaModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.CurrentAffairsAdapter;
import app.listeners.ActionDispatcher;

/** The monthly current-affairs articles: a tap opens the article's page here, pull to refresh. */
public class CurrentAffairsFragment extends BaseFragment implements CurrentAffairsAdapter.Listener {
    public CurrentAffairsViewModel currentAffairsViewModel;
    private RecyclerView list;
    private TextView messageText;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentAffairsViewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        list = view.findViewById(R.id.daily_rcv);
        messageText = view.findViewById(R.id.dailyNoData);
        refreshLayout = view.findViewById(R.id.dailyRefresh);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        refreshLayout.setOnRefreshListener(new ActionDispatcher(this, 12));
        currentAffairsViewModel.getNewBlogs(this);
    }

    public void showArticles(List<CaModel> articles) {
        if (!isAdded()) {
            // the answer came after the tab was left
            return;
        }
        if (articles == null || articles.isEmpty()) {
            showError(getString(R.string.no_data_available));
            return;
        }
        messageText.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        list.setAdapter(new CurrentAffairsAdapter(requireActivity(), articles, "Monthly", this));
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        list.setVisibility(View.GONE);
        messageText.setText(message);
        messageText.setVisibility(View.VISIBLE);
    }
}
