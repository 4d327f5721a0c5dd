/*
 * Click handler for a tile. On tap it asks the host's listener to open the tile by its type and
 * title, which are read from the tile at click time. Mode 0 and every other mode make this same
 * call.
 */
package app.adapter;

import android.view.View;

import com.appx.core.model.Tile;

public final class TileClickListener2 implements View.OnClickListener {
    public final int mode;
    public final TileHost owner;
    public final Tile tile;

    public TileClickListener2(TileHost tileHost, Tile tile, int mode) {
        this.mode = mode;
        this.owner = tileHost;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.listener.openTile(this.tile.getType(), this.tile.getTitle());
                return;
            default:
                this.owner.listener.openTile(this.tile.getType(), this.tile.getTitle());
                return;
        }
    }
}
