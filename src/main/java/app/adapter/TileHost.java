package app.adapter;

import android.view.View;

import com.appx.core.model.Tile;

/** A round icon tile ("t4" style) of the home grid. */
public class TileHost extends TileOwner {

    public TileHost(View view, TileAdapter.TileListener listener) {
        super(view, listener, "t4");
    }

    @Override
    public void bind(Tile tile) {
        super.bind(tile);
        card.setOnClickListener(new TileClickListener2(this, tile, 0));
        icon.setOnClickListener(new TileClickListener2(this, tile, 1));
    }
}
