package com.appx.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.SocialHelpModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.TileType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.NavDrawerAdapter;
import app.adapter.SocialHelpAdapter;
import app.adapter.TileAdapter;
import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.config.AppConfig;
import app.config.ConfigValues;
import app.dispatch2.SingleDispatchRunnable;
import app.listeners.AppUpdateStateListener;
import app.listeners.BaseActivity;
import app.listeners.ClickDispatcher;
import app.listeners.MainActivityActionListener;
import app.listeners.MainActivityClickListener;
import app.listeners.MainActivityClickListener2;
import app.listeners.MainClickListener;
import app.listeners.MainClickListener2;
import app.listeners.MainDialogClickListener;
import app.listeners.MainDialogRunnable;
import app.listeners.SocialLinkClickListener;
import app.listeners.UpdateCallback;
import app.logging.Logger;
import app.ui.CourseWithSliderFragment;
import app.ui.DoubtsFragment;
import app.ui.FeedFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import app.ui.HomeFragment3;
import app.ui.SyllabusFragment;
import app.ui.TimeTableFragment;
import app.util.AppUtils;
import app.view.ViewFinder;
import update.UpdateManager;

/**
 * The main screen: the home (three tabs: home, courses, dashboard), the toolbar shortcuts, the
 * navigation drawer, the home pop-up, and the purchases started from the home lists.
 */
