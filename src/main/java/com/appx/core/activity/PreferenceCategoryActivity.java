package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.model.AppCategoryDataModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.CategoryView;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;

/** The app categories (exam preferences) the user can pick; the pick is kept for the home. */
public class PreferenceCategoryActivity extends CheckoutActivity implements CategoryView {
    private ListView list;
    private TextView empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_category);
        list = findViewById(R.id.preference_list);
        empty = findViewById(R.id.preference_empty);
        findViewById(R.id.preference_title).setOnClickListener(new ActivityClickListener2(this, 18));
        empty.setOnClickListener(new ClickActionHandler(this, 22));
        dashboardViewModel.getAppCategories(this);
    }

    @Override
    public void showCategories(List<AppCategoryDataModel> categories) {
        List<String> titles = new ArrayList<>();
        for (AppCategoryDataModel category : categories) {
            titles.add(category.getTitle());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, titles));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        int chosen = titles.indexOf(preferences.getString("APP_CATEGORY", null));
        if (chosen >= 0) {
            list.setItemChecked(chosen, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            preferences.edit().putString("APP_CATEGORY", titles.get(position)).apply();
            Toast.makeText(this, getString(R.string.a_preference_saved, titles.get(position)), Toast.LENGTH_SHORT).show();
        });
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
    }

    @Override
    public void hideCategories() {
        list.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        findViewById(R.id.preference_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.preference_progress).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message, Boolean longDuration) {
        Toast.makeText(this, message, Boolean.TRUE.equals(longDuration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        hideCategories();
    }

    @Override
    public void showError(String message) {
        hideCategories();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        dashboardViewModel.getAppCategories(this);
    }
}
