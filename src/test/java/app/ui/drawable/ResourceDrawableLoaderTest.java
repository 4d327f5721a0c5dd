package app.ui.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;

import com.bumptech.glide.load.engine.Resource;
import com.defence.zone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import decoding.DataDecoder;
import decoding.DecodeOptions;

/** The image loader loads a drawable by id and theme, and the decoder hands out fresh copies of it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceDrawableLoaderTest {

    @Test
    @SuppressWarnings("unchecked")
    public void loadsADrawableAndDecodesItToFreshCopies() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Drawable icon = ResourceDrawableLoader.loadDrawable(context, context, R.drawable.ic_warning, context.getTheme());
        assertNotNull(icon);
        assertTrue(icon.getIntrinsicWidth() > 0);

        DataDecoder decoder = new DrawableResourceTranscoder();
        DecodeOptions options = new DecodeOptions();
        assertTrue(decoder.handles(icon, options));
        Resource<Drawable> resource = decoder.decode(icon, 24, 24, options);
        Drawable first = resource.get();
        Drawable second = resource.get();
        assertNotSame(icon, first);
        assertNotSame(first, second);
        assertEquals(icon.getClass(), first.getClass());
        assertEquals(icon.getClass(), resource.getResourceClass());
        assertEquals(icon.getIntrinsicWidth() * icon.getIntrinsicHeight() * 4, resource.getSize());
    }
}
