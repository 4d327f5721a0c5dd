/*
 * Holds the views of one of two detail layouts, with variant recording the constructor used.
 * Variant 0 has a switch, a list, an image and an edit field. Variant 1 has an IncludedBinding, a
 * relative header, a nested scroll view and a SliderView. Several fields are typed loosely
 * (Object, View, ViewGroup) so both layouts fit the same slots, and callers must check variant
 * before casting them.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

public final class DetailScreenBinding {
    // Tells which of the constructors built this binding.
    public final int variant;
    public final LinearLayout container;
    /**
     * A LinearLayout in variant 0 and an IncludedBinding in variant 1, hence the Object type.
     */
    public final Object contentLayout;
    /**
     * A SwitchCompat in variant 0 and a NestedScrollView in variant 1.
     */
    public final View controlView;
    public final TextView titleText;
    public final ViewGroup headerLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout frameLayout;
    /**
     * An ImageView in variant 0 and a SliderView in variant 1; emptyText likewise holds an
     * EditText in variant 0.
     */
    public final View sliderView;
    public final TextView emptyText;

    public DetailScreenBinding(
            LinearLayout linearLayout, LinearLayout linearLayout2, SwitchCompat switchCompat,
            TextView textView, LinearLayout linearLayout3, RecyclerView recyclerView,
            FrameLayout frameLayout, ImageView imageView, EditText editText) {
        this.variant = 0;
        this.container = linearLayout;
        this.contentLayout = linearLayout2;
        this.controlView = switchCompat;
        this.titleText = textView;
        this.headerLayout = linearLayout3;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.sliderView = imageView;
        this.emptyText = editText;
    }

    public DetailScreenBinding(
            LinearLayout linearLayout, IncludedBinding includedBinding, RelativeLayout relativeLayout,
            NestedScrollView nestedScrollView, FrameLayout frameLayout, SliderView sliderView,
            RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.variant = 1;
        this.container = linearLayout;
        this.contentLayout = includedBinding;
        this.headerLayout = relativeLayout;
        this.controlView = nestedScrollView;
        this.frameLayout = frameLayout;
        this.sliderView = sliderView;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.emptyText = textView2;
    }
}
