package app.ui;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ActionClickListener;
import app.adapter.ClickDispatcher;
import app.adapter.TestSubjectiveAdapter;
import app.callback.ReviewView;
import app.callback.SubjectiveView;
import app.callback.TestView;

/**
 * The subjective tests of the series (host activity extra "series"), 15 more each time the list
 * reaches its end. Choosing one lets the user hand in an answer sheet (a file picked on the
 * device), look at it again, and open the test's result.
 */
public class TestSubjectiveFragment extends BaseFragment implements TestView, ReviewView, TestSubjectiveAdapter.SubjectiveListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_POSITION = 0;
    static final int PAGE = 15;

    public SubjectiveView host;
    public Boolean showTestTab = Boolean.FALSE;
    public FragmentActivity activity;
    public TestViewModel viewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public QuizTestSeriesDataModel testSeriesModel;
    public String parentId;
    public Binding binding;
    public TestSubjectiveAdapter recyclerAdapter;
    public List<TestSubjectiveModel> recyclerList = new ArrayList<>();
    private ActivityResultLauncher<String> sheetPicker;

    /** The views of test_subjective_fragment. */
    public static final class Binding {
        public final Button uploadButton;
        public final View uploadLayout;
        public final View reuploadLayout;
        public final View list;
        public final TextView selected;
        public final RecyclerView recycler;
        public final RecyclerView tests;
        public final SwipeRefreshLayout refresh;

        Binding(View root) {
            uploadButton = root.findViewById(R.id.subjective_upload);
            uploadLayout = (LinearLayout) root.findViewById(R.id.subjective_upload_layout);
            reuploadLayout = (LinearLayout) root.findViewById(R.id.subjective_reupload_layout);
            list = (NestedScrollView) root.findViewById(R.id.subjective_list_scroll);
            selected = root.findViewById(R.id.subjective_selected);
            recycler = root.findViewById(R.id.subjective_list);
            tests = root.findViewById(R.id.subjective_tests);
            refresh = root.findViewById(R.id.subjective_refresh);
        }
    }

    public TestSubjectiveFragment() {
    }

    public TestSubjectiveFragment(SubjectiveView host, Boolean showTestTab) {
        this.host = host;
        this.showTestTab = showTestTab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sheetPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onSheetPicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.test_subjective_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesModel = (QuizTestSeriesDataModel) activity.getIntent().getSerializableExtra("series");
        binding = new Binding(view);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tests.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerAdapter = new TestSubjectiveAdapter(getContext(), "1", this);
        binding.recycler.setAdapter(recyclerAdapter);
        binding.list.getViewTreeObserver().addOnScrollChangedListener(new ScrollLoadListener(this, 1));
        binding.refresh.setOnRefreshListener(new TaggedCallbackDispatcher(this, 20)::onRefresh);
        binding.uploadButton.setOnClickListener(v -> sheetPicker.launch("application/pdf"));
        binding.selected.setText(R.string.choose_subjective_test);
        if (testSeriesModel != null) {
            binding.refresh.setRefreshing(true);
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.getId(), parentId == null ? "-1" : parentId);
        }
    }

    @Override
    public void showTestContents(List<TestTitleModel> tests, List<TestPdfModel> testPdfs, List<TestSubjectiveModel> subjectives) {
        binding.refresh.setRefreshing(false);
        recyclerList = subjectives == null ? new ArrayList<>() : subjectives;
        recyclerAdapter = new TestSubjectiveAdapter(getContext(), "1", this);
        binding.recycler.setAdapter(recyclerAdapter);
        recyclerAdapter.addItems(recyclerList.subList(0, Math.min(PAGE, recyclerList.size())));
        List<TestTitleModel> finished = new ArrayList<>();
        if (tests != null) {
            for (TestTitleModel test : tests) {
                if (test.isAttempted() && test.isCompleted()) finished.add(test);
            }
        }
        binding.tests.setAdapter(new RecyclerView.Adapter<app.adapter.TestSeriesPresenter.ViewHolder>() {
            @Override
            public app.adapter.TestSeriesPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new app.adapter.TestSeriesPresenter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
            }

            @Override
            public void onBindViewHolder(app.adapter.TestSeriesPresenter.ViewHolder holder, int position) {
                // A finished objective test of the series: its row opens the result.
                TestTitleModel test = finished.get(position);
                holder.title.setText(test.getTitle());
                holder.subtitle.setText(R.string.view_result);
                holder.itemView.setOnClickListener(new ClickListener(test, TestSubjectiveFragment.this, 6));
            }

            @Override
            public int getItemCount() {
                return finished.size();
            }
        });
    }

    @Override
    public void onSubjectiveSelected(TestSubjectiveModel test) {
        viewModel.setSelectedTestSubjective(test);
        binding.selected.setText(test.getTitle());
        binding.uploadButton.setEnabled(true);
        if (host != null) host.showSubjectiveQuestion(test);
    }

    private void onSheetPicked(Uri uri) {
        if (uri == null || viewModel.getSelectedTestSubjective() == null) return;
        viewModel.postSubjectiveTest(this, uri.toString());
    }

    /** The server has the answer sheet: the screen turns to the handed-in state. */
    public void onAnswerSheetPosted() {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(R.string.answer_sheet_uploaded).create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(android.R.string.ok), (d, which) -> { });
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(this, 25));
        viewModel.fetchSubjectiveAttempt(this, this::showAttempt);
        if (host != null) host.refresh();
    }

    /** The handed-in sheet can be opened again; the result shows in TestSubjectiveResultFragment. */
    private void showAttempt(com.appx.core.model.TestSubjectiveResultModel attempt) {
        if (attempt == null) return;
        getView().findViewById(R.id.subjective_view_sheet).setOnClickListener(new ActionClickListener(this, attempt, 29));
        getView().findViewById(R.id.subjective_result).setOnClickListener(v -> app.view.ViewFinder.showFragment(activity,
                android.R.id.content, new TestSubjectiveResultFragment(), "TestSubjectiveResultFragment"));
    }

    @Override
    public void showReviewStart() {
        app.view.ViewFinder.showFragment(activity, android.R.id.content, new ResultsFragment(), "ResultsFragment");
    }

    @Override
    public void showReviewEnd() {
        android.widget.Toast.makeText(activity, R.string.result_would_be_declared_soon, android.widget.Toast.LENGTH_LONG).show();
    }

    @Override
    public void setTestLoading(boolean isLoading) {
        binding.refresh.setRefreshing(isLoading);
    }

    @Override
    public void hideTests() {
        binding.refresh.setRefreshing(false);
    }

    @Override
    public void showQuizSeriesDetail(QuizTestSeriesDataModel model) {
    }

    @Override
    public void showTestTitle(TestTitleModel test, boolean locked) {
    }

    @Override
    public void showTestTitleItem(TestTitleModel test) {
    }

    @Override
    public void showSeriesDetail(TestSeriesModel model) {
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel test) {
        return null;
    }

    @Override
    public void showTestTitleDetail(TestTitleModel test) {
    }

    @Override
    public void showSubjectiveDetail(TestSubjectiveModel subjective) {
        onSubjectiveSelected(subjective);
    }

    @Override
    public void showTestPage(int page) {
    }

    @Override
    public boolean isTestLocked(TestTitleModel test) {
        return false;
    }

    @Override
    public void setTestTitleState(TestTitleModel test, boolean overlayNumberVisible) {
    }
}
