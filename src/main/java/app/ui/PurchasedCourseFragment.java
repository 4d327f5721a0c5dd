/*
 * Shows one course's content as a row of tabs over a ViewPager, each tab backed by its own child
 * fragment. onCreateView binds the required views and fails fast if any is missing. onViewCreated
 * reads the course arguments, fills vodList from the course's comma-separated VOD ids, derives
 * tabOrdering and asks the live/upcoming view model to load, passing this fragment as the
 * listener. onLiveUpcomingLoaded then builds tabTitles, either from configured titles and
 * positions or from tabOrdering, and attaches TabsAdapter. The adapter maps each position back to
 * a fragment by reading tabTitles, vodList and tabOrdering at call time, so all three must be
 * final before the adapter is set.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ClickDispatcher;
import app.binding.CompletePurchasedCourseFragmentBinding;
import app.callback.LiveRecordListener;
import app.config.AppConfig;
import app.util.AppUtils;
import app.util.Comparisons;
import app.logging.Logger;
import app.view.ViewFinder;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchasedTabOrderingClass;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.defence.zone.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Its listener callbacks, onLiveUpcomingLoaded and showNoInternetLayout, drive the tab setup and
 * the offline screen.
 */
public class PurchasedCourseFragment extends BaseFragment implements LiveRecordListener {
    public String courseId;
    public String testId;
    /**
     * Kept as a string and compared to "1" (purchased) and "0" (not purchased); any other value
     * enables neither the purchased-only tabs nor the demo tab.
     */
    public String isPurchased;
    public CompletePurchasedCourseFragmentBinding binding;

