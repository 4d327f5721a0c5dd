package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSubjectiveModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

/** The subjective tests shown so far (more are added as the list scrolls); a tap selects one, unless it must be bought first. */
public final class TestSubjectiveAdapter extends RecyclerView.Adapter<TestSeriesPresenter.ViewHolder> {
    public final Context context;
    /** "0" when the series is not bought. */
    public final String purchaseFlag;
    public final SubjectiveListener listener;
    public final List<TestSubjectiveModel> items = new ArrayList<>();

    /** Told which subjective test was chosen. */
    public interface SubjectiveListener {
        void onSubjectiveSelected(TestSubjectiveModel test);
    }

    public TestSubjectiveAdapter(Context context, String purchaseFlag, SubjectiveListener listener) {
        this.context = context;
        this.purchaseFlag = purchaseFlag;
        this.listener = listener;
    }

    public void addItems(List<TestSubjectiveModel> more) {
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public TestSeriesPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesPresenter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TestSeriesPresenter.ViewHolder holder, int position) {
        TestSubjectiveModel test = items.get(position);
        holder.image.setImageResource(R.drawable.ic_folder_document);
        holder.title.setText(test.getTitle());
        holder.subtitle.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new DispatchingClickListener(this, test, 7));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
