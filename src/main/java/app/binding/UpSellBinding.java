package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

import app.view.ViewFinder;

/**
 * Views of the upsell sheet (course_upsell_dialog_layout). The callers name the proceed button
 * headerLayout and the upsell list proceedButton (also recyclerView); the root is rootView and
 * rootLayout.
 */
public final class UpSellBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout rootLayout;
    public final Button headerLayout;
    public final RecyclerView proceedButton;
    public final RecyclerView recyclerView;
    public final TextView finalPriceText;

    private UpSellBinding(RelativeLayout root, Button proceed, RecyclerView list, TextView finalPrice) {
        this.rootView = root;
        this.rootLayout = root;
        this.headerLayout = proceed;
        this.proceedButton = list;
        this.recyclerView = list;
        this.finalPriceText = finalPrice;
    }

    public static UpSellBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
        int id = R.id.final_price;
        TextView finalPrice = (TextView) ViewFinder.findChildViewById(view, R.id.final_price);
        if (finalPrice != null) {
            id = R.id.proceed;
            Button proceed = (Button) ViewFinder.findChildViewById(view, R.id.proceed);
            if (proceed != null) {
                id = R.id.up_sell_recycler;
                RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, R.id.up_sell_recycler);
                if (list != null) {
                    return new UpSellBinding((RelativeLayout) view, proceed, list, finalPrice);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
