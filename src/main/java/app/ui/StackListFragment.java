package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.StudyPassView;

/**
 * The study passes (teachers) on offer, a page at a time (dashboardViewModel.getStackList): the
 * next page loads when the list is scrolled to its end, behind a loading row.
 */
public class StackListFragment extends BaseFragment implements StudyPassView {
    public Binding binding;
    public TeachersAdapter studyPassTeachersAdapter;
    public int offset;
    public boolean isLoading;
    public boolean isLastPage;

    /** The scroll view (switchView) holding the list of fragment_stack_list. */
    public static final class Binding {
        public final View switchView;
        final RecyclerView list;
        final TextView empty;

        Binding(View root) {
            switchView = root;
            list = root.findViewById(R.id.stack_list);
            empty = root.findViewById(R.id.stack_empty);
        }
    }

    /** The study passes by name; a null item is the loading row of the next page. */
    public static final class TeachersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<StudyPassDataModel> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return items.get(position) == null ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == 1 ? R.layout.item_loading : android.R.layout.simple_list_item_1;
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StudyPassDataModel pass = items.get(position);
            if (pass != null) ((TextView) holder.itemView).setText(pass.getName());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_stack_list, container, false));
        return binding.switchView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        studyPassTeachersAdapter = new TeachersAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(studyPassTeachersAdapter);
        binding.switchView.getViewTreeObserver().addOnScrollChangedListener(new ScrollLoadListener(this, 2));
        isLoading = true;
        dashboardViewModel.getStackList(this, offset);
    }

    /** A page arrived: the loading row goes, the page is added; an empty page was the last. */
    @Override
    public void showStudyPasses(List<StudyPassDataModel> passes) {
        List<StudyPassDataModel> items = studyPassTeachersAdapter.items;
        if (!items.isEmpty() && items.get(items.size() - 1) == null) items.remove(items.size() - 1);
        if (passes == null || passes.isEmpty()) {
            isLastPage = true;
        } else {
            items.addAll(passes);
        }
        isLoading = false;
        studyPassTeachersAdapter.notifyDataSetChanged();
        binding.empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCourses(List<? extends CourseModel> courses) {
    }
}
