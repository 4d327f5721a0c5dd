package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.listeners.ActionClickListener5;
import app.listeners.MultiActionClickListener;
import app.util.AppUtils;

/**
 * The tests of a series: title and time window, a button that attempts, resumes or shows the
 * test (active only while the test is open), and its question paper when it has one.
 */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.TestViewHolder> {
    public final Context context;
    public final TestSeriesViewModel testSeriesViewModel;
    public final TestListener listener;
    public final ItemListener itemListener;
    /** The purchase state of the series the tests belong to ("0" not bought). */
    public final String isPurchased;
    public final String purchaseStatus;
    public final List<TestTitleModel> items;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public final long currentTime = System.currentTimeMillis();

    /** Told when a test's row is tapped. */
    public interface TestListener {
        void onTestSelected(TestTitleModel test, boolean fromList);
    }

    /** Told before a test's button acts. */
    public interface ItemListener {
        void onItemClick();
    }

    public RecyclerAdapter(Context context, TestSeriesViewModel testSeriesViewModel, TestListener listener,
                           ItemListener itemListener, String isPurchased, List<TestTitleModel> items) {
        this.context = context;
        this.testSeriesViewModel = testSeriesViewModel;
        this.listener = listener;
        this.itemListener = itemListener;
        this.isPurchased = isPurchased;
        this.purchaseStatus = isPurchased;
        this.items = items;
    }

    /** Whether test can be taken now: inside its window, or with no window set. */
    boolean isOpen(TestTitleModel test) {
        long start = AppUtils.parseDateTime(test.getDateTime(), dateFormat);
        long end = AppUtils.parseDateTime(test.getEndDateTime(), dateFormat);
        return (currentTime >= start && currentTime <= end) || start == end || (currentTime >= start && start > end);
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        TestTitleModel test = items.get(position);
        holder.binding.title.setText(test.getTitle());
        holder.binding.subtitle.setText(test.getDateTime() + " - " + test.getEndDateTime());
        boolean done = (test.isAttempted() && test.isCompleted())
                || (testSeriesViewModel.isTestAttemptPresent(test) && testSeriesViewModel.getTestAttempt(test).isCompleted());
        boolean started = test.isAttempted() || testSeriesViewModel.isTestAttemptPresent(test);
        holder.binding.actionButton.setVisibility(View.VISIBLE);
        holder.binding.actionButton.setText(done ? R.string.view_result : started ? R.string.resume : R.string.attempt);
        holder.binding.actionButton.setActivated(isOpen(test));
        holder.binding.actionButton.setAlpha(isOpen(test) ? 1f : 0.5f);
        holder.binding.actionButton.setOnClickListener(new MultiActionClickListener(this, test, holder, 10));
        if (!AppUtils.isEmpty(test.getPdfUrl())) {
            holder.binding.pdfButton.setVisibility(View.VISIBLE);
            holder.binding.pdfButton.setOnClickListener(new ActionClickListener(this, test, 2));
        } else {
            holder.binding.pdfButton.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new ActionClickListener5(this, test, 27));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The views of a test row. */
    public static final class TestRow {
        public final TextView title;
        public final TextView subtitle;
        public final Button actionButton;
        public final ImageView pdfButton;

        TestRow(View view) {
            title = view.findViewById(R.id.row_title);
            subtitle = view.findViewById(R.id.row_subtitle);
            actionButton = view.findViewById(R.id.row_action);
            pdfButton = view.findViewById(R.id.row_share);
            pdfButton.setImageResource(R.drawable.ic_folder_pdf);
        }
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final TestRow binding;

        public TestViewHolder(View view) {
            super(view);
            binding = new TestRow(view);
        }
    }
}
