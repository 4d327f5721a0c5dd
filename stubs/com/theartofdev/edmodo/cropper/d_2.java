// Stand-in for Android Image Cropper's CropImage (generated name d_2): a(data) reads the result that
// CropImageActivity sent back: b is the cropped picture's Uri, c the error of a failed crop.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.net.Uri;

public final class d_2 {
    private d_2() {
    }

    public static Result a(Intent data) {
        if (data == null) {
            return null;
        }
        return new Result(data.getData(), (Exception) data.getSerializableExtra("CROP_IMAGE_EXTRA_ERROR"));
    }

    public static final class Result {
        public final Uri b;
        public final Exception c;

        Result(Uri uri, Exception error) {
            this.b = uri;
            this.c = error;
        }
    }
}
