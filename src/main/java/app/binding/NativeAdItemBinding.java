/*
 * Holds either the views of one of five ad or card layouts or, for viewType 5, a set of objects
 * from the ba package and the com.google.android.gms ads classes. viewType records which
 * constructor ran, and the fields are typed Object so that both kinds fit. One helper passes a
 * bundle with a fixed action and a screen name to ba.q.f. The other builds a zzbro from a context
 * and a zzbny.
 */
package app.binding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.zzbgp;
import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbro;
import com.google.android.gms.internal.ads.zzbrs;
import com.google.android.gms.internal.ads.zzbwb;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class NativeAdItemBinding {
    // Tells which constructor filled the fields.
    public final int viewType;
    public final Object primaryView;
    public final Object secondaryView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final Object sixthView;
    public final Object seventhView;
    /**
     * Not final, unlike the other fields. The viewType 5 constructor never assigns it, so it stays
     * null in that form.
     */
    public Object extraView;

    public NativeAdItemBinding(CardView cardView, CardView cardView2, LinearLayout linearLayout, ImageView imageView, CardView cardView3, LinearLayout linearLayout2, TextView textView, Button button) {
        this.viewType = 2;
        this.primaryView = cardView;
        this.thirdView = cardView2;
        this.fourthView = linearLayout;
        this.extraView = imageView;
        this.fifthView = cardView3;
        this.seventhView = linearLayout2;
        this.sixthView = textView;
        this.secondaryView = button;
    }

    /**
     * Casts primaryView to CardView in every branch, so it works only for viewType 2, 3 and 4.
     * Type 0 holds a ConstraintLayout, type 1 a LinearLayout and type 5 a ba.w3, and each of those
     * throws ClassCastException.
     */
    public CardView getCardView() {
        switch (this.viewType) {
            case 2:
                return (CardView) this.primaryView;
            case 3:
                return (CardView) this.primaryView;
            default:
                return (CardView) this.primaryView;
        }
    }

    public NativeAdItemBinding(CardView cardView, CardView cardView2, TextView textView, TextView textView2, ImageView imageView, CardView cardView3, TextView textView3, Button button) {
        this.viewType = 3;
        this.primaryView = cardView;
        this.fifthView = cardView2;
        this.sixthView = textView;
        this.thirdView = textView2;
        this.extraView = imageView;
        this.seventhView = cardView3;
        this.fourthView = textView3;
        this.secondaryView = button;
    }

    /**
     * Here extraView takes a plain View, and the web and math views go to fourthView and
     * fifthView.
     */
    public NativeAdItemBinding(CardView cardView, Button button, TextView textView, AdvancedWebView webView, MathView mathView, TextView textView2, CardView cardView2, View view) {
        this.viewType = 4;
        this.primaryView = cardView;
        this.secondaryView = button;
        this.sixthView = textView;
        this.fourthView = webView;
        this.fifthView = mathView;
        this.thirdView = textView2;
        this.seventhView = cardView2;
        this.extraView = view;
    }

    public NativeAdItemBinding(ConstraintLayout constraintLayout, Button button, TextView textView, EditText editText, ImageView imageView, EditText editText2, TextView textView2, TextView textView3) {
        this.viewType = 0;
        this.primaryView = constraintLayout;
        this.secondaryView = button;
        this.sixthView = textView;
        this.fifthView = editText;
        this.extraView = imageView;
        this.seventhView = editText2;
        this.thirdView = textView2;
        this.fourthView = textView3;
    }

    public NativeAdItemBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, FormHelper formHelper) {
        this.viewType = 1;
        this.primaryView = linearLayout;
        this.secondaryView = relativeLayout;
        this.extraView = imageView;
        this.thirdView = progressBar;
        this.fourthView = recyclerView;
        this.fifthView = swipeRefreshLayout;
        this.sixthView = textView;
        this.seventhView = formHelper;
    }

    /**
     * Stores non-view objects, so getCardView must not be called on a binding built with this
     * constructor.
     */
    public NativeAdItemBinding(ba.w3 adsConfig, ba.u3_2 adsListener, ba.y2_2 adsSettings, zzbgp zzbgpVar, zzbwb zzbwbVar, zzbrs zzbrsVar, zzbgq zzbgqVar) {
        this.viewType = 5;
        this.primaryView = adsConfig;
        this.secondaryView = adsListener;
        this.sixthView = adsSettings;
        this.thirdView = zzbgpVar;
        this.fourthView = zzbwbVar;
        this.fifthView = zzbrsVar;
        this.seventhView = zzbgqVar;
    }

    /**
     * The bundle carries two strings: action set to "no_ads_fallback" and flow set to screen. It
     * is passed, with the fixed string "gmob-apps" and true, to the zzn method of ba.q.f's a
     * field, together with ba.q.f's d.zza.
     */
    public static void reportNoAdsFallback(Context context, String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", screen);
        ba.q adsManager = ba.q.f;
        adsManager.a.zzn(context, adsManager.d.zza, "gmob-apps", bundle, true);
    }

    /**
     * Wraps context and zzbnyVar in a new ba.e, calls its d method with the context and false, and
     * casts the result to zzbro; a result of another type makes the cast throw.
     */
    public final zzbro buildAdLoader(Context context, zzbny zzbnyVar) {
        return (zzbro) new ba.e(context, zzbnyVar).d(context, false);
    }

}
