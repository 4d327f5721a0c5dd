/*
 * Lists study materials as cards with a title, an optional image, an optional demo button and a
 * main button. The main button's text and action depend on whether the item is free or purchased.
 * onCreateViewHolder itself resolves and checks the card's views into a BookWebBinding, then wraps
 * it in a StudyViewHolder. onBindViewHolder fills that binding from the model at the position.
 * Unlocked items get a view or external-buy button, and locked ones get a price button.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyModel;
import com.defence.zone.R;

import java.util.List;

import app.binding.BookWebBinding;
import app.listeners.ActionClickListener5;
import app.listeners.DialogActionClickListener;
import app.util.AppUtils;
import app.view.ViewFinder;

public final class StudyMaterialAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and every count. It is stored without a copy.
     */
    public List<StudyModel> models;
    public Activity activity;

    public StudyMaterialAdapter(Activity activity, List<StudyModel> models) {
        this.activity = activity;
        this.models = models;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_book_web, parent, false);
        // Tracks which view is being looked up so a missing one can be reported by name
        int missingId = R.id.button;
        // Views are checked in a fixed order, and the first missing one stops the chain and goes
        // into the exception. For example, the exception names demo when button exists but demo
        // does not.
        Button button = (Button) ViewFinder.findChildViewById(view, R.id.button);
        if (button != null) {
            missingId = R.id.demo;
            Button demo = (Button) ViewFinder.findChildViewById(view, R.id.demo);
            if (demo != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    // The inflated root must be a ConstraintLayout. It serves both as the binding
                    // root and as a layout field.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        BookWebBinding binding = new BookWebBinding(layout, button, demo, image, layout, title);
                        return new StudyViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StudyViewHolder studyViewHolder = (StudyViewHolder) holder;
        // The main button text set next is only a default, because every branch of the
        // free/purchased check below overwrites it.
        StudyModel studyModel = models.get(position);
        ((Button) studyViewHolder.binding.button).setText(activity.getResources().getString(R.string.external_buy_now));
        ((TextView) studyViewHolder.binding.title).setText(studyModel.getTitle());
        // Image and demo visibility are set in both branches because holders are recycled.
        if (AppUtils.isEmpty(studyModel.getImage())) {
            ((ImageView) studyViewHolder.binding.image).setVisibility(View.GONE);
        } else {
            ((ImageView) studyViewHolder.binding.image).setVisibility(View.VISIBLE);
            AppUtils.loadImage(activity, (ImageView) studyViewHolder.binding.image, studyModel.getImage());
        }
        if (AppUtils.isEmpty(studyModel.getDemoPdf())) {
            ((Button) studyViewHolder.binding.demo).setVisibility(View.GONE);
        } else {
            ((Button) studyViewHolder.binding.demo).setVisibility(View.VISIBLE);
        }
        ((Button) studyViewHolder.binding.demo).setOnClickListener(new ActionClickListener5(this, studyModel, 7));
        // Both statuses are parsed as integers, so each must be a numeric string or parseInt
        // throws. The purchased status is only parsed when the free status is not 1. Example: a
        // free status of "0" and a purchased status of "1" unlock the item.
        if (Integer.parseInt(studyModel.getFreeStatus()) == 1 || Integer.parseInt(studyModel.getPurchasedStatus()) == 1) {
            // A case-sensitive suffix match. A link ending in ".pdf" shows the view PDF label,
            // while any other link, including one ending in ".PDF", shows the external buy label.
            if (studyModel.getPdfLink().endsWith(".pdf")) {
                ((Button) studyViewHolder.binding.button).setText(activity.getResources().getString(R.string.view_pdf));
            } else {
                ((Button) studyViewHolder.binding.button).setText(activity.getResources().getString(R.string.external_buy_now));
            }
            ((Button) studyViewHolder.binding.button).setOnClickListener(new DialogActionClickListener(this, studyModel, studyViewHolder, 7));
        } else {
            // Locked items show the rs string, a space and the raw price. A price of "199" gives
            // the rs text followed by " 199".
            String price = studyModel.getPrice();
            ((Button) studyViewHolder.binding.button).setText(activity.getResources().getString(R.string.rs) + " " + price);
            ((Button) studyViewHolder.binding.button).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, studyModel, 5));
        }

    }

    /**
     * Holds the binding built in onCreateViewHolder, whose root serves as the item view.
     */
    public final class StudyViewHolder extends RecyclerView.ViewHolder {

        public BookWebBinding binding;

        public StudyViewHolder(BookWebBinding view) {
            super(view.getRoot());
            binding = view;
        }

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

}
