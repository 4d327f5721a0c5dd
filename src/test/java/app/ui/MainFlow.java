package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BottomMyCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.model.NavDrawerType;
import com.defence.zone.Launcher;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.listeners.CheckoutActivity;

/** Test routes shared by the screen tests: launcher → Splash → Main for user 1, waiting on texts, finding views and rows. */
public final class MainFlow {
    private MainFlow() {
    }

    /** The app's session for that user (its id and its name in the server's data), as sign-in leaves it. */
    public static void signIn(String userId) {
        String name = "";
        try (Reader data = new FileReader("stubs/server/data.json")) {
            for (JsonElement user : JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("users")) {
                if (userId.equals(user.getAsJsonObject().get("id").getAsString())) {
                    name = user.getAsJsonObject().get("name").getAsString();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", userId).putString("name", name).putString("token", "seed-token-" + userId).commit();
    }

    public static MainActivity startMain() {
        signIn("1");
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Idles the main looper until a shown text contains the wanted one (or about 5 s pass); returns the shown texts. */
    public static List<String> waitForText(android.app.Activity main, String wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
            for (String t : texts) {
                if (t.contains(wanted)) {
                    return texts;
                }
            }
        }
        return texts;
    }

    /** Idles the main looper until the condition holds (or 20 s pass, on a busy machine too); returns whether it holds. */
    public static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        return done.getAsBoolean();
    }

    /** Whether a "Please wait" dialog is still showing. */
    public static boolean pleaseWaitShown() {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing());
    }

    /** Main for user 1 opens bought course 1 (Main#openCourse); returns the course screen. */
    public static MyCourseActivity openCourse() {
        MainActivity main = startMain();
        main.openCourse("1", "0", "1");
        return Robolectric.buildActivity(MyCourseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Main → My courses → "View" on the bought SSC GD course; returns the Intent the row starts. */
    public static Intent viewBoughtCourse(MainActivity main) throws InterruptedException {
        main.openTile("my_courses", null);
        BottomMyCourseActivity mine = Robolectric.buildActivity(BottomMyCourseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitForText(mine, "SSC GD Complete Batch");
        tap(mine, "View");
        return shadowOf(mine).getNextStartedActivity();
    }

    /** Main → drawer SETTINGS → the settings with the profile, once user 1's details have arrived. */
    public static SettingActivity openProfile() throws InterruptedException {
        MainActivity main = startMain();
        tapDrawer(main, NavDrawerType.SETTINGS);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        waitForText(settings, "9876500001");
        return settings;
    }

    /** Main for user 1 → Courses tab → "More info" on the first card; returns the Intent it starts. */
    public static Intent moreInfo() throws InterruptedException {
        MainActivity main = startMain();
        main.findViewById(R.id.tab_courses).performClick();
        waitForText(main, "SSC GD Complete Batch");
        withText(main.findViewById(R.id.main_container), "More info").performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Main for user 1 → the image of the server's pop-up → the course page it points to, once shown. */
    public static SliderCourseActivity popUpCourse() throws InterruptedException {
        MainActivity main = startMain();
        waitFor(() -> main.popUpDialog != null && main.popUpDialog.isShowing());
        firstImage(main.popUpDialog.getWindow().getDecorView()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), next.getComponent().getClassName());
        SliderCourseActivity course = Robolectric.buildActivity(SliderCourseActivity.class, next).setup().get();
        waitForText(course, "NDA Foundation");
        return course;
    }

    /** Selects the course screen's tab with that title once it is there. */
    public static void selectTab(MyCourseActivity course, int title) throws InterruptedException {
        TabLayout tabs = course.findViewById(R.id.fragment_tabs);
        String wanted = course.getString(title);
        waitFor(() -> {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (wanted.contentEquals(tabs.getTabAt(i).getText())) {
                    tabs.getTabAt(i).select();
                    return true;
                }
            }
            return false;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the open player choice, the third player streams the class; the server then counts it watched (views). */
    public static void streamAndCount(android.app.Activity screen, com.defence.zone.ServerRule rule, String classId, String views)
            throws InterruptedException {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.player3).performClick();
        assertEquals(com.appx.core.activity.StreamingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> views.equals(rule.views(classId)));
        assertEquals(views, rule.views(classId));
    }

    /** The course screen's tab page of that type (null if none). */
    public static <T extends Fragment> T tabPage(MyCourseActivity course, Class<T> type) {
        T page = null;
        for (Fragment f : course.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                page = type.cast(f);
            }
        }
        return page;
    }

    /** Hosts the fragment in a plain activity (CheckoutActivity) for user 1; returns the host. */
    public static CheckoutActivity host(Fragment page) {
        signIn("1");
        CheckoutActivity host = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    /** Measures and lays out the list on a 1080 x 1920 screen, so its shown rows have view holders. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The laid-out row at that adapter position. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position);
    }

    /** Opens Main's drawer and taps the entry of that type. */
    public static void tapDrawer(MainActivity main, NavDrawerType type) {
        main.findViewById(R.id.main_menu).performClick();
        RecyclerView drawer = main.findViewById(R.id.nav_drawer_list);
        drawer.scrollToPosition(type.ordinal());
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 10000);
        drawer.findViewHolderForAdapterPosition(type.ordinal()).itemView.performClick();
    }

    /** The first shown view whose text is exactly `text` (null if none), to click it. */
    public static View viewWithText(android.app.Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, true);
    }

    /** The first view under root, shown or not, whose text is exactly `text` (null if none). */
    public static View withText(View root, String text) {
        return find(root, text, false);
    }

    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Main → Courses tab in free course mode (plain cards, EmptyCourseAdapter): the card of the course titled so (null if none). */
    public static View plainCourseCard(MainActivity main, String title) throws InterruptedException {
        main.findViewById(R.id.tab_courses).performClick();
        waitFor(() -> listOf(main.getWindow().getDecorView(), app.adapter.EmptyCourseAdapter.class) != null);
        RecyclerView list = listOf(main.getWindow().getDecorView(), app.adapter.EmptyCourseAdapter.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first list under view whose adapter is of that class (null if none). */
    public static RecyclerView listOf(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text as a user would: the click goes to the text or its nearest clickable parent. */
    public static void tap(android.app.Activity activity, String text) {
        View view = viewWithText(activity, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text, boolean shownOnly) {
        if (shownOnly && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tapped tile notification (itemtype 8) for tileType: launcher -> Splash -> Main as user 1; returns the Intent Main starts. */
    public static Intent startTile(String tileType) {
        return shadowOf(startTileMain(tileType, null)).getNextStartedActivity();
    }

    /** A tapped tile notification (itemtype 8) for tileType with that title: launcher -> Splash -> Main as user 1; returns Main. */
    public static MainActivity startTileMain(String tileType, String title) {
        signIn("1");
        Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("itemid", "0").putExtra("itemtype", "8").putExtra("tile_type", tileType);
        if (title != null) {
            tap.putExtra("title", title);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        Launcher.awaitConfiguration();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
