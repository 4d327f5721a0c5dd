package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorSearchDataModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.InstructorAdapter;
import app.callback.InstructorSearchView;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import app.listeners.EditorActionListener;

/** Searches the teachers by name; a teacher found opens their courses (UpTeacherDetailsActivity). */
public class InstructorSearchActivity extends CheckoutActivity implements InstructorSearchView {
    public final Binding binding = new Binding();
    private InstructorAdapter adapter;

    /** The views of activity_instructor_search. */
    public static final class Binding {
        public EditText searchInput;
        public View emptyLayout;
        public RecyclerView resultsList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_search);
        binding.searchInput = findViewById(R.id.teacher_search_input);
        binding.emptyLayout = findViewById(R.id.teacher_search_empty);
        binding.resultsList = findViewById(R.id.teacher_search_results);
        adapter = new InstructorAdapter(this);
        binding.resultsList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultsList.setAdapter(adapter);
        binding.searchInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        findViewById(R.id.teacher_search_back).setOnClickListener(new ClickDispatcher4(this, 6));
        findViewById(R.id.teacher_search_clear).setOnClickListener(new ClickActionHandler(this, 11));
        findViewById(R.id.teacher_search_go).setOnClickListener(new ClickDispatcher2(this, 9));
    }

    /** Searches the typed name; an empty query is refused. */
    public void performSearch() {
        String query = binding.searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            Toast.makeText(this, R.string.please_enter_text_to_search_, Toast.LENGTH_SHORT).show();
            return;
        }
        courseViewModel.searchTeachers(query, this);
    }

    @Override
    public void showInstructorSearch(List<InstructorSearchDataModel> teachers) {
        adapter.setItems(new ArrayList<>(teachers));
        binding.emptyLayout.setVisibility(teachers.isEmpty() ? View.VISIBLE : View.GONE);
        binding.resultsList.setVisibility(teachers.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        showInstructorSearch(java.util.Collections.emptyList());
        super.showError(message);
    }
}
