// Stand-in for Android Image Cropper's CropImageOptions (com.theartofdev.edmodo, not served here):
// the settings of the crop screen, passed to CropImageActivity in its intent.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    /** When the crop grid lines show (set by some callers under this name). */
    public CropImageView.Guidelines guidelines;
    /** When the crop grid lines show (set by other callers under this name). */
    public CropImageView.Guidelines d;
    /** A switch the callers turn on before opening the crop screen; carried with the options. */
    public boolean h;

    public CropImageOptions() {
    }

    /** Checks the options before they are sent; the grid setting given under either name counts. */
    public void validate() {
        if (d == null) {
            d = guidelines;
        }
        if (guidelines == null) {
            guidelines = d;
        }
    }

    /** The same check as validate(), under the name other callers use. */
    public void b() {
        validate();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(guidelines == null ? null : guidelines.name());
        out.writeString(d == null ? null : d.name());
        out.writeInt(h ? 1 : 0);
    }

    public static final Parcelable.Creator<CropImageOptions> CREATOR = new Parcelable.Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            String guidelines = in.readString();
            String d = in.readString();
            options.guidelines = guidelines == null ? null : CropImageView.Guidelines.valueOf(guidelines);
            options.d = d == null ? null : CropImageView.Guidelines.valueOf(d);
            options.h = in.readInt() == 1;
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
