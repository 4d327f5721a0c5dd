/*
 * Base Android checkout screen for purchase flows, answering payment, dynamic-link and BharatX
 * callbacks. attachBaseContext applies the saved language and loads preferences before anything
 * else runs, and onCreate builds the activity-scoped view models and the permission launcher that
 * later methods rely on. applyCoupon writes discounted price, fee and discount texts into a
 * PaymentsBinding, then updateTotalPrice parses those same texts back to compute the total. A
 * Razorpay checkout opens with the order id held by paymentViewModel; on success the screen
 * closes, cached list versions are reset and a purchase notification is posted. Logout clears
 * sign-in state, session data, downloaded files and queued downloader work.
 */
package app.listeners;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.appx.core.Appx;
import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.razorpay.Checkout;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.PaymentsBinding;
import app.callback.BharatXPaymentListener;
import app.callback.DynamicLinkView;
import app.callback.PaymentListener;
import app.config.FeatureFlags;
import app.dispatch2.SingleDispatchRunnable;
import app.payment.ApiVersionCache;
import app.payment.PurchaseNotificationStore;
import app.payment.SessionCleaner;
import app.config.AppConfig;
import app.util.AppUtils;
import utils.GoogleSignInHelper;
import app.util.LoadingHelper;
import timber.log.Timber;

