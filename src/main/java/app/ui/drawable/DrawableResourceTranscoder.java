/*
 * Wraps an already-decoded Drawable in a SimpleDrawableResource, ignoring the requested width,
 * height and options.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

import resource.DataResource;

import decoding.DataDecoder;
import decoding.DecodeOptions;

public final class DrawableResourceTranscoder implements DataDecoder {

    @Override
    public final DataResource decode(Object data, int width, int height, DecodeOptions options) {
        Drawable drawable = (Drawable) data;
        // A null input yields a null resource instead of an exception.
        return drawable != null ? new SimpleDrawableResource(drawable) : null;
    }

    @Override
    public final boolean handles(Object data, DecodeOptions options) {
        Drawable drawable = (Drawable) data;
        // Accepts every input; a non-null value that is not a Drawable throws ClassCastException
        // at the cast above.
        return true;
    }
}
