package com.appx.core.model;

import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.MainActivity;

/**
 * Opens the screen of a home tile from elsewhere (a notification, a slider or a pop-up): the
 * tile's type and title go to MainActivity, which owns the tiles and opens the one named.
 */
public final class TileType {
    public static final TileType INSTANCE = new TileType();

    /** The extra that carries the tile type. */
    public static final String EXTRA_TILE_TYPE = "tile_type";
    /** The extra that carries the title of the tile, slide or notification that opens it. */
    public static final String EXTRA_TILE_TITLE = "tile_title";

    private TileType() {
    }

    public Intent getTileActivity(Context context, String tileType, String title) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TILE_TYPE, tileType);
        intent.putExtra(EXTRA_TILE_TITLE, title);
        return intent;
    }
}
