package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.SearchViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseAdapter;
import app.callback.StudyMaterialView;
import app.listeners.EditorActionListener;
import app.search.SearchHolder;

/**
 * Searches the courses: the IME search action of the box runs the query (EditorActionListener);
 * the courses found are listed, or "No Results Found". Only courses are shown here.
 */
public class SearchPage extends BaseFragment implements StudyMaterialView {
    public String query = "";
    public Search viewModel;
    private RecyclerView results;
    private TextView message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new Search(new ViewModelProvider(this).get(SearchViewModel.class));
        results = view.findViewById(R.id.search_results);
        message = view.findViewById(R.id.search_message);
        results.setLayoutManager(new LinearLayoutManager(getContext()));
        EditText input = view.findViewById(R.id.search_input);
        input.setOnEditorActionListener(new EditorActionListener(this, 1));
        new SearchHolder(input, view.findViewById(R.id.search_clear), () -> {
            query = "";
            showCourseGroup(new ArrayList<>());
        });
    }

    /** Runs a query of the dashboard's courses. */
    public final class Search {
        private final SearchViewModel searchViewModel;

        Search(SearchViewModel searchViewModel) {
            this.searchViewModel = searchViewModel;
        }

        public void search(String text) {
            searchViewModel.search(SearchPage.this, new SearchRequestModel(text, "Dashboard", "", "", "", 0, ""), true);
        }
    }

    @Override
    public void showCourseGroup(List<CourseModel> courses) {
        boolean none = courses == null || courses.isEmpty();
        message.setVisibility(none && !query.isEmpty() ? View.VISIBLE : View.GONE);
        message.setText(R.string.b_no_results);
        results.setAdapter(new CourseAdapter(requireActivity(), this, none ? new ArrayList<>() : courses, true));
    }

    @Override
    public void showCourseItems(List<CourseModel> courses) {
        showCourseGroup(courses);
    }

    @Override
    public void showMaterialMessage(String text) {
        message.setVisibility(View.VISIBLE);
        message.setText(text);
    }

    @Override
    public void setMaterialLoading(boolean isLoading) {
    }

    @Override
    public void showStudyMaterials() {
    }

    @Override
    public void showStudyItems(List<StudyModel> items) {
    }

    @Override
    public void showTestSeriesItems(List<TestSeriesModel> items) {
    }

    @Override
    public void showQuizItem(QuizTestSeriesDataModel item) {
    }

    @Override
    public void showProducts(List<ProductDataItem> items) {
    }

    @Override
    public void showQuizItems(List<QuizTestSeriesDataModel> items) {
    }

    @Override
    public void showEmptyMaterials() {
        showCourseGroup(null);
    }

    @Override
    public void hideStudyMaterials() {
    }

    @Override
    public void showPdfItems(List<PDFNotesDynamicListDataModel> items) {
    }

    @Override
    public void showSeriesItem(TestSeriesModel item) {
    }

    @Override
    public void showRecordItems(List<AllRecordModel> items) {
    }

    @Override
    public void showYoutubeItems(List<AllRecordYoutubeClassModel> items) {
    }
}
