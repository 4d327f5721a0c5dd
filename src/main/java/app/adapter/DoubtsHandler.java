package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;
import com.defence.zone.R;

import java.util.Objects;

import app.config.AppConfig;
import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.util.AppUtils;

/**
 * A row of the doubt list. Its taps go to the screen: the row and "Comments" open the doubt's
 * comments (onDoubtSelected), the delete icon of the user's own doubt removes it (openDoubt with
 * its id), and "Play audio" hands the doubt's audio to the player (viewModel.selectRecord).
 */
public final class DoubtsHandler extends RecyclerView.ViewHolder {
    public final Listener listener;
    public final Listener viewModel;
    private final TextView user;
    private final TextView time;
    private final TextView exam;
    private final TextView text;
    private final ImageView image;
    private final View delete;
    private final View audio;
    private final View comments;

    /** What a doubt row asks of the screen. */
    public static final class Listener {
        private final DoubtAdapter.DoubtItemListener screen;

        Listener(DoubtAdapter.DoubtItemListener screen) {
            this.screen = screen;
        }

        /** Delete icon: removes the doubt with this id. */
        public void openDoubt(String doubtId) {
            screen.deleteDoubt(doubtId);
        }

        public void onDoubtSelected(DoubtListDataModel doubt) {
            screen.openDoubtComments(doubt);
        }

        /** Plays the record (the doubt's audio). */
        public void selectRecord(AllRecordModel record) {
            screen.openRecordedVideo(record);
        }
    }

    public DoubtsHandler(View view, DoubtAdapter.DoubtItemListener screen) {
        super(view);
        listener = new Listener(screen);
        viewModel = listener;
        user = view.findViewById(R.id.doubt_user);
        time = view.findViewById(R.id.doubt_time);
        exam = view.findViewById(R.id.doubt_exam);
        text = view.findViewById(R.id.doubt_text);
        image = view.findViewById(R.id.doubt_image);
        delete = view.findViewById(R.id.doubt_delete);
        audio = view.findViewById(R.id.doubt_audio);
        comments = view.findViewById(R.id.doubt_comments);
    }

    public void bind(DoubtListDataModel doubt, String examName) {
        user.setText(doubt.getUserName());
        time.setText(AppUtils.formatDate(doubt.getDateTime()));
        exam.setText(examName);
        exam.setVisibility(AppUtils.isEmpty(examName) ? View.GONE : View.VISIBLE);
        text.setText(doubt.getDoubt());
        if (AppUtils.isEmpty(doubt.getImage())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            AppUtils.loadImage(itemView.getContext(), image, doubt.getImage());
        }
        boolean own = Objects.equals(doubt.getUserId(), AppConfig.getPrefs().getUserId());
        delete.setVisibility(own ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new ClickDispatcher(this, doubt, 10));
        audio.setVisibility(AppUtils.isEmpty(doubt.getAudio()) ? View.GONE : View.VISIBLE);
        audio.setOnClickListener(new ActionClickListener4(doubt, this, 6));
        ClickDispatcher3 open = new ClickDispatcher3(this, doubt, 8);
        comments.setOnClickListener(open);
        itemView.setOnClickListener(open);
    }
}
