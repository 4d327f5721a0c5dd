/*
 * Loads daily items into a list screen. loadDailyList checks for an active network, requests exam
 * notes with the argument "-1", keeps only entries whose type parses to 1, and shows them through
 * a DailyCourseAdapter. The same method runs when the view is created and on each
 * swipe-to-refresh. Every outcome except a session timeout leaves exactly one of the list, the
 * status text or the no-internet text visible. Taps come back through openDailyItem, which opens a
 * PDF viewer or a web view depending on how the link ends.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.DailyCourseAdapter;
import app.adapter.ToastUtils;
import app.api.ApiClient;
import app.util.AppUtils;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;
import com.defence.zone.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import zn.b_2;
import zn.d_2;
import zn.x_2;

public class DailyCourseFragment extends BaseFragment implements DailyCourseAdapter.OnItemClickListener{
	
	public RecyclerView recyclerView;
    public ArrayList dailyList;
    public DailyCourseAdapter dailyAdapter;
    public TextView noInternetText;
    public TextView noDataText;
    public SwipeRefreshLayout refreshLayout;
    public Resources resources;
    public FragmentActivity hostActivity;
    /**
     * Keeps a reference to this fragment so the anonymous callback can register it as the
     * adapter's listener, since inside that callback "this" is the callback object.
     */
    public DailyCourseFragment self;
	
   @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }
	
	@Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.hostActivity = getActivity();
        self = this;
        // Cached so the response callbacks can look up strings without going back to the activity.
        resources = hostActivity.getResources();
		recyclerView = view.findViewById(R.id.daily_rcv);
		recyclerView.setHasFixedSize(true);
		noInternetText = view.findViewById(R.id.dailyNoInternet);
		noDataText = view.findViewById(R.id.dailyNoData);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		refreshLayout = view.findViewById(R.id.dailyRefresh);
		// Loads once on view creation; the refresh listener re-runs the whole request on each
		// pull.
		loadDailyList();
        refreshLayout.setOnRefreshListener(this::loadDailyList);
    }
    
	/**
	 * Static helper that the callback calls with the outer instance. It shows "no data available"
	 * and hides both the list and the no-internet text.
	 */
	public static void showNoData(DailyCourseFragment fragment) {
        fragment.noDataText.setText(fragment.resources.getString(R.string.no_data_available));
        fragment.noDataText.setVisibility(View.VISIBLE);
        fragment.noInternetText.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
	
	public final void loadDailyList() {
        // getActiveNetworkInfo returns null when no network is active, which skips the request and
        // shows the no-internet text instead.
        if (((ConnectivityManager) hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
        	refreshLayout.setRefreshing(true);
        	// Reuses the no-data text as a "please wait" status while the request is in flight.
        	noDataText.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        	
			// Built fresh on each call, so repeated refreshes do not append copies of earlier
			// results.
			dailyList = new ArrayList();
            ApiClient.getInstance(getContext()).getApi().getExamNotes("-1").C(new d_2<CaResponse>() {
                @Override
                public final void onResponse(b_2<CaResponse> call, x_2<CaResponse> response) {
                    if(response.a()) {
                        if (response.b.getData() != null) {
                            for (CaModel caModel : response.b.getData()) {
                                // Only type 1 entries are kept, e.g. types "1","2","1" keep two
                                // items. Integer.parseInt throws NumberFormatException for a null
                                // or non-numeric type.
                                if (Integer.parseInt(caModel.getType()) == 1) {
                                    dailyList.add(caModel);
                                }
                            }
                            if (!AppUtils.isEmptyList(dailyList)) {
                            	// A new adapter is built for each successful load instead of
                            	// updating an existing one. Taps reach openDailyItem through the
                            	// listener set below.
                            	dailyAdapter = new DailyCourseAdapter(hostActivity, dailyList, "Daily", getActivity());
                                recyclerView.setAdapter(dailyAdapter);
                                dailyAdapter.notifyDataChanged();
                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                dailyAdapter.listener = self;
                            } else {
                                // Covers a response whose entries were all filtered out, e.g.
                                // every type was 2.
                                showNoData(DailyCourseFragment.this);
                            }
                        } else {
                            showNoData(DailyCourseFragment.this);
                        }
                    } else if (HttpURLConnection.HTTP_UNAUTHORIZED == response.a.d) {
                    	ToastUtils.showToast(hostActivity, R.string.session_timeout, hostActivity, 0);
                    	logout();
                    } else {
                        // Any other status shows a "no response from server" message in place of
                        // the list.
                        noDataText.setText(resources.getString(R.string.no_response_from_server));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Runs after every onResponse branch, including the 401 one, so the refresh
                    // spinner always stops.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public final void onFailure(b_2<CaResponse> call, Throwable t) {
                	refreshLayout.setRefreshing(false);
                    noDataText.setText(resources.getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
        	refreshLayout.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void openDailyItem(CaModel dailyItem) {
        Intent intent;
        // The ".pdf" check is case-sensitive, so ".PDF" goes to the web view. PDFs open with a
        // title and save flag "1"; anything else opens in the web view with goBack set.
        // getPdfLink() must not be null.
        if (dailyItem.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(this.hostActivity, PdfViewerActivity.class);
            intent.putExtra("url", dailyItem.getPdfLink());
            intent.putExtra("title", dailyItem.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(this.hostActivity, WebViewActivity.class);
            intent.putExtra("url", dailyItem.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }
	
}
