package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.razorpay.PaymentResultListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.adapter.CounsellingAdapter;
import app.binding.PaymentsBinding;
import app.callback.CounsellingView;
import app.callback.PaymentDiscountListener;
import app.listeners.CheckoutActivity;
import app.payment.BillingHandler;

/** The counselling sessions on sale (get/counsellinglist); Buy opens the payment sheet. */
public class CounsellingActivity extends CheckoutActivity implements CounsellingView, PaymentDiscountListener, PaymentResultListener {
    public CounsellingAdapter adapter;
    /** The session being bought and its id. */
    public CounsellingDataModel selectedModel;
    public int cId;
    public int itemId;
    public int itemType = PurchaseType.Counselling.getKey();
    /** The payment sheet, under both names its listeners use. */
    public BottomSheetDialog bottomSheet;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public BillingHandler playBillingHelper;
    public PaymentViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        viewModel = paymentViewModel;
        playBillingHelper = new BillingHandler(this, this);
        ((TextView) findViewById(R.id.c_title)).setText(getTitle());
        adapter = new CounsellingAdapter(this);
        RecyclerView list = findViewById(R.id.c_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        paymentViewModel.getCounsellingList(this);
    }

    @Override
    public void showCounsellingList(List<CounsellingDataModel> itemList) {
        adapter.items.clear();
        adapter.items.addAll(itemList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideCounsellingList() {
        findViewById(R.id.c_list).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.c_message)).setText(R.string.c_no_data);
    }

    @Override
    public void showCounsellingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showCounsellingForm() {
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentsBinding, discount);
    }
}
