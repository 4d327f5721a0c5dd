package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.Tile;
import com.defence.zone.R;

import app.payment.TileStyler;

/** A card tile ("t1" style) of the home grid. */
public class TileOwner extends RecyclerView.ViewHolder {
    public final TileAdapter.TileListener listener;
    protected final CardView card;
    protected final ImageView icon;
    private final TextView title;
    private final String style;

    public TileOwner(View view, TileAdapter.TileListener listener) {
        this(view, listener, "t1");
    }

    protected TileOwner(View view, TileAdapter.TileListener listener, String style) {
        super(view);
        this.listener = listener;
        this.style = style;
        card = (CardView) view;
        icon = view.findViewById(R.id.tile_icon);
        title = view.findViewById(R.id.tile_title);
    }

    public void bind(Tile tile) {
        TileStyler.applyTileBackground(card, card.getContext(), tile, style);
        TileStyler.applyTileImage(icon, card.getContext(), tile, style);
        title.setText(tile.getTitle());
        card.setOnClickListener(new TileClickListener(this, tile, 0));
        icon.setOnClickListener(new TileClickListener(this, tile, 1));
    }
}
