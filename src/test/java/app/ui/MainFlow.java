package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.model.NavDrawerType;
import com.defence.zone.Launcher;
import com.defence.zone.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test route shared by the area-B screen tests: launcher → Splash → Main for user 1, and waiting on texts. */
public final class MainFlow {
    private MainFlow() {
    }

    public static MainActivity startMain() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").commit();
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

    /** Idles the main looper until the condition holds (or about 5 s pass); returns whether it holds. */
    public static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        return done.getAsBoolean();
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
        return find(activity.getWindow().getDecorView(), text);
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

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tapped tile notification (itemtype 8) for tileType: launcher -> Splash -> Main as user 1; returns the Intent Main starts. */
    public static Intent startTile(String tileType) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").commit();
        Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("itemid", "0").putExtra("itemtype", "8").putExtra("tile_type", tileType);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        return shadowOf(main).getNextStartedActivity();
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
