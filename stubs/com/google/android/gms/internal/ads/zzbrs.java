// Stand-in for a Google Mobile Ads internal type (zzbrs, its published name; the ads library isn't
// served and no ad network can be reached): the code only passes such objects along.
package com.google.android.gms.internal.ads;

public class zzbrs {
}
