/*
 * Holds the views of one of two screen layouts, with viewType 1 or 0 telling which constructor
 * ran. The field names do not describe what either layout stores, so readers must go by the
 * constructor. Fields typed Object or View receive nested bindings in one form and widgets in the
 * other, so each read needs a cast that matches viewType.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

public final class ScreenBinding {
    // Tells which constructor filled the fields.
    public final int viewType;
    public final LinearLayout root;

    /**
     * Typed Object so it can hold the TextView of type 1 or the HeaderActionView of type 0.
     */
    public final Object actionBar;
    public final Object toolbarView;
    /**
     * Holds a RecyclerView for type 1 and a ResolutionBinding for type 0.
     */
    public final Object searchBar;
    public final View buttonView;
    public final View searchInput;
    public final View scrollView;
    public final View secondButton;
    public final View thirdButton;
    public final View fourthButton;
    public final RelativeLayout container;
    public final TextView firstButton;
    public final ViewGroup listView;
    public final ViewGroup bottomLayout;
    public final TextView titleView;

    /**
     * In this form the RecyclerViews land in listView, bottomLayout, buttonView, searchInput and
     * searchBar, and toolbarView holds a nested PricingPlansBinding.
     */
    public ScreenBinding(LinearLayout linearLayout, PricingPlansBinding toolbarView, RecyclerView listView, TextView titleView, RecyclerView bottomLayout, RecyclerView buttonView, TextView firstButton, RelativeLayout container, NestedScrollView secondButton, FrameLayout thirdButton, SliderView fourthButton, TextView scrollView, RecyclerView searchInput, RecyclerView searchBar, TextView actionBar) {
        this.viewType = 1;
        this.root = linearLayout;
        this.toolbarView = toolbarView;
        this.listView = listView;
        this.titleView = titleView;
        this.bottomLayout = bottomLayout;
        this.buttonView = buttonView;
        this.firstButton = firstButton;
        this.container = container;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.actionBar = actionBar;
    }

    /**
     * In this form searchBar holds a ResolutionBinding and actionBar a HeaderActionView. listView
     * gets a LinearLayout and titleView a Button, which fits because Button extends TextView.
     */
    public ScreenBinding(LinearLayout linearLayout, Button buttonView, LinearLayout recyclerView, ScrollView scrollView, EditText textView, ResolutionBinding editText, Button button, Button linearLayout2, LinearLayout relativeLayout, RelativeLayout textView2, TextView button2, LinearLayout linearLayout3, Button linearLayout4, Button frameLayout, HeaderActionView sliderView) {
        this.viewType = 0;
        this.root = linearLayout;
        this.buttonView = buttonView;
        this.toolbarView = recyclerView;
        this.scrollView = scrollView;
        this.searchInput = textView;
        this.searchBar = editText;
        this.firstButton = button;
        this.secondButton = linearLayout2;
        this.listView = relativeLayout;
        this.container = textView2;
        this.titleView = button2;
        this.bottomLayout = linearLayout3;
        this.thirdButton = linearLayout4;
        this.fourthButton = frameLayout;
        this.actionBar = sliderView;
    }
}