public class MainActivity extends BaseActivity implements NavDrawerAdapter.NavDrawerListener,
        TileAdapter.TileListener, PaymentDiscountListener, app.callback.PaymentCallback, app.listeners.PaymentHost, PaymentResultListener {
    public static final int CLASS_INIT = 0;
    public static final int initMarker = 0;

    public MainBinding binding;
    public NavDrawer drawerLayout;
    public TextView notificationBadge;
    /** Holds the application context (c) for the unread-notification count. */
    public ContextHolder h;
    public DashboardViewModel socialLinksProvider;
    public SharedPreferences sharedPreferences;

    // purchases started from the home lists
    public PaymentViewModel discountViewModel;
    public PaymentViewModel coursePaymentViewModel;
    public PaymentViewModel priceHelper;
    public PaymentViewModel paymentHelper;
    public CourseViewModel paymentManager;
    public BottomSheetDialog paymentSheet;
    public PaymentsBinding paymentsBinding;
    public PaymentsBinding couponBinding;
    public Dialog paymentDialog;
    public Dialog emiDialog;
    public Dialog dialog;
    public Dialog upsellDialog;
    public Map<String, String> upsellItems;
    /** The PurchaseType key of the item the payment sheet is for. */
    public int purchaseItemType;
    public int discountCourseId;
    public int discountItemType;
    public int isBookSelected;
    public int bookSelectedFlag;

    // dialogs of the home
    public Dialog popUpDialog;
    public Dialog confirmDialog;
    public PendingAction pendingAction;
    public Dialog passwordDialog;
    public Dialog infoDialog;
    public ActionHandler actionHandler;
    /** Offers to restart into a downloaded update. */
    public Dialog updatePrompt;
    /** Play's in-app update manager (the start-up check reads it under this name). */
    public UpdateManager adsManager;

    /** Runs once the user confirms it in the confirmation dialog. */
    public interface PendingAction {
        void execute();
    }

    /** Runs from the home pop-up's button. */
    public interface ActionHandler {
        void perform();
    }

    /** The application context, as the notification list reads it. */
    public static final class ContextHolder {
        public final Context c;

        ContextHolder(Context c) {
            this.c = c;
        }
    }

    /** The drawer of the main screen; c(animate) closes it. */
    public static class NavDrawer extends DrawerLayout {
        public NavDrawer(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void c(boolean animate) {
            closeDrawer(GravityCompat.START, animate);
        }
    }

    /** The views of the main screen that the listeners reach. */
    public static final class MainBinding {
        public final View loader;
        public final View popupLayout;
        public final TextView title;

        MainBinding(Activity activity) {
            loader = activity.findViewById(R.id.loader);
            popupLayout = activity.findViewById(R.id.popup_layout);
            title = activity.findViewById(R.id.main_title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        binding = new MainBinding(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        notificationBadge = findViewById(R.id.notification_badge);
        h = new ContextHolder(getApplicationContext());
        socialLinksProvider = dashboardViewModel;
        sharedPreferences = preferences;
        discountViewModel = paymentViewModel;
        coursePaymentViewModel = paymentViewModel;
        priceHelper = paymentViewModel;
        paymentHelper = paymentViewModel;
        paymentManager = courseViewModel;
        // In-app update: a stale version starts the update flow; an update already downloaded
        // is offered once the screen is up.
        adsManager = new UpdateManager(this);
        adsManager.registerListener(new AppUpdateStateListener(this));
        adsManager.getUpdateInfo().addSuccessListener(new UpdateCallback(this, 1));
        new Handler(Looper.getMainLooper()).post(new SingleDispatchRunnable(this, 5));
        // The Google-Drive screen lists the exam categories kept from this fetch.
        courseViewModel.fetchGDCategories();

        findViewById(R.id.main_menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.main_notification).setOnClickListener(new MainActivityClickListener(this, 0));
        findViewById(R.id.main_search).setOnClickListener(new MainActivityClickListener2(this, 0));
        findViewById(R.id.main_cart).setOnClickListener(new MainActivityActionListener(this, 0));
        findViewById(R.id.main_preferences).setOnClickListener(new MainClickListener2(this, 0));
        findViewById(R.id.main_info).setOnClickListener(new MainClickListener2(this, 2));
        findViewById(R.id.nav_youtube).setOnClickListener(new SocialLinkClickListener(this, 0));
        findViewById(R.id.nav_contact).setOnClickListener(new SocialLinkClickListener(this, 1));
        findViewById(R.id.popup_close).setOnClickListener(new MainClickListener2(this, 3));
        actionHandler = () -> binding.popupLayout.setVisibility(View.GONE);
        // The refresh shortcut shows the loader, then builds the home again.
        MainClickListener showLoader = new MainClickListener(this, 2);
        findViewById(R.id.main_refresh).setOnClickListener(v -> {
            showLoader.onClick(v);
            reloadHome();
        });

        findViewById(R.id.tab_home).setOnClickListener(v -> showHome(new HomeFragment3()));
        findViewById(R.id.tab_courses).setOnClickListener(v -> showHome(new CourseWithSliderFragment()));
        findViewById(R.id.tab_dashboard).setOnClickListener(v -> showHome(new HomeFragment2()));

        RecyclerView drawerList = findViewById(R.id.nav_drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        drawerList.setAdapter(new NavDrawerAdapter(drawerItems(), this));

        int unread = android.preference.PreferenceManager.getDefaultSharedPreferences(h.c).getInt("unreadNotification", 0);
        notificationBadge.setText(String.valueOf(unread));
        notificationBadge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_language, new HomeFragment()).commit();
            showHome(new HomeFragment3());
            dashboardViewModel.getPopUps(this::showPopUps);
            offerPassword();
        }
        String tileType = getIntent().getStringExtra("tile_type");
        if (tileType != null) {
            openTile(tileType, getIntent().getStringExtra(TileType.EXTRA_TILE_TITLE));
        }
    }

    private List<NavDrawerModel> drawerItems() {
        List<NavDrawerModel> items = new ArrayList<>();
        for (NavDrawerType type : NavDrawerType.values()) {
            items.add(new NavDrawerModel(type.getType(), ConfigValues.value(type.name() + "_URL", "")));
        }
        return items;
    }

    private Fragment home;

    private void showHome(Fragment fragment) {
        home = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment)
                .runOnCommit(() -> binding.loader.setVisibility(View.GONE)).commit();
    }

    private void reloadHome() {
        if (home == null) {
            home = getSupportFragmentManager().findFragmentById(R.id.main_container);
        }
        try {
            showHome(home.getClass().getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            Logger.log("home not rebuilt: %s", e.getMessage());
        }
    }

    /** Shows the first home pop-up; tapping it opens what it points to. */
    private void showPopUps(List<PopUpModel> popUps) {
        if (popUps.isEmpty() || isFinishing()) {
            return;
        }
        PopUpModel popUp = popUps.get(0);
        popUpDialog = new Dialog(this);
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        image.setContentDescription(popUp.getTitle());
        Glide.with(this).load(popUp.getImageLink()).into(image);
        image.setOnClickListener(new ClickDispatcher(this, popUp, 3));
        popUpDialog.setContentView(image);
        popUpDialog.show();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.c(true);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    // ---- links

    public void openUrl(String url) {
        AppUtils.openUrl(this, url);
    }

    public void openLink(String url) {
        AppUtils.openLink(this, url);
    }

    /** Shows a screen over the home (in the content frame), or a dialog screen as a dialog. */
    public void showFragment(Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
        } else {
            ViewFinder.showFragment(this, R.id.content, fragment, fragment.getClass().getSimpleName());
        }
    }

    private void startScreen(Class<? extends Activity> screen) {
        drawerLayout.c(false);
        startActivity(new Intent(this, screen));
    }

    private void openConfiguredUrl(String key) {
        drawerLayout.c(false);
        String url = ConfigValues.value(key, "");
        if (AppUtils.isNullOrEmpty(url)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_SHORT).show();
        } else {
            openUrl(url);
        }
    }

    private void showInContent(Fragment fragment) {
        drawerLayout.c(false);
        showFragment(fragment);
    }

    // ---- the drawer entries

    public void openHome(LinearLayout row) {
        drawerLayout.c(false);
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showHome(new HomeFragment3());
    }

    public void openAppTutorial(LinearLayout row) {
        openConfiguredUrl("APP_TUTORIAL_URL");
    }

    public void openPreference(LinearLayout row) {
        startScreen(PreferenceCategoryActivity.class);
    }

    public void openDownloads(LinearLayout row) {
        startScreen(DownloadsActivity.class);
    }

    public void openMyPurchase(LinearLayout row) {
        startScreen(MyPurchaseActivity.class);
    }

    public void openMyDoubts(LinearLayout row) {
        showInContent(new DoubtsFragment().newInstance(true, false, false));
    }

    public void openMytimetable(LinearLayout row) {
        showInContent(new TimeTableFragment());
    }

    public void openStudentProgressReport(LinearLayout row) {
        openConfiguredUrl("STUDENT_PROGRESS_REPORT_URL");
    }

    public void openTestimonials(LinearLayout row) {
        startScreen(TestimonialActivity.class);
    }

    public void openEligibilityCalculator(LinearLayout row) {
        startScreen(EligibilityCalculatorActivity.class);
    }

    public void openHelp(LinearLayout row) {
        startScreen(MyHelpActivity.class);
    }

    public void openSettings(LinearLayout row) {
        startScreen(SettingActivity.class);
    }

    public void openMyBooks(LinearLayout row) {
        drawerLayout.c(false);
        Intent intent = new Intent(this, StudyMaterialActivity.class);
        intent.putExtra("isBook", false);
        intent.putExtra("categorizedBook", false);
        intent.putExtra("onlyBook", true);
        startActivity(intent);
    }

    /** Opens the app's page in the store to rate it. */
    public void rateApp(LinearLayout row) {
        drawerLayout.c(false);
        openUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
    }

    public void shareApp(LinearLayout row) {
        drawerLayout.c(false);
        AppUtils.shareText(this, getString(R.string.a_share_app_text, getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=" + getPackageName()));
    }

    public void openReferAndEarn(LinearLayout row) {
        startScreen(ReferralActivity.class);
    }

    /** The ways to reach support, from the app's social links. */
    public void openSocialHelp(LinearLayout row) {
        drawerLayout.c(false);
        socialLinksProvider.getSocialLinks(links -> {
            List<SocialHelpModel> items = new ArrayList<>();
            for (SocialLinksModel link : links) {
                items.add(new SocialHelpModel(link.getType(), link.getUrl()));
            }
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new SocialHelpAdapter(items));
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            sheet.setContentView(list);
            sheet.show();
        });
    }

    public void openFeed(LinearLayout row) {
        showInContent(new FeedFragment());
    }

    public void openSyllabus(LinearLayout row) {
        showInContent(new SyllabusFragment());
    }

    public void openHelpChat(LinearLayout row) {
        startScreen(AdminUserChatActivity.class);
    }

    /** Asks first, then signs the user out. */
    public void LogOut(LinearLayout row) {
        drawerLayout.c(false);
        confirm(getString(R.string.a_logout_confirmation), this::logout);
    }

    /** Shows the confirmation dialog; Yes runs the action. */
    public void confirm(String message, PendingAction action) {
        pendingAction = action;
        confirmDialog = messageDialog(message, new MainActivityClickListener(this, 2));
        confirmDialog.show();
    }

    // ---- tiles

    @Override
    public void openTile(String type, String title) {
        switch (type == null ? "" : type.toLowerCase(java.util.Locale.ROOT)) {
            case "courses":
            case "paid_courses":
                startActivity(new Intent(this, CourseActivity.class));
                break;
            case "study_material":
                startActivity(new Intent(this, StudyMaterialActivity.class));
                break;
            case "store":
                startActivity(new Intent(this, StoreActivity.class));
                break;
            case "quick_links":
                startActivity(new Intent(this, QuickLinksActivity.class));
                break;
            case "pdf_notes":
                startActivity(new Intent(this, PDFDynamicCategoryActivity.class));
                break;
            case "current_affairs":
                startActivity(new Intent(this, CurrentAffairsActivity.class));
                break;
            case "my_courses":
                startActivity(new Intent(this, BottomMyCourseActivity.class));
                break;
            case "course_categories":
                startActivity(new Intent(this, ExampurStyleCourseActivity.class));
                break;
            case "exam_categories":
                showFragment(new app.ui.CourseCategoryHost());
                break;
            case "folder_courses":
                startActivity(new Intent(this, FolderLevelCoursesActivity.class));
                break;
            case "folder_course_list":
                startActivity(new Intent(this, FolderCoursesActivity.class));
                break;
            case "subscription_courses":
                showFragment(new app.ui.SubscriptionFolderCoursesFragment());
                break;
            case "teachers":
                startActivity(new Intent(this, TeachersActivity.class));
                break;
            case "google_drive_courses":
                startActivity(new Intent(this, GoogleDriveCourseActivity.class));
                break;
            case "free_classes":
                startActivity(new Intent(this, FreeClassActivity.class));
                break;
            case "free_courses":
                showFragment(new app.ui.FreeCourseFragment());
                break;
            case "offline_centers":
                startActivity(new Intent(this, OfflineCenterCoursesActivity.class));
                break;
            case "combo":
                showFragment(new app.ui.ComboFragment());
                break;
            case "doubts":
                showFragment(new DoubtsFragment());
                break;
            case "timetable":
                showFragment(new TimeTableFragment());
                break;
            case "feed":
                showFragment(new FeedFragment());
                break;
            case "live_classes":
                showFragment(new app.ui.NavigationLiveClassFragment(title));
                break;
            case "audio_classes":
                showFragment(new app.ui.NavigationLiveClassFragment(title, true));
                break;
            case "dance_classes":
                Fragment classes = new app.ui.DanceClassesFragment();
                Bundle arguments = new Bundle();
                arguments.putString("className", title);
                classes.setArguments(arguments);
                showFragment(classes);
                break;
            case "exam_special":
                startActivity(new Intent(this, EPSpecialWatchActivity.class));
                break;
            case "instant_doubts":
                startActivity(new Intent(this, UploadImageActivity.class));
                break;
            case "counselling":
                startActivity(new Intent(this, CounsellingActivity.class));
                break;
            case "stock_tracker":
                startActivity(new Intent(this, StockTrackerActivity.class));
                break;
            case "quiz":
                showFragment(new app.ui.QuizTestFragment());
                break;
            case "timer":
                startActivity(new Intent(this, TimerActivity.class));
                break;
            case "alarm":
                startActivity(new Intent(this, AlarmSetActivity.class));
                break;
            default:
                Toast.makeText(this, getString(R.string.a_tile_not_available, title == null ? type : title), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    // ---- courses and purchases from the home lists

    public void showPaidCourse(String courseId, String testSeriesId, String isPaid) {
        openCourse(courseId, testSeriesId, isPaid);
    }

    /** Buys a course under a pricing plan ("-1" for none); its study material, if any, is offered first. */
    public void purchaseCourse(CourseModel course, String planId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        if (AppUtils.hasStudyMaterial(course)) {
            app.binding.ComboBookBinding sheetViews = app.binding.ComboBookBinding.inflate(getLayoutInflater());
            BottomSheetDialog sheet = PurchaseSheets.bookSheet(this, course.getStudyMaterial(), sheetViews);
            sheetViews.proceedButton.setOnClickListener(new app.listeners.CourseClickListener(this, sheet, course, 0));
            sheetViews.skipButton.setOnClickListener(new app.listeners.CourseOptionClickListener2(sheet, this, course, 7));
            sheetViews.bookImage.setOnClickListener(new app.listeners.CourseClickListener(this, sheet, course, 1));
            sheet.show();
            return;
        }
        startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), course.getPrice(), this, 0, 0,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }

    /** Lets the user pick one of the course's pricing plans, then buys the course under it. */
    public void showPricingPlans(CourseModel course) {
        List<CoursePricingPlansModel> plans = course.getPricingPlans();
        String[] names = new String[plans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = plans.get(i).getTitle();
        }
        new AlertDialog.Builder(this)
                .setTitle(course.getCourseName())
                .setItems(names, (d, which) -> purchaseCourse(course, plans.get(which).getId()))
                .show();
    }

    /**
     * Starts the payment of an item (itemType as PurchaseType's key): the order is made on the
     * server and the gateway checkout opens for it.
     */
    public void startPayment(int itemId, int itemType, String title, String price, Activity activity,
                             int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        purchaseItemType = itemType;
        paymentViewModel.resetDiscountModel();
        preferences.edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new com.google.gson.Gson().toJson(details)).apply();
        if (price.startsWith("EMI - ")) {
            showEmiSheet(itemId, itemType, title, price, activity, studyMaterialSelected, bookSelected, details);
            return;
        }
        courseViewModel.callPaymentApi(this, itemId, itemType, title, paymentViewModel.getTransactionPrice(price),
                activity, 0, studyMaterialSelected, bookSelected);
    }

    /** The payment sheet of an "EMI - " price (emiDialog): Pay pays it in full, EMI through BharatX. */
    private void showEmiSheet(int itemId, int itemType, String title, String price, Activity activity,
                              int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        emiDialog = paymentDialog = new BottomSheetDialog(this);
        emiDialog.setContentView(paymentsBinding.root);
        AppUtils.setPaymentDetails(paymentsBinding, details, title, Double.parseDouble(price.replace("EMI - ", "")));
        paymentsBinding.couponToggle.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.payButton.setOnClickListener(new app.listeners.PaymentClickListener4(this, itemId, itemType, title, price,
                activity, studyMaterialSelected, bookSelected, 0));
        paymentsBinding.emiButton.setVisibility(View.VISIBLE);
        paymentsBinding.emiButton.setOnClickListener(new app.listeners.EmiPaymentClickListener2(this, price, itemType, itemId));
        emiDialog.show();
    }

    /** With the study material (Proceed on its sheet). */
    public void makePayment(int itemId, int itemType, String title, String price, Activity activity,
                            int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, title, price, activity, 1, bookSelected, details);
    }

    public void openPaymentDialog(int itemId, int itemType, String title, String price, Activity activity,
                                  int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, title, price, activity, studyMaterialSelected, bookSelected, details);
    }

    public void purchaseItem(int itemId, int itemType, String title, String price, Activity activity,
                             int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, title, price, activity, studyMaterialSelected, bookSelected, details);
    }

    /** Pays for an order whose amount is already known (in rupees). */
    public void openPayment(Activity activity, int itemId, int itemType, String title, double amount,
                            int studyMaterialSelected, int bookSelected) {
        purchaseItemType = itemType;
        courseViewModel.callPaymentApi(this, itemId, itemType, title, paymentViewModel.getTransactionPrice(String.valueOf(amount)),
                activity, 0, studyMaterialSelected, bookSelected);
    }

    /** The coupon typed on the payment sheet came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentsBinding, discount);
    }

    // ---- what the home screens report

    /** The course lists of the home found no courses: the home falls back to the dashboard. */
    public void handleEmptyCourses() {
        Logger.log("No courses on the home list");
        if (!(home instanceof HomeFragment2)) {
            showHome(new HomeFragment2());
        }
    }

    /** The dashboard found no courses: tells the user. */
    public void onNoCoursesFound() {
        infoDialog = messageDialog(getString(R.string.a_no_courses_found), new MainDialogClickListener(this, 2));
        infoDialog.show();
    }

    /** Users who signed in with an OTP have no password yet: offers to set one, once. */
    private void offerPassword() {
        if (!AppConfig.isOtpLoginEnabled() || preferences.getBoolean("PASSWORD_PROMPT_SHOWN", false)) {
            return;
        }
        preferences.edit().putBoolean("PASSWORD_PROMPT_SHOWN", true).apply();
        passwordDialog = messageDialog(getString(R.string.a_set_password_prompt), new MainDialogClickListener(this, 1));
        passwordDialog.show();
    }

    private Dialog messageDialog(String message, View.OnClickListener onOk) {
        Dialog messageDialog = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.confirm_message)).setText(message);
        view.findViewById(R.id.confirm_yes).setOnClickListener(onOk);
        view.findViewById(R.id.confirm_no).setOnClickListener(v -> messageDialog.dismiss());
        messageDialog.setContentView(view);
        return messageDialog;
    }

    /** A downloaded app update is ready: asks to restart into it. */
    public void onUpdateDownloaded() {
        updatePrompt = messageDialog(getString(R.string.a_update_downloaded), v -> {
            updatePrompt.dismiss();
            adsManager.completeUpdate();
        });
        runOnUiThread(new MainDialogRunnable(this, 1));
    }

    @Override
    public void showProgress() {
        binding.loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.loader.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message, Boolean longDuration) {
        Toast.makeText(this, message, Boolean.TRUE.equals(longDuration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        handleEmptyCourses();
    }

    @Override
    public void onRetry() {
        reloadHome();
    }

    /** A background task of the home failed; the home goes on without it. */
    public void handleTaskFailure() {
        Logger.log("Main task failed");
    }

    public void handleFailure() {
        Logger.log("Main request failed");
    }
}
