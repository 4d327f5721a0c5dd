package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.Tile;
import com.defence.zone.R;

import java.util.List;

import app.config.AppConfig;

/**
 * The home tile grid. Phones show round icon tiles (TileHost), tablets larger cards (TileOwner);
 * a tap opens the tile through the listener.
 */
public class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ROUND = 0;
    private static final int CARD = 1;

    private final Context context;
    private final List<Tile> tiles;
    private final TileListener listener;

    public TileAdapter(Context context, List<Tile> tiles, TileListener listener) {
        this.context = context;
        this.tiles = tiles;
        this.listener = listener;
    }

    /** Opens the screen of a tile, by its type. */
    public interface TileListener {
        void openTile(String type, String title);

        /** A card tile was tapped: it opens like any other tile. */
        default void onTileClick(String type, String title) {
            openTile(type, title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return AppConfig.isTablet() ? CARD : ROUND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == CARD) {
            return new TileOwner(inflater.inflate(R.layout.item_tile, parent, false), listener);
        }
        return new TileHost(inflater.inflate(R.layout.item_tile, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TileOwner) holder).bind(tiles.get(position));
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }
}
