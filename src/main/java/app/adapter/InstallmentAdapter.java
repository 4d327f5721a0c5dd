/*
 * Renders a course's installments as cards in a RecyclerView, each showing its number, price in
 * rupees and either its expiry date (paid) or its validity in months (unpaid). Selection state
 * lives in the owning activity's selectedInstallments list. onBindViewHolder checks that list and
 * applies the highlighted or plain card style through highlightSelected and clearHighlight; paid
 * rows then get a tick icon and a white card. Each card's click goes to a MultiActionClickListener
 * built with the item, this adapter and the card's binding.
 */
package app.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InstallmentBinding;
import app.content.ContextHelper;
import app.content.res.ResourcesHelper;
import app.listeners.MultiActionClickListener;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseInstallationModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class InstallmentAdapter extends RecyclerView.Adapter {
    /**
     * Owning screen; its selectedInstallments list decides which rows are highlighted on each
     * bind.
     */
    public final CourseInstallmentActivity activity;
    /**
     * Backing list, held by reference and read by position in onBindViewHolder and getItemCount.
     */
    public final List<CourseInstallationModel> items;

    public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
        public final InstallmentBinding binding;

        /**
         * Looks up the five child views in a fixed order (leading, no, price, status, title) and
         * builds the binding only when all are present; the card itself fills both the root and
         * card entries. The first view found missing sets i to its ID, so the error below names
         * that view.
         */
        public InstallmentViewHolder(View itemView) {
            super(itemView);
            CardView cardView = (CardView) itemView;
            int i;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, R.id.leading);
            if (imageView != null) {
                TextView noView = (TextView) ViewFinder.findChildViewById(itemView, R.id.no);
                if (noView != null) {
                    TextView priceView = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                    if (priceView != null) {
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(itemView, R.id.status);
                        if (frameLayout != null) {
                            TextView titleView = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (titleView != null) {
                                this.binding = new InstallmentBinding(cardView, cardView, imageView, noView, priceView, frameLayout, titleView, 1);
                                return;
                            }
                            i = com.razorpay.R.id.title;
                        } else {
                            i = R.id.status;
                        }
                    } else {
                        i = R.id.price;
                    }
                } else {
                    i = R.id.no;
                }
            } else {
                i = R.id.leading;
            }
            // getResourceName turns the ID into its full package:type/name form for the message.
            // The NullPointerException fails holder creation, so a layout lacking any of these IDs
            // can never be bound.
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public InstallmentAdapter(List<CourseInstallationModel> list, CourseInstallmentActivity courseInstallmentActivity) {
        this.items = list;
        this.activity = courseInstallmentActivity;
    }

    /**
     * Selected style: the status strip gets the installment_unpaid drawable, resolved with a fresh
     * theme from the card's resources. All four child views go to full opacity and the card turns
     * blue_200.
     */
    public final void highlightSelected(InstallmentBinding installmentBinding) {
        View frameLayout = (FrameLayout) installmentBinding.status;
        Resources resources = ((CardView) installmentBinding.root).getResources();
        Resources.Theme theme = ((CardView) installmentBinding.root).getResources().newTheme();
        ThreadLocal<TypedValue> threadLocal = ResourcesHelper.typedValue;
        frameLayout.setBackground(ResourcesHelper.DrawableLoader.getDrawable(resources, R.drawable.installment_unpaid, theme));
        ((TextView) installmentBinding.no).setAlpha(1.0f);
        ((TextView) installmentBinding.price).setAlpha(1.0f);
        ((TextView) installmentBinding.title).setAlpha(1.0f);
        installmentBinding.leading.setAlpha(1.0f);
        ((CardView) installmentBinding.card).setCardBackgroundColor(ContextHelper.getColor(((CardView) installmentBinding.root).getContext(), R.color.blue_200));
    }

    /**
     * Unselected style: removes the status strip background and paints the card white, leaving
     * every child at full opacity.
     */
    public final void clearHighlight(InstallmentBinding installmentBinding) {
        ((FrameLayout) installmentBinding.status).setBackground(null);
        ((TextView) installmentBinding.no).setAlpha(1.0f);
        ((TextView) installmentBinding.price).setAlpha(1.0f);
        ((TextView) installmentBinding.title).setAlpha(1.0f);
        installmentBinding.leading.setAlpha(1.0f);
        ((CardView) installmentBinding.card).setCardBackgroundColor(ContextHelper.getColor(((CardView) installmentBinding.root).getContext(), R.color.white));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String monthLabel;
        InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) holder;
        // Number and price are written first; the price uses the currency format of the en-IN
        // locale, so it is printed in rupees.
        CourseInstallationModel item = this.items.get(i);
        InstallmentBinding installmentBinding = installmentViewHolder.binding;
        ((TextView) installmentBinding.no).setText("Installment No : " + item.getInsNo());
        ((TextView) installmentBinding.price).setText("Price : " + ((Object) NumberFormat.getCurrencyInstance(new Locale("en", "in")).format(item.getInsPrice())));
        // Paid rows show the expiry date and unpaid rows show the validity. The line is hidden
        // when that value is blank and shown again otherwise.
        if (item.getInsIspaid() == 1) {
            if (!AppUtils.isBlank(item.getInsExpiryDate())) {
                ((TextView) installmentBinding.title).setVisibility(View.VISIBLE);
                TextView textView = (TextView) installmentBinding.title;
                textView.setText("Expiry Date : " + AppUtils.formatDate(item.getInsExpiryDate()));
            } else {
                ((TextView) installmentBinding.title).setVisibility(View.GONE);
            }
        } else if (AppUtils.isBlank(item.getInsValidity())) {
            ((TextView) installmentBinding.title).setVisibility(View.GONE);
        } else {
            ((TextView) installmentBinding.title).setVisibility(View.VISIBLE);
            TextView textView2 = (TextView) installmentBinding.title;
            StringBuilder builder = new StringBuilder("Validity : ");
            builder.append(item.getInsValidity());
            builder.append(' ');
            // The validity must be an integer string because it is parsed here to choose the
            // plural. "3" gives "Validity : 3 months" and "1" gives "Validity : 1 month"; a
            // non-numeric value makes parseInt throw NumberFormatException.
            if (Integer.parseInt(item.getInsValidity()) > 1) {
                monthLabel = "months";
            } else {
                monthLabel = "month";
            }
            builder.append(monthLabel);
            textView2.setText(builder.toString());
        }
        ArrayList arrayList = this.activity.selectedInstallments;
        // A null list means the activity's lateinit property was never set. This raises Kotlin's
        // uninitialized-property error instead of being treated as an empty selection.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
            throw null;
        } else if (arrayList.contains(item)) {
            highlightSelected(installmentBinding);
        } else {
            // An unselected row is reset to the plain style only when it can be selected; other
            // unselected rows are not reset here.
            if (item.getInsCanselect() == 1) {
                clearHighlight(installmentBinding);
            }
        }
        // Runs after the selection styling, so a paid row ends with a white card and a tick icon
        // even when it is in the selected list. Its status strip keeps whatever the selection step
        // set.
        if (item.getInsIspaid() == 1) {
            Glide.with(((CardView) installmentBinding.root).getContext()).load(R.drawable.tick).into(installmentBinding.leading);
            ((TextView) installmentBinding.no).setAlpha(1.0f);
            ((TextView) installmentBinding.price).setAlpha(1.0f);
            ((TextView) installmentBinding.title).setAlpha(1.0f);
            installmentBinding.leading.setAlpha(1.0f);
            ((CardView) installmentBinding.card).setCardBackgroundColor(ContextHelper.getColor(((CardView) installmentBinding.root).getContext(), R.color.white));
        } else if (item.getInsCanselect() == 1) {
            ((TextView) installmentBinding.no).setAlpha(1.0f);
            ((TextView) installmentBinding.price).setAlpha(1.0f);
            ((TextView) installmentBinding.title).setAlpha(1.0f);
            installmentBinding.leading.setAlpha(1.0f);
            ((CardView) installmentBinding.card).setCardBackgroundColor(ContextHelper.getColor(((CardView) installmentBinding.root).getContext(), R.color.white));
        }
        ((CardView) installmentBinding.root).setOnClickListener(new MultiActionClickListener(item, this, installmentBinding, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so the layout params from the item XML apply.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_installment_item_layout, viewGroup, false);
        return new InstallmentViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The position doubles as the item ID, so IDs follow positions, not items.
     */
    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * Every position is its own view type, so a holder is reused only for the same position, and a
     * new holder is created the first time each position is shown.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }
}
