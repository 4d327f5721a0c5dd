package com.appx.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.JobNotification;
import com.appx.core.model.PopUpModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.JobNotificationAdapter;
import app.api.ApiClient;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.listeners.PopUpFetchCallback;
import app.payment.ApiVersionCache;
import app.ui.CurrentAffairsBytesFragment;
import app.ui.CurrentAffairsFragment;
import app.ui.DailyCourseFragment;
import app.util.AppUtils;

/**
 * Current affairs in tabs: the monthly articles, the daily items, the bytes and the job
 * vacancies; the pop-ups of the app are shown on the way in.
 */
public class CurrentAffairsActivity extends CheckoutActivity {
    private static final int TAB_JOBS = 3;
    private static final int JOB_VACANCIES = 1;

    /** The fetched pop-ups, and their parts by number (PopUpFetchCallback fills them). */
    public List<PopUpModel> popUpList;
    public final Map<Integer, String> popUpTitles = new HashMap<>();
    public final Map<Integer, String> popUpImages = new HashMap<>();
    public final Map<Integer, String> popUpTypes = new HashMap<>();
    public final Map<Integer, String> popUpUrls = new HashMap<>();
    public final Map<Integer, String> popUpItemIds = new HashMap<>();
    public int popUpCount;
    private CurrentAffairsViewModel viewModel;
    private RecyclerView jobList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        setTitle(R.string.f_current_affairs);
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        jobList = findViewById(R.id.ca_job_list);
        jobList.setLayoutManager(new LinearLayoutManager(this));

        TabLayout tabs = findViewById(R.id.ca_tabs);
        for (int title : new int[]{R.string.f_current_affairs, R.string.f_daily, R.string.f_bytes, R.string.f_jobs}) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        show(0);
        ApiClient.getInstance(this).getApi().getPopupSlider(0, AppConfig.getInstance().getUserId())
                .C(new PopUpFetchCallback(this, new ApiVersionCache(this)));
    }

    private void show(int tab) {
        getSupportFragmentManager().popBackStack();
        findViewById(R.id.fragment_container).setVisibility(tab == TAB_JOBS ? View.GONE : View.VISIBLE);
        jobList.setVisibility(tab == TAB_JOBS ? View.VISIBLE : View.GONE);
        if (tab == TAB_JOBS) {
            viewModel.getJobNotifications(this, JOB_VACANCIES);
            return;
        }
        Fragment fragment = tab == 0 ? new CurrentAffairsFragment() : tab == 1 ? new DailyCourseFragment() : new CurrentAffairsBytesFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public void showJobs(List<JobNotification> jobs, int kind) {
        jobList.setAdapter(new JobNotificationAdapter(this, jobs, kind));
    }

    /** Shows the first of the fetched pop-ups. */
    public void showPopUps() {
        if (popUpCount == 0 || isFinishing()) {
            return;
        }
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        AppUtils.loadImage(this, image, popUpImages.get(0));
        new AlertDialog.Builder(this).setTitle(popUpTitles.get(0)).setView(image)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The session is over: the user is signed out. */
    public void onUnauthorized() {
        Toast.makeText(this, R.string.session_timeout, Toast.LENGTH_SHORT).show();
        logout();
    }
}
