package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.FormHelper;
import app.layout.EmptyStateBinding;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * One binding for three layouts: the test-series card (horizontal_home_test_series_item), the
 * developer PIN dialog (developer_mode_layout) and the folder course list page. Each constructor
 * fills the views of its own layout; the others stay null.
 */
public final class TestSeriesItemBinding {
    private final View root;

    // Test-series card.
    public View card;
    public View thumbnail;
    public View title;
    public View viewButton;

    // Developer PIN dialog.
    public View cancel;
    public View otpView;
    public View header;
    public View submit;

    // Folder course list page.
    public RecyclerView recyclerView;
    public EmptyStateBinding noData;
    public FormHelper noNetwork;
    public SwipeRefreshLayout refreshLayout;

    public TestSeriesItemBinding(CardView root, CardView card, ImageView thumbnail, TextView title, Button viewButton) {
        this.root = root;
        this.card = card;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    public TestSeriesItemBinding(CardView root, View cancel, OtpTextView otpView, RelativeLayout header, Button submit, int kind) {
        this.root = root;
        this.cancel = cancel;
        this.otpView = otpView;
        this.header = header;
        this.submit = submit;
    }

    public TestSeriesItemBinding(LinearLayout root, RecyclerView recyclerView, EmptyStateBinding noData, FormHelper noNetwork,
                                 SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.noData = noData;
        this.noNetwork = noNetwork;
        this.refreshLayout = refreshLayout;
    }

    public View getRoot() {
        return root;
    }
}
