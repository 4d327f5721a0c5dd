package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AllRecordsAdapter;

/** A bought course's recorded and upcoming classes together (the "All" tab), in the records list. */
public class RecordedUpcomingFragment extends CourseContentFragment {
    public AllRecordsAdapter recordsAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordsAdapter = new AllRecordsAdapter(requireActivity(), new ArrayList<>(), new Dialog(requireActivity()), courseId, this, this);
        ((RecyclerView) view.findViewById(R.id.content_list)).setAdapter(recordsAdapter);
    }

    /** A row's play tap plays its record; the play itself is tracked (trackPlayback). */
    @Override
    public void onRecordSelected(AllRecordsAdapter adapter, String courseId, String ytFlag, String videoId) {
        for (AllRecordModel record : adapter.records) {
            if (record != null && videoId.equals(record.getId())) {
                adapter.onRecordClicked(record);
            }
        }
    }

    @Override
    public void load() {
        viewModel.getRecentClasses(courseId, this);
    }

    @Override
    public void showAllRecords(List<? extends AllRecordModel> records) {
        super.showAllRecords(records);
        recordsAdapter.records = new ArrayList<>(records);
        recordsAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideRecords() {
        super.hideRecords();
        recordsAdapter.records = new ArrayList<>();
        recordsAdapter.notifyDataSetChanged();
    }
}
