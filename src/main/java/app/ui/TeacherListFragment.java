package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorDataItem;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TeacherHolder;
import app.callback.InstructorView;

/**
 * The teachers, ten at a time: reaching the end of the list shows a loading row and the next ten
 * (ScrollLoadListener), asked from the server once every teacher loaded is shown. A tap on a
 * teacher opens the teacher's page.
 */
public class TeacherListFragment extends BaseFragment implements InstructorView {
    private static final int PAGE_SIZE = 10;
    public final Binding binding = new Binding();
    public TeacherHolder recyclerAdapter;
    /** Every teacher loaded. */
    public final List<InstructorDataItem> recyclerList = new ArrayList<>();
    public boolean isLoadingMore;
    /** Whether the server may hold more teachers: its last page was a full ten. */
    public boolean moreOnServer;
    private CourseViewModel courseViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_content_fragment, container, false);
        binding.list = view.findViewById(R.id.content_list);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerAdapter = new TeacherHolder(requireActivity());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(recyclerAdapter);
        binding.list.getViewTreeObserver().addOnScrollChangedListener(new ScrollLoadListener(this, 0));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.getTeachers(0, this);
    }

    @Override
    public void showInstructors(List<InstructorDataItem> teachers) {
        moreOnServer = teachers.size() == PAGE_SIZE;
        if (isLoadingMore) {
            // the server's next page, asked at the list's end
            recyclerList.addAll(teachers);
            populateNextThreadList();
            return;
        }
        recyclerList.clear();
        recyclerList.addAll(teachers);
        recyclerAdapter.items.clear();
        recyclerAdapter.notifyDataSetChanged();
        recyclerAdapter.addItems(recyclerList.subList(0, Math.min(PAGE_SIZE, recyclerList.size())));
    }

    /** Replaces the loading row with the next ten teachers, once the server has sent them. */
    public void populateNextThreadList() {
        List<InstructorDataItem> shown = recyclerAdapter.items;
        if (moreOnServer && shown.size() - 1 == recyclerList.size()) {
            courseViewModel.getTeachers(recyclerList.size(), this);
            return;
        }
        if (!shown.isEmpty() && shown.get(shown.size() - 1) == null) {
            shown.remove(shown.size() - 1);
            recyclerAdapter.notifyItemRemoved(shown.size());
        }
        int from = shown.size();
        recyclerAdapter.addItems(recyclerList.subList(from, Math.min(from + PAGE_SIZE, recyclerList.size())));
        isLoadingMore = false;
    }

    /** The list of the page. */
    public static final class Binding {
        public RecyclerView list;
    }
}
