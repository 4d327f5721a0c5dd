/*
 * Shows the user's purchases in one of two ways, chosen afresh on every onResume. If the config is
 * loaded and SEPARATE_PURCHASES_IN_MY_PURCHASES is "1", a ViewPager with "Courses" and "Test
 * Series" tabs is built from tabTitles through TabPagerAdapter. Otherwise a progress bar appears
 * and purchases are requested from the API with the session token, or a no-internet layout and
 * toast appear when offline. onCreateView must run first, because it creates the binding, the
 * session helper and tabTitles that onResume uses.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.PurchaseAdapter;
import app.api.ApiClient;
import app.binding.MyPurchasesBinding;
import app.callback.HeaderView;
import app.config.AppConfig;
import app.logging.Logger;
import app.network.NetworkUtils;
import app.util.SessionHelper;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class MyPurchasesFragment extends CheckoutFragment implements HeaderView {
    public SessionHelper helper2;
    public PurchaseAdapter purchasesAdapter;
    public FragmentActivity activity;

    public MyPurchasesBinding binding;
    public TabPagerAdapter pagerAdapter;
    public CourseViewModel courseViewModel4;
    /**
     * Drives both the page count and the page titles of TabPagerAdapter; getItem also picks each
     * page's fragment by matching these strings.
     */
    public ArrayList<String> tabTitles;
    private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    private TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener;

    /**
     * Passes the URL plus fixed extras enabling screenshots and back navigation; getActivity()
     * must be non-null, so this works only while the fragment is attached.
     */
    public final void openUrl(String mUrl) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", mUrl);
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        getActivity().startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_purchases, container, false);

        activity = getActivity();
        helper2 = new SessionHelper(requireContext());

        purchasesAdapter = new PurchaseAdapter(this);

        // Scoped to the host activity, so other fragments of the same activity receive the same
        // CourseViewModel instance.
        courseViewModel4 = new ViewModelProvider(getActivity()).get(CourseViewModel.class);
        tabTitles = new ArrayList<>();

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.debug("onResume");

        // Short-circuits to false when the config is not loaded, so an unloaded config always
        // takes the API path; areEqual also tolerates a null flag value.
        boolean result = (AppConfig.isConfigLoaded() ?
                Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES()) : false);
        if (result) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);

            // onResume runs each time the fragment returns, so the titles are cleared first;
            // otherwise the list would grow to four, then six entries.
            tabTitles.clear();
            tabTitles.add("Courses");
            tabTitles.add("Test Series");

            pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // Keeps every page but the current one alive: with two tabs the limit is 1, and with
            // one or zero tabs it stays at the minimum of 1.
            int tabLimit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
            binding.viewPager.setOffscreenPageLimit(tabLimit);

            binding.tabLayout.setupWithViewPager(binding.viewPager);

            // Removes the listener added on an earlier onResume before adding a new one, so
            // repeated resumes do not stack duplicates; the tab listener below is handled the same
            // way.
            if (pageChangeListener != null) {
                binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout);
            binding.viewPager.addOnPageChangeListener(pageChangeListener);

            if (tabSelectedListener != null) {
                binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            }
            tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager);
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);

            if (NetworkUtils.isOnline(requireContext())) {
                // The request carries the token from SessionHelper, and its result goes to a
                // MyPurchasesCallback holding this fragment.
                ApiClient.getInstance(getContext())
                        .getApi()
                        .getPurchases(helper2.getToken())
                        .C(new MyPurchasesCallback(this));
            } else {
                binding.noInternetLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page is moved to the resumed state.
            super(fm, 1);
        }

        @Override
        public final Fragment getItem(int position) {
            // Any title other than "Test Series" yields MyCourseFragment, so index 0 ("Courses")
            // gives MyCourseFragment and index 1 gives TestSeriesFragment.
            if (tabTitles.get(position).equals("Test Series")) {
                return new TestSeriesFragment();
            } else {
                return new MyCourseFragment();
            }
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

}
