package com.appx.core.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseLiveDoubtDataModel;
import com.appx.core.model.CourseLiveDoubtSubject;
import com.appx.core.model.CourseLiveDoubtTopic;
import com.appx.core.model.FirebaseLiveDoubtModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.LiveDoubtView;
import app.config.AppConfig;
import app.config.ConfigValues;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher4;

/**
 * Asks a live doubt in a course (extra "courseid"; "subjectid" and "topicid" preselect the subject
 * and section tapped in the course's live doubts tab): the user picks a subject and its section and
 * types the question. The doubt goes to the realtime database and to the server (or, when the
 * configuration says LIVE_DOUBT_THROUGH_API, to the server only).
 */
public class CourseLiveDoubtsActivity extends CheckoutActivity implements LiveDoubtView {
    public String courseId;
    public String sectionId;
    public String question;
    /** An image attached to the doubt, Base64-encoded; empty when there is none. */
    public String imageBase64 = "";
    public boolean postThroughApi;
    public AppConfig appPreferences;
    public CourseLiveDoubtsViewModel viewModel;
    public FirebaseViewModel firebaseViewModel;
    /** Where the last doubt was written in the realtime database. */
    public String liveDoubtNode;
    private Spinner subjectSpinner;
    private Spinner topicSpinner;
    private TextView statusText;
    private View progress;
    private final List<CourseLiveDoubtTopic> topics = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        courseId = getIntent().getStringExtra("courseid");
        appPreferences = userSession;
        postThroughApi = ConfigValues.flag("LIVE_DOUBT_THROUGH_API");
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        subjectSpinner = findViewById(R.id.subject_spinner);
        topicSpinner = findViewById(R.id.topic_spinner);
        statusText = findViewById(R.id.status_text);
        progress = findViewById(R.id.progress);
        ((EditText) findViewById(R.id.question_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                question = text.toString().trim();
            }
        });
        topicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sectionId = topics.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sectionId = null;
            }
        });
        findViewById(R.id.post_button).setOnClickListener(new ClickDispatcher4(this, 3));
        viewModel.getLiveDoubtSubjects(courseId, this);
    }

    @Override
    public void showDoubtSubjects(List<CourseLiveDoubtSubject> subjects) {
        List<String> names = new ArrayList<>();
        for (CourseLiveDoubtSubject subject : subjects) {
            names.add(subject.getName());
        }
        subjectSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        for (int i = 0; i < subjects.size(); i++) {
            if (subjects.get(i).getId().equals(getIntent().getStringExtra("subjectid"))) {
                subjectSpinner.setSelection(i);
            }
        }
        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.getLiveDoubtTopics(subjects.get(position).getId(), CourseLiveDoubtsActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showDoubtTopics(List<CourseLiveDoubtTopic> loaded) {
        topics.clear();
        topics.addAll(loaded);
        List<String> names = new ArrayList<>();
        for (CourseLiveDoubtTopic topic : loaded) {
            names.add(topic.getName());
        }
        topicSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        for (int i = 0; i < loaded.size(); i++) {
            if (loaded.get(i).getId().equals(getIntent().getStringExtra("topicid"))) {
                topicSpinner.setSelection(i);
            }
        }
    }

    @Override
    public void showDoubtData(CourseLiveDoubtDataModel doubt) {
        statusText.setText(doubt.getQuestion());
    }

    @Override
    public void showFirebaseDoubt(FirebaseLiveDoubtModel doubt) {
        statusText.setText(getString(R.string.doubt_answer, doubt.getAnswer()));
    }

    @Override
    public void setDoubtLoading(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        statusText.setText(message);
    }
}
