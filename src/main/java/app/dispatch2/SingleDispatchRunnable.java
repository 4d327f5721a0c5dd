/*
 * Runs one of many deferred single-object actions picked by taskId, casting target to the type
 * that branch needs. Most ids do a small UI or player step. Id 0 registers a multi-instance
 * invalidation client, and id 2 and the first-launch path of id 7 choose between the sign-in and
 * opening screens. Id 7 is the splash flow: an optional remote-settings screenshot check, routing
 * of a notification launch to the matching screen, and recording a session start time in
 * preferences. Ids 9 and 10 refresh featured courses on the home page and page more courses into a
 * list.
 */
package app.dispatch2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TileType;
import com.appx.core.view.YouTubePlayerSeekBar;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.RemoteSettingsTask;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.gms.tasks.Tasks;

import app.listeners.CheckoutActivity;
import app.listeners.FailureListener;
import app.listeners.ScreenshotPinSuccessListener;
import app.listeners.UpdateCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ui.CourseHomeListener;
import app.ui.HomeFragment3;
import app.ui.MyCourseFragment;

import app.actions.ListenerAction;
import app.components.AppComponents;
import app.config.AppConfig;
import app.events.EventCollector;
import app.events.EventListener;
import app.json.JsonParser;
import app.logging.Logger;
import app.notification.NotificationData;
import app.playback.PlaybackController;
import app.remote.RemoteSettings;
import app.remote.SettingsComponent;
import app.remote.SettingsConfig;
import kotlin.jvm.internal.Intrinsics;
import app.source.ProgressivePeriod;
import app.types.StringListType;
import app.util.Utils;
import app.work.WorkQueue;
import app.work.WorkUnit;

