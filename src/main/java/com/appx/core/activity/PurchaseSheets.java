package com.appx.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.StudyModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.UpSellAdapter;
import app.binding.ComboBookBinding;
import app.binding.PaymentsBinding;
import app.binding.UpSellBinding;
import app.listeners.CheckoutActivity;
import app.util.AppUtils;

/**
 * The sheets of a course purchase, built for the screen that buys: the up-sells, the book choice
 * and the payment sheet. The screen attaches its own click handlers.
 */
final class PurchaseSheets {

    private PurchaseSheets() {
    }

    /** The up-sell sheet: the course's up-sells to tick (the adapter keeps them in picked), then onConfirm. */
    static BottomSheetDialog upSells(CheckoutActivity activity, UpSellAdapter.UpSellListener listener, CourseModel course,
                                     ArrayMap<String, String> picked, View.OnClickListener onConfirm) {
        UpSellBinding upSell = UpSellBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(upSell.rootView);
        UpSellAdapter adapter = new UpSellAdapter(listener, course, picked);
        upSell.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        upSell.recyclerView.setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        upSell.finalPriceText.setText(AppUtils.formatPrice(course.getPrice()));
        upSell.headerLayout.setOnClickListener(onConfirm);
        dialog.show();
        return dialog;
    }

    /** Whether the course is sold with a book to choose. */
    static boolean offersBook(CourseModel course) {
        return AppUtils.hasBook(course) && course.getBookModel() != null;
    }

    /** The sheet offering item (the course's book or study material): title, struck price, offer price, picture; not shown yet. */
    static BottomSheetDialog bookSheet(CheckoutActivity activity, StudyModel item, ComboBookBinding book) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView((View) book.rootView);
        ((TextView) book.titleText).setText(item.getTitle());
        TextView price = (TextView) book.priceText;
        price.setText(item.getPrice());
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) book.offerPriceText).setText(item.getDiscountPrice());
        Glide.with(activity).load(item.getImage()).into((ImageView) book.bookImage);
        return dialog;
    }

    /**
     * The payment sheet of the course: price breakdown, coupon entry, pay buttons (the wallet one
     * when the wallet is on), EMI for an "EMI - " price, and price details behind a button.
     */
    static BottomSheetDialog paymentSheet(CheckoutActivity activity, PaymentsBinding sheet, CourseModel course) {
        activity.paymentViewModel.resetDiscountModel();
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(sheet.getRoot());
        AppUtils.bindPaymentDetails(sheet, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                course.getCourseThumbnail()), course.getCourseName(),
                rupees(course.getPrice()));
        sheet.detailsLayout.setVisibility(View.GONE);
        sheet.helpButton.setText(R.string.b_price_details);
        sheet.helpButton.setVisibility(View.VISIBLE);
        sheet.couponToggle.setOnClickListener(v -> sheet.couponLayout.setVisibility(View.VISIBLE));
        sheet.payButton.setVisibility(AppUtils.isPaymentOptionHidden() ? View.GONE : View.VISIBLE);
        sheet.walletButton.setVisibility(AppUtils.shouldShowWallet() ? View.VISIBLE : View.GONE);
        sheet.emiLayout.setVisibility(course.getPrice().contains("EMI - ") ? View.VISIBLE : View.GONE);
        sheet.cancelButton.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /** A bought (or free) course's tabs. */
    static void openBoughtCourse(Activity activity, String courseId, String testSeriesId, String isPaid) {
        Intent intent = new Intent(activity, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        activity.startActivity(intent);
    }

    /** Adds a button under a course page's details (activity_slider_course). */
    static Button addButton(CheckoutActivity activity, int text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        ((ViewGroup) activity.findViewById(R.id.slider_course_details)).addView(button);
        return button;
    }

    /** A course price ("499", "EMI - 499") in rupees; 0 when it is not a number. */
    static double rupees(String price) {
        try {
            return Double.parseDouble(price.replace("EMI - ", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
