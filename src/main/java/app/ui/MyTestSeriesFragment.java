package app.ui;

import android.os.Bundle;
import android.view.View;

import app.callback.TestSeriesView;
import app.dispatch.CallbackRouter;

/** The test series the user bought. */
public class MyTestSeriesFragment extends AllTestSeriesFragment {
    public com.appx.core.viewmodel.TestSeriesViewModel viewModel;
    /** Where the bought series are shown: this list. */
    public TestSeriesView myTestSeriesFilter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        myTestSeriesFilter = this;
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setOnRefreshListener(new CallbackRouter(this, 17));
    }

    @Override
    protected void load() {
        viewModel = testSeriesViewModel;
        viewModel.fetchMyTestSeries(myTestSeriesFilter);
    }
}
