package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.c_2;
import com.google.android.exoplayer2.drm.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import video.SurfaceProvider;

/** The DRM and surface release glue and the profile-installer glue. */
@RunWith(RobolectricTestRunner.class)
public class DelayedTaskTest {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Test
    public void drmSessionIsReleasedOnlyOnce() {
        List<String> calls = new ArrayList<>();
        DrmSession session = (DrmSession) Proxy.newProxyInstance(DrmSession.class.getClassLoader(),
                new Class<?>[]{DrmSession.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        d_2.Manager manager = new d_2.Manager();
        d_2 reference = new d_2(manager, new c_2.a_2(0, null), new d_2.Session(session));
        reference.release(main);
        reference.release(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("release"), calls);
        assertTrue(reference.c);
        assertTrue(manager.n.isEmpty());
    }

    @Test
    public void surfaceReleaseTellsListenersFirst() {
        SurfaceProvider provider = new SurfaceProvider();
        provider.attach(new SurfaceTexture(0));
        Surface surface = provider.surface;
        List<Boolean> validWhenTold = new ArrayList<>();
        provider.listeners.add(() -> validWhenTold.add(surface.isValid()));
        provider.release(main);
        provider.release(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), validWhenTold);
        assertFalse(surface.isValid());
        assertNull(provider.surface);
        assertNull(provider.surfaceTexture);
    }

    @Test
    public void profileSectionsByIdAndUnknownIdRejected() {
        assertSame(FileSectionType.METHODS, FileSectionType.fromValue(3));
        assertEquals(4, FileSectionType.AGGREGATION_COUNT.getValue());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> FileSectionType.fromValue(5));
        assertTrue(e.getMessage(), e.getMessage().contains("Unsupported FileSection Type 5"));
    }
}
