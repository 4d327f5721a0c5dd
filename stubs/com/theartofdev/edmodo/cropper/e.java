// Stand-in for Android Image Cropper's CropImageOptions (generated name e): the options class itself.
package com.theartofdev.edmodo.cropper;

public final class e extends CropImageOptions {
}
