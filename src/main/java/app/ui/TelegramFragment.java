package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TelegramModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.ActionClickListener;
import app.adapter.ClickHandler;
import app.adapter.TelegramAdapter;
import app.callback.TelegramView;
import app.listeners.ClickDispatcher7;
import app.util.AppUtils;

/**
 * The "Telegram" tab of a bought course: its Telegram groups; a tap on one opens the group.
 * It also serves a test's result page, which shares the score (result) and opens the solutions
 * video of the selected test (testViewModel).
 */
public class TelegramFragment extends BaseFragment implements TelegramView, TelegramAdapter.TelegramClickListener {
    /** The icons of the group links. */
    public static final int[] RESOURCE_IDS = {R.drawable.ic_telegram};
    public Context activityContext;
    public TestViewModel testViewModel;
    public final Result result = new Result();
    private CourseViewModel viewModel;
    private RecyclerView list;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    private String courseId = "";

    /** The result page of the selected test (testViewModel) with its score. */
    public static TelegramFragment forResult(int score, int total) {
        Bundle args = new Bundle();
        args.putInt("score", score);
        args.putInt("total", total);
        TelegramFragment fragment = new TelegramFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isResultPage() {
        return getArguments() != null && getArguments().containsKey("score");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(isResultPage() ? R.layout.telegram_result : R.layout.course_content_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityContext = requireActivity();
        if (isResultPage()) {
            showResult(view);
            return;
        }
        if (getArguments() != null) {
            courseId = getArguments().getString("courseid", "");
        }
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        testViewModel = new ViewModelProvider(requireActivity()).get(TestViewModel.class);
        refreshLayout = view.findViewById(R.id.content_refresh);
        emptyView = view.findViewById(R.id.content_empty);
        list = view.findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this::showTelegramLinks);
        showTelegramLinks();
    }

    /** Share the score; the test's solutions video and Telegram group where it has them. */
    private void showResult(View view) {
        testViewModel = new ViewModelProvider(requireActivity()).get(TestViewModel.class);
        result.score = requireArguments().getInt("score");
        result.total = requireArguments().getInt("total");
        ((TextView) view.findViewById(R.id.result_score)).setText(result.score + "/" + result.total);
        view.findViewById(R.id.result_share).setOnClickListener(new ClickHandler(this, 18));
        TestTitleModel test = testViewModel.getSelectedTestTitle();
        if (test != null && !AppUtils.isEmpty(test.getTestSolutionsVideo())) {
            View solutions = view.findViewById(R.id.result_solutions);
            solutions.setVisibility(View.VISIBLE);
            solutions.setOnClickListener(new ClickDispatcher7(this, -1));
        }
        if (test != null && !AppUtils.isEmpty(test.getTelegramLink())) {
            View telegram = view.findViewById(R.id.result_telegram);
            telegram.setVisibility(View.VISIBLE);
            telegram.setOnClickListener(new ActionClickListener(this, test, 7));
        }
    }

    @Override
    public void showTelegramLinks() {
        viewModel.getTelegramGroups(courseId, this);
    }

    @Override
    public void showTelegramList(List<TelegramModel> groups) {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new TelegramAdapter(requireContext(), groups, this));
    }

    @Override
    public void onTelegramClick(TelegramModel group) {
        AppUtils.openLink(requireContext(), group.getLink());
    }

    /** A test's score, shared from its result page. */
    public static final class Result {
        public int score;
        public int total;
    }
}
