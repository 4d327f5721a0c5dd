package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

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

import app.callback.StudyMaterialView;
import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.SearchEditorActionListener;

/**
 * Searches the courses and test series (only courses when opened for folders); a found course
 * or test series opens its page.
 */
public class SearchActivity extends CheckoutActivity implements StudyMaterialView {
    private SearchViewModel searchViewModel;
    private EditText query;
    private ListView results;
    private TextView message;
    private ProgressBar progress;
    private final List<Object> found = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        query = findViewById(R.id.search_query);
        results = findViewById(R.id.search_results);
        message = findViewById(R.id.search_message);
        progress = findViewById(R.id.search_progress);
        query.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        findViewById(R.id.search_back).setOnClickListener(new ActivityClickListener(this, 19));
        results.setOnItemClickListener((parent, view, position, id) -> open(found.get(position)));
    }

    /** Searches for the typed text (fresh: the earlier results go first). */
    public void performSearch(boolean fresh) {
        String text = query.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.please_enter_text_to_search_, Toast.LENGTH_SHORT).show();
            return;
        }
        if (fresh) {
            found.clear();
            showResults();
        }
        String screen = getIntent().getStringExtra("ScreenName");
        boolean foldersOnly = getIntent().getBooleanExtra("showOnlyFolder", false);
        searchViewModel.search(this, new SearchRequestModel(text, screen == null ? "" : screen, "", "", "",
                found.size(), ""), foldersOnly);
    }

    private void open(Object item) {
        Intent intent;
        if (item instanceof CourseModel) {
            intent = new Intent(this, SliderCourseActivity.class);
            intent.putExtra("id", ((CourseModel) item).getId());
        } else {
            intent = new Intent(this, SliderTestSeriesActivity.class);
            intent.putExtra("id", ((TestSeriesModel) item).getId());
        }
        intent.putExtra("is_notification", false);
        startActivity(intent);
    }

    private void showResults() {
        List<String> titles = new ArrayList<>();
        for (Object item : found) {
            titles.add(item instanceof CourseModel ? ((CourseModel) item).getCourseName() : ((TestSeriesModel) item).getTitle());
        }
        results.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        message.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCourseGroup(List<CourseModel> courses) {
        showCourseItems(courses);
    }

    @Override
    public void showCourseItems(List<CourseModel> courses) {
        if (courses != null) {
            found.addAll(courses);
        }
        showResults();
    }

    @Override
    public void showTestSeriesItems(List<TestSeriesModel> testSeries) {
        if (testSeries != null) {
            found.addAll(testSeries);
        }
        showResults();
    }

    @Override
    public void showSeriesItem(TestSeriesModel testSeries) {
        showTestSeriesItems(java.util.Collections.singletonList(testSeries));
    }

    @Override
    public void showMaterialMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMaterialLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        setMaterialLoading(true);
    }

    @Override
    public void hideProgress() {
        setMaterialLoading(false);
    }

    @Override
    public void showEmptyMaterials() {
        showResults();
    }

    @Override
    public void showEmptyState() {
        showResults();
    }

    @Override
    public void showError(String text) {
        showMaterialMessage(text);
    }

    @Override
    public void showMessage(String text, Boolean longDuration) {
        showMaterialMessage(text);
    }

    @Override
    public void onRetry() {
        performSearch(true);
    }

    // A search finds courses and test series only; the other item kinds never come.

    @Override
    public void showStudyMaterials() {
    }

    @Override
    public void showStudyItems(List<StudyModel> items) {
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
    public void hideStudyMaterials() {
    }

    @Override
    public void showPdfItems(List<PDFNotesDynamicListDataModel> items) {
    }

    @Override
    public void showRecordItems(List<AllRecordModel> items) {
    }

    @Override
    public void showYoutubeItems(List<AllRecordYoutubeClassModel> items) {
    }
}
