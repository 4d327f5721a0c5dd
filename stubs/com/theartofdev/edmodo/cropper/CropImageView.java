// Stand-in for Android Image Cropper's CropImageView (com.theartofdev.edmodo, not served here): the
// image shown on the crop screen, a plain ImageView.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /** When the crop grid lines show; this stand-in draws no grid. */
    public enum Guidelines {
        ON
    }

    /** The grid settings under the generated name some callers use (d_2.ON is Guidelines.ON). */
    public static final class d_2 {
        public static final Guidelines ON = Guidelines.ON;

        private d_2() {
        }
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
