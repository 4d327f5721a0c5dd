package base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.function.IntFunction;
import java.util.function.Supplier;

import util.ParcelWriter;

/**
 * A SafeParcelable whose fields no caller reads or writes: it travels as an empty object, and its
 * creator skips any field it finds inside.
 */
public abstract class EmptySafeParcelable extends SafeParcelableBase {

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }

    public static <T extends EmptySafeParcelable> Parcelable.Creator<T> creator(Supplier<T> factory,
                                                                               IntFunction<T[]> arrays) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                int size = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < size) {
                    SafeParcelReader.skipUnknownField(in, SafeParcelReader.readHeader(in));
                }
                SafeParcelReader.ensureAtEnd(in, size);
                return factory.get();
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }
}
