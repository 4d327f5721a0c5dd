package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.NoteCategoryModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.PDFNotesDynamicViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.razorpay.PaymentResultListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.adapter.NoteCategoryAdapter;
import app.binding.PaymentsBinding;
import app.callback.NoteCategoryView;
import app.callback.PaymentDiscountListener;
import app.listeners.CheckoutActivity;
import app.listeners.CouponApplyClickListener;
import app.listeners.EmiClickListener;
import app.listeners.InstallmentClickListener;
import app.listeners.PaymentResponseCallback;
import app.util.AppUtils;

/** The categories of the dynamic PDF notes; a category opens its notes, and paid notes are bought here. */
public class PDFDynamicCategoryActivity extends CheckoutActivity implements NoteCategoryView, PaymentDiscountListener, PaymentResultListener {
    public PaymentViewModel discountViewModel;
    /** The purchase sheet, as its pay and installment rows close it. */
    public BottomSheetDialog optionsDialog;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public EditText couponEditText;
    public EditText inputText;
    /** The coupon row of the sheet, shown by its "have a coupon" tap. */
    public View hiddenLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        discountViewModel = paymentViewModel;
        ((TextView) findViewById(R.id.c_title)).setText(getTitle());
        showContent();
    }

    /** The categories of the notes, in the screen's list. */
    protected void showContent() {
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getNoteCategories(this);
    }

    @Override
    public void showNoteCategories(ArrayList<NoteCategoryModel> categories) {
        RecyclerView list = findViewById(R.id.c_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new NoteCategoryAdapter(this, categories));
    }

    /** A category picked: its notes. */
    @Override
    public void showNoteCategory(NoteCategoryModel category) {
        startActivity(new Intent(this, PDFNotesDynamicActivity.class).putExtra("category", category.getCategory()));
    }

    /** The purchase sheet of a note: price, coupon, pay and (for "EMI - x") the installment row. */
    public void showPurchaseDialog(int itemId, int itemType, String title, String price) {
        paymentViewModel.resetDiscountModel();
        paymentDialog = new BottomSheetDialog(this);
        optionsDialog = paymentDialog;
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog.setContentView(paymentsBinding.root);
        couponEditText = paymentsBinding.couponEditText;
        inputText = paymentsBinding.inputText;
        hiddenLayout = paymentsBinding.couponLayout;
        AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel("0", null, ""), title,
                Double.parseDouble(price.replace("EMI - ", "")));
        paymentsBinding.couponButton.setOnClickListener(new app.listeners.ActivityClickListener2(this, 16));
        paymentsBinding.applyCouponButton.setOnClickListener(new CouponApplyClickListener(this, itemId, itemType, 3));
        paymentsBinding.payButton.setOnClickListener(new EmiClickListener(this, itemId, itemType, title, price));
        paymentsBinding.installmentLayout.setVisibility(price.startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.installmentLayout.setOnClickListener(new InstallmentClickListener(this, price, itemType, itemId, 1));
        paymentDialog.show();
    }

    public void buyNotes(int itemId, int itemType, String title, String price) {
        showPurchaseDialog(itemId, itemType, title, price);
    }

    /** Pays a note at price (rupees): the lead is recorded, then the gateway order is created. */
    public void startPayment(int itemId, int itemType, String title, String price) {
        paymentViewModel.insertLeads(new PaymentResponseCallback(this), "Buy clicked", itemId, itemType);
        courseViewModel.callPaymentApi(this, itemId, itemType, title, paymentViewModel.getTransactionPrice(price), this, 0, 0, 0);
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentsBinding, discount);
    }
}
