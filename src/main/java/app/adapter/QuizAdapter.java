/*
 * Shows a paged list of quizzes in which a null entry in items stands for a loading row at the
 * end. addItems appends a page and refreshes everything, removeLoadingItem drops the last entry,
 * and getItemViewType maps null to the loading layout and any model to the quiz layout. Binding a
 * quiz row decides from its start and end times whether it can be attempted, shows a status
 * message when it cannot, and fills an attempt count derived from elapsed time, position and quiz
 * id.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingItemBinding;
import app.binding.QuizAttemptBinding;
import app.callback.QuizView;
import app.listeners.ActionClickListener3;
import app.listeners.MultiActionClickListener;
import com.appx.core.model.QuizTitleModel;
import com.defence.zone.R;
import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Untyped list holding QuizTitleModel entries and null loading markers; any other element type
     * would fail the cast in onBindViewHolder.
     */
    public final ArrayList items;
    public final SimpleDateFormat dateFormat;
    public final QuizActionListener quizListener;
    public final QuizView listener;

    public QuizAdapter(QuizView listener, QuizActionListener quizListener) {
        this.listener = listener;
        this.quizListener = quizListener;
        items = new ArrayList();
        // Pattern for the start and end strings, including a time-zone suffix, that
        // AppUtils.toMillis converts to milliseconds.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    }

    public void addItems(List<QuizTitleModel> postItems){
        items.addAll(postItems);
        notifyDataSetChanged();
    }

    public void removeLoadingItem() {
        // Assumes the loading marker is the last entry; on an empty list position is -1 and remove
        // throws IndexOutOfBoundsException.
        int position = items.size() - 1;
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuizViewHolder) {
            QuizViewHolder quizHolder = (QuizViewHolder) holder;
            QuizTitleModel model = (QuizTitleModel) items.get(position);
            ((TextView) quizHolder.binding.quizTitle).setText(model.getTitle());
            quizHolder.binding.questionCount.setText(model.getTotalquestion());

            ((TextView) quizHolder.binding.solution).setVisibility((model.getShowSolutionsVideo().equals("1") &&
                    !AppUtils.isEmpty(model.getQuizSolutionsVideo()) &&
                    !model.getQuizSolutionsVideo().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);

            ((TextView) quizHolder.binding.solution).setOnClickListener(new DispatchingClickListener(quizHolder, model, 1));

            long mStartTime = AppUtils.toMillis(model.getDateTimeStart(), dateFormat);
            long mEndTime = AppUtils.toMillis(model.getDateTimeEnd(), dateFormat);
            long currentTime = System.currentTimeMillis();

            // A quiz is open when now lies within start to end inclusive, when start equals end,
            // or when now is past the start and start is after end; for example start 100, end 50,
            // now 120 opens it.
            if ((currentTime >= mStartTime && currentTime <= mEndTime) || (mStartTime == mEndTime) ||
                    (currentTime >= mStartTime && mStartTime > mEndTime)) {
                quizHolder.binding.quizStatus.setVisibility(View.GONE);
                quizHolder.itemView.setEnabled(true);
                quizHolder.binding.attemptLayout.setVisibility(View.VISIBLE);
            } else if (AppUtils.isFutureDate(model.getDateTimeStart())) {
                // A start still in the future shows the go-live time and disables the row.
                quizHolder.binding.quizStatus.setVisibility(View.VISIBLE);
                quizHolder.binding.quizStatus.setText(AppUtils.getString(R.string.quiz_will_go_live_at) + " " + model.getDateTimeStart());
                quizHolder.itemView.setEnabled(false);
                quizHolder.binding.attemptLayout.setVisibility(View.GONE);
            } else if (AppUtils.isPastDate(model.getDateTimeEnd()) && mStartTime <= mEndTime) {
                // A past end with a normal window shows the ended message; when no branch applies,
                // the row's status, enabled state and attempt layout are not changed on this bind.
                quizHolder.binding.quizStatus.setVisibility(View.VISIBLE);
                quizHolder.binding.quizStatus.setText(AppUtils.getString(R.string.test_has_ended));
                quizHolder.itemView.setEnabled(false);
                quizHolder.binding.attemptLayout.setVisibility(View.GONE);
            }

            // Listeners are attached whether or not the row was disabled above; setEnabled(false)
            // keeps itemView from performing its click.
            quizHolder.itemView.setOnClickListener(new ActionClickListener3(this, model, quizHolder, 8));
            quizHolder.binding.quizAttempt.setOnClickListener(new MultiActionClickListener(this, model, quizHolder, 8));

            // Shown attempt count grows with the time elapsed since a fixed start date
            Date startDate = Calendar.getInstance().getTime();
            // If parsing fails, startDate keeps the current time, so the elapsed difference is
            // measured from now.
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                startDate = dateFormat.parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long difference = AppUtils.dateDifference(startDate, Calendar.getInstance().getTime());
            // Even positions multiply by 2245 and odd ones by 2276; a difference of 40 at an even
            // position gives 89800, shown as 89800 plus the quiz id, while 45 gives 101025 and
            // switches the text to the view_cap string.
            long count = difference * (position % 2 == 0 ? 2245 : 2276);
            // The quiz id must be numeric, since Long.parseLong throws otherwise; only count, not
            // total, is compared with the cap.
            long total = count + Long.parseLong(model.getId());
            if (count >= 100000) {
                quizHolder.binding.attemptCount.setText(R.string.view_cap);
            } else {
                quizHolder.binding.attemptCount.setText(String.valueOf(total));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a quiz row and any other value the loading row, matching getItemViewType.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false);
            return new QuizViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_loading, parent, false);
            return new LoadingViewHolder(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            // The binding result is discarded; the loading row needs no references to its views.
            LoadingItemBinding.bind(itemView);
        }
    }

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizAttemptBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            binding = QuizAttemptBinding.bind(view);
        }
    }

    /**
     * Single-method callback that the constructor stores as quizListener, taking a quiz model.
     */
    public interface QuizActionListener {
        void onQuizClick(QuizTitleModel quizModel);
    }
}
