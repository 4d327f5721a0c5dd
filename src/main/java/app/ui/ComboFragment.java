package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ComboModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.ComboAdapter;

/** The "Combo" tab of the course home: the combo offers, each with its buy button. */
public class ComboFragment extends BaseFragment implements CourseViewModel.ItemsView<ComboModel> {
    private ComboViewModel viewModel;
    private RecyclerView list;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_content_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        refreshLayout = view.findViewById(R.id.content_refresh);
        emptyView = view.findViewById(R.id.content_empty);
        list = view.findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(() -> viewModel.fetchCombos(0, this));
        viewModel.fetchCombos(0, this);
    }

    @Override
    public void showItems(List<ComboModel> combos) {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(combos.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new ComboAdapter(requireActivity(), combos));
    }
}
