package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.StudyMaterialAdapter;
import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.callback.SyllabusView;
import app.listeners.BaseActivity;
import app.listeners.ClickDispatcher2;
import app.ui.StudyMaterialFragment;

/** The study materials (or only the books, "onlyBook"; the e-books, "isEBook"): bought ones open, others are bought. */
public class StudyMaterialActivity extends BaseActivity implements SyllabusView, PaymentDiscountListener {
    /** PurchaseType key of study material. */
    private static final int STUDY_MATERIAL = 2;

    public Views binding;
    public StudyMaterialActivity activityContext;
    public PaymentViewModel discountViewModel;
    public PaymentsBinding couponBinding;
    public Dialog dialog;
    public Dialog filterDialog;
    public Filter filterHelper = new Filter();
    private StudyMaterialViewModel studyMaterialViewModel;

    /** The category filter of the list. */
    public final class Filter {
        String category;

        /** Drops the filter: every material shows again. */
        public void reset() {
            category = null;
            load();
        }
    }

    /** The list's views. */
    public static final class Views {
        public final View hiddenLayout;
        final RecyclerView list;
        final TextView empty;

        Views(Activity activity) {
            hiddenLayout = activity.findViewById(R.id.study_hidden_layout);
            list = activity.findViewById(R.id.study_list);
            empty = activity.findViewById(R.id.study_empty);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        binding = new Views(this);
        activityContext = this;
        discountViewModel = paymentViewModel;
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.study_title).setOnClickListener(v -> finish());
        findViewById(R.id.study_search).setOnClickListener(new ClickDispatcher2(this, 22));
        if (getIntent().getBooleanExtra("isEBook", false)) {
            // the e-books have their own list
            binding.list.setVisibility(View.GONE);
            findViewById(R.id.study_ebooks).setVisibility(View.VISIBLE);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.study_ebooks, new StudyMaterialFragment()).commit();
            }
            return;
        }
        load();
    }

    private void load() {
        studyMaterialViewModel.getStudyMaterialsByType(getIntent().getBooleanExtra("onlyBook", false) ? "2" : "1", this);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> materials) {
        binding.empty.setVisibility(materials.isEmpty() ? View.VISIBLE : View.GONE);
        binding.list.setAdapter(new StudyMaterialAdapter(this, materials));
    }

    /** Orders a study material and opens the checkout. */
    public void purchaseStudyMaterial(int itemId, String title, StudyModel material) {
        preferences.edit().putString("CURRENT_PAYMENT_DETAIL_MODEL",
                new com.google.gson.Gson().toJson(new PaymentDetailsModel(null, null, material.getImage()))).apply();
        courseViewModel.callPaymentApi(this, itemId, STUDY_MATERIAL, title, paymentViewModel.getTransactionPrice(material.getPrice()),
                this, 0, 0, 0);
    }

    /** The price button of a material: a bought or free one opens its PDF, any other is bought. */
    public void openStudyMaterial(int itemId, String title, StudyModel material) {
        boolean bought = "1".equals(material.getPurchasedStatus()) || "1".equals(material.getFreeStatus());
        if (!bought) {
            purchaseStudyMaterial(itemId, title, material);
            return;
        }
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", material.getPdfLink());
        intent.putExtra("title", title);
        intent.putExtra("save_flag", material.getSaveFlag());
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        findViewById(R.id.study_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.study_progress).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message, Boolean longDuration) {
        Toast.makeText(this, message, Boolean.TRUE.equals(longDuration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        binding.empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        load();
    }
}
