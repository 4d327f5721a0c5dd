/*
 * Shows purchasable combos as cards with a title, three features, a description and an image. A
 * tap on the card goes to ActionClickListener with mode 7 and the combo. A tap on the buy button
 * goes to ActivityClickListener with mode 29 and the holder. The button is hidden only for one
 * price value.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import com.appx.core.model.ComboModel;
import com.defence.zone.R;
import app.util.AppUtils;

import java.util.List;

public final class ComboAdapter extends RecyclerView.Adapter {
    public Activity activity;

    /**
     * The list is used as given; row count and order follow it directly.
     */
    public List<ComboModel> combos;

    public ComboAdapter(Activity activity, List<ComboModel> comboModels) {
        super();
        this.combos=comboModels;
        this.activity=activity;
    }

    @Override
    public final int getItemCount() {
        return combos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComboViewHolder comboViewHolder=(ComboViewHolder)holder;
        ComboModel comboModel=combos.get(position);
        comboViewHolder.nameText.setText(comboModel.getTitle());
        comboViewHolder.feature1Text.setText(comboModel.getFeature1());
        comboViewHolder.feature2Text.setText(comboModel.getFeature2());
        comboViewHolder.feature3Text.setText(comboModel.getFeature3());
        comboViewHolder.descriptionText.setText(comboModel.getDescription());
        // The image is loaded with the activity as the context, so the load is tied to that
        // activity.
        AppUtils.loadImage(activity,comboViewHolder.thumbnail, comboModel.getImageLink());
        comboViewHolder.comboCard.setOnClickListener(new ActionClickListener(this,comboModel, 7));
        // Only the exact string "-3" hides the button. getPrice() must not be null, because equals
        // is called on it.
        if(comboModel.getPrice().equals("-3")){
            comboViewHolder.comboButton.setVisibility(View.GONE);
        } else {
            // Visibility is reset in both branches because holders are recycled. Without this, a
            // row that once hid the button would keep it hidden.
            comboViewHolder.comboButton.setVisibility(View.VISIBLE);
        }
        // This listener receives the holder, not the model, so it has to work out the row from the
        // holder at click time.
        comboViewHolder.comboButton.setOnClickListener(new ActivityClickListener(comboViewHolder, 29));
    }

    public final class ComboViewHolder extends RecyclerView.ViewHolder {
        
        public CardView comboCard;
        public TextView feature1Text;
        
        public TextView feature2Text;
        public TextView feature3Text;
        public TextView nameText;
        public TextView descriptionText;
        public ImageView thumbnail;
        public Button comboButton;

        public ComboViewHolder(View view) {
            super(view);
            CardView findViewById = (CardView) view.findViewById(R.id.combo_cardview);
            this.comboCard = findViewById;
            ImageView iv = (ImageView) view.findViewById(R.id.thumbnail);
            thumbnail=iv;
            TextView tv = (TextView) view.findViewById(R.id.name);
            nameText=tv;
            // The view_details view is looked up but not stored in any field.
            TextView viewDetails = (TextView) view.findViewById(R.id.view_details);
            TextView f1=(TextView) view.findViewById(R.id.feature_1);
            feature1Text=f1;
            TextView f2=(TextView) view.findViewById(R.id.feature_2);
            feature2Text=f2;
            TextView f3=(TextView) view.findViewById(R.id.feature_3);
            feature3Text=f3;
            TextView desc=(TextView) view.findViewById(R.id.description);
            descriptionText=desc;
            comboButton=(Button) view.findViewById(R.id.combo_button);
        }
    }

    

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(parent.getContext()).inflate(R.layout.element_combo, parent, false);
        return new ComboViewHolder(inflate);
    }
}
