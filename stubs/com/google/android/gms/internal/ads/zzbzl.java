// Stand-in for a Google Mobile Ads internal callback (zzbzl, its published name; the ads library
// isn't served): handed a value, it reports whether it handled it.
package com.google.android.gms.internal.ads;

public interface zzbzl {
    boolean zza(String value);
}
