package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import com.appx.core.Appx;
import com.appx.core.model.ConfigurationModel;
import com.defence.zone.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The app's settings and the signed-in user's session, both kept in the default shared
 * preferences: the server configuration under "CONFIGURATION_MODEL" (feature switches are read
 * from it by key, see {@link ConfigValues}) and the user under "userid", "name", "email", "phone".
 * Static members read through the application context; an instance reads through its own.
 */
public class AppConfig {
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_NAME = "name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_USER_DETAILS = "USER_DETAILS";

    /** Set when the app must start again from the splash screen (e.g. after the screenshot PIN). */
    public static boolean restartPending;
    /** Set when screen capture has been switched on for this run. */
    public static boolean screenshotEnabled;

    private static AppConfig instance;

    public final Context context;

    public AppConfig(Context context) {
        this.context = context;
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null || instance.context != Appx.context) {
            instance = new AppConfig(Appx.context);
        }
        return instance;
    }

    public static AppConfig getPrefs() {
        return getInstance();
    }

    private SharedPreferences preferences() {
        return ConfigValues.preferences(context);
    }

    // ---- the user session

    /** The signed-in user's id, or null when nobody is signed in. */
    public String getUserId() {
        return preferences().getString(KEY_USER_ID, null);
    }

    /** What a saved download is kept under for its owner: the signed-in user's id. */
    public String getUserData() {
        return getUserId();
    }

    public static boolean isLoggedIn() {
        String userId = getInstance().getUserId();
        return userId != null && !userId.isEmpty() && !"-1".equals(userId);
    }

    /** No user has signed in on this device yet (or the last one signed out). */
    public boolean isFirstLaunch() {
        String userId = preferences().getString(KEY_USER_ID, null);
        return userId == null || userId.isEmpty() || "-1".equals(userId);
    }

    public String getName() {
        return preferences().getString(KEY_NAME, "");
    }

    /** The signed-in user's name (the same as getName). */
    public String getUserName() {
        return getName();
    }

    public void setName(String name) {
        preferences().edit().putString(KEY_NAME, name).apply();
    }

    public String getEmail() {
        return preferences().getString(KEY_EMAIL, "");
    }

    public String getPhone() {
        return preferences().getString(KEY_PHONE, "");
    }

    public void setUserId(String userId) {
        preferences().edit().putString(KEY_USER_ID, userId).apply();
    }

    public void setEmail(String email) {
        preferences().edit().putString(KEY_EMAIL, email).apply();
    }

    public void setPhone(String phone) {
        preferences().edit().putString(KEY_PHONE, phone).apply();
    }

    /** Signs the user out of this device: the session and the cached user details go. */
    public void clearUserData() {
        preferences().edit()
                .remove(KEY_USER_ID)
                .remove(KEY_NAME)
                .remove(KEY_EMAIL)
                .remove(KEY_PHONE)
                .remove(KEY_USER_DETAILS)
                .remove("token")
                .apply();
    }

    public boolean isEncryptionDisabled() {
        return ConfigValues.flag("DISABLE_DOWNLOAD_ENCRYPTION");
    }

    // ---- the stored server configuration

    /** The configuration stored by the last settings fetch, or null when there is none. */
    public static ConfigurationModel getConfiguration() {
        String json = ConfigValues.storedJson();
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, ConfigurationModel.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static ConfigurationModel getConfig() {
        return getConfiguration();
    }

    public static ConfigurationModel getSettings() {
        return getConfiguration();
    }

    public static ConfigurationModel getCourseConfig() {
        return getConfiguration();
    }

    public static ConfigurationModel getCourse() {
        return getConfiguration();
    }

    public static boolean isConfigurationAvailable() {
        return getConfiguration() != null;
    }

    public static boolean hasConfiguration() {
        return isConfigurationAvailable();
    }

    public static boolean isConfigAvailable() {
        return isConfigurationAvailable();
    }

    public static boolean isConfigLoaded() {
        return isConfigurationAvailable();
    }

    public static boolean hasConfig() {
        return isConfigurationAvailable();
    }

    public static boolean isSettingsLoaded() {
        return isConfigurationAvailable();
    }

    public static boolean hasCourseConfig() {
        return isConfigurationAvailable();
    }

    /** A configuration is stored and it says whether recorded videos carry quizzes. */
    public static boolean hasCourseQuizFlag() {
        return isConfigurationAvailable() && ConfigValues.value("VIDEO_QUIZ_ENABLED") != null;
    }

    /** Reads the stored configuration afresh on the next call. */
    public static void refresh() {
        ConfigValues.reset();
    }

    // ---- switches of the configuration

    public static boolean isNewUi() {
        return ConfigValues.flag("ENABLE_NEW_UI");
    }

    public static boolean isNewUiEnabled() {
        return isNewUi();
    }

    public static boolean isTablet() {
        Configuration configuration = Appx.context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    public static boolean isDynamicLinkEnabled() {
        return ConfigValues.flag("ENABLE_DYNAMIC_LINKS");
    }

    public static boolean isCustomPaymentEnabled() {
        return ConfigValues.flag("ENABLE_CUSTOM_PAYMENT");
    }

    public static boolean isCustomPaymentFormEnabled() {
        return ConfigValues.flag("ENABLE_CUSTOM_PAYMENT_FORM");
    }

    public static boolean isPaymentFormEnabled() {
        return ConfigValues.flag("ENABLE_PAYMENT_FORM");
    }

    public static boolean isNewPaymentFlow() {
        return ConfigValues.flag("ENABLE_NEW_PAYMENT_FLOW");
    }

    public static boolean isInterestedPaymentEnabled() {
        return ConfigValues.flag("ENABLE_INTERESTED_PAYMENT");
    }

    public static boolean isInAppPaymentEnabled() {
        return ConfigValues.flag("ENABLE_IN_APP_PAYMENT");
    }

    public static boolean isPaymentHandlerEnabled() {
        return ConfigValues.flag("ENABLE_PAYMENT_HANDLER");
    }

    public static boolean isCartEnabled() {
        return ConfigValues.flag("ENABLE_CART");
    }

    /** Coupons can be applied on the payment sheet. */
    public static boolean isDiscountEnabled() {
        return ConfigValues.flag("ENABLE_COUPON", true);
    }

    public static boolean isBuyNowDirect() {
        return ConfigValues.flag("BUY_NOW_DIRECT");
    }

    public static boolean isAadharEnabled() {
        return ConfigValues.flag("ENABLE_AADHAR");
    }

    public static boolean isAdsEnabled() {
        return ConfigValues.flag("ENABLE_ADS");
    }

    public static boolean isOtpEnabled() {
        return ConfigValues.flag("ENABLE_OTP");
    }

    public static boolean isOtpLoginEnabled() {
        return ConfigValues.flag("ENABLE_OTP_LOGIN");
    }

    public static boolean isStrictPasswordEnabled() {
        return ConfigValues.flag("STRICT_PASSWORD");
    }

    public static boolean isStrongPasswordEnabled() {
        return isStrictPasswordEnabled();
    }

    public static boolean isStateEnabled() {
        return ConfigValues.flag("ENABLE_STATE");
    }

    public static boolean isDistrictEnabled() {
        return ConfigValues.flag("ENABLE_DISTRICT");
    }

    public static boolean isSimpleAddressForm() {
        return ConfigValues.flag("SIMPLE_ADDRESS_FORM");
    }

    public static boolean isCardSliderEnabled() {
        return ConfigValues.flag("ENABLE_CARD_SLIDER");
    }

    public static boolean isTestimonialsEnabled() {
        return ConfigValues.flag("ENABLE_TESTIMONIALS");
    }

    public static boolean isDoubtsEnabled() {
        return ConfigValues.flag("ENABLE_DOUBTS");
    }

    public static boolean isChatRoomEnabled() {
        return ConfigValues.flag("ENABLE_CHAT_ROOM");
    }

    public static boolean isShareEnabled() {
        return ConfigValues.flag("ENABLE_SHARE");
    }

    public static boolean isDemoEnabled() {
        return ConfigValues.flag("ENABLE_DEMO");
    }

    public static boolean isMarqueeEnabled() {
        return ConfigValues.flag("ENABLE_MARQUEE");
    }

    public static boolean isDateVisible() {
        return ConfigValues.flag("SHOW_DATE");
    }

    public static boolean isDateDisplayEnabled() {
        return isDateVisible();
    }

    public static boolean isPaginatedCourseStyle() {
        return ConfigValues.flag("PAGINATED_COURSES");
    }

    public static boolean isExampurStyle() {
        return ConfigValues.flag("EXAMPUR_COURSE_STYLE");
    }

    public static boolean isExampurCourseStyle() {
        return isExampurStyle();
    }

    public static boolean isFolderCourseExploreEnabled() {
        return ConfigValues.flag("ENABLE_FOLDER_COURSE_EXPLORE");
    }

    public static boolean isFolderExploreEnabled() {
        return isFolderCourseExploreEnabled();
    }

    public static boolean isCourseExploreEnabled() {
        return ConfigValues.flag("ENABLE_COURSE_EXPLORE");
    }

    public static boolean isFolderCourseLinkEnabled() {
        return ConfigValues.flag("ENABLE_FOLDER_COURSE_LINK");
    }

    public static boolean isTestSeriesLinkEnabled() {
        return ConfigValues.flag("ENABLE_TEST_SERIES_LINK");
    }

    public static boolean isVodCoursesEnabled() {
        return ConfigValues.flag("ENABLE_VOD_COURSES");
    }

    public static boolean isSubscriberOnly() {
        return ConfigValues.flag("SUBSCRIBER_ONLY");
    }

    public static boolean isViewerFabHidden() {
        return ConfigValues.flag("HIDE_PDF_VIEWER_FAB");
    }

    public static boolean isPdfAccessEnabled() {
        return ConfigValues.flag("ENABLE_PDF_ACCESS");
    }

    public static boolean isQuizAutoNext() {
        return ConfigValues.flag("QUIZ_AUTO_NEXT");
    }

    public static boolean isQuizNavigationEnabled() {
        return ConfigValues.flag("ENABLE_QUIZ_NAVIGATION");
    }

    public static boolean isQuizNavigationManual() {
        return ConfigValues.flag("QUIZ_NAVIGATION_MANUAL");
    }

    public static boolean isAutoQualityEnabled() {
        return ConfigValues.flag("AUTO_VIDEO_QUALITY");
    }

    public static boolean isPlayerV2Enabled() {
        return ConfigValues.flag("ENABLE_PLAYER_V2");
    }

    public static boolean isOfflinePlaybackAllowed() {
        return ConfigValues.flag("ALLOW_OFFLINE_PLAYBACK", true);
    }

    public static boolean isLiveStreamAllowed() {
        return ConfigValues.flag("ALLOW_LIVE_STREAM", true);
    }

    // Purchase and lock checks are on unless the configuration turns them off.

    public static boolean isPurchaseCheckEnabled() {
        return ConfigValues.flag("PURCHASE_CHECK", true);
    }

    public static boolean isVideoPurchaseCheckEnabled() {
        return ConfigValues.flag("VIDEO_PURCHASE_CHECK", true);
    }

    public static boolean isPurchaseRequired() {
        return ConfigValues.flag("PURCHASE_REQUIRED", true);
    }

    public static boolean isContentLockEnabled() {
        return ConfigValues.flag("CONTENT_LOCK", true);
    }

    public static boolean isLockingEnabled() {
        return ConfigValues.flag("LOCK_PAID_CONTENT", true);
    }

    public static boolean ignoreProcessingStatus() {
        return ConfigValues.flag("IGNORE_PROCESSING_STATUS");
    }

    public static boolean skipRecordingStatusCheck() {
        return ConfigValues.flag("SKIP_RECORDING_STATUS_CHECK");
    }

    /** The course category the course list starts filtered to; empty for all. */
    public static String getDefaultFilter() {
        return ConfigValues.value("DEFAULT_COURSE_FILTER", "");
    }

    // ---- tabs of a purchased course

    public static boolean isCustomTabOrderEnabled() {
        return ConfigValues.flag("PC_CUSTOM_TAB_ORDER");
    }

    public static boolean isLiveUpcomingTabEnabled() {
        return ConfigValues.flag("PC_LIVE_UPCOMING", true);
    }

    public static boolean isRecordedTabEnabled() {
        return ConfigValues.flag("PC_RECORDED", true);
    }

    public static boolean isRecordedUpcomingTabEnabled() {
        return ConfigValues.flag("PC_RECORDED_UPCOMING");
    }

    public static boolean isTestTabEnabled() {
        return ConfigValues.flag("PC_TEST", true);
    }

    public static boolean isTelegramTabEnabled() {
        return ConfigValues.flag("PC_TELEGRAM");
    }

    public static boolean isAllDoubtsTabEnabled() {
        return ConfigValues.flag("PC_ALL_DOUBTS");
    }

    public static boolean isMyDoubtsTabEnabled() {
        return ConfigValues.flag("PC_MY_DOUBTS");
    }

    public static boolean isDemoTabEnabled() {
        return ConfigValues.flag("PC_DEMO");
    }

    public static boolean isFeedTabEnabled() {
        return ConfigValues.flag("PC_FEED");
    }

    public static boolean isLiveDoubtsTabEnabled() {
        return ConfigValues.flag("PC_LIVE_DOUBTS");
    }

    public static boolean isQuizTabEnabled() {
        return ConfigValues.flag("PC_QUIZ");
    }

    public static boolean isOnlyUpcomingTabEnabled() {
        return ConfigValues.flag("PC_ONLY_UPCOMING");
    }

    public static String getLiveUpcomingTabTitle() {
        return text("PC_LIVE_UPCOMING_TITLE", R.string.live_upcoming_tab_title);
    }

    public static String getRecordedTabTitle() {
        return text("PC_RECORDED_TITLE", R.string.recorded_tab_title);
    }

    public static String getRecordedUpcomingTabTitle() {
        return text("PC_RECORDED_UPCOMING_TITLE", R.string.recorded_upcoming_tab_title);
    }

    public static String getTestTabTitle() {
        return text("PC_TEST_TITLE", R.string.test_tab_title);
    }

    public static String getTelegramTabTitle() {
        return text("PC_TELEGRAM_TITLE", R.string.course_telegram_title);
    }

    public static String getAllDoubtsTabTitle() {
        return text("PC_ALL_DOUBTS_TITLE", R.string.all_doubts_tab_title);
    }

    public static String getMyDoubtsTabTitle() {
        return text("PC_MY_DOUBTS_TITLE", R.string.my_doubts);
    }

    public static String getDemoTabTitle() {
        return text("PC_DEMO_TITLE", R.string.demo_tab_title);
    }

    public static String getFeedTabTitle() {
        return text("PC_FEED_TITLE", R.string.feed_tab_title);
    }

    public static String getLiveDoubtsTabTitle() {
        return text("PC_LIVE_DOUBTS_TITLE", R.string.live_doubts);
    }

    public static String getVideoDoubtsTabTitle() {
        return text("PC_VIDEO_DOUBTS_TITLE", R.string.video_doubts);
    }

    public static String getQuizTabTitle() {
        return text("PC_QUIZ_TITLE", R.string.quiz);
    }

    public static String getOnlyUpcomingTabTitle() {
        return text("PC_ONLY_UPCOMING_TITLE", R.string.only_upcoming_tab_title);
    }

    public static String getVodTabTitle() {
        return text("PC_VOD_TITLE", R.string.vod_tab_title);
    }

    public static String getRecordedLabel() {
        return Appx.context.getString(R.string.recorded);
    }

    public static String getLiveAndUpcomingLabel() {
        return Appx.context.getString(R.string.live_and_upcoming);
    }

    public static String getTestLabel() {
        return Appx.context.getString(R.string.tests);
    }

    // ---- button labels

    public static String getPurchaseText() {
        return text("PURCHASE_BUTTON_TEXT", R.string.purchase);
    }

    public static String getBuyButtonText() {
        return text("BUY_BUTTON_TEXT", R.string.buy_now);
    }

    public static String getProceedLabel() {
        return text("PROCEED_BUTTON_TEXT", R.string.proceed);
    }

    public static String getReplayLabel() {
        return Appx.context.getString(R.string.replay);
    }

    private static String text(String key, int defaultText) {
        return ConfigValues.value(key, Appx.context.getString(defaultText));
    }

    // ---- download figures

    /** Bytes per second, e.g. "1.2 MB/s". */
    public static String formatSpeed(Context context, long bytesPerSecond) {
        return Formatter.formatShortFileSize(context, Math.max(0L, bytesPerSecond)) + "/s";
    }

    public static String formatSize(Context context, long bytes) {
        return Formatter.formatFileSize(context, Math.max(0L, bytes));
    }

    /** Milliseconds left, as "mm:ss" or "h:mm:ss". */
    public static String formatRemainingTime(Context context, long millis) {
        return DateUtils.formatElapsedTime(Math.max(0L, millis) / 1000L);
    }
}
