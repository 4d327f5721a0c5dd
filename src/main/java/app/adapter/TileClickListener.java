/*
 * Forwards a tile click to the owner's listener as the tile's type and title.
 */
package app.adapter;

import android.view.View;

import com.appx.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {

  public final TileOwner owner;
  public final Tile tile;
  public final int kind;

  public TileClickListener(TileOwner tileOwner, Tile tile2, int kind2) {
    kind = kind2;
    owner = tileOwner;
    tile = tile2;
  }

  @Override
  public final void onClick(View view) {
    // Both branches make the same call, so the value of kind does not change what a click does.
    switch (this.kind) {
      case 0:
        this.owner.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
        return;
      default:
        this.owner.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
        return;
    }
  }
}
