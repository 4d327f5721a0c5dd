package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;

import app.callback.SubjectiveView;
import app.util.AppUtils;

/** The first page of the subjective screen: the chosen test and its question paper. */
public class SubjectiveMainFragment extends Fragment {
    public SubjectiveView host;

    public SubjectiveMainFragment() {
    }

    public SubjectiveMainFragment(SubjectiveView host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.quiz_solution_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        TestSubjectiveModel test = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestSubjective();
        TextView title = view.findViewById(R.id.solution_answers);
        TextView paper = view.findViewById(R.id.solution_video);
        paper.setText(R.string.question_paper);
        if (test == null) {
            title.setText(R.string.choose_subjective_test);
            paper.setVisibility(View.GONE);
            return;
        }
        title.setText(test.getTitle());
        paper.setVisibility(AppUtils.isEmpty(test.getPdfUrl()) ? View.GONE : View.VISIBLE);
        paper.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PdfViewerActivity.class);
            intent.putExtra("url", test.getPdfUrl());
            intent.putExtra("title", test.getTitle());
            intent.putExtra("save_flag", "0");
            startActivity(intent);
        });
    }
}