public class CheckoutActivity extends AppCompatActivity implements PaymentListener, DynamicLinkView, BharatXPaymentListener {
    public static final int DEFAULT_FLAG = 0;
    @Override
    public void startBharatXPayment(BharatXDataModel bharatXModel) {
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXModel)).apply();

        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXModel.getRedirectUrl());
        startActivity(intent);
    }

    /**
     * Signs the user out in a fixed order: Google, then Firebase, then session and dashboard data,
     * then downloaded files, then downloader tasks, then a delayed step, and finally the dashboard
     * listeners. Each sign-out step catches its own exceptions and only logs them, so a failure
     * there never stops the local cleanup that follows.
     */
    @Override
    public final void logout() {
        // Google sign-out is attempted only when GOOGLE_SIGN_IN was stored as true; otherwise the
        // block is skipped entirely.
        if (preferences.getBoolean("GOOGLE_SIGN_IN", false)) {
            // signout google
            try {
                Context applicationContext = getApplicationContext();
                GoogleSignInHelper signInHelper;
                // The shared helper is created lazily under a lock on its class, so two concurrent
                // logouts cannot each create their own instance.
                synchronized (GoogleSignInHelper.class) {
                    if (GoogleSignInHelper.instance == null) {
                        GoogleSignInHelper.instance = new GoogleSignInHelper(0);
                    }
                    signInHelper = GoogleSignInHelper.instance;
                }
                GoogleSignInOptions signInOptions = (GoogleSignInOptions) signInHelper.signInOptions;
                // A missing options object throws here and lands in the catch below, so a helper
                // without options only produces a log line.
                Objects.requireNonNull(signInOptions, "null reference");
                // Completion goes to GoogleSignOutListener, registered with this activity as the
                // listener's scope.
                new xa.a_2(applicationContext, signInOptions).signOut().addOnCompleteListener(this, new GoogleSignOutListener(this));
            } catch (Exception e) {
                Timber.d("Google SignOut error: %s", String.valueOf(e.getMessage()));
            }
        }

        // signout firebase
        try {
            FirebaseAuth.getInstance().d();
        } catch (Exception e) {
            Timber.d("FirebaseAuth SignOut error: %s", String.valueOf(e.getMessage()));
        }

        // Stored session values are cleared before the in-memory user data and dashboard data
        // below.
        new SessionCleaner(this).clearAll();

        userSession.clearUserData();
        dashboardViewModel.clearData();

        // Deletes each direct entry of the download directory. File.delete removes only files and
        // empty directories, so a nested directory that still holds files remains. A missing path
        // or a path that is not a directory skips the loop.
        String path = AppUtils.getDownloadDirectory(this);
        File dir = new File(path);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    new File(dir, child).delete();
                }
            }
        }

        // The no-argument Handler is bound to the Looper of the calling thread, so the delayed
        // runnable below runs on this thread.
        Handler handler = new Handler();
        // post both tasks to the downloader's handler under its lock
        mk.d_2 downloader = Appx.downloader;
        mk.a0 pendingTask = new mk.a0(downloader);
        // Each task is handed to the downloader's f member inside a block synchronized on its a
        // member; the first block finishes before the second starts.
        synchronized (downloader.a) {
            downloader.f.b(new mk.s_2(downloader, pendingTask, null));
        }
        mk.d_2 sameDownloader = Appx.downloader;
        mk.g_2 followUpTask = new mk.g_2(sameDownloader);
        synchronized (sameDownloader.a) {
            sameDownloader.f.b(new mk.p_2(sameDownloader, followUpTask));
        }

        // Runs 500 ms after logout, once everything above has been issued.
        handler.postDelayed(new SingleDispatchRunnable(this, 2), 500);

        dashboardViewModel.removeUserListeners();
    }

    /**
     * Generates the link at once when the permission is already granted. Otherwise the link is
     * parked in pendingDynamicLink and the permission request is launched through the launcher
     * registered in onCreate.
     */
    @Override
    public final void showDynamicLink(DynamicLinkModel dynamicLink) {
        if(AppUtils.hasPermission(this)) {
            dynamicLinksViewModel.generateDynamicLink(this, dynamicLink);
        } else {
            pendingDynamicLink = dynamicLink;
            AppUtils.requestPermission(activityLauncher);
        }
    }

    /**
     * Set in onCreate; AndroidX requires registerForActivityResult to run before the activity
     * starts, so this must not be assigned later.
     */
    public ActivityResultLauncher<String> activityLauncher;
    /**
     * Written only when the permission was missing in showDynamicLink; nothing in this class
     * clears it.
     */
    public DynamicLinkModel pendingDynamicLink;

    @Override
    public final void showPleaseWaitDialog() {
        // Showing a dialog on a finishing activity fails, hence the guard. Each call replaces the
        // dialog it holds, so one dismiss closes what two requests opened.
        if (!isFinishing()) {
            dismissPleaseWaitDialog();
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            // Not cancelable, so back presses and outside taps leave it open; only
            // dismissPleaseWaitDialog closes it.
            progressDialog.setCancelable(false);
        }
    }

    public AppConfig userSession;
    public PaymentViewModel paymentViewModel;
    public ProgressDialog progressDialog;
    public CustomPaymentViewModel customPaymentViewModel;
    public DashboardViewModel dashboardViewModel;
    public CourseViewModel courseViewModel;
    public BharatXViewModel bharatXViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public LoadingHelper paymentHelper;
    /**
     * preferences is assigned first in attachBaseContext and again in onCreate; the other fields
     * are null until onCreate runs, so no method that uses them may be called earlier.
     */
    public SharedPreferences preferences, cachePreferences;

    /**
     * Messages, statuses and errors from PaymentListener are ignored at this level; these methods
     * are not final, so a subclass can override them.
     */
    @Override
    public void onMessage(String errorMessage) {

    }

    @Override
    public void showStatus(int statusCode, String statusMessage, int errorCode, int purchaseId, int autoRenew) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    /**
     * Its getType() result is passed to Gson.fromJson in startCoursePayment so that
     * COURSE_UPSELL_ITEMS is read as a Map<String, String>.
     */
    static class UpsellItemsType extends gh.a_2<Map<String, String>> {
    }

    /**
     * Handles a completed purchase in five steps: record the id, reset cached version keys,
     * refresh download expiry, build the notification and its tap intent, then post it, either at
     * once or after an image loads. The id must parse as an int, because it serves both as the
     * PendingIntent request code and as the notification id.
     */
    public final void showPurchaseNotification(PurchaseNotificationModel purchaseNotification) {
        PurchaseNotificationStore purchaseNotificationStore = new PurchaseNotificationStore(this);
        // Recorded before the None check, so even a notification of type None updates the last
        // purchase id.
        purchaseNotificationStore.setLastPurchaseId(purchaseNotification.getId());

        if (purchaseNotification.getType() == PurchaseType.None) return;

        ApiVersionCache apiVersionCache = new ApiVersionCache(this);
        // Clears only the version keys that match the purchase type; None has already returned,
        // and any other type resets nothing.
        switch (purchaseNotification.getType()) {
            case Course:
                apiVersionCache.resetApiVersion("NORMAL_COURSE_LIST_API_VERSION");
                apiVersionCache.resetApiVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
                break;

            case FolderCourse:
                apiVersionCache.resetApiVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                break;

            case TestSeries:
                apiVersionCache.resetApiVersion("PAID_TEST_SERIES_API_VERSION");
                break;
        }

        // update the expiry of downloaded videos of the purchased course
        PurchaseType purchaseType = purchaseNotification.getType();
        String courseId = purchaseNotification.getId();
        // Only course purchases touch downloads; a TestSeries purchase skips this block. Example:
        // with purchase id "42", every saved video whose courseId is "42" gets a new expiration,
        // entries with an empty courseId are skipped, and the rest stay unchanged.
        if (purchaseType == PurchaseType.Course || purchaseType == PurchaseType.FolderCourse) {
            NewDownloadViewModel newDownloadViewModel = ViewModelProviders.of(this).get(NewDownloadViewModel.class);
            List<NewDownloadModel> videoDownloadModelList = newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST");
            if (!AppUtils.isListEmpty(videoDownloadModelList)) {
                for (NewDownloadModel video : videoDownloadModelList) {
                    if (AppUtils.isStringEmpty(video.getCourseId())) continue;
                    if (video.getCourseId().equals(courseId)) {
                        video.setExpiration(AppUtils.getExpiration(null));
                    }
                }
                // Writes back the whole list, unmatched entries included, and only when the list
                // was non-empty.
                preferences.edit().putString("VIDEO_DOWNLOAD_LIST", new Gson().toJson(videoDownloadModelList)).apply();
            }
        }
        // The same "academy_app" string is used as the channel id that is created below on Android
        // O and later.
        d0.p_2 builder = new d0.p_2(this, "academy_app");
        builder.t.icon = R.drawable.ic_notification_icon;
        builder.f(purchaseNotification.getTitle() + " Purchased Successfully!");
        d0.o_2 bigTextStyle = new d0.o_2();
        bigTextStyle.d(getResources().getString(R.string.purchased_notification_message, purchaseNotification.getTitle()));
        builder.i(bigTextStyle);
        builder.d(true);
        builder.e(getResources().getString(R.string.purchased_notification_message, purchaseNotification.getTitle()));

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second channel, so this runs
        // on every purchase without piling up channels.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "academy_app";
            manager.createNotificationChannel(new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH));
            builder.q = channelName;
        }

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Course opens MyCourseActivity and TestSeries opens SliderTestSeriesActivity, each given
        // the purchase id; any other type keeps the blank intent built above.
        switch (purchaseNotification.getType()) {
            case Course:
                intent = new Intent(this, MyCourseActivity.class);
                intent.putExtra("courseid", purchaseNotification.getId());
                intent.putExtra("testid", purchaseNotification.getTestId());
                intent.putExtra("isPurchased", "1");
                intent.putExtra("is_notification", true);
                break;
            case TestSeries:
                intent = new Intent(this, SliderTestSeriesActivity.class);
                intent.putExtra("is_notification", true);
                intent.putExtra("id", purchaseNotification.getId());
                break;
            default:
                break;
        }
        PendingIntent pendingIntent;
        // Below Android M, FLAG_ONE_SHOT is added so the intent fires once. Example: id "105"
        // gives request code 105 and notification id 105, so a later notification for the same
        // purchase replaces the earlier one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(purchaseNotification.getId()), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(purchaseNotification.getId()), intent, PendingIntent.FLAG_IMMUTABLE);
        }

        builder.g = pendingIntent;
        // With an image URL, posting waits for the bitmap, which is given to the builder first; if
        // the load is cleared, the notification is posted without the bitmap. Without a URL it is
        // posted at once.
        if (!AppUtils.isStringEmpty(purchaseNotification.getImage())) {
            com.bumptech.glide.c_2.e(this).i(this).asBitmap().load_5(purchaseNotification.getImage()).into(new s4.c_2<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, t4.b_2<? super Bitmap> transition) {
                    builder.g(bitmap);
                    manager.notify(Integer.parseInt(purchaseNotification.getId()), builder.b());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    manager.notify(Integer.parseInt(purchaseNotification.getId()), builder.b());
                }
            });
        } else {
            manager.notify(Integer.parseInt(purchaseNotification.getId()), builder.b());
        }
    }

    @Override
    public final void dismissPleaseWaitDialog() {
        // Skipped while finishing; the progressDialog reference is kept either way, and
        // showPleaseWaitDialog replaces it on its next call.
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * With retry set, the used-credit value and the notification cache are cleared and the loading
     * dialog is shown before the lead is inserted; without retry, only the insert runs.
     */
    public final void applyReferralCredits(String contactNo, int amount, int leadId, boolean retry) {
        if (retry) {
            preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            new PurchaseNotificationStore(this).clearCache();
            showLoadingDialog();
        }
        dashboardViewModel.insertLeads(contactNo, amount, leadId);
    }

    /**
     * AVAILABLE_REFERRAL_CREDITS must hold an integer string, since it is parsed with
     * Integer.parseInt; the used value may carry decimals and is truncated. Example: available
     * "150" and used "49.9" give 150 − 49 = 101, which is stored back as the new available value.
     */
    public final void updateReferralCredits() {
        String totalCredits = preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0");
        String usedCredits = preferences.getString("CURRENT_REFERRAL_CREDITS", "0");
        int remainingCredits = Integer.parseInt(totalCredits) - (int) Double.parseDouble(usedCredits);
        Timber.d("Total Credits - %s | Used Credits - %s | Remaining Credits - %s", totalCredits, usedCredits, remainingCredits);
        androidx.activity.e.m(preferences, "CURRENT_REFERRAL_CREDITS");
        preferences.edit().putString("AVAILABLE_REFERRAL_CREDITS", String.valueOf(remainingCredits)).apply();
    }

    /**
     * A null discount shows the invalid-coupon state. In that case the total row stays visible
     * only when a handling fee or fee row is shown. A non-null discount unchecks the credits box
     * and recomputes price, fee and total from the texts already in the binding. It then decides
     * whether referral credits may be offered against the new total.
     */
    public final void applyCoupon(PaymentsBinding binding, DiscountModel discountModel) {
        binding.couponLoader.setVisibility(View.GONE);
        if (discountModel == null) {
            binding.applyCouponButton.setVisibility(View.GONE);
            binding.couponResultLayout.setVisibility(View.VISIBLE);
            binding.couponStatusIcon.setImageDrawable(g0.f_2.a_2.a(getResources(), R.drawable.ic_clear_red, getTheme()));
            binding.couponStatusText.setTextColor(getResources().getColor(R.color.red_900));
            binding.couponStatusText.setText(getResources().getString(R.string.invalid_coupon));
            binding.discountRow.setVisibility(View.GONE);
            binding.totalLayout.setVisibility((binding.handlingFeeLayout.getVisibility() == View.VISIBLE || binding.feeLayout.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
        } else {
            binding.useCreditsCheckBox.setChecked(false);
            binding.couponLayout.setVisibility(View.GONE);

            double availableCredits = Double.parseDouble(preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            ConfigurationModel configurationModel = new Gson().fromJson(preferences.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);

            double discount = 0, totalPriceWithoutFees = 0, totalPrice = 0;

            binding.applyCouponButton.setVisibility(View.GONE);
            binding.couponResultLayout.setVisibility(View.VISIBLE);
            binding.couponStatusIcon.setImageDrawable(g0.f_2.a_2.a(getResources(), R.drawable.ic_check_green, getTheme()));
            binding.couponStatusText.setTextColor(getResources().getColor(R.color.success));
            binding.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));

            // priceText must hold a number once "₹" is removed, or parseDouble throws; the same
            // holds for the fee text after "+ ₹" is removed. The fee counts as 0 when its row is
            // hidden.
            final String price = binding.priceText.getText().toString().replace("₹", "").trim();
            double priceValue = Double.parseDouble(price);

            final String tax = binding.feeLayout.getVisibility() == View.VISIBLE ? binding.feeText.getText().toString().replace("+ ₹", "").trim() : "0";
            double taxValue = Double.parseDouble(tax);

            totalPriceWithoutFees = priceValue + taxValue;

            // A flat price that is empty or "0" selects percentage mode. When the percent is also
            // empty or "0", no row changes and totalPrice stays 0.
            if (AppUtils.isStringEmpty(discountModel.getFlatPrice()) || discountModel.getFlatPrice().equals("0")) {
                // Percentage Off
                if (AppUtils.isStringEmpty(discountModel.getPercentOff()) || discountModel.getPercentOff().equals("0")) {
                    // both 0
                } else {
                    binding.discountRow.setVisibility(View.VISIBLE);
                    binding.totalLayout.setVisibility(View.VISIBLE);
                    // The percentage applies to price plus fee. Example: price 1000, fee 180 and
                    // 10% give round(118) = 118; a maxDiscount of "100" then caps it at 100 and
                    // switches the message to "Flat 100/- Off".
                    discount = Math.round((Double.parseDouble(discountModel.getPercentOff()) / 100.0) * (totalPriceWithoutFees));

                    // The cap applies only when maxDiscount is non-empty and is neither "0" nor
                    // "-1". The discounted price, fee and total below follow the capped discount.
                    if (!AppUtils.isStringEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount())) {
                        double maxDiscount = Double.parseDouble(discountModel.getMaxDiscount());
                        // if discount is greater than the set limit
                        if (discount > maxDiscount) {
                            discount = maxDiscount;
                            binding.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                        }
                    }

                    binding.discountText.setText(AppUtils.formatPrice(discount));

                    // calculation for percentage off
                    double finalPercentage = 1 - (discount / (totalPriceWithoutFees));
                    Timber.d("Cutting Percentage - %s", finalPercentage);
                    applyCouponLayoutWeights(binding);

                    binding.discountedPriceText.setVisibility(View.VISIBLE);
                    binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.priceText.setText(AppUtils.formatPrice(priceValue));
                    binding.discountedPriceText.setText(AppUtils.formatPrice(Math.round(calculateDiscountAmount(priceValue, finalPercentage))));

                    binding.discountedFeeText.setVisibility(View.VISIBLE);
                    binding.feeText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.feeText.setText(AppUtils.formatPrice(taxValue));
                    binding.discountedFeeText.setText(AppUtils.formatPrice(Math.round(calculateDiscountAmount(taxValue, finalPercentage))));

                    // updateTotalPrice reads the discounted texts set just above, so it must run
                    // after them. totalPrice is then parsed back from the text it writes.
                    updateTotalPrice(binding, totalPriceWithoutFees);
                    totalPrice = Double.parseDouble(binding.totalText.getText().toString().replace("₹", "").trim());
                    Timber.d("Total Price - %s", totalPrice);
                }
            } else {
                // flat off
                binding.discountRow.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);

                // The flat amount is capped the same way as a percentage. Example: flat 200 on a
                // price of 800 with no fee gives a remaining fraction of 0.75, so the discounted
                // price is 600.
                discount = Double.parseDouble(discountModel.getFlatPrice());

                if (!AppUtils.isStringEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount())) {
                    double maxDiscount = Double.parseDouble(discountModel.getMaxDiscount());
                    // if discount is greater than the set limit
                    if (discount > maxDiscount) {
                        discount = maxDiscount;
                        binding.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                    }
                }

                binding.discountText.setText(AppUtils.formatPrice(discount));

                // equivalent percentage for the flat discount
                double finalPercentage = 1 - (discount / (totalPriceWithoutFees));
                Timber.d("Cutting Percentage - %s", finalPercentage);
                applyCouponLayoutWeights(binding);

                binding.discountedPriceText.setVisibility(View.VISIBLE);
                binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceText.setText(AppUtils.formatPrice(priceValue));
                binding.discountedPriceText.setText(AppUtils.formatPrice(Math.round(calculateDiscountAmount(priceValue, finalPercentage))));

                binding.discountedFeeText.setVisibility(View.VISIBLE);
                binding.feeText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.feeText.setText(AppUtils.formatPrice(taxValue));
                binding.discountedFeeText.setText(AppUtils.formatPrice(Math.round(calculateDiscountAmount(taxValue, finalPercentage))));

                updateTotalPrice(binding, totalPriceWithoutFees);
                totalPrice = Double.parseDouble(binding.totalText.getText().toString().replace("₹", "").trim());
                Timber.d("Total Price - %s", totalPrice);
            }

            Timber.d("Total - %s", binding.totalText.getText().toString());
            Timber.d("Discounted - %s", binding.discountedPriceText.getText().toString());

            // The comparison depends on formatPrice producing exactly "₹ 0.00" for zero; when it
            // matches, the pay button gets a different click listener.
            if (binding.totalText.getText().equals("₹ 0.00") || binding.discountedPriceText.getText().equals("₹ 0.00")) {
                binding.payButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 4));
            }

            if (!Objects.equals(availableCredits, 0) && configurationModel != null && !AppUtils.isStringEmpty(configurationModel.getEnableReferEarn())) {
                // Credits are offered only when refer-and-earn is "1". They are capped so that at
                // least 10 remains payable. Example: total 300 with 295 credits leaves 5, below
                // 10, so credits become 290. With a total of 8, credits become −2 and the box is
                // hidden.
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    // applying credits to checkout
                    double amountToBePaid = totalPrice - availableCredits;
                    if (amountToBePaid < 10) {
                        availableCredits = totalPrice - 10;
                    }

                    if (availableCredits <= 0) {
                        androidx.activity.e.m(preferences, "CURRENT_REFERRAL_CREDITS");
                        binding.useCreditsCheckBox.setVisibility(View.GONE);
                    } else {
                        binding.useCreditsCheckBox.setVisibility(View.VISIBLE);
                        binding.useCreditsCheckBox.setText("Use Credits : ₹ " + availableCredits);
                    }
                } else {
                    androidx.activity.e.m(preferences, "CURRENT_REFERRAL_CREDITS");
                    binding.useCreditsCheckBox.setVisibility(View.GONE);
                    availableCredits = 0;
                }
            } else {
                androidx.activity.e.m(preferences, "CURRENT_REFERRAL_CREDITS");
                binding.useCreditsCheckBox.setVisibility(View.GONE);
                availableCredits = 0;
            }

            // credits
            binding.useCreditsCheckBox.setOnCheckedChangeListener(new ReferralCheckedChangeListener(this, availableCredits, binding));
        }
    }

    /**
     * Multiplies the amount by the remaining fraction from applyCoupon, so the result is the
     * amount still to be paid, not the discount itself.
     */
    public final double calculateDiscountAmount(Double actualAmount, Double percentage) {
        return actualAmount * percentage;
    }

    /**
     * Parses the discounted price, the discounted fee and the discount from their texts, so all
     * three must already hold formatted numbers. Example: 915 + 165 with a visible handling fee
     * and kicker "2" adds round(2 × (1180 − 100) / 100) = round(21.6) = 22, giving 1102.
     */
    public final void updateTotalPrice(PaymentsBinding binding, double totalPriceWithoutFees) {
        final String discounted = binding.discountedPriceText.getText().toString().replace("₹", "").trim();
        final double discountedPriceValue = Double.parseDouble(discounted);

        final String discountedFee = binding.discountedFeeText.getText().toString().replace("₹", "").trim();
        final double discountedFeeValue = Double.parseDouble(discountedFee);

        final String discountedAmount = binding.discountText.getText().toString().replace("₹", "").trim();
        final double discountedAmountValue = Double.parseDouble(discountedAmount);

        Timber.d("discountedPrice : %s", discountedPriceValue);
        Timber.d("discount : %s", discountedAmountValue);

        double totalPrice = 0, installmentPrice = 0;

        totalPrice += discountedPriceValue + discountedFeeValue;

        // The handling fee is recomputed only when its row is already visible;
        // CURRENT_PAYMENT_DETAIL_MODEL must then be stored, or getKicker is called on null.
        if (binding.handlingFeeLayout.getVisibility() == View.VISIBLE) {
            SharedPreferences preferences = AppUtils.getPreferences(binding.couponLayout.getContext());
            PaymentDetailsModel paymentDetailsModel = new Gson().fromJson(preferences.getString("CURRENT_PAYMENT_DETAIL_MODEL", null), PaymentDetailsModel.class);

            binding.handlingFeeLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);
            installmentPrice = Math.round(Double.parseDouble(paymentDetailsModel.getKicker()) * (totalPriceWithoutFees - discountedAmountValue) / 100.0);
            binding.handlingFeeText.setText("+ " + AppUtils.formatPrice(installmentPrice));
            totalPrice += installmentPrice;
        }

        binding.totalText.setText(AppUtils.formatPrice(totalPrice));
    }

    @Override
    public final void attachBaseContext(Context context) {
        preferences = AppUtils.getPreferences(context);
        String selectedLanguage = preferences.getString("LANGUAGE", "en");

        Locale locale = new Locale(selectedLanguage);
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.d("Language : " + selectedLanguage);
            Locale selectedLocale = new Locale(selectedLanguage);
            Locale.setDefault(selectedLocale);
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.locale = selectedLocale;
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        } else {
            Checkout.preload(context);
            Resources res = context.getResources();
            Configuration conf = res.getConfiguration();
            Locale newLocale = locale;
            conf.locale = newLocale;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }

        super.attachBaseContext(context);
    }

    /**
     * Gives labels weight 0.5 and the price value weight 1 out of a sum of 1.5, so each label
     * takes one third of its row. The single combinedViews instance is shared by every label.
     */
    public final void applyCouponLayoutWeights(PaymentsBinding binding) {
        LinearLayout.LayoutParams combinedViews = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams discountedPriceLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        combinedViews.weight = 0.5f;
        binding.priceLayout.setWeightSum(1.5f);
        binding.priceLabel.setLayoutParams(combinedViews);
        discountedPriceLayoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
        discountedPriceLayoutParams.weight = 1;
        binding.priceValueLayout.setLayoutParams(discountedPriceLayoutParams);

        binding.discountRow.setWeightSum(1.5f);
        binding.discountLabel.setLayoutParams(combinedViews);

        binding.feeLayout.setWeightSum(1.5f);
        binding.feeLabel.setLayoutParams(combinedViews);

        LinearLayout.LayoutParams discountedFeeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        discountedFeeLayoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp10);
        binding.feeText.setLayoutParams(discountedFeeLayoutParams);

        binding.handlingFeeLayout.setWeightSum(1.5f);
        binding.handlingFeeLabel.setLayoutParams(combinedViews);
        binding.handlingFeeLabel.setText("Internet\nHandling Fees");

        binding.totalLayout.setWeightSum(1.5f);
        binding.totalLabel.setLayoutParams(combinedViews);
    }

    /**
     * Builds a notes object from the user, the item, the upsell map, the installment model, the
     * price plan (default "-1"), an optional coupon and optional referral credits. It then opens
     * Razorpay with the order id already held by paymentViewModel. A JSONException while filling
     * notes is only printed, so checkout still opens with whatever was added.
     */
    public final void startCoursePayment(Activity activity, int itemId, int itemType, String itemTitle, double amountPayable, int isStudyMatSelected, int isBookSelected) {
        final Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        JSONObject jsonObject = new JSONObject();

        Map<String, String> upsellItemsMap = new Gson().fromJson(preferences.getString("COURSE_UPSELL_ITEMS", null), new UpsellItemsType().getType());
        CourseModel courseModel = new Gson().fromJson(preferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        String referralCredits = AppUtils.getReferralCredits(preferences);

        try {
            jsonObject.put("user_id", userSession.getUserId());
            jsonObject.put("item_type", itemType);
            jsonObject.put("item_id", itemId);
            jsonObject.put("amount", amountPayable);
            jsonObject.put("base_url", AppUtils.getBaseUrl());
            jsonObject.put("is_studymaterial_selected", isStudyMatSelected);
            jsonObject.put("is_book_selected", isBookSelected);
            jsonObject.put("upsell_items", AppUtils.isMapEmpty(upsellItemsMap) ? "" : AppUtils.getUpsellItems(upsellItemsMap));
            jsonObject.put("upsell_prices", AppUtils.isMapEmpty(upsellItemsMap) ? "" : new Gson().toJson(upsellItemsMap));
            // An empty string is sent when no installment model is stored.
            jsonObject.put("installment_no", courseModel == null ? "" : AppUtils.getInstallmentNumber());
            jsonObject.put("pricing_plan_id", preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));

            if (paymentViewModel.getDiscount() != null) {
                jsonObject.put("coupon_code", paymentViewModel.getDiscount().getCouponCode());
            }

            if (!AppUtils.isStringEmpty(referralCredits)) {
                jsonObject.put("refer_credits", referralCredits);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            final JSONObject options = new JSONObject();
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", getString(R.string.app_name));

            // The state comes from the default SharedPreferences of userSession.context. Example:
            // title "Physics" with state "Delhi" becomes "Physics&&state=Delhi", and an empty
            // state leaves "Physics&&state=".
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(userSession.context);
            String selectedStateValue = sharedPreferences.getString("state", "");
            itemTitle = itemTitle + "&&state=" + selectedStateValue;

            options.put("description", itemTitle);
            options.put("currency", "INR");
            options.put("amount", amountPayable);
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", jsonObject);
            checkout.open(activity, options);
            Timber.d(options.toString());
        } catch (final Exception e) {
            Timber.d(getResources().getString(R.string.error_razorpay), e);
        }
    }

    /**
     * Same checkout options as startCoursePayment, except that the caller supplies the notes
     * object ready-made.
     */
    public final void startRazorpayCheckout(Activity activity, String itemTitle, double amountPayable, JSONObject jsonObject) {
        final Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);

        try {
            final JSONObject options = new JSONObject();
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", getString(R.string.app_name));

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(userSession.context);
            String selectedStateValue = sharedPreferences.getString("state", "");
            itemTitle = itemTitle + "&&state=" + selectedStateValue;

            options.put("description", itemTitle);
            options.put("currency", "INR");
            options.put("amount", amountPayable);
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", jsonObject);
            checkout.open(activity, options);
            Timber.d(options.toString());
        } catch (final Exception e) {
            Timber.d(getResources().getString(R.string.error_razorpay), e);
        }
    }

    /**
     * Closes the screen first (onBackPressed also finishes it), then shows the toast and posts the
     * notification through this activity's context.
     */
    @Override
    public final void onPaymentSuccess() {
        onBackPressed();
        Toast.makeText(this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();

        PurchaseNotificationModel purchaseNotification = AppUtils.getPurchaseNotification(this);
        showPurchaseNotification(purchaseNotification);
    }

    /** The gateway took the payment (screens that implement PaymentResultListener): the screen's success path. */
    public void onPaymentSuccess(String paymentId) {
        onPaymentSuccess();
    }

    /** The gateway did not take the payment: the outcome screen says so. */
    public void onPaymentError(int code, String description) {
        showDialog("Payment failed", description, code);
    }

    /**
     * Passes title, message and type as extras to CheckActivity; payment errors arrive here with
     * the gateway's code as the type.
     */
    @Override
    public void showDialog(String title, String message, int type) {
        Intent intent = new Intent(this, CheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * finish follows super, so the screen closes even if the default back handling does not end
     * it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * View models come from ViewModelProvider bound to this activity, so they survive
     * configuration changes. The permission launcher is registered here because registration after
     * start is rejected. FLAG_SECURE is set only when FeatureFlags.DISABLE_SCREENSHOTS is on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (FeatureFlags.DISABLE_SCREENSHOTS) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        userSession = new AppConfig(this);
        preferences = AppUtils.getPreferences(this);
        cachePreferences = AppUtils.getCachePreferences(this);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        paymentHelper = new LoadingHelper(this, this);

        activityLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (androidx.activity.result.ActivityResultCallback) new com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 2));

        Timber.d(getLocalClassName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPleaseWaitDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The please-wait dialog is dismissed on pause, stop and destroy, so it never stays up once
     * the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissPleaseWaitDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissPleaseWaitDialog();
    }

    /**
     * The loader appears after 200 ms on the main looper; whether the screen is finishing is
     * checked when the delay ends, not when the call is made.
     */
    public void showLoadingDialog() {
        paymentHelper.setCancelable(false);
        paymentHelper.setCanceledOnTouchOutside(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (paymentHelper != null && !isFinishing()) {
                paymentHelper.show();
            }
        }, 200);
    }

    /**
     * Delegates to the course view model, passing this activity as its first argument.
     */
    @Override
    public final void buyCourseForFree(String itemId, Boolean flag) {
        courseViewModel.buyCourseForFree(this, itemId, flag);
    }

    @Override
    public final void showLinkError(String error) {
        // The raw error goes through AppUtils.getErrorMessage before it is shown as a toast.
        AppUtils.showToast(this, AppUtils.getErrorMessage(error));
    }
}
