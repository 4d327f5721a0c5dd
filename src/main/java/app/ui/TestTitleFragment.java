package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.ClickDispatcher;
import app.adapter.ClickHandler;
import app.adapter.SubjectAdapter;
import app.callback.ReviewView;
import app.callback.SubjectTestView;
import app.listeners.DispatchAdapter;

/**
 * The subjects of a series, then the tests of the subject picked (or of a quiz: quizId, parentId),
 * with the series' payment sheet: pay hands the series to the host screen, installment pays in EMIs.
 */
public class TestTitleFragment extends TestPaymentFragment implements ReviewView, SubjectTestView, SubjectAdapter.OnSubjectClickListener {
    public int quizId = -1;
    public String parentId;
    /** The screen that shows the tests after a purchase: this one. */
    public TestTitleFragment testTitleFragmentListener = this;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (testSeriesModel != null) testSeriesViewModel.fetchTestSeriesSubjects(this, testSeriesModel.getId());
    }

    @Override
    public void showSubjects() {
        if (getView() == null) return;
        RecyclerView list = getView().findViewById(R.id.c_list);
        SubjectAdapter adapter = new SubjectAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.differ.submitList(testSeriesViewModel.getSubjects());
        list.setVisibility(View.VISIBLE);
    }

    /** A subject lists its tests (DispatchAdapter kind 10 fetches the tests of parentId). */
    @Override
    public void onSubjectClicked(TestSeriesSubjectDataModel subject) {
        parentId = subject.getSubjectid();
        new DispatchAdapter(this, 10).onRefresh();
    }

    @Override
    public void showTestSeries(List<CourseTestSeriesDataModel> testSeriesDataModels) {
    }

    @Override
    protected void attachPayButtons() {
        paymentsBinding.couponButton.setOnClickListener(new ClickHandler(this, 12));
        paymentsBinding.payButton.setOnClickListener(new app.ui.ClickDispatcher(this, 11));
        String installment = testSeriesModel.getInstallmentAmount();
        paymentsBinding.installmentButton.setVisibility(installment == null || installment.isEmpty()
                || "-1".equals(installment) || "0".equals(installment) ? View.GONE : View.VISIBLE);
        paymentsBinding.installmentButton.setOnClickListener(new ClickDispatcher(this, 19));
    }

    /** The attempt's result may be shown: the results screen opens over this one. */
    @Override
    public void showReviewStart() {
        app.view.ViewFinder.showFragment(requireActivity(), android.R.id.content, new ResultsFragment(), "ResultsFragment");
    }

    @Override
    public void showReviewEnd() {
        android.widget.Toast.makeText(getContext(), com.defence.zone.R.string.result_would_be_declared_soon,
                android.widget.Toast.LENGTH_LONG).show();
    }
}
