/*
 * Runs a stock company search when the keyboard's search action fires in StockTrackerActivity. It
 * hides the keyboard, reads the search field, and either shows the progress bar and asks
 * StockViewModel for matching companies or, when the field is empty, shows a toast.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.viewmodel.StockViewModel;

import app.binding.HomeScreenBinding;
import app.util.AppUtils;

public final class StockSearchEditorListener implements TextView.OnEditorActionListener {
    private final StockTrackerActivity activity;

    public StockSearchEditorListener(StockTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        StockTrackerActivity stockTrackerActivity = this.activity;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            AppUtils.hideKeyboard(stockTrackerActivity);
            HomeScreenBinding homeScreenBinding = stockTrackerActivity.binding;
            String obj = ((EditText) homeScreenBinding.searchField).getText().toString();
            // Any non-empty text, including spaces only, counts as a query and is sent without
            // trimming.
            if (obj.length() > 0) {
                // The progress bar is shown before the request starts.
                HomeScreenBinding homeScreenBinding2 = stockTrackerActivity.binding;
                ((ProgressBar) homeScreenBinding2.progressBar).setVisibility(View.VISIBLE);
                StockViewModel stockViewModel = stockTrackerActivity.stockViewModel;
                // The activity is passed along as well, for the view model to use as its callback
                // or context.
                stockViewModel.getStockCompanies(obj, stockTrackerActivity);
            } else {
                Toast.makeText(stockTrackerActivity, "Enter a text to search", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true for every action, search or not, so this listener consumes all editor
        // actions on the field.
        return true;
    }
}
