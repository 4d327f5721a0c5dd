package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;

import app.adapter.DispatchingClickListener;
import app.util.AppUtils;

/** The result of the selected subjective test: its checked answer sheet opens as a PDF once it is out. */
public class TestSubjectiveResultFragment extends CheckoutFragment {
    public FragmentActivity activity;
    public TestViewModel viewModel;
    private TextView status;
    private View open;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.quiz_solution_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.color.white);
        view.setClickable(true);
        activity = requireActivity();
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        ((TextView) view.findViewById(R.id.solution_answers)).setText(viewModel.getSelectedTestSubjective() == null ? ""
                : viewModel.getSelectedTestSubjective().getTitle());
        status = view.findViewById(R.id.solution_text);
        open = view.findViewById(R.id.solution_video);
        ((TextView) open).setText(R.string.view_result);
        viewModel.fetchSubjectiveAttempt(this, this::showAttempt);
    }

    private void showAttempt(TestSubjectiveResultModel attempt) {
        boolean out = attempt != null && !AppUtils.isEmpty(attempt.getResultPdfLink());
        status.setText(out ? "" : getString(R.string.result_would_be_declared_soon));
        open.setVisibility(out ? View.VISIBLE : View.GONE);
        if (out) open.setOnClickListener(new DispatchingClickListener(this, attempt, 15));
    }
}