    public LiveUpcomingViewModel liveUpcomingViewModel;
    public TabsAdapter tabsAdapter;
    /**
     * Holds String titles in pager order; getItem and getPageTitle cast its entries to String, and
     * its size is the adapter's page count.
     */
    public ArrayList tabTitles;
    /**
     * This is refilled in onViewCreated. Its size decides how many pages getItem treats as VOD
     * pages.
     */
    public final ArrayList<String> vodList = new ArrayList<>();
    public static final int INITIAL_POSITION = 0;
    /**
     * Set in onViewCreated before the load request; onLiveUpcomingLoaded and getItem both read it,
     * so it must not be null by then.
     */
    public PurchasedTabOrderingClass tabOrdering;
    public FragmentActivity activity;
    public CourseModel courseModel;

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, and the root is returned as the fragment's view.
        View view = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.chat_room;
        // Each lookup runs only if the one before it succeeded, and missingId is updated before
        // each lookup. So if, for example, fragment_tabs is absent, the loop stops with missingId
        // equal to R.id.fragment_tabs and the exception names that resource.
        FloatingActionButton chatRoomButton = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.chat_room);
        if (chatRoomButton != null) {
            missingId = R.id.fragment_tabs;
            TabLayout tabsLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.fragment_tabs);
            if (tabsLayout != null) {
                missingId = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.fragment_viewpager);
                if (viewPager != null) {
                    missingId = R.id.no_internet_layout;
                    RelativeLayout noInternetLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_internet_layout);
                    if (noInternetLayout != null) {
                        missingId = R.id.no_live_course_image;
                        ImageView noLiveCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_live_course_image);
                        if (noLiveCourseImage != null) {
                            missingId = R.id.requestFormFAB;
                            FloatingActionButton requestFormButton = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.requestFormFAB);
                            if (requestFormButton != null) {
                                // The layout root is cast to RelativeLayout; a different root type
                                // would throw ClassCastException here.
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new CompletePurchasedCourseFragmentBinding(root, chatRoomButton, tabsLayout, viewPager, noInternetLayout, noLiveCourseImage, requestFormButton);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        preferences = AppUtils.getPreferences(activity);

        // A fresh list on each view creation, so titles from an earlier view do not carry over.
        tabTitles = new ArrayList();

        // getArguments() is used without a null check, so the fragment must be created with
        // arguments; these keys are the same ones getItem writes into each page's bundle.
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        // Both view models are scoped to this fragment through ViewModelProvider(this).
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        // Uses the child fragment manager so the tab pages are nested inside this fragment.
        tabsAdapter = new TabsAdapter(getChildFragmentManager());

        // These two listeners keep the selected tab and the visible page in step in both
        // directions.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabsLayout));
        binding.tabsLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

        courseModel = courseViewModel.getSelectedCourseModel();

        // Cleared first so a recreated view does not append the same ids twice.
        vodList.clear();
        if(AppConfig.isVodCoursesEnabled()) {
            if (courseModel != null && !AppUtils.isNullOrEmpty(courseModel.getVodCourses())) {
                // The regex also drops whitespace around each comma, e.g. "12, 34 ,56" gives 12,
                // 34 and 56; "12,,34" yields an empty middle entry, which the check below filters
                // out.
                List<String> vodIds = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
                if(!AppUtils.isEmptyList(vodIds)){
                    for(String s : vodIds) {
                        if(!AppUtils.isNullOrEmpty(s)) {
                            vodList.add(s);
                        }
                    }
                }
            }
            Logger.debug("Vods - %s", vodList.toString());
        }

        showLoadingState();

        Logger.debug("OrderingTabsFromBuild");
        // Must run before the load request, because onLiveUpcomingLoaded calls setRecordedAsFirst
        // on this object.
        tabOrdering = AppUtils.getTabOrdering(testId, isPurchased, courseModel);

        // When the fragment is not attached, no request is made and the tab list is not built
        // here.
        if (isAdded()) {
            liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
        } else {
            showEmptyState();
        }

        // The button shows only when a configuration is loaded and its flag is exactly "1"; a
        // missing configuration hides it.
        boolean showRequestForm = AppConfig.isConfigurationAvailable() && Comparisons.areEqual("1", AppConfig.getConfiguration().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES());
        if (showRequestForm) {
            binding.requestFormButton.setVisibility(View.VISIBLE);
        } else {
            binding.requestFormButton.setVisibility(View.GONE);
        }

        binding.requestFormButton.setOnClickListener(new CourseClickListener(this, 0));

        binding.chatRoomButton.setVisibility(AppConfig.isChatRoomEnabled() ? View.VISIBLE : View.GONE);
        binding.chatRoomButton.setOnClickListener(new ClickDispatcher(this, 8));

    }

    /**
     * True only when both the live and the upcoming lists are empty; the model is used without a
     * null check.
     */
    public final boolean isLiveAndUpcomingEmpty(UpcomingLiveModel model) {
        return AppUtils.isEmptyList(model.getLive()) && AppUtils.isEmptyList(model.getUpcoming());
    }

    @Override
    public final void onLiveUpcomingLoaded(UpcomingLiveModel model) {
        Logger.debug("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingEmpty(model));
        // With no live or upcoming classes the recorded tab moves ahead of the live tab; only the
        // tabOrdering branch below reads this flag.
        tabOrdering.setRecordedAsFirst(isLiveAndUpcomingEmpty(model));
        if (AppConfig.isCustomTabOrderEnabled()) {
            // Add every enabled tab, then move each one to its configured position
            if (AppConfig.isLiveUpcomingTabEnabled()) tabTitles.add(AppConfig.getLiveUpcomingTabTitle());
            if (AppConfig.isRecordedTabEnabled()) tabTitles.add(AppConfig.getRecordedTabTitle());
            if (AppConfig.isRecordedUpcomingTabEnabled()) tabTitles.add(AppConfig.getRecordedUpcomingTabTitle());
            // The test tab needs a non-empty testId other than "0"; the same condition is repeated
            // in its insertTab call so the two stay consistent.
            if (AppConfig.isTestTabEnabled() && !AppUtils.isNullOrEmpty(testId) && !testId.equals("0")) tabTitles.add(AppConfig.getTestTabTitle());
            // Telegram and both doubts tabs appear only for purchased courses outside restricted
            // mode, while the demo tab appears only when isPurchased is "0".
            if (AppConfig.isTelegramTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(isPurchased)) tabTitles.add(AppConfig.getTelegramTabTitle());
            if (AppConfig.isAllDoubtsTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(isPurchased)) tabTitles.add(AppConfig.getAllDoubtsTabTitle());
            if (AppConfig.isMyDoubtsTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(isPurchased)) tabTitles.add(AppConfig.getMyDoubtsTabTitle());
            if (AppConfig.isDemoTabEnabled() && "0".equals(isPurchased)) tabTitles.add(AppConfig.getDemoTabTitle());
            if (AppConfig.isFeedTabEnabled()) tabTitles.add(AppConfig.getFeedTabTitle());
            if (AppConfig.isLiveDoubtsTabEnabled()) tabTitles.add(AppConfig.getLiveDoubtsTabTitle());
            // The video doubts title has no insertTab step below, so it keeps whatever index
            // remains after the other tabs are moved.
            if (AppConfig.isConfigurationAvailable() && Comparisons.areEqual("1", AppConfig.getConfiguration().getPaidCourse().getPC_VIDEO_DOUBTS())) tabTitles.add(AppConfig.getVideoDoubtsTabTitle());
            if (AppConfig.isQuizTabEnabled()) tabTitles.add(AppConfig.getQuizTabTitle());
            if (AppConfig.isOnlyUpcomingTabEnabled()) tabTitles.add(AppConfig.getOnlyUpcomingTabTitle());

            Logger.debug("Before : " + tabTitles.toString());
            // Positions come from Integer.parseInt on configuration strings, so a non-numeric
            // value throws NumberFormatException. Without a configuration, live defaults to 1,
            // recorded to 0, test to 2 and the rest to -1, which leaves them where they were
            // appended. The calls run in this order, and each later move can shift tabs placed
            // earlier. Example: [Live, Recorded, Test] becomes [Recorded, Live, Test] after the
            // live move, stays so after the recorded move to 0, and the test move to 2 re-adds
            // Test at the end.
            insertTab(AppConfig.isLiveUpcomingTabEnabled(), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) : 1, AppConfig.getLiveUpcomingTabTitle());
            insertTab(AppConfig.isRecordedTabEnabled(), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED_POSITION()) : 0, AppConfig.getRecordedTabTitle());
            insertTab(AppConfig.isRecordedUpcomingTabEnabled(), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) : -1, AppConfig.getRecordedUpcomingTabTitle());
            insertTab((AppConfig.isTestTabEnabled() && !AppUtils.isNullOrEmpty(testId) && !testId.equals("0")), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_TEST_POSITION()) : 2, AppConfig.getTestTabTitle());
            insertTab((AppConfig.isTelegramTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(isPurchased)), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_TELEGRAM_POSITION()) : -1, AppConfig.getTelegramTabTitle());
            insertTab((AppConfig.isAllDoubtsTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(isPurchased)), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) : -1, AppConfig.getAllDoubtsTabTitle());
            insertTab((AppConfig.isMyDoubtsTabEnabled() && !AppUtils.isRestrictedMode() && "1".equals(isPurchased)), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_POSITION()) : -1, AppConfig.getMyDoubtsTabTitle());
            insertTab((AppConfig.isDemoTabEnabled() && "0".equals(isPurchased)), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_DEMO_POSITION()) : -1, AppConfig.getDemoTabTitle());
            insertTab((AppConfig.isFeedTabEnabled()), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_FEED_POSITION()) : -1, AppConfig.getFeedTabTitle());
            insertTab((AppConfig.isLiveDoubtsTabEnabled()), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) : -1, AppConfig.getLiveDoubtsTabTitle());
            insertTab((AppConfig.isQuizTabEnabled()), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_QUIZ_POSITION()) : -1, AppConfig.getQuizTabTitle());
            insertTab((AppConfig.isOnlyUpcomingTabEnabled()), AppConfig.isConfigurationAvailable() ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) : -1, AppConfig.getOnlyUpcomingTabTitle());
            Logger.debug("After : " + tabTitles.toString());

            if (AppConfig.isVodCoursesEnabled()) {
                // VOD course tabs always come last
                for (int i = 1; i <= vodList.size(); i++) {
                    // Titles are numbered from 1, e.g. two VOD ids give "<vod title> 1" and "<vod
                    // title> 2"; this is the trailing block that getItem's vodStart points to.
                    tabTitles.add(AppConfig.getVodTabTitle() + " " + i);
                }
            }

            showEmptyState();
        } else {
            // Replaces the list so this branch starts from no titles.
            tabTitles = new ArrayList();
            if (AppConfig.isVodCoursesEnabled()) {
                if (tabOrdering.getDemoAsFirst())
                    tabTitles.add("Demo");
                // VOD tabs go here, after the optional demo tab, when vodAsFirst holds, and
                // otherwise at the end; getItem computes vodStart from the same two flags.
                if (tabOrdering.getVodAsFirst())
                    for (int i = 1; i <= vodList.size(); i++) {
                        tabTitles.add(AppConfig.getVodTabTitle() + " " + i);
                    }
                // The recorded label is added exactly once: here when recordedAsFirst is set,
                // otherwise after the test tab. Example: with live and test enabled, true gives
                // Recorded, Live, Test and false gives Live, Test, Recorded.
                if (tabOrdering.getRecordedAsFirst())
                    tabTitles.add(AppConfig.getRecordedLabel());


                if (tabOrdering.getLiveAndUpcoming())
                    tabTitles.add(AppConfig.getLiveAndUpcomingLabel());

                if (tabOrdering.getTest())
                    tabTitles.add(AppConfig.getTestLabel());

                if (!tabOrdering.getRecordedAsFirst())
                    tabTitles.add(AppConfig.getRecordedLabel());


                if (tabOrdering.getRecordedUpcoming())
                    tabTitles.add("All");

                if (tabOrdering.getOnlyUpcoming())
                    tabTitles.add("Timetable");

                if (tabOrdering.getTelegram())
                    tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));

                if (tabOrdering.getAllDoubts())
                    tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));

                if (tabOrdering.getMyDoubts())
                    tabTitles.add(AppUtils.getString(R.string.my_doubts));

                if (tabOrdering.getFeed())
                    tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));

                if (tabOrdering.getLiveDoubts())
                    tabTitles.add(activity.getResources().getString(R.string.live_doubts));

                if (tabOrdering.getVideoDoubts())
                    tabTitles.add(activity.getResources().getString(R.string.video_doubts));
                if (tabOrdering.getQuiz())
                    tabTitles.add(activity.getResources().getString(R.string.quiz));


                if (!tabOrdering.getVodAsFirst())
                    for (int i = 1; i <= vodList.size(); i++) {
                        tabTitles.add(AppConfig.getVodTabTitle() + " " + i);
                    }
            } else {
                // Same order as the VOD branch minus the VOD tabs, so getItem's VOD check never
                // applies here.
                if (tabOrdering.getDemoAsFirst())
                    tabTitles.add("Demo");

                if (tabOrdering.getRecordedAsFirst())
                    tabTitles.add(AppConfig.getRecordedLabel());


                if (tabOrdering.getLiveAndUpcoming())
                    tabTitles.add(AppConfig.getLiveAndUpcomingLabel());

                if (tabOrdering.getTest())
                    tabTitles.add(AppConfig.getTestLabel());

                if (!tabOrdering.getRecordedAsFirst())
                    tabTitles.add(AppConfig.getRecordedLabel());

                if (tabOrdering.getRecordedUpcoming())
                    tabTitles.add("All");

                if (tabOrdering.getOnlyUpcoming())
                    tabTitles.add("Timetable");

                if (tabOrdering.getTelegram())
                    tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));

                if (tabOrdering.getAllDoubts())
                    tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));

                if (tabOrdering.getMyDoubts())
                    tabTitles.add(AppUtils.getString(R.string.my_doubts));

                if (tabOrdering.getFeed())
                    tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));

                if (tabOrdering.getLiveDoubts())
                    tabTitles.add(activity.getResources().getString(R.string.live_doubts));

                if (tabOrdering.getVideoDoubts())
                    tabTitles.add(activity.getResources().getString(R.string.video_doubts));
                if (tabOrdering.getQuiz())
                    tabTitles.add(activity.getResources().getString(R.string.quiz));
            }
            showEmptyState();
        }

        Logger.debug("Setting Adapter");
        // Set only after tabTitles is complete, since the adapter reads its size and entries on
        // demand.
        binding.viewPager.setAdapter(tabsAdapter);

        // More than three tabs switch to a scrollable strip at least one screen wide; three or
        // fewer share the width evenly.
        if (tabsAdapter.getCount() > 3) {
            binding.tabsLayout.setMinimumWidth(AppUtils.getScreenWidth(binding.tabsLayout));
            binding.tabsLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.tabsLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        binding.tabsLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Keeps every other page alive, e.g. 5 tabs give a limit of 4; with 0 or 1 tab the limit
        // is 1.
        int maxValueForOffScreenLimit = tabsAdapter.getCount() > 1 ? tabsAdapter.getCount() - 1 : 1;
        binding.viewPager.setOffscreenPageLimit(maxValueForOffScreenLimit);
        // Tabs are rebuilt from the adapter's page titles, so tabTitles decides what each tab
        // shows.
        binding.tabsLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Moves tabName to position when the tab is enabled and position is 0 or more; any negative
     * position leaves the list as is. The first equal title is removed before re-adding, and a
     * position past the end appends instead. Example: [A, B, C] with C at 5 becomes [A, B] of size
     * 2, so C is appended back at the end.
     */
    public final void insertTab(boolean tabExist, int position, String tabName) {
        if (tabExist && position > -1) {
            tabTitles.remove(tabName);
            if (tabTitles.size() < position) {
                tabTitles.add(tabName);
            } else {
                tabTitles.add(position, tabName);
            }
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state;
     * the others stay at most started.
     */
    public final class TabsAdapter extends FragmentPagerAdapter {
        public TabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            String title;
            Fragment fragment;
            // FragmentPagerAdapter calls getItem only for a position with no existing fragment, so
            // the title is read from tabTitles at that moment.
            title = (String) tabTitles.get(position);

            // Every page gets the same keys this fragment reads from its own arguments, plus
            // isFolderCourse set to false.
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putString("testid", testId);
            bundle.putString("isPurchased", isPurchased);
            bundle.putBoolean("isFolderCourse", false);

            // The VOD course tabs are the last vodList.size() tabs, or follow the optional demo
            // tab when the non-custom ordering puts VOD tabs first
            int vodStart = (!AppConfig.isCustomTabOrderEnabled() && tabOrdering.getVodAsFirst()) ? (tabOrdering.getDemoAsFirst() ? 1 : 0) : tabTitles.size() - vodList.size();
            if (AppConfig.isVodCoursesEnabled() && !vodList.isEmpty() && position >= vodStart && position < vodStart + vodList.size()) {
                // Worked example: with 7 tabs and 3 trailing VOD ids, vodStart is 4, positions 4,
                // 5 and 6 pass the check above, and position 4 maps to index 4 - 4 = 0, the first
                // VOD id. Position 3 is before vodStart, so it falls through to the title match.
                int vodPosition = position - vodStart;
                // Replaces courseid with this page's VOD id, so the recorded videos page lists
                // that course instead of the parent.
                bundle.putString("courseid", vodList.get(vodPosition));
                fragment = new RecordedVideosFragment();
                fragment.setArguments(bundle);
            } else if (AppConfig.isCustomTabOrderEnabled()) {

                // Titles are checked in this order and the first equal one wins, so two configured
                // titles with the same text both reach the earlier branch.
                if (title.equals(AppConfig.getRecordedTabTitle())) {
                    fragment = new RecordedVideosFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getRecordedUpcomingTabTitle())) {
                    fragment = new RecordedUpcomingFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getLiveUpcomingTabTitle())) {
                    fragment = new LiveUpcomingFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getTelegramTabTitle())) {
                    fragment = new TelegramFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getDemoTabTitle())) {
                    fragment = new FreeContentFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getTestTabTitle())) {
                    fragment = new TestFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getAllDoubtsTabTitle())) {
                    // All doubts and my doubts differ only in the first flag passed to
                    // newInstance.
                    fragment = new DoubtsFragment().newInstance(false, true, false);
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getMyDoubtsTabTitle())) {
                    fragment = new DoubtsFragment().newInstance(true, true, false);
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getFeedTabTitle())) {
                    fragment = new FeedFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getOnlyUpcomingTabTitle())) {
                    fragment = new TimetableFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getLiveDoubtsTabTitle())) {
                    fragment = new LiveDoubtsFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getVideoDoubtsTabTitle())) {
                    fragment = new PhotoUploadFragment();
                    fragment.setArguments(bundle);
                } else if(title.equals(AppConfig.getQuizTabTitle())) {
                    fragment = new CourseQuizFragment();
                    fragment.setArguments(bundle);
                }else {
                    fragment = new LiveUpcomingFragment();
                    fragment.setArguments(bundle);
                }
            } else {
                // Compares against the same labels and literals the tabOrdering branch added, so
                // each title built there reaches its own page.
                if (title.equals(AppConfig.getRecordedLabel())) {
                    fragment = new RecordedVideosFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals("All")) {
                    fragment = new RecordedUpcomingFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getLiveAndUpcomingLabel())) {
                    fragment = new LiveUpcomingFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.course_telegram_title))) {
                    fragment = new TelegramFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals("Demo")) {
                    fragment = new FreeContentFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppConfig.getTestLabel())) {
                    fragment = new TestFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.all_doubts_tab_title))) {
                    fragment = new DoubtsFragment().newInstance(false, true, false);
                    fragment.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.my_doubts))) {
                    fragment = new DoubtsFragment().newInstance(true, true, false);
                    fragment.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.feed_tab_title))) {
                    fragment = new FeedFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals("Timetable")) {
                    fragment = new TimetableFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.live_doubts))) {
                    fragment = new LiveDoubtsFragment();
                    fragment.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.video_doubts))) {
                    fragment = new PhotoUploadFragment();
                    fragment.setArguments(bundle);
                } else if(title.equals(AppUtils.getString(R.string.quiz))) {
                    fragment = new CourseQuizFragment();
                    fragment.setArguments(bundle);
                }else {
                    fragment = new LiveUpcomingFragment();
                    fragment.setArguments(bundle);
                }
            }
            return fragment;
        }

        @Override
        public final int getCount() {
            // Zero until onLiveUpcomingLoaded adds titles, since onViewCreated starts with an
            // empty list.
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

    @Override
    public final void showNoInternetLayout(boolean show) {
        showEmptyState();
        if (show) {
            binding.noInternetLayout.setVisibility(View.VISIBLE);
            binding.tabsLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.requestFormButton.setVisibility(View.GONE);
        }
    }
}