public final class SingleDispatchRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public SingleDispatchRunnable(Object target, int id) {
        taskId = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                InvalidationClient client = (InvalidationClient) target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    // A null service leaves the client unregistered and adds no observers to the
                    // tracker.
                    MultiInstanceService service = client.service;
                    if (service != null) {
                        // Registration comes before adding observers, so a RemoteException from
                        // registerClient skips addObserverSet, leaves clientId unchanged and is
                        // only logged.
                        client.clientId = service.registerClient(client.packageName, client.name);
                        client.tracker.addObserverSet(client.getObserverArray());
                    }
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 1:
                Refresher refresher = (Refresher) target;
                Intrinsics.checkNotNullParameter(refresher, "this$0");
                // Fires the same callback as id 0 of BinaryDispatchRunnable, with no query
                // attached.
                refresher.callback.onQuery();
                return;
            case 2:
                CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                Objects.requireNonNull(checkoutActivity);
                Intent intent;
                // When isLoggedIn is true, the OTP screen is chosen if OTP is enabled (with an
                // "activity" extra naming SignInActivity), else the plain sign-in screen; when it
                // is false, the opening screen.
                if (AppConfig.isLoggedIn()) {
                    if (AppConfig.isOtpEnabled()) {
                        intent = new Intent(checkoutActivity.getApplicationContext(), OTPSignInActivity.class);
                        intent.putExtra("activity", "SignInActivity");
                    } else intent = new Intent(checkoutActivity.getApplicationContext(), SignInActivity.class);
                } else intent = new Intent(checkoutActivity.getApplicationContext(), OpeningActivity.class);
                intent.setFlags(268468224);
                checkoutActivity.startActivity(intent);
                // The checkout screen finishes right after starting the next one, so back
                // navigation does not return to it.
                checkoutActivity.finish();
                return;
            case 3:
                ExoLiveActivity liveActivity = (ExoLiveActivity) target;
                // Submits the stored answer for the question shown now, so currentQuestion must be
                // set before this runs.
                liveActivity.answerSubmitter.submitAnswer(liveActivity.liveId, liveActivity.answerId,
                        liveActivity.currentQuestion.getId());
                return;
            case 4:
                ((LivePlayer2Activity) target).stopped = true;
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) target;
                // Nothing happens unless an ads manager exists and ads are enabled; only then is
                // UpdateCallback attached to the update-info task.
                if (mainActivity.adsManager == null || !AppConfig.isAdsEnabled()) return;
                mainActivity.adsManager.getUpdateInfo().addSuccessListener(new UpdateCallback(mainActivity, 0));
                return;
            case 6:
                ((MyPurchaseActivity) target).progressDialog.show();
                return;
            case 7:
                SplashActivity splash = (SplashActivity) target;
                Objects.requireNonNull(splash);
                Logger.debug("run: a");
                // The screenshot check runs only when ACTIVATE_SCREENSHOT is stored as true; its
                // outcome arrives later through the listeners, while the routing below goes on in
                // this same call.
                if (splash.preferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    RemoteSettings uploadRunner = AppComponents.getInstance().get(SettingsComponent.class).getDefault();
                    SettingsConfig.Builder builder = new SettingsConfig.Builder();
                    // Sets a fetch interval of 3600 seconds, one hour, for the remote settings
                    // fetch.
                    builder.fetchIntervalSeconds = 3600L;
                    SettingsConfig config = new SettingsConfig(builder);
                    // The settings task is submitted on the runner's executor before fetch is
                    // called; a successful fetch goes to ScreenshotPinSuccessListener with the
                    // runner, and a failure goes to FailureListener.
                    Tasks.call(
                            uploadRunner.executor,
                            new RemoteSettingsTask(uploadRunner, config, 2)
                    );
                    uploadRunner.fetch().addOnSuccessListener(
                            new ScreenshotPinSuccessListener(splash, uploadRunner)
                    ).addOnFailureListener(
                            new FailureListener(splash, 0)
                    );
                } else splash.skipScreenshotCheck();
                // A returning user is routed by the launch intent, while a first launch goes
                // straight to the sign-in or opening choice in the else branch.
                if (!splash.userSession.isFirstLaunch()) {
                    Logger.debug("run: b");
                    // An "itemid" extra marks a launch from a notification; its extras are copied
                    // into a NotificationData, which is stored and then opened.
                    if (splash.getIntent() != null && splash.getIntent().hasExtra("itemid")) {
                        Logger.debug("run: g");
                        NotificationData notification = new NotificationData();
                        // Each field is set only when its extra exists, so an absent extra keeps
                        // the NotificationData default; a missing "notification_id" and one given
                        // as -1 look the same.
                        if (splash.getIntent().hasExtra("notification_id"))
                            notification.id = splash.getIntent().getIntExtra("notification_id", -1);
                        if (splash.getIntent().hasExtra("title"))
                            notification.title =
                                    splash.formatText(splash.getIntent().getStringExtra("title"));
                        if (splash.getIntent().hasExtra("body"))
                            notification.body =
                                    splash.formatText(splash.getIntent().getStringExtra("body"));
                        // A "textmsg" extra overwrites a body taken from "body", and unlike "body"
                        // it is not passed through formatText.
                        if (splash.getIntent().hasExtra("textmsg"))
                            notification.body = splash.getIntent().getStringExtra("textmsg");
                        if (splash.getIntent().hasExtra("itemtype"))
                            notification.itemType = splash.getIntent().getStringExtra("itemtype");
                        if (splash.getIntent().hasExtra("itemid"))
                            notification.itemId = splash.getIntent().getStringExtra("itemid");
                        if (splash.getIntent().hasExtra("url"))
                            notification.url = splash.getIntent().getStringExtra("url");
                        if (splash.getIntent().hasExtra("image"))
                            notification.image = splash.getIntent().getStringExtra("image");
                        if (splash.getIntent().hasExtra("tile_type"))
                            notification.tileType = splash.getIntent().getStringExtra("tile_type");
                        // An empty "notification_title" falls back to the title when itemtype is
                        // "0" and to the app's name otherwise. This reads itemType, so "itemtype"
                        // must be present whenever "notification_title" is.
                        if (splash.getIntent().hasExtra("notification_title")) {
                            if (Utils.isEmptyText(splash.getIntent().getStringExtra("notification_title")))
                                notification.displayTitle = notification.itemType.equals("0")
                                        ? notification.title
                                        : splash.getString(com.defence.zone.R.string.app_name);
                            else
                                notification.displayTitle = splash.formatText(splash.getIntent().getStringExtra("notification_title"));
                        }
                        // Only the exact string "1" counts as true, so "true" or "yes" gives
                        // false.
                        if (splash.getIntent().hasExtra("ongoing"))
                            notification.ongoing = Objects.equals(splash.getIntent().getStringExtra("ongoing"), "1");
                        if (splash.getIntent().hasExtra("show_buy"))
                            notification.showBuy = Objects.equals(splash.getIntent().getStringExtra("show_buy"), "1");
                        if (splash.getIntent().hasExtra("phone_number"))
                            notification.phoneNumber = splash.getIntent().getStringExtra("phone_number");
                        if (splash.getIntent().hasExtra("topic_url"))
                            notification.topicUrl = splash.getIntent().getStringExtra("topic_url");
                        // Converts seconds from the extra to milliseconds, e.g. "30" gives 30000;
                        // a non-numeric value makes parseLong throw NumberFormatException out of
                        // run.
                        if (splash.getIntent().hasExtra("dismiss_after"))
                            notification.dismissAfter = Long.parseLong(
                                    splash.getIntent().getStringExtra("dismiss_after")
                            ) * 1000;

                        // Topic notifications are stored only when their slug is among the saved ones
                        if (!Utils.isEmptyText(notification.topicUrl) && Utils.countChar(notification.topicUrl, '/') == 2) {
                            // With exactly two slashes the slug is the third segment:
                            // "/topics/news" splits into "", "topics" and "news", giving "news".
                            String s = notification.topicUrl.split("/")[2];
                            SharedPreferences preferences = Utils.getAppPreferences(
                                    splash
                            );
                            Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
                            Type type = new StringListType().getType();
                            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                            // FIREBASE_SLUGS holds a JSON list of strings in the app preferences,
                            // read with StringListType so the parser yields a List of String.
                            List<String> list = (List<String>) new JsonParser().fromJson(
                                    preferences.getString("FIREBASE_SLUGS", null), type
                            );
                            // A list that isEmptyList reports as empty is replaced by a new
                            // ArrayList, so the app-wide slug appended next can always be added
                            // and always matches.
                            if (Utils.isEmptyList(list)) list = new ArrayList<>();
                            Intrinsics.checkNotNull(list);
                            list.add("com.defence.zone-all");
                            if (list.contains(s))
                                splash.notificationStore.addNotifications(notification);
                        } else splash.notificationStore.addNotifications(notification);

                        Intent launchIntent;
                        // A missing or non-numeric "itemtype" opens MainActivity, as do types 5,
                        // 6, 9 and unknown values.
                        switch (parseItemType(notification.itemType)) {
                            // Types 1, 2 and 7 pass the item type and id to their screens, and
                            // type 1 also passes the URL; every branch except 8 and the
                            // MainActivity fallback sets "is_notification" to true.
                            case 1:
                                launchIntent = new Intent(splash, SliderCourseActivity.class);
                                launchIntent.putExtra("type",notification.itemType);
                                launchIntent.putExtra("id", notification.itemId);
                                launchIntent.putExtra("url", notification.url);
                                launchIntent.putExtra("is_notification", true);
                                break;
                            case 2:
                                launchIntent = new Intent(splash, SliderTestSeriesActivity.class);
                                launchIntent.putExtra("type",notification.itemType);
                                launchIntent.putExtra("id", notification.itemId);
                                launchIntent.putExtra("is_notification", true);
                                break;
                            case 3:
                                launchIntent = new Intent(splash, YoutubePlayer2Activity.class);
                                launchIntent.putExtra("title", notification.title);
                                launchIntent.putExtra("url", notification.url);
                                launchIntent.putExtra("is_notification", true);
                                break;
                            case 4:
                                launchIntent = new Intent(splash, WebViewActivity.class);
                                launchIntent.putExtra("url", notification.url);
                                launchIntent.putExtra("is_notification", true);
                                break;
                            case 10:
                                launchIntent = new Intent(splash, TimeTableVideoActivity.class);
                                launchIntent.putExtra("is_notification", true);
                                break;
                            case 7:
                                launchIntent = new Intent(splash, FolderNewCourseDetailActivity.class);
                                launchIntent.putExtra("type",notification.itemType);
                                launchIntent.putExtra("id", notification.itemId);
                                launchIntent.putExtra("is_notification", true);
                                break;
                            case 8:
                                // Type 8 lets TileType choose the screen from the tile type and
                                // title.
                                launchIntent = TileType.INSTANCE.getTileActivity(splash, notification.tileType, notification.title);
                                break;
                            case 5:
                            case 6:
                            case 9:
                            default:
                                launchIntent = new Intent(splash, MainActivity.class);
                                break;
                        }
                        splash.startActivity(launchIntent);
                    } else {
                        Logger.debug("run: c");
                        Logger.debug("run: e");
                        splash.startActivity(new Intent(splash, MainActivity.class));
                        Logger.debug("run: f");
                    }
                    // Both session keys being present means an earlier session was closed; on
                    // every branch below, USER_START_SESSION is overwritten with the current time
                    // in milliseconds.
                    if (splash.preferences.getString("USER_END_SESSION", null) != null && splash.preferences.getString("USER_START_SESSION", null) != null) {
                        Logger.debug("run: h");
                        // The elapsed time is end minus start in milliseconds; e.g. start "1000"
                        // and end "61000" give 60000, which toSeconds turns into 60.
                        long elapsed = Long.parseLong(
                                splash.preferences.getString("USER_END_SESSION", "0")
                        ) - Long.parseLong(
                                splash.preferences.getString("USER_START_SESSION", "0")
                        );
                        String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsed));
                        splash.preferences.edit().putString(
                                "USER_START_SESSION",
                                String.valueOf(System.currentTimeMillis())
                        ).apply();
                        Logger.debug(
                                "run: Starting new session for existing user at %s",
                                System.currentTimeMillis()
                        );
                    } else {
                        Logger.debug("run: i");
                        splash.preferences.edit().putString(
                                "USER_START_SESSION",
                                String.valueOf(System.currentTimeMillis())
                        ).apply();
                        Logger.debug("run: No End Session. Starting new session at %s", System.currentTimeMillis());
                    }
                } else {
                    Logger.debug("run: j");
                    // A first launch always starts a fresh session before it picks the next
                    // screen.
                    splash.preferences.edit().putString(
                            "USER_START_SESSION",
                            String.valueOf(System.currentTimeMillis())
                    ).apply();
                    Logger.debug("run: New User Session Starting at %s", System.currentTimeMillis());
                    Logger.debug("run: n");
                    Intent launchIntent;
                    // Same choice as id 2: the OTP or plain sign-in screen when isLoggedIn is
                    // true, the opening screen otherwise.
                    if (AppConfig.isLoggedIn()) {
                        Logger.debug("run: o");
                        if (AppConfig.isOtpEnabled()) {
                            Logger.debug("run: p");
                            launchIntent = new Intent(splash, OTPSignInActivity.class);
                            launchIntent.putExtra("activity", "SignInActivity");
                        } else {
                            Logger.debug("run: q");
                            launchIntent = new Intent(splash, SignInActivity.class);
                        }
                    } else launchIntent = new Intent(splash, OpeningActivity.class);
                    Logger.debug("run: r");
                    splash.startActivity(launchIntent);
                }
                // Every routing path of id 7 starts the next screen first and then finishes the
                // splash screen.
                splash.finish();
                return;
            case 8:
                CourseHomeListener courseHome = (CourseHomeListener) target;
                // The pager adapter is a static field, so every CourseHomeListener shares the same
                // adapter instance.
                courseHome.binding.viewPager.setAdapter(CourseHomeListener.pagerAdapter);
                // Keeps every page except the current one alive, with a floor of 1: 4 pages give a
                // limit of 3, while 1 or 0 pages give 1.
                int i = CourseHomeListener.pagerAdapter.getPageCount() > 1 ? CourseHomeListener.pagerAdapter.getPageCount() - 1 : 1;
                courseHome.binding.viewPager.setOffscreenPageLimit(i);
                // The tabs are bound after the adapter is set, so they are built from the
                // adapter's pages.
                courseHome.binding.tabLayout.setupWithViewPager(courseHome.binding.viewPager);
                return;
            case 9:
                HomeFragment3 homeFragment = (HomeFragment3) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Featured folder courses are handled only when settings are loaded and the flag
                // is "1": any list the model already holds is shown at once, then
                // getFeaturedFolderCourses is called again with the fragment.
                if (AppConfig.isSettingsLoaded()) {
                    if (Intrinsics.areEqual("1", AppConfig.getSettings().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME())) {
                        FolderCourseViewModel model = homeFragment.folderCourseViewModel;
                        if (model == null) {
                            // throwUninitializedPropertyAccessException always throws for an unset
                            // lateinit view model, so the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        if (!Utils.isEmptyList(model.getFeaturedFolderCourses())) {
                            FolderCourseViewModel model1 = homeFragment.folderCourseViewModel;
                            if (model1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                throw null;
                            }
                            homeFragment.showFeaturedFolderCourses(model1.getFeaturedFolderCourses());
                        }
                        FolderCourseViewModel model1 = homeFragment.folderCourseViewModel;
                        if (model1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        model1.getFeaturedFolderCourses(homeFragment);
                    }
                }
                // Featured normal courses follow the same show-then-request pattern under their
                // own flag, independent of the folder-course flag above.
                if (AppConfig.isSettingsLoaded()) {
                    if (Intrinsics.areEqual("1", AppConfig.getSettings().getBasic().getFEATURED_NORMAL_COURSES_IN_HOME())) {
                        CourseViewModel model3 = homeFragment.courseViewModel;
                        if (model3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        if (!Utils.isEmptyList(model3.getFeaturedNormalCourses())) {
                            CourseViewModel model1 = homeFragment.courseViewModel;
                            if (model1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                throw null;
                            }
                            List<CourseModel> list = model1.getFeaturedNormalCourses();
                            Intrinsics.checkNotNullExpressionValue(
                                    list,
                                    "getFeaturedNormalCourses(...)"
                            );
                            homeFragment.showFeaturedNormalCourses(list);

                        }
                        model3 = homeFragment.courseViewModel;
                        if (model3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        model3.getFeaturedNormalCourses(homeFragment);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                MyCourseFragment courseFragment = (MyCourseFragment) target;
                // Calls remove on courseIds with the last loaded position (loaded count minus
                // one), then posts a follow-up runnable to the list view and clears the loading
                // flag.
                courseFragment.adapter.courseIds.remove(courseFragment.adapter.getLoadedCount() - 1);
                ((RecyclerView) courseFragment.binding.fourthView).post(new androidx.lifecycle.a_2(
                        courseFragment,
                        11)
                );
                courseFragment.loading = false;

                // Adds at most 10 more courses: with 20 loaded and 45 courses the sublist is 20 to
                // 30, and with 20 loaded and 25 courses it is 20 to 25.
                int maxSize = courseFragment.adapter.getLoadedCount() + 10;
                if (courseFragment.courses.size() > maxSize) {
                    Logger.debug("Adding 10 more");
                    courseFragment.adapter.upsertDownload(
                            courseFragment.courses.subList(courseFragment.adapter.getLoadedCount(), maxSize)
                    );
                } else {
                    Logger.debug(
                            "Final add %s",
                            courseFragment.courses.size()
                    );
                    courseFragment.adapter.upsertDownload(
                            courseFragment.courses.subList(courseFragment.adapter.getLoadedCount(), courseFragment.courses.size())
                    );
                }
                return;
            case 11:
                YouTubePlayerSeekBar seekBar = (YouTubePlayerSeekBar) target;
                Intrinsics.checkNotNullParameter(seekBar, "this$0");
                seekBar.timeLabel.setText("");
                return;
            case 12:
                EventCollector collector = (EventCollector) target;
                // One EventInfo is created and used both as the event's source and inside the
                // ListenerAction; listenerSet is released only after the event has been sent.
                EventListener.EventInfo listener = collector.createEventInfo();
                collector.sendEvent(
                        listener,
                        1028,
                        new ListenerAction(listener, 18)
                );
                collector.listenerSet.release();
                return;
            case 13:
                ProgressivePeriod period = (ProgressivePeriod) target;
                Map<String, String> map = ProgressivePeriod.DEFAULT_HEADERS;
                period.proceed();
                return;
            case 14:
                com.google.android.exoplayer2.source.dash.d_2 dashSource = (com.google.android.exoplayer2.source.dash.d_2) target;
                dashSource.A(false);
                return;
            case 15:
                ((WorkUnit.Step) ((WorkQueue.Item) target)).finish();
                return;
            case 16:
                com.google.android.exoplayer2.ui.b_2 playerView = (com.google.android.exoplayer2.ui.b_2) target;
                playerView.h(false);
                return;
            default:
                ((PlaybackController) target).refresh();
                return;
        }
    }

    /**
     * Turns the item type into a switch key; null, blank or non-numeric text, e.g. " 3" with a
     * leading space, yields -1, which no case matches.
     */
    private static int parseItemType(String itemType) {
        try {
            return Integer.parseInt(itemType);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
