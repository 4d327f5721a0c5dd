/*
 * Shows a list of concepts as cards with a logo and a name. Each card tap goes to
 * ActionClickListener with mode 24, along with this adapter and the concept. The section title,
 * subtitle, image base URL and source tag are only stored on the adapter. Because the listener
 * receives the adapter itself, it can reach them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import com.appx.core.model.AllConceptModel;
import com.defence.zone.R;
import app.util.AppUtils;

import java.util.List;

public final class ConceptAdapter extends RecyclerView.Adapter {
    public Context context;

    public List<AllConceptModel> concepts;

    /**
     * Stored with the other section strings; the shown binding code does not read them.
     */
    public String imageBaseUrl;
    public String sourceTag;

    public String sectionSubtitle;

    public String sectionTitle;

    public ConceptAdapter(Context context, List<AllConceptModel> concepts, String sectionTitle, String sectionSubtitle, String imageBaseUrl, String sourceTag) {
        super();
        this.context=context;
        this.concepts=concepts;
        this.sectionTitle=sectionTitle;
        this.sectionSubtitle=sectionSubtitle;
        this.imageBaseUrl=imageBaseUrl;
        this.sourceTag=sourceTag;
    }

    @Override
    public final int getItemCount() {
        return this.concepts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllConceptModel conceptModel=(AllConceptModel) this.concepts.get(position);
        ConceptViewHolder conceptViewHolder=(ConceptViewHolder) holder;
        // The logo value from the model is passed to loadImage unchanged, without imageBaseUrl.
        AppUtils.loadImage(this.context, conceptViewHolder.logoImage, conceptModel.getConcept_logo());
        conceptViewHolder.topicText.setText(conceptModel.getConcept_name());
        conceptViewHolder.topicCard.setOnClickListener(new ActionClickListener(this, conceptModel, 24));
    }

    public final class ConceptViewHolder extends RecyclerView.ViewHolder {

        public CardView topicCard;
        public TextView topicText;
        public ImageView logoImage;

        public ConceptViewHolder(View view) {
            super(view);
            this.topicCard = (CardView) view.findViewById(R.id.topicrowcard);
            this.topicText = (TextView) view.findViewById(R.id.textviewtopic);
            this.logoImage = (ImageView) view.findViewById(R.id.logo);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // Replaces the inflated layout params so each row spans the full width and is as tall as
        // its content. Margins are reset to zero.
        ViewGroup.MarginLayoutParams params=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ConceptViewHolder(view);
    }


}
