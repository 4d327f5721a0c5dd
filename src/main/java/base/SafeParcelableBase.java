package base;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the SafeParcelable models; Play services' AbstractSafeParcelable gives describeContents,
 * each model writes its own tagged fields.
 */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
