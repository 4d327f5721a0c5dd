package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.StudyMaterialAdapter;
import app.binding.StudyMyCourseFragmentBinding;
import app.callback.SyllabusView;
import app.listeners.ActionDispatcher;

/** The e-books (study material of type "5"): bought or free ones open, the others are bought; pull to refresh. */
public class StudyMaterialFragment extends BaseFragment implements SyllabusView {
    static final String E_BOOKS = "5";

    public StudyMaterialViewModel studyMaterialViewModel;
    private RecyclerView list;
    private TextView messageText;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StudyMyCourseFragmentBinding binding = StudyMyCourseFragmentBinding.inflate(inflater);
        list = (RecyclerView) binding.secondaryView;
        messageText = binding.titleView;
        refreshLayout = (SwipeRefreshLayout) binding.contentView;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        refreshLayout.setOnRefreshListener(new ActionDispatcher(this, 15));
        studyMaterialViewModel.getStudyMaterialsByType(E_BOOKS, this);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> materials) {
        messageText.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        list.setAdapter(new StudyMaterialAdapter(requireActivity(), materials));
        // An e-book named by the screen's "id" extra (a shared link) opens once it is listed.
        for (StudyModel m : materials) {
            if (m.getId().equals(requireActivity().getIntent().getStringExtra("id"))) {
                requireActivity().getIntent().removeExtra("id");
                ((com.appx.core.activity.StudyMaterialActivity) requireActivity()).openStudyMaterial(Integer.parseInt(m.getId()), m.getTitle(), m);
            }
        }
    }

    @Override
    public void onEmptyState() {
        showError(getString(R.string.no_data_available));
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        list.setVisibility(View.GONE);
        messageText.setText(message);
        messageText.setVisibility(View.VISIBLE);
    }
}
