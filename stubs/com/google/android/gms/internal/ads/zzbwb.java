// Stand-in for a Google Mobile Ads internal type (zzbwb, its published name; the ads library isn't
// served and no ad network can be reached): the code only passes such objects along.
package com.google.android.gms.internal.ads;

public class zzbwb {
}
