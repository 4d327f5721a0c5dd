package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.util.AppUtils;

/**
 * Study materials (the syllabus among them), one row each with its PDF, demo, buy and share
 * buttons. A store lists them as cards (buttonRows): a tap on a card opens a free or bought one
 * and buys any other.
 */
public final class StudyMaterialHandler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ShareListener listener;
    public final DynamicLinkView dynamicLinkView;
    private final boolean buttonRows;
    private final List<StudyModel> items;

    public StudyMaterialHandler(Activity activity, List<StudyModel> items, boolean buttonRows, ShareListener listener) {
        this.context = activity;
        this.items = items == null ? new ArrayList<>() : items;
        this.buttonRows = buttonRows;
        this.listener = listener;
        this.dynamicLinkView = listener;
    }

    /** The study materials of a category. */
    public void openCategory(StudyMaterialUniqueCategoryData category) {
        Intent intent = new Intent(context, StudyMaterialActivity.class);
        intent.putExtra("category", ItemText.of(category, "category", "categoryName", "name"));
        context.startActivity(intent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.study_material_item, parent, false);
        return buttonRows ? new StudyButtonHolder(this, view) : new StudyMaterialListener(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyModel study = items.get(position);
        boolean free = "1".equals(study.getFreeStatus());
        boolean bought = "1".equals(study.getPurchasedStatus());
        StudyRowBinding binding = holder instanceof StudyButtonHolder ? ((StudyButtonHolder) holder).binding : ((StudyMaterialListener) holder).binding;
        binding.title.setText(study.getTitle());
        binding.price.setVisibility(free || bought || AppUtils.isNullOrEmpty(study.getPrice()) ? View.GONE : View.VISIBLE);
        binding.price.setText(AppUtils.formatPrice(study.getPrice()));
        binding.demoButton.setVisibility(!free && !bought && !AppUtils.isNullOrEmpty(study.getDemoPdf()) ? View.VISIBLE : View.GONE);
        binding.buyButton.setVisibility(free || bought ? View.GONE : View.VISIBLE);
        binding.shareButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        if (holder instanceof StudyButtonHolder) {
            binding.demoButton.setOnClickListener(new ActionClickListener(holder, study, 28));
            binding.viewButton.setOnClickListener(new ActionClickListener4(holder, study, 26));
            binding.buyButton.setOnClickListener(new ActionClickListener5(holder, study, 22));
            binding.shareButton.setOnClickListener(new DispatchingClickListener(holder, study, 0));
            holder.itemView.setOnClickListener(new ClickDispatcher3(holder, study, 29));
        } else {
            binding.demoButton.setOnClickListener(new ActionClickListener(holder, study, 27));
            binding.openPdfButton.setOnClickListener(new ClickDispatcher3(holder, study, 28));
            binding.buyButton.setOnClickListener(new ActionClickListener5(holder, study, 21));
            binding.shareButton.setOnClickListener(new ClickDispatcher(holder, study, 29));
            holder.itemView.setOnClickListener(new ActionClickListener4(holder, study, 25));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shares a study material's link. */
    public interface ShareListener extends DynamicLinkView {
        default void shareDynamicLink(DynamicLinkModel link) {
            showDynamicLink(link);
        }
    }

    /** The views of a study material's row. */
    public static final class StudyRowBinding {
        public final TextView title;
        public final TextView price;
        public final Button demoButton;
        public final Button button;
        public final Button openPdfButton;
        public final Button viewButton;
        public final Button buyButton;
        public final Button shareButton;

        StudyRowBinding(View view) {
            title = view.findViewById(R.id.study_title);
            price = view.findViewById(R.id.study_price);
            demoButton = view.findViewById(R.id.study_demo);
            button = view.findViewById(R.id.study_open);
            openPdfButton = button;
            viewButton = button;
            buyButton = view.findViewById(R.id.study_buy);
            shareButton = view.findViewById(R.id.study_share);
        }
    }

    /** A row of the list: its buttons open the PDF (for a while disabled after a tap), the demo, buy and share. */
    public static final class StudyMaterialListener extends RecyclerView.ViewHolder {
        public final StudyMaterialHandler handler;
        public final StudyRowBinding binding;

        StudyMaterialListener(StudyMaterialHandler handler, View itemView) {
            super(itemView);
            this.handler = handler;
            this.binding = new StudyRowBinding(itemView);
        }
    }

    /** A card of the store: a tap opens a free or bought material and buys any other. */
    public static final class StudyButtonHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialHandler handler;
        public final StudyRowBinding binding;

        StudyButtonHolder(StudyMaterialHandler handler, View itemView) {
            super(itemView);
            this.handler = handler;
            this.binding = new StudyRowBinding(itemView);
        }
    }
}
