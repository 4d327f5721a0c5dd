package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSubjectiveModel;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.PagerFragmentAdapter;
import app.callback.SubjectiveView;
import app.listeners.CheckoutActivity;

/**
 * The subjective tests of a series (extra "series"): the chosen test and its question paper, the
 * tests (choose one, hand in its answer sheet), and its result.
 */
public class SubjectiveTestActivity extends CheckoutActivity implements SubjectiveView {
    private static final int[] TABS = {R.string.question_paper, R.string.tests, R.string.view_result};

    private TextView title;
    private ViewPager2 pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e_subjective_tabs);
        QuizTestSeriesDataModel series = (QuizTestSeriesDataModel) getIntent().getSerializableExtra("series");
        title = findViewById(R.id.subjective_title);
        title.setText(series == null ? "" : series.getTitle());
        pager = findViewById(R.id.subjective_pager);
        pager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), this, true));
        new TabLayoutMediator((TabLayout) findViewById(R.id.subjective_tabs), pager,
                (tab, position) -> tab.setText(TABS[position])).attach();
        // The tests page comes first: a test is chosen there before the other pages have anything to show.
        pager.setCurrentItem(1, false);
    }

    /** A test was chosen: its title heads the screen. */
    @Override
    public void showSubjectiveQuestion(TestSubjectiveModel subjectiveModel) {
        title.setText(subjectiveModel.getTitle());
    }

    @Override
    public void showMarks(int currentMark) {
        Toast.makeText(this, String.valueOf(currentMark), Toast.LENGTH_SHORT).show();
    }

    /** An answer sheet went in: the pages are built afresh. */
    @Override
    public void refresh() {
        pager.getAdapter().notifyDataSetChanged();
    }
}
