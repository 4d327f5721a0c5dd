package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import app.adapter.FolderAdapter;
import app.adapter.UpSellAdapter;
import app.binding.ComboBookBinding;
import app.binding.FolderLevelCoursesBinding;
import app.binding.PaymentsBinding;
import app.binding.UpSellBinding;
import app.callback.FolderCourseView;
import app.callback.PaymentDiscountListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener6;
import app.listeners.ActivityClickListener2;
import app.listeners.BaseActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.listeners.CourseOptionClickListener2;
import app.listeners.FolderClickListener;
import app.listeners.PaymentDismissListener;
import app.payment.BillingHandler;
import app.util.AppUtils;

/**
 * The folder-level course list: folders open their contents (back returns to the level above),
 * a bought course opens its contents, another course goes to its purchase (book, up-sells, then
 * the payment sheet with coupon, wallet, Play billing and EMI).
 */
public class FolderLevelCoursesActivity extends BaseActivity implements FolderCourseView, FolderAdapter.CourseActionListener,
        PaymentDiscountListener, UpSellAdapter.UpSellListener {
    public FolderLevelCoursesBinding binding;
    public PaymentsBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog upSellDialog;
    public SharedPreferences prefs;
    public BillingHandler playBillingHelper;
    /** The up-sells picked for the course being bought: id → price. */
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    /** The course being bought. */
    public CourseModel courseModel;
    /** 1 when the book is taken with the course (set by the book sheet's choices). */
    public int isBookSelected;
    public int bookOption;
    public int bookSelection;

    private FolderCourseViewModel folderCourseViewModel;
    private CatalogueScreen screen;
    /** The folders opened, innermost last. */
    private final Deque<String> openFolders = new ArrayDeque<>();
    private FolderAdapter adapter;
    /** Top-level rows received so far: the start of the next page. */
    private int offset;
    private boolean loadingMore;
    /** A level asked for while a next page loads: sent once that page is in, so the two answers can't cross. */
    private Runnable afterPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FolderLevelCoursesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = preferences;
        screen = new CatalogueScreen(this, null, this::onRefreshRequested, binding.getRoot());
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.actionView.setOnClickListener(new ActivityClickListener2(this, 8));
        binding.searchBar.setOnClickListener(new FolderClickListener(this, 0));
        folderCourseViewModel.getFolderCourses(this, 0);
        // At the end of the top-level list its next page is loaded.
        screen.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                if (!loadingMore && openFolders.isEmpty() && adapter != null && AppUtils.isAtBottom(list)) {
                    loadingMore = true;
                    folderCourseViewModel.getFolderCourses(FolderLevelCoursesActivity.this, offset);
                }
            }
        });
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses, int count) {
        if (loadingMore) {
            pageDone();
            offset += count;
            if (count > 0) {
                adapter.items.addAll(courses);
                adapter.notifyItemRangeInserted(adapter.items.size() - count, count);
            }
            return;
        }
        // A new level replaces the list; an empty one shows only the empty text.
        offset = count;
        adapter = new FolderAdapter(this, this);
        if (count > 0) {
            adapter.items.addAll(courses);
        }
        screen.show(adapter);
    }

    @Override
    public void onRefreshRequested() {
        if (openFolders.isEmpty()) {
            loadLevel(() -> folderCourseViewModel.getFolderCourses(this, 0));
        } else {
            String folder = openFolders.peekLast();
            loadLevel(() -> folderCourseViewModel.getSubFolderCourses(this, folder));
        }
    }

    private void loadLevel(Runnable request) {
        if (loadingMore) afterPage = request; else request.run();
    }

    private void pageDone() {
        loadingMore = false;
        Runnable next = afterPage;
        afterPage = null;
        if (next != null) next.run();
    }

    @Override
    public void onRetryRequested() {
        onRefreshRequested();
    }

    @Override
    public void showError(String message) {
        if (loadingMore) {
            pageDone();
        } else {
            screen.showEmpty();
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (openFolders.isEmpty()) {
            super.onBackPressed();
            return;
        }
        String folder = openFolders.removeLast();
        folderCourseViewModel.getParentFolderCourses(this, folder);
    }

    /** A folder opens its list. */
    @Override
    public void openFolder(CourseModel folder) {
        openFolders.addLast(folder.getId());
        loadLevel(() -> folderCourseViewModel.getSubFolderCourses(this, folder.getId()));
    }

    /** A course was tapped: a bought one opens its contents, another is bought. */
    @Override
    public void onCourseSelected(CourseModel item) {
        if ("1".equals(item.getIsPaid())) {
            courseViewModel.setSelectedCourse(item);
            folderCourseViewModel.setSelectedCourse(item);
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            startPurchase(item);
        }
    }

    /** Up-sells first (when the course has some), then the book choice, then the payment sheet. */
    private void startPurchase(CourseModel course) {
        courseModel = course;
        isBookSelected = 0;
        upSellItems = new ArrayMap<>();
        if (AppUtils.isListEmpty(course.getUpSellModelList())) {
            onUpsellConfirmed(course);
        } else {
            upSellDialog = PurchaseSheets.upSells(this, this, course, upSellItems, new ClickDispatcher5(this, course, 0));
        }
    }

    @Override
    public void onCourseInfo(CourseModel course) {
        onCourseSelected(course);
    }

    @Override
    public void onCourseBuy(CourseModel course) {
        startPurchase(course);
    }

    @Override
    public void onCourseShare(CourseModel course) {
    }

    /** The up-sell adapter keeps the picks in upSellItems. */
    @Override
    public void onUpSellToggled(CourseUpSellModel model, boolean selected, CourseModel course) {
    }

    /** The up-sells are chosen: the book sheet when the course has a book, else the payment. */
    public void onUpsellConfirmed(CourseModel course) {
        if (!PurchaseSheets.offersBook(course)) {
            buyCourse(course);
            return;
        }
        ComboBookBinding book = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = PurchaseSheets.bookSheet(this, course.getBookModel(), book);
        ((View) book.proceedButton).setOnClickListener(new ActionClickListener6(this, dialog, course, 4));
        ((View) book.skipButton).setOnClickListener(new ActionClickListener2(this, dialog, course, 0));
        ((View) book.bookImage).setOnClickListener(new ActionClickListener3(this, dialog, course, 2));
        dialog.show();
    }

    /** Without the book. */
    public void proceedWithCourse(CourseModel course) {
        isBookSelected = bookSelection;
        buyCourse(course);
    }

    /** A bought course's contents; else, with the book option chosen on the book sheet, its payment. */
    @Override
    public void openCourse(CourseModel course) {
        if ("1".equals(course.getIsPaid())) {
            onCourseSelected(course);
            return;
        }
        isBookSelected = bookOption;
        buyCourse(course);
    }

    /** The payment sheet of the course: price breakdown, coupon, pay, wallet and EMI. */
    public void buyCourse(CourseModel course) {
        courseModel = course;
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(),
                course.getPrice(), "0", String.valueOf(isBookSelected), course.getCourseName());
        customPaymentViewModel.setCurrentOrderModel(order);
        prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellItems)).apply();
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = PurchaseSheets.paymentSheet(this, paymentsBinding, course);
        playBillingHelper = new BillingHandler(this, this);
        paymentsBinding.helpButton.setOnClickListener(new FolderClickListener(this, 1));
        paymentsBinding.applyCouponButton.setOnClickListener(new b_2(this, order, 2));
        paymentsBinding.payButton.setOnClickListener(new ClickDispatcher3(this, order, 2));
        paymentsBinding.walletButton.setOnClickListener(new ClickActionHandler(this, 7));
        paymentsBinding.emiLayout.setOnClickListener(new CourseOptionClickListener2(this, order, course, 5));
        paymentDialog.setOnDismissListener(new PaymentDismissListener(this, 0));
        paymentDialog.show();
    }

    /** The coupon's answer on the payment sheet. */
    @Override
    public void applyDiscount(DiscountModel discount) {
        if (paymentsBinding != null) {
            applyCoupon(paymentsBinding, discount);
        }
    }
}
