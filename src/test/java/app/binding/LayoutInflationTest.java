package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.appx.core.activity.TimerActivity;
import com.defence.zone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Every layout of the app inflates with the app's theme inside an activity of the app. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflates() throws IllegalAccessException {
        TimerActivity activity = Robolectric.buildActivity(TimerActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // R.layout also holds the libraries' layouts; the app's own are the files in src/main/res/layout.
        Set<String> own = new HashSet<>();
        for (String file : new File("src/main/res/layout").list()) {
            own.add(file.substring(0, file.indexOf('.')));
        }
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!own.contains(field.getName())) {
                continue;
            }
            inflated++;
            try {
                inflater.inflate(field.getInt(null), parent, false);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(field.getName() + ": " + cause);
            }
        }
        assertEquals(own.size(), inflated);
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void bindingNamesTheMissingView() {
        TimerActivity activity = Robolectric.buildActivity(TimerActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View row = LayoutInflater.from(activity).inflate(R.layout.recycler_item_loading, parent, false);
        assertNotNull(LoadingItemBinding.bind(row).progressBar);
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> LoadingItemBinding.bind(new FrameLayout(activity)));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: ")
                && e.getMessage().endsWith("progress_bar"));
    }
}
