/*
 * Serves two roles. As a view binding, bind (kind 1) and inflate (kind 2) store a root plus two
 * child views in the generic slots. The no-argument constructor (kind 6) instead makes root,
 * primaryValues and secondaryValues three parallel lists of titles and numbers, which insertPlan
 * keeps sorted. getRootLayout casts the root to LinearLayout whatever the kind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import java.util.ArrayList;
import java.util.List;

import app.view.ViewFinder;

public final class PricingPlansBinding {
    // Tells which layout this binding was built for; 6 means a list of plans
    public final int kind;
    public final Object root;
    /**
     * Holds the card slider for kind 1, the header for kind 2, and the list of secondary numbers
     * for kind 6.
     */
    public final Object secondaryValues;
    public final Object primaryValues;

    public PricingPlansBinding(ViewGroup root, Object secondaryValues, Object primaryValues, int kind) {
        this.kind = kind;
        this.root = root;
        this.secondaryValues = secondaryValues;
        this.primaryValues = primaryValues;
    }

    public static PricingPlansBinding bind(View view) {
        int viewId = R.id.card_slider;
        CardSliderViewPager cardSlider = (CardSliderViewPager) ViewFinder.findChild(view, R.id.card_slider);
        if (cardSlider != null) {
            viewId = R.id.indicator;
            CardSliderIndicator indicator = (CardSliderIndicator) ViewFinder.findChild(view, R.id.indicator);
            if (indicator != null) {
                // The slider goes into secondaryValues and the indicator into primaryValues; the
                // root must be a RelativeLayout.
                return new PricingPlansBinding((RelativeLayout) view, cardSlider, indicator, 1);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.course_pricing_plans_dialog_layout, null, false);
        int viewId = R.id.header;
        FrameLayout header = (FrameLayout) ViewFinder.findChild(view, R.id.header);
        if (header != null) {
            viewId = R.id.pricing_plan_recycler;
            RecyclerView pricingPlanRecycler = (RecyclerView) ViewFinder.findChild(view, R.id.pricing_plan_recycler);
            if (pricingPlanRecycler != null) {
                // For kind 2 the header goes into secondaryValues and the recycler into
                // primaryValues; the root must be a LinearLayout.
                return new PricingPlansBinding((LinearLayout) view, header, pricingPlanRecycler, 2);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayout getRootLayout() {
        switch (kind) {
            case 0: return (LinearLayout) root;
            case 2: return (LinearLayout) root;
            case 3: return (LinearLayout) root;
            case 4: return (LinearLayout) root;
        }
        return (LinearLayout) root;
    }

    // Inserts the entry keeping the lists ordered by primary, then secondary value
    public PricingPlansBinding insertPlan(String title, double primaryDiscount, double secondaryDiscount) {
        // Precondition: call this only on kind 6 instances, where all three slots are lists of
        // equal length. The scan stops at the first entry the new one sorts before, so an entry
        // with equal keys goes after the existing ones. For example, with primaries [5, 10] and
        // secondaries [1, 2], inserting (10, 1) stops at index 1 and gives [5, 10, 10] with [1, 1,
        // 2]. Inserting (10, 2) instead appends at the end, since 2 < 2 is false.
        int i;
        for (i = 0; i < ((List) this.root).size(); i++) {
            double n = (Double) ((List) this.primaryValues).get(i);
            double nSec = (Double) ((List) this.secondaryValues).get(i);
            if (primaryDiscount < n || (n == primaryDiscount && secondaryDiscount < nSec)) {
                break;
            }
        }
        ((List) root).add(i, title);
        ((List) primaryValues).add(i, Double.valueOf(primaryDiscount));
        ((List) secondaryValues).add(i, Double.valueOf(secondaryDiscount));
        // Returns the same instance, so calls can be chained.
        return this;
    }

    public PricingPlansBinding() {
        kind = 6;
        // All three lists start empty, so the first insertPlan call skips the loop and inserts at
        // index 0.
        root = new ArrayList<String>();
        secondaryValues = new ArrayList<Double>();
        primaryValues = new ArrayList<Double>();
    }
}
