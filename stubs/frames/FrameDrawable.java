// Stand-in for Glide's GifDrawable (renamed package): the real GifDrawable; getBitmap gives its first
// frame.
package frames;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class FrameDrawable extends GifDrawable {
    public FrameDrawable(Context context, GifDecoder decoder, Transformation<Bitmap> transformation, int width, int height, Bitmap firstFrame) {
        super(context, decoder, transformation, width, height, firstFrame);
    }

    public Bitmap getBitmap() {
        return getFirstFrame();
    }
}
