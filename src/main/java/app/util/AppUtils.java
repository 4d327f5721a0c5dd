package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.binding.PaymentsBinding;
import app.config.AppConfig;
import app.config.ConfigValues;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomQualityModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchasedTabOrderingClass;
import com.appx.core.model.QualityModel;
import com.appx.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small helpers the screens share: text checks, prices, dates, preferences, permissions, links. */
public final class AppUtils {
    private static final String RUPEE = "\u20b9";
    private static final String KEY_PURCHASE_NOTIFICATION = "PURCHASE_NOTIFICATION_MODEL";
    private static final String KEY_QUALITY_LIST = "QUALITY_LIST";
    private static final String KEY_SELECTED_QUALITY = "SELECTED_QUALITY";
    private static final String KEY_INSTALLMENT_NUMBER = "COURSE_INSTALLMENT_NUMBER";
    private static final String KEY_CURRENT_REFERRAL_CREDITS = "CURRENT_REFERRAL_CREDITS";
    private static final String KEY_PAYMENT_DETAIL = "CURRENT_PAYMENT_DETAIL_MODEL";
    private static final String YOUTUBE_THUMBNAIL = "https://img.youtube.com/vi/%s/hqdefault.jpg";
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([A-Za-z0-9_-]{11})");
    private static final Pattern PLAIN_YOUTUBE_ID = Pattern.compile("[A-Za-z0-9_-]{11}");
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss z", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy", "dd/MM/yyyy"};
    private static final long DEFAULT_DOWNLOAD_VALIDITY_MONTHS = 12;

    private static volatile String baseUrl;

    private AppUtils() {
    }

    // ---- where the API server is

    /** The API server's base URL: the one set by setBaseUrl, else the api_base_url string resource. */
    public static String getBaseUrl() {
        String url = baseUrl;
        return url != null ? url : Appx.context.getString(R.string.api_base_url);
    }

    /** Points the API client at another server (runs and tests use this machine); null restores the default. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    // ---- text, lists and maps

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isStringEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isTextEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    /** A value is given: not null and not only blanks. */
    public static boolean isValid(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isListEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return isMapEmpty(map);
    }

    /** The map's keys joined by commas, e.g. the ids of the chosen upsell items. */
    public static String getKeys(Map<String, ?> map) {
        return map == null ? "" : String.join(",", map.keySet());
    }

    public static String getUpsellItems(Map<String, ?> upsellItems) {
        return getKeys(upsellItems);
    }

    /** The course's price plus the prices of the upsell items chosen with it (whole units). */
    public static String getPriceWithUpsells(CourseModel course, Map<String, ?> upsellItems) {
        int total = Integer.parseInt(course.getPrice());
        if (upsellItems != null) {
            for (Object price : upsellItems.values()) {
                total += Integer.parseInt(String.valueOf(price));
            }
        }
        return String.valueOf(total);
    }

    // ---- resources

    public static String getString(int id) {
        return Appx.context.getString(id);
    }

    public static String getStringResource(int id) {
        return getString(id);
    }

    public static String getResString(int id) {
        return getString(id);
    }

    public static String getStringRes(int id) {
        return getString(id);
    }

    /** The id of the colour resource of that name; throws Resources.NotFoundException if there is none. */
    public static int getColorResId(Context context, String name) {
        return resourceId(context, name, "color");
    }

    public static int getDrawableResId(Context context, String name) {
        return resourceId(context, name, "drawable");
    }

    private static int resourceId(Context context, String name, String type) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        if (id == 0) {
            throw new Resources.NotFoundException(type + "/" + name);
        }
        return id;
    }

    // ---- preferences

    /** The app's preferences (session, configuration, payment state). */
    public static SharedPreferences getPreferences(Context context) {
        return ConfigValues.preferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getReferralPreferences(Context context) {
        return context.getSharedPreferences("referral", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getCachePreferences(Context context) {
        return context.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    /** The referral credits the user chose to spend on the current payment; empty when none. */
    public static String getReferralCredits(SharedPreferences preferences) {
        return preferences.getString(KEY_CURRENT_REFERRAL_CREDITS, "");
    }

    /** The installment numbers picked for the current installment payment; empty when none. */
    public static String getInstallmentNumber() {
        return getPreferences(Appx.context).getString(KEY_INSTALLMENT_NUMBER, "");
    }

    // ---- the signed-in user

    public static String getUserId(AppConfig session) {
        return session == null ? AppConfig.getInstance().getUserId() : session.getUserId();
    }

    /** The given user id, or the signed-in user's when none is given. */
    public static String resolveUserId(String userId, Context context) {
        return isBlank(userId) ? new AppConfig(context).getUserId() : userId;
    }

    public static String formatUserData(String userData, Context context) {
        return resolveUserId(userData, context);
    }

    public static String formatName(String name) {
        if (isBlank(name)) {
            return "";
        }
        String trimmed = name.trim();
        return trimmed.substring(0, 1).toUpperCase(Locale.ROOT) + trimmed.substring(1);
    }

    // ---- prices

    /** "₹ " and the amount with two decimals, e.g. "₹ 499.00"; zero reads "₹ 0.00", which the checkout screens test for. */
    public static String formatPrice(double amount) {
        return String.format(Locale.US, "%s %.2f", RUPEE, amount);
    }

    public static String formatPrice(long amount) {
        return formatPrice((double) amount);
    }

    public static String formatPrice(String amount) {
        Double value = toNumber(amount);
        return value == null ? RUPEE + (amount == null ? "" : amount.trim()) : formatPrice(value);
    }

    private static String plainNumber(double amount) {
        if (amount == Math.rint(amount) && !Double.isInfinite(amount)) {
            return String.valueOf((long) amount);
        }
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Double toNumber(String text) {
        if (isBlank(text)) {
            return null;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The price to pay for a course, without the "EMI - " marker some prices carry. */
    public static String getAmount(CourseModel course) {
        String price = course.getPrice();
        return price != null && price.startsWith("EMI - ") ? price.substring("EMI - ".length()).trim() : price;
    }

    public static String getCourseAmount(CourseModel course) {
        return getAmount(course);
    }

    public static String formatAmount(CourseModel course) {
        return getAmount(course);
    }

    /** The course price plus the discounted prices of the upsell items chosen with it. */
    public static String getUpsellPrice(CourseModel course, Map<String, String> upsellItems) {
        Double price = toNumber(getAmount(course));
        if (price == null) {
            return getAmount(course);
        }
        double total = price;
        if (upsellItems != null) {
            for (String itemPrice : upsellItems.values()) {
                Double value = toNumber(itemPrice);
                if (value != null) {
                    total += value;
                }
            }
        }
        return plainNumber(total);
    }

    /** The price to show: without GST when asked and the course has such a price, else the price. */
    public static String calculateFinalPrice(String price, String priceWithoutGst, boolean withoutGst) {
        return withoutGst && toNumber(priceWithoutGst) != null ? priceWithoutGst.trim() : price;
    }

    public static String getFormattedPrice(String price, String priceWithoutGst, boolean withoutGst) {
        return calculateFinalPrice(price, priceWithoutGst, withoutGst);
    }

    /** The saving against the MRP in percent, e.g. "20% OFF"; empty when there is none. */
    public static String calculateDiscount(String mrp, String price) {
        Double full = toNumber(mrp);
        Double paid = toNumber(price);
        if (full == null || paid == null || full <= 0 || paid >= full) {
            return "";
        }
        return Math.round((full - paid) * 100 / full) + "% OFF";
    }

    public static String calculateDiscountLabel(String mrp, String price) {
        return calculateDiscount(mrp, price);
    }

    public static String getDiscountPercent(String mrp, String price) {
        return calculateDiscount(mrp, price);
    }

    /** Whether the course is sold with study material to choose. */
    public static boolean hasStudyMaterial(CourseModel course) {
        return course.getStudyMaterial() != null;
    }

    public static boolean hasBook(CourseModel course) {
        return "1".equals(course.getBook());
    }

    /**
     * Fills the price part of a payment sheet: the item's price, the internet handling fee (the
     * kicker, a percentage of the price, rounded to whole rupees) and the total; keeps the details
     * under CURRENT_PAYMENT_DETAIL_MODEL for the coupon step, which recomputes the fee.
     */
    public static void bindPaymentDetails(PaymentsBinding binding, PaymentDetailsModel details, String title, double price) {
        Context context = binding.originalPrice.getContext();
        getPreferences(context).edit().putString(KEY_PAYMENT_DETAIL, new Gson().toJson(details)).apply();
        Double kicker = details == null ? null : toNumber(details.getKicker());
        double fee = kicker == null || kicker <= 0 ? 0 : Math.round(kicker * price / 100);
        binding.originalPrice.setText(formatPrice(price));
        binding.platformFeeRow.setVisibility(fee > 0 ? View.VISIBLE : View.GONE);
        binding.breakdownRow.setVisibility(fee > 0 ? View.VISIBLE : View.GONE);
        binding.platformFeeValue.setText("+ " + formatPrice(fee));
        binding.totalPrice.setText(formatPrice(price + fee));
    }

    public static void setPaymentDetails(PaymentsBinding binding, PaymentDetailsModel details, String title, double price) {
        bindPaymentDetails(binding, details, title, price);
    }

    public static void setupPaymentView(PaymentsBinding binding, PaymentDetailsModel details, String title, double price) {
        bindPaymentDetails(binding, details, title, price);
    }

    // ---- switches of the configuration (see ConfigValues)

    public static boolean isRestrictedMode() {
        return ConfigValues.flag("RESTRICTED_MODE");
    }

    public static boolean isFreeCourseMode() {
        return ConfigValues.flag("FREE_COURSE_MODE");
    }

    public static boolean isAlternateCourseStyle() {
        return ConfigValues.flag("ALTERNATE_COURSE_STYLE");
    }

    public static boolean isRefreshOnOpenEnabled() {
        return ConfigValues.flag("REFRESH_ON_OPEN");
    }

    public static boolean isTestTermsV2Enabled() {
        return ConfigValues.flag("TEST_TERMS_V2");
    }

    public static boolean isHelpEnabled() {
        return ConfigValues.flag("SHOW_PAYMENT_HELP");
    }

    public static boolean isCouponEnabled() {
        return AppConfig.isDiscountEnabled();
    }

    public static boolean isWalletEnabled() {
        return ConfigValues.flag("ENABLE_WALLET");
    }

    public static boolean shouldShowWallet() {
        return isWalletEnabled();
    }

    public static boolean isUpiEnabled() {
        return ConfigValues.flag("ENABLE_UPI");
    }

    public static boolean isPayNowEnabled() {
        return ConfigValues.flag("ENABLE_PAY_NOW");
    }

    public static boolean isPaymentOptionHidden() {
        return ConfigValues.flag("HIDE_PAY_NOW");
    }

    public static boolean isSecondPaymentEnabled() {
        return ConfigValues.flag("ENABLE_SECOND_PAYMENT");
    }

    public static boolean isFeatureEnabled() {
        return ConfigValues.flag("ENABLE_OTHER_PAYMENT");
    }

    public static boolean showAlternatePayment() {
        return ConfigValues.flag("ENABLE_ALTERNATE_PAYMENT");
    }

    public static boolean isPayButtonHidden() {
        return ConfigValues.flag("HIDE_ONLINE_PAYMENT");
    }

    public static boolean shouldHidePayButton() {
        return isPayButtonHidden();
    }

    public static boolean hideOnlinePayment() {
        return isPayButtonHidden();
    }

    public static boolean isFeatureHidden() {
        return isPayButtonHidden();
    }

    public static boolean isPurchaseButtonHidden() {
        return ConfigValues.flag("HIDE_BUY_BUTTON");
    }

    public static boolean shouldHideProceed() {
        return ConfigValues.flag("HIDE_PROCEED_BUTTON");
    }

    /** Which tabs a purchased course shows, and in what order, when the tabs are not custom-ordered. */
    public static PurchasedTabOrderingClass getTabOrdering(String testId, String isPurchased, CourseModel course) {
        boolean purchased = "1".equals(isPurchased);
        boolean open = purchased && !isRestrictedMode();
        PurchasedTabOrderingClass ordering = new PurchasedTabOrderingClass();
        ordering.setDemoAsFirst("0".equals(isPurchased) && AppConfig.isDemoTabEnabled());
        ordering.setVodAsFirst(ConfigValues.flag("PC_VOD_FIRST"));
        ordering.setRecordedAsFirst(false);
        ordering.setLiveAndUpcoming(AppConfig.isLiveUpcomingTabEnabled());
        ordering.setTest(AppConfig.isTestTabEnabled() && !isNullOrEmpty(testId) && !"0".equals(testId));
        ordering.setRecordedUpcoming(AppConfig.isRecordedUpcomingTabEnabled());
        ordering.setOnlyUpcoming(AppConfig.isOnlyUpcomingTabEnabled());
        ordering.setTelegram(open && AppConfig.isTelegramTabEnabled());
        ordering.setAllDoubts(open && AppConfig.isAllDoubtsTabEnabled());
        ordering.setMyDoubts(open && AppConfig.isMyDoubtsTabEnabled());
        ordering.setFeed(AppConfig.isFeedTabEnabled());
        ordering.setLiveDoubts(AppConfig.isLiveDoubtsTabEnabled());
        ordering.setVideoDoubts(ConfigValues.flag("PC_VIDEO_DOUBTS"));
        ordering.setQuiz(AppConfig.isQuizTabEnabled());
        return ordering;
    }

    // ---- the purchase the user is about to make

    /**
     * Keeps the item the user is about to buy; after a successful payment the screen reads it
     * back (getPurchaseNotification) to tell the user what was bought.
     */
    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        getPreferences(context).edit().putString(KEY_PURCHASE_NOTIFICATION, new Gson().toJson(model)).apply();
    }

    public static void showPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void sendPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void storePurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void setPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void notifyPurchase(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void handlePurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void showNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    /** The item kept by savePurchaseNotification, or null. */
    public static PurchaseNotificationModel getPurchaseNotification(Context context) {
        String json = getPreferences(context).getString(KEY_PURCHASE_NOTIFICATION, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, PurchaseNotificationModel.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static PurchaseNotificationModel getPurchaseData(Context context) {
        return getPurchaseNotification(context);
    }

    // ---- dates

    /** A server date ("yyyy-MM-dd", with or without a time) as "dd MMM yyyy"; text it can't read as it is. */
    public static String formatDate(String date) {
        Date parsed = parseAny(date);
        return parsed == null ? (date == null ? "" : date) : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
    }

    /** The day of the instant as "yyyy-MM-dd", the form download expiry dates are kept in. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(millis));
    }

    /** The expiry date of a download of the course: the course's end date, else the default download validity from today. */
    public static String getExpiryDate(CourseModel course) {
        Date end = course == null ? null : parseAny(course.getEndDate());
        if (end != null) return formatDate(end.getTime());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, (int) downloadValidityMonths());
        return formatDate(calendar.getTimeInMillis());
    }

    public static String getExpiration(CourseModel course) {
        return getExpiryDate(course);
    }

    private static long downloadValidityMonths() {
        Double months = toNumber(ConfigValues.value("DOWNLOAD_VALIDITY_MONTHS"));
        return months == null || months <= 0 ? DEFAULT_DOWNLOAD_VALIDITY_MONTHS : months.longValue();
    }

    /** The validity of a purchase runs until the exam rather than to a date (no end date is set). */
    public static boolean hasExamValidity(String endDateTime) {
        return isUnsetDate(endDateTime);
    }

    private static boolean isUnsetDate(String dateTime) {
        if (isBlank(dateTime)) {
            return true;
        }
        String value = dateTime.trim();
        return "0".equals(value) || "-1".equals(value) || value.startsWith("0000");
    }

    /** A test with no start time set may be opened at any time. */
    public static boolean isStartUnrestricted(String startDateTime) {
        return isUnsetDate(startDateTime);
    }

    /** The test has an end time set. */
    public static boolean isEndRestricted(String endDateTime) {
        return !isUnsetDate(endDateTime);
    }

    /** The text as epoch milliseconds in the format, or 0 when it can't be read. */
    public static long parseDate(String text, DateFormat format) {
        if (text == null) {
            return 0L;
        }
        try {
            Date date = format.parse(text);
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static long parseDateMillis(String text, DateFormat format) {
        return parseDate(text, format);
    }

    public static long parseDateTime(String text, DateFormat format) {
        return parseDate(text, format);
    }

    public static long toMillis(String text, DateFormat format) {
        return parseDate(text, format);
    }

    private static Date parseAny(String text) {
        if (isBlank(text)) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    public static boolean isFutureDate(String dateTime) {
        Date date = parseAny(dateTime);
        return date != null && date.getTime() > System.currentTimeMillis();
    }

    public static boolean isPastDate(String dateTime) {
        Date date = parseAny(dateTime);
        return date != null && date.getTime() < System.currentTimeMillis();
    }

    /** The date can be read and has come (it is not in the future). */
    public static boolean isValidDate(String dateTime) {
        Date date = parseAny(dateTime);
        return date != null && date.getTime() <= System.currentTimeMillis();
    }

    /** Whole days from the first date to the second. */
    public static long dateDifference(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    // ---- video qualities and speeds

    /** The qualities that can be played: with a path, one per quality name. */
    public static List<QualityModel> filterQualities(List<QualityModel> qualities) {
        List<QualityModel> kept = new ArrayList<>();
        Set<String> names = new LinkedHashSet<>();
        if (qualities != null) {
            for (QualityModel quality : qualities) {
                if (quality != null && !isBlank(quality.getPath()) && names.add(String.valueOf(quality.getQuality()))) {
                    kept.add(quality);
                }
            }
        }
        return kept;
    }

    public static List<HlsQualityModel> filterHlsQualities(List<HlsQualityModel> qualities) {
        List<HlsQualityModel> kept = new ArrayList<>();
        if (qualities != null) {
            for (HlsQualityModel quality : qualities) {
                if (quality != null && !isBlank(quality.getUrl())) {
                    kept.add(quality);
                }
            }
        }
        return kept;
    }

    public static ArrayList<CustomQualityModel> toCustomQualities(List<QualityModel> qualities) {
        ArrayList<CustomQualityModel> list = new ArrayList<>();
        for (QualityModel quality : filterQualities(qualities)) {
            list.add(new CustomQualityModel(quality.getQuality(), quality.getPath()));
        }
        return list;
    }

    public static ArrayList<CustomQualityModel> hlsToCustomQualities(List<HlsQualityModel> qualities) {
        ArrayList<CustomQualityModel> list = new ArrayList<>();
        for (HlsQualityModel quality : filterHlsQualities(qualities)) {
            list.add(new CustomQualityModel(quality.getQuality(), quality.getUrl()));
        }
        return list;
    }

    /** Keeps the qualities of the video being opened, for the player's quality menu. */
    public static void saveQualityList(List<?> qualities) {
        getPreferences(Appx.context).edit().putString(KEY_QUALITY_LIST, new Gson().toJson(qualities)).apply();
    }

    public static void saveQualities(List<CustomQualityModel> qualities) {
        saveQualityList(qualities);
    }

    /** Remembers the quality the user picked, so later videos start in it. */
    public static void saveSelectedQuality(String quality) {
        getPreferences(Appx.context).edit().putString(KEY_SELECTED_QUALITY, quality).apply();
    }

    public static String getSavedQualityName() {
        return getPreferences(Appx.context).getString(KEY_SELECTED_QUALITY, "");
    }

    /** The quality the user picked last, if the video has it, else the first playable one. */
    public static QualityModel getUserQualityModel(List<QualityModel> qualities) {
        List<QualityModel> playable = filterQualities(qualities);
        String saved = getSavedQualityName();
        for (QualityModel quality : playable) {
            if (!isEmpty(saved) && saved.equals(quality.getQuality())) {
                return quality;
            }
        }
        return playable.isEmpty() ? null : playable.get(0);
    }

    public static QualityModel getDefaultQuality(List<QualityModel> qualities) {
        return getUserQualityModel(qualities);
    }

    public static String getDefaultHlsUrl(List<HlsQualityModel> qualities) {
        List<HlsQualityModel> playable = filterHlsQualities(qualities);
        String saved = getSavedQualityName();
        for (HlsQualityModel quality : playable) {
            if (!isEmpty(saved) && saved.equals(quality.getQuality())) {
                return quality.getUrl();
            }
        }
        return playable.isEmpty() ? "" : playable.get(0).getUrl();
    }

    /** Playback speeds offered by the players, as "<speed>x". */
    public static List<String> getSpeedOptions() {
        return new ArrayList<>(Arrays.asList("0.5x", "0.75x", "1x", "1.25x", "1.5x", "1.75x", "2x"));
    }

    /** The player's resize mode in full screen (an AspectRatioFrameLayout RESIZE_MODE_* value). */
    public static int getResizeMode() {
        Double mode = toNumber(ConfigValues.value("VIDEO_RESIZE_MODE"));
        return mode == null ? 0 : mode.intValue();
    }

    public static int getVideoResizeMode() {
        return getResizeMode();
    }

    // ---- YouTube links and thumbnails

    public static boolean isYoutubeUrl(String url) {
        return url != null && YOUTUBE_ID.matcher(url).find();
    }

    /** The 11-character video id of a YouTube link (or the text itself when it already is an id). */
    public static String getYoutubeVideoId(String url) {
        if (url == null) {
            return "";
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return PLAIN_YOUTUBE_ID.matcher(url.trim()).matches() ? url.trim() : "";
    }

    public static String getYouTubeId(String url) {
        return getYoutubeVideoId(url);
    }

    public static String extractYoutubeId(String url) {
        return getYoutubeVideoId(url);
    }

    public static String parseVideoId(String url) {
        return getYoutubeVideoId(url);
    }

    public static String getThumbnailUrl(String videoId) {
        return String.format(YOUTUBE_THUMBNAIL, videoId);
    }

    public static String buildThumbnailUrl(String videoId) {
        return getThumbnailUrl(videoId);
    }

    /** A thumbnail for a video link: YouTube's picture for YouTube links, else the link itself. */
    public static String generateThumbnail(String fileLink) {
        return isYoutubeUrl(fileLink) ? getThumbnailUrl(getYoutubeVideoId(fileLink)) : fileLink;
    }

    // ---- images

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadLocalImage(Context context, ImageView view, String path) {
        Glide.with(context).load(isEmpty(path) ? null : new File(path)).into(view);
    }

    /** Shows a frame of the video (YouTube's thumbnail for YouTube links). */
    public static void loadVideoThumbnail(Context context, ImageView view, String fileLink) {
        loadImage(context, view, generateThumbnail(fileLink));
    }

    public static void loadThumbnail(Context context, ImageView view, String link) {
        loadVideoThumbnail(context, view, link);
    }

    /** The bitmap as base64 JPEG text, or null for no bitmap. */
    public static String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        return encodeBitmap(bitmap);
    }

    /** A new empty file for a camera picture in the app's pictures folder. */
    public static File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date());
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
    }

    /** The folder downloaded videos and PDFs are kept in. */
    public static String getDownloadDirectory(Context context) {
        File base = context.getExternalFilesDir(null);
        return new File(base != null ? base : context.getFilesDir(), "downloads").getPath();
    }

    // ---- device and screen

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSizeInches(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    public static double getScreenSize(Activity activity) {
        return getScreenSizeInches(activity);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    public static int getScreenWidth(View view) {
        return view.getResources().getDisplayMetrics().widthPixels;
    }

    /** The media source that plays the video file at uri (progressive download over HTTP). */
    public static com.google.android.exoplayer2.source.MediaSource buildMediaSource(Context context, Uri uri) {
        return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(
                new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context))
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }

    /** The list can't scroll further down: its last row is shown. */
    public static boolean isScrolledToBottom(View list) {
        return list != null && !list.canScrollVertically(1);
    }

    public static boolean isAtBottom(View list) {
        return isScrolledToBottom(list);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The message to show for an error text; the generic error when there is none. */
    public static String getErrorMessage(String error) {
        return isBlank(error) ? getString(R.string.error) : error;
    }

    // ---- permissions

    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context) {
        return hasStoragePermission(context);
    }

    /** Asks for the storage (image) permission through the launcher. */
    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(storagePermission());
    }

    public static void requestPermission(ActivityResultLauncher<String> launcher) {
        requestStoragePermission(launcher);
    }

    public static void launchPermission(ActivityResultLauncher<String> launcher) {
        requestStoragePermission(launcher);
    }

    /** Opens the system picker for a document of any type. */
    public static void openDocumentPicker(ActivityResultLauncher<String> launcher) {
        launcher.launch("*/*");
    }

    // ---- links, sharing and contact

    /** The link with a scheme ("https://" is put in front of a bare address). */
    public static String parseLink(String link) {
        if (isBlank(link)) {
            return "";
        }
        String trimmed = link.trim();
        return Uri.parse(trimmed).getScheme() == null ? "https://" + trimmed : trimmed;
    }

    /** The URL without its save_flag parameter. */
    public static String removeSaveFlag(String url) {
        return url == null ? null : url.replaceAll("&save_flag(=[^&]*)?", "");
    }

    /** Opens the URL in the app that handles it (browser, YouTube, Telegram …); a toast when none can. */
    public static void openUrl(Context context, String url) {
        if (isBlank(url)) {
            showToast(context, getString(R.string.error));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(parseLink(url)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, getString(R.string.no_app_found));
        }
    }

    public static void openUrl(String url, Context context) {
        openUrl(context, url);
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openLink(String url, Context context) {
        openUrl(context, url);
    }

    public static void openTelegramUrl(String url, Context context) {
        openUrl(context, url);
    }

    public static void openTelegram(String url, Context context) {
        openUrl(context, url);
    }

    /** Opens a chat in WhatsApp: the link as given, or wa.me for a bare phone number. */
    public static void openWhatsApp(Context context, String numberOrUrl) {
        if (numberOrUrl != null && numberOrUrl.trim().matches("\\+?[0-9 -]+")) {
            openUrl(context, "https://wa.me/" + numberOrUrl.replaceAll("[^0-9]", ""));
        } else {
            openUrl(context, numberOrUrl);
        }
    }

    private static void dial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, getString(R.string.no_app_found));
        }
    }

    private static void mail(Context context, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address.trim()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, getString(R.string.no_app_found));
        }
    }

    /** Opens one social link by its kind: phone numbers are dialled, addresses mailed, the rest opened. */
    private static void openSocialLink(Context context, SocialLinksModel link) {
        String type = String.valueOf(link.getType()).toLowerCase(Locale.ROOT);
        String url = link.getUrl() == null ? "" : link.getUrl();
        if (url.startsWith("tel:") || type.contains("call") || type.contains("phone")) {
            dial(context, url.replaceFirst("^tel:", ""));
        } else if (url.startsWith("mailto:") || type.contains("mail")) {
            mail(context, url.replaceFirst("^mailto:", ""));
        } else if (type.contains("whatsapp")) {
            openWhatsApp(context, url);
        } else {
            openUrl(context, url);
        }
    }

    /** Lets the user pick one of the app's social links and opens it. */
    public static void openSocialLinks(Context context, List<SocialLinksModel> links) {
        if (isNullOrEmpty(links)) {
            showToast(context, getString(R.string.no_app_found));
            return;
        }
        String[] names = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            names[i] = String.valueOf(links.get(i).getType());
        }
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> openSocialLink(context, links.get(which)))
                .show();
    }

    /** Lets the user pick one of the app's phone numbers and dials it. */
    public static void showCallOptions(Activity activity, List<SocialLinksModel> links) {
        List<String> numbers = new ArrayList<>();
        if (links != null) {
            for (SocialLinksModel link : links) {
                String type = String.valueOf(link.getType()).toLowerCase(Locale.ROOT);
                if (link.getUrl() != null && (type.contains("call") || type.contains("phone") || link.getUrl().startsWith("tel:"))) {
                    numbers.add(link.getUrl().replaceFirst("^tel:", ""));
                }
            }
        }
        if (numbers.isEmpty()) {
            showToast(activity, getString(R.string.no_app_found));
            return;
        }
        String[] items = numbers.toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> dial(activity, items[which]))
                .show();
    }

    /** The app's Facebook page: through the Facebook app when it is installed, else the web page. */
    public static String getFacebookUrl(Context context) {
        String page = context.getString(R.string.facebook_page_url);
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://facewebmodal/f?href=" + page;
        } catch (PackageManager.NameNotFoundException e) {
            return page;
        }
    }

    /** Writes to the app's support address. */
    public static void openSupport(Context context) {
        mail(context, context.getString(R.string.support_email));
    }

    /** Opens the app's contact page. */
    public static void openContactPage(Context context) {
        openUrl(context, context.getString(R.string.contact_url));
    }

    /** Offers the text to the apps that can share it. */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void shareMessage(Context context, String message) {
        shareText(context, message);
    }

    public static String formatCategory(String category) {
        return isBlank(category) ? "" : category.trim().toUpperCase(Locale.ROOT);
    }
}
