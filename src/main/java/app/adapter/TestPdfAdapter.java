package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestPdfModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ClickDispatcher5;

/** The OMR tests of a series (a question paper answered on an OMR sheet); a tap opens the test. */
public final class TestPdfAdapter extends RecyclerView.Adapter<TestSeriesPresenter.ViewHolder> {
    public final TestPdfListener presenter;
    public final List<TestPdfModel> items;

    /** Opens an OMR test. */
    public interface TestPdfListener {
        void showTestPdf(TestPdfModel testPdf, boolean open);
    }

    public TestPdfAdapter(TestPdfListener presenter, List<TestPdfModel> items) {
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public TestSeriesPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesPresenter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TestSeriesPresenter.ViewHolder holder, int position) {
        TestPdfModel test = items.get(position);
        holder.image.setImageResource(R.drawable.ic_folder_pdf);
        holder.title.setText(test.getTitle());
        holder.subtitle.setText(holder.itemView.getContext().getString(R.string.omr_sheet) + " · " + test.getQuestions());
        holder.itemView.setOnClickListener(new ClickDispatcher5(this, test, 28));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
