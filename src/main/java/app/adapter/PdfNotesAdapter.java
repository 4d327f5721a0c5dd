/*
 * Lists PDF notes in two row styles chosen per item: entries with an image get a product-card row,
 * the rest a text row with alternating white and grey backgrounds. Items are only ever appended,
 * through addItems, which notifies the inserted range. Both row types set the purchase, open or
 * view, and demo controls from the item's free status, purchased status, MRP and price strings. A
 * struck-through MRP appears only when it is greater than a positive price.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AllCommentsBinding;
import app.binding.ProductCardBinding;
import app.config.AppConfig;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.util.AppUtils;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

public final class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created empty in the constructor and only grown by addItems.
     */
    public final ArrayList<PDFNotesDynamicListDataModel> items;
    public final Context context;

    public static final class PdfTextViewHolder extends RecyclerView.ViewHolder {
        public final AllCommentsBinding binding;

        public PdfTextViewHolder(AllCommentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PdfNotesAdapter(Context context){
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * The old count is taken before adding so the notified range starts at the first new position;
     * for example with 5 items and 3 added it reports 3 insertions starting at position 5.
     */
    public final void addItems(List<PDFNotesDynamicListDataModel> items){
        int size = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(size, items.size());
    }

    public static final class PdfImageViewHolder extends RecyclerView.ViewHolder {
        public final ProductCardBinding binding;

        public PdfImageViewHolder(ProductCardBinding binding) {
            super(binding.getRootCard());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        PDFNotesDynamicListDataModel pdfNotesDynamicListDataModel = items.get(position);
        // items with an image use the card layout (type 1)
        if (!AppUtils.isNullOrEmpty(pdfNotesDynamicListDataModel.getImage())) {
            return 1;
        }
        // Type 0 selects the text-row layout in onCreateViewHolder.
        return 0;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Must agree with getItemViewType: 1 builds the card holder, any other value the text
        // holder.
        if (viewType == 1) {
            return new PdfImageViewHolder(ProductCardBinding.inflate(inflater, parent));
        }

        return new PdfTextViewHolder(AllCommentsBinding.bind(inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the view type; both branches read the same
        // model fields.
        if(holder instanceof PdfTextViewHolder) {
            final PdfTextViewHolder viewHolder = (PdfTextViewHolder) holder;
            PDFNotesDynamicListDataModel dataModel = items.get(position);
            // Even positions get white and odd positions grey, striping the text rows.
            switch (position % 2) {
                case 0:
                    viewHolder.binding.container.setBackgroundColor(context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    viewHolder.binding.container.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                    break;
            }
            ((TextView) viewHolder.binding.nameText).setText(dataModel.getTitle());
            ((TextView) viewHolder.binding.nameText).setSelected(true);
            ((TextView) viewHolder.binding.strikePriceText).setVisibility(View.GONE);
            if (!AppUtils.isNullOrEmpty(dataModel.getImage())) {
                Glide.with(viewHolder.binding.getRoot().getContext()).load(dataModel.getImage()).into((ImageView) viewHolder.binding.thumbnail);
            }
            // An empty free status hides the purchase button and skips the price block. Otherwise
            // Integer.parseInt runs on the free status, then on the purchased status when free is
            // not 1, so a non-numeric or null value there throws NumberFormatException.
            if (AppUtils.isNullOrEmpty(dataModel.getFreeStatus())) {
                viewHolder.binding.purchaseButton.setVisibility(View.GONE);
            } else if (Integer.parseInt(dataModel.getFreeStatus()) == 1 || Integer.parseInt(dataModel.getPurchasedStatus()) == 1) {
                viewHolder.binding.purchaseButton.setVisibility(View.GONE);
            } else {
                // The struck-through MRP appears only when both strings are non-empty numbers,
                // both are positive and MRP exceeds price; for example MRP "500" with price "300"
                // shows it, while "300" with "300" does not. In either case the container is made
                // visible afterwards and the selling price is set.
                if (AppUtils.isNullOrEmpty(dataModel.getMrp()) || AppUtils.isNullOrEmpty(dataModel.getPrice()) || Integer.parseInt(dataModel.getMrp()) <= Integer.parseInt(dataModel.getPrice()) || Integer.parseInt(dataModel.getMrp()) <= 0 || Integer.parseInt(dataModel.getPrice()) <= 0) {
                    ((LinearLayout) viewHolder.binding.priceContainer).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) viewHolder.binding.priceContainer).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.binding.strikePriceText).setVisibility(View.VISIBLE);
                    // The span starts at index 6, the ':' after "Price ", and runs to the end, so
                    // the colon, currency and MRP are struck through.
                    StrikethroughSpan span = new StrikethroughSpan();
                    ((TextView) viewHolder.binding.strikePriceText).setText(String.format("Price : %s %s", new Object[]{context.getResources().getString(R.string.rs), dataModel.getMrp()}), TextView.BufferType.SPANNABLE);
                    ((Spannable) ((TextView) viewHolder.binding.strikePriceText).getText()).setSpan(span, 6, ((TextView) viewHolder.binding.strikePriceText).getText().toString().length(), 33);
                }
                ((LinearLayout) viewHolder.binding.priceContainer).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.binding.sellingPriceText).setText(String.format("%s %s", new Object[]{context.getResources().getString(R.string.rs), dataModel.getPrice()}));
                // A price of exactly "0" swaps the purchase button for the open button.
                viewHolder.binding.purchaseButton.setVisibility("0".equals(dataModel.getPrice()) ? View.GONE : View.VISIBLE);
                viewHolder.binding.openButton.setVisibility("0".equals(dataModel.getPrice()) ? View.VISIBLE : View.GONE);
            }
            viewHolder.binding.getRoot().getContext();
            // Label, enabled state and listener are set on every bind whichever branch ran, so a
            // recycled row does not keep another item's purchase handler.
            viewHolder.binding.purchaseButton.setText(AppConfig.getPurchaseText());
            viewHolder.binding.purchaseButton.setEnabled(true);
            viewHolder.binding.purchaseButton.setOnClickListener(new ActionClickListener(this,dataModel,23));
            ((TextView) viewHolder.binding.demoText).setVisibility(AppUtils.isNullOrEmpty(dataModel.getDemoPdf()) ? View.GONE : View.VISIBLE);
            viewHolder.binding.openButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(this,dataModel,25));
            ((TextView) viewHolder.binding.demoText).setOnClickListener(new ClickDispatcher5(this,dataModel,21));
        }else if(holder instanceof PdfImageViewHolder){
            // The card row reuses its views differently: priceText holds the title, titleText the
            // struck-through MRP and mrpText the selling price.
            final PdfImageViewHolder viewHolder = (PdfImageViewHolder) holder;
            PDFNotesDynamicListDataModel dataModel = items.get(position);
            viewHolder.binding.priceText.setText(dataModel.getTitle());
            viewHolder.binding.priceText.setSelected(true);
            viewHolder.binding.titleText.setVisibility(View.GONE);
            Glide.with(viewHolder.binding.getRootCard().getContext()).load(dataModel.getImage()).into((ImageView) viewHolder.binding.productImage);
            // Items with no free status, and free or purchased items, show the view button and
            // hide the buy button and price layout.
            if (AppUtils.isNullOrEmpty(dataModel.getFreeStatus())) {
                ((Button) viewHolder.binding.buyButton).setVisibility(View.GONE);
                ((Button) viewHolder.binding.viewButton).setVisibility(View.VISIBLE);
                ((LinearLayout) viewHolder.binding.priceLayout).setVisibility(View.GONE);
            } else if (Integer.parseInt(dataModel.getFreeStatus()) == 1 || Integer.parseInt(dataModel.getPurchasedStatus()) == 1) {
                ((Button) viewHolder.binding.buyButton).setVisibility(View.GONE);
                ((Button) viewHolder.binding.viewButton).setVisibility(View.VISIBLE);
                ((LinearLayout) viewHolder.binding.priceLayout).setVisibility(View.GONE);
            } else {
                // Same price test as the text row; e.g. MRP "0" or a non-empty non-numeric price
                // stops the strike-through, the latter by throwing.
                if (AppUtils.isNullOrEmpty(dataModel.getMrp()) || AppUtils.isNullOrEmpty(dataModel.getPrice()) || Integer.parseInt(dataModel.getMrp()) <= Integer.parseInt(dataModel.getPrice()) || Integer.parseInt(dataModel.getMrp()) <= 0 || Integer.parseInt(dataModel.getPrice()) <= 0) {
                    ((LinearLayout) viewHolder.binding.priceLayout).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) viewHolder.binding.priceLayout).setVisibility(View.VISIBLE);
                    viewHolder.binding.titleText.setVisibility(View.VISIBLE);
                    StrikethroughSpan span = new StrikethroughSpan();
                    viewHolder.binding.titleText.setText(String.format("Price : %s %s", new Object[]{context.getResources().getString(R.string.rs), dataModel.getMrp()}), TextView.BufferType.SPANNABLE);
                    ((Spannable) viewHolder.binding.titleText.getText()).setSpan(span, 6, viewHolder.binding.titleText.getText().toString().length(), 33);
                }
                ((LinearLayout) viewHolder.binding.priceLayout).setVisibility(View.VISIBLE);
                viewHolder.binding.mrpText.setText(String.format("%s %s", new Object[]{context.getResources().getString(R.string.rs), dataModel.getPrice()}));
                ((Button) viewHolder.binding.buyButton).setVisibility("0".equals(dataModel.getPrice()) ? View.GONE : View.VISIBLE);
                ((Button) viewHolder.binding.viewButton).setVisibility("0".equals(dataModel.getPrice()) ? View.VISIBLE : View.GONE);
            }
            viewHolder.binding.getRootCard().getContext();
            ((Button) viewHolder.binding.buyButton).setText(AppConfig.getPurchaseText());
            ((Button) viewHolder.binding.buyButton).setEnabled(true);
            ((Button) viewHolder.binding.buyButton).setOnClickListener(new ClickDispatcher(this,dataModel,26));
            ((Button) viewHolder.binding.demoButton).setVisibility(AppUtils.isNullOrEmpty(dataModel.getDemoPdf()) ? View.GONE : View.VISIBLE);
            ((Button) viewHolder.binding.viewButton).setOnClickListener(new ClickDispatcher3(this,dataModel,25));
            ((Button) viewHolder.binding.demoButton).setOnClickListener(new ActionClickListener4(this,dataModel,22));
        }
    }
}
