/*
 * Shows one button per QualityModel and reports a pick to a QualityPickListener. The adapter is
 * built for either a live class or a recorded one, so only one of model and record is set. The two
 * nested sub-interfaces let callers implement other method names. QualitySelectionListener
 * forwards both callbacks to them. LiveItemClickListener treats each quality as a stream and
 * ignores record picks.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.defence.zone.R;

import app.listeners.QualityClickListener;
import app.logging.Logger;

import java.util.List;

public final class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {
    public List<QualityModel> qualities;
    public QualityPickListener listener;
    /**
     * Set only by the live constructor. record stays null in that case, and model stays null when
     * the record constructor is used.
     */
    public LiveVideoModel model;
    public AllRecordModel record;

    public QualityAdapter(List<QualityModel> li , LiveVideoModel liveVideoModel , QualityPickListener listener) {
        qualities = li;
        this.listener = listener;
        this.model = liveVideoModel;
    }

    public QualityAdapter(List<QualityModel> li , AllRecordModel allRecordModel , QualityPickListener listener) {
        qualities = li;
        this.listener = listener;
        this.record = allRecordModel;
    }

    @Override
    public QualityAdapter.QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false);
        return new QualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QualityAdapter.QualityViewHolder holder, int position) {
        Logger.log(qualities.get(position).getQuality());
        holder.button.setText(qualities.get(position).getQuality());
        // A new listener is made on each bind and holds this adapter and the position as it was at
        // bind time.
        holder.button.setOnClickListener(new QualityClickListener(this, position, 1));
    }

    /**
     * Each callback receives the picked quality along with the model this adapter was built with.
     */
    public interface QualityPickListener {

        void onLiveQualityChosen(QualityModel qualityModel, LiveVideoModel liveVideoModel);

        void onRecordQualityChosen(QualityModel qualityModel, AllRecordModel allRecordModel);

    }

    /** A list that names its callbacks onLiveQualitySelected and onRecordQualitySelected. */
    public interface QualitySelectionListener extends QualityPickListener {

        void onLiveQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel);

        void onRecordQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel);

        @Override
        default void onLiveQualityChosen(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
            onLiveQualitySelected(qualityModel, liveVideoModel);
        }

        @Override
        default void onRecordQualityChosen(QualityModel qualityModel, AllRecordModel allRecordModel) {
            onRecordQualitySelected(qualityModel, allRecordModel);
        }
    }

    /** A list of live classes that plays the stream picked from a class's stream links. */
    public interface LiveItemClickListener extends QualityPickListener {

        void onLiveStreamSelected(LiveStreamModel stream, LiveVideoModel liveVideoModel);

        /** The qualities offered for a live class are its stream links. */
        @Override
        default void onLiveQualityChosen(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
            // The cast throws ClassCastException unless the qualities given to the adapter are
            // LiveStreamModel instances.
            onLiveStreamSelected((LiveStreamModel) qualityModel, liveVideoModel);
        }

        /**
         * Record picks are ignored by this variant.
         */
        @Override
        default void onRecordQualityChosen(QualityModel qualityModel, AllRecordModel allRecordModel) {
        }
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    /**
     * Holds only the button. If single_quality_button lacks qualityButton, button is null and
     * binding fails.
     */
    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public Button button;

        public QualityViewHolder(View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.qualityButton);
        }
    }
}
