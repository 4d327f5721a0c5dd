package com.appx.core.model;

import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.MainActivity;

/**
 * Opens the screen of a home tile from elsewhere (a notification, a slider or a pop-up): the
 * tile's type goes to MainActivity, which owns the tiles and opens the one named.
 */
public final class TileType {
    public static final TileType INSTANCE = new TileType();

    /** The extra that carries the tile type. */
    public static final String EXTRA_TILE_TYPE = "tile_type";

    private TileType() {
    }

    public Intent getTileActivity(Context context, String tileType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TILE_TYPE, tileType);
        return intent;
    }
}
