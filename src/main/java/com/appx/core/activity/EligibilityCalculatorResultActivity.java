package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.EligibilityListModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.SearchViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.EligibilityAdapter;
import app.listeners.CheckoutActivity;

/** The courses and test series the calculator's answers ("calculator_model") make the user eligible for. */
public class EligibilityCalculatorResultActivity extends CheckoutActivity implements CourseViewModel.ItemsView<EligibilityListModel> {
    private CatalogueScreen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new CatalogueScreen(this, getString(R.string.b_eligible_items), null);
        EligibilityCalculatorModel answers = (EligibilityCalculatorModel) getIntent().getSerializableExtra("calculator_model");
        new ViewModelProvider(this).get(SearchViewModel.class).getEligibleItems(answers, this);
    }

    @Override
    public void showItems(List<EligibilityListModel> items) {
        screen.show(new EligibilityAdapter(this, items));
    }

    @Override
    public void showError(String message) {
        screen.showEmpty();
        super.showError(message);
    }
}
