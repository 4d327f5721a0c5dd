// Stand-in for ExoPlayer's spherical surface view's surface holder (renamed package): attach makes a
// Surface for a texture; release posts the app's step (app.tasks.DelayedTask, case 18) that tells the
// listeners and releases both.
package video;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.tasks.DelayedTask;

public final class SurfaceProvider {
    public final List<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public void attach(SurfaceTexture texture) {
        surfaceTexture = texture;
        surface = new Surface(texture);
    }

    public void release(Handler handler) {
        handler.post(new DelayedTask(this, 18));
    }

    public interface SurfaceListener {
        void onSurfaceDestroyed();
    }
}
