/*
 * Builds a screen that stacks an image slider, an optional testimonials carousel and a set of
 * course tabs, and serves as the callback for slider, category and testimonial results.
 * onCreateView binds every required child view. onViewCreated then fills the sliders, requests
 * testimonials when enabled and slider data, seeds tabList and builds the tabs.
 * showCourseCategories later appends category titles to the same tabList and rebuilds the tabs,
 * and createFragment turns each title into the fragment shown for it. binding and tabList must be
 * set by onCreateView and onViewCreated before any callback arrives, or the Kotlin null checks
 * throw.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.CardSliderAdapter;
import app.adapter.SliderAdapter;
import app.adapter.TestimonialsAdapter;
import app.binding.CourseWithSliderBinding;
import app.binding.PricingPlansBinding;
import app.callback.CourseCategoryView;
import app.callback.CourseSliderView;
import app.callback.TestimonialView;
import app.config.AppConfig;
import app.indicator.IndicatorAnimation;
import app.logging.Logger;
import app.pager.CourseTabsAdapter;
import app.text.TextUtils;
import app.transform.SliderTransformation;
import app.util.AppUtils;
import app.view.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CourseWithSliderFragment extends BaseFragment implements CourseSliderView, CourseCategoryView, TestimonialView {
  /**
   * Created in onViewCreated before the tabs are seeded, because the doubts-tab decision reads it
   * there.
   */
  public CourseViewModel courseViewModel;
  
  /**
   * Assigned in onCreateView only after every required child is found; every other method reads it
   * through the throw-on-null check, so calling them before the view exists throws
   * UninitializedPropertyAccessException.
   */
  public CourseWithSliderBinding binding;
  
  /**
   * Last list taken from getSliderData in loadSliders; the not-null check there means it is never
   * null once assigned.
   */
  public List<? extends SliderModel> sliderList;
  
  /**
   * Replaced by a new adapter on each multi-tab setupTabs call; it receives the tab titles and
   * this fragment's arguments only after it has been attached to the pager.
   */
  public CourseTabsAdapter pagerAdapter;
  
  /**
   * Kept so setupTabs can remove the listener it added last time before adding a new one; without
   * that, each rebuild would leave one more listener registered on the tab layout.
   */
  private TabLayout.OnTabSelectedListener tabSelectedListener;
  
  /**
   * Same role as tabSelectedListener, for the pager's page-change callback.
   */
  private ViewPager2.OnPageChangeCallback pageChangeCallback;
  
  /**
   * Ordered tab titles: replaced by a new list on each onViewCreated, appended to by
   * showCourseCategories and read by setupTabs; duplicates are filtered only on the category path.
   */
  public ArrayList tabList;
  
  @Override
  public final void loadSliders() {
    // A null result throws in the check below, so only a list, possibly empty, reaches the
    // branches that follow.
    List<? extends SliderModel> list = dashboardViewModel.getSliderData();
    Intrinsics.checkNotNullExpressionValue(list, "getSliderData(...)");
    this.sliderList = list;
    CourseWithSliderBinding courseWithSliderBinding = this.binding;
    if (courseWithSliderBinding == null)
      Intrinsics.throwUninitializedPropertyAccessException("binding"); 
    // The divider and the card-slider block are toggled in
    // opposite directions, so only one of them shows, whether or not any slides exist.
    courseWithSliderBinding.divider.setVisibility(AppConfig.isCardSliderEnabled() ? View.GONE : View.VISIBLE);
    courseWithSliderBinding = this.binding;
    if (courseWithSliderBinding == null)
      Intrinsics.throwUninitializedPropertyAccessException("binding"); 
    ((RelativeLayout)((PricingPlansBinding)courseWithSliderBinding.pricingPlans).root).setVisibility(AppConfig.isCardSliderEnabled() ? View.VISIBLE : View.GONE);
    list = this.sliderList;
    if (list == null)
      Intrinsics.throwUninitializedPropertyAccessException("sliderList"); 
    // A null or empty list leaves both sliders without an adapter; only the visibility changes
    // above apply.
    if (!AppUtils.isNullOrEmpty(list))
      if (AppConfig.isCardSliderEnabled()) {
        list = this.sliderList;
        if (list == null)
          Intrinsics.throwUninitializedPropertyAccessException("sliderList"); 
        CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(list);
        courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        ((CardSliderViewPager)((PricingPlansBinding)courseWithSliderBinding.pricingPlans).secondaryValues).setAdapter(cardSliderAdapter);
      } else {
        // Classic mode: the slides go into the SliderView, which is then configured one setting at
        // a time; f() is called only after the adapter and every setting have been applied.
        list = this.sliderList;
        if (list == null)
          Intrinsics.throwUninitializedPropertyAccessException("sliderList"); 
        // Receives the same list as the card branch, cast to a raw List for this constructor.
        SliderAdapter adapter = new SliderAdapter(getActivity(), (List)list, false);
        courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        ((SliderView)courseWithSliderBinding.slider).setSliderAdapter(adapter);
        courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        ((SliderView)courseWithSliderBinding.slider).setIndicatorAnimation(IndicatorAnimation.WORM);
        courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        ((SliderView)courseWithSliderBinding.slider).setSliderTransformAnimation(SliderTransformation.SIMPLETRANSFORMATION);
        courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        ((SliderView)courseWithSliderBinding.slider).setAutoCycleDirection(2);
        courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        ((SliderView)courseWithSliderBinding.slider).setIndicatorSelectedColor(-1);
        courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        ((SliderView)courseWithSliderBinding.slider).setIndicatorUnselectedColor(-7829368);
        courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        ((SliderView)courseWithSliderBinding.slider).setScrollTimeInSec(10);
        courseWithSliderBinding = this.binding;
        if (courseWithSliderBinding == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        ((SliderView)courseWithSliderBinding.slider).f();
      }  
  }
  
  @Override
  public final void showCourseCategories(List<CourseCategoryItem> paramList) {
    // A null list adds nothing but still falls through to the tab rebuild below.
    if (paramList != null) {
      Iterator<CourseCategoryItem> iterator = paramList.iterator();
      // Appends each category title once, in first-seen order, after the titles already present,
      // and skips titles that TextUtils.matches against "For All". For example, with tabList
      // holding the trending and all-courses titles and categories X, X, Y, the tabs become
      // trending, all courses, X, Y.
      while (true) {
        if (iterator.hasNext()) {
          CourseCategoryItem courseCategoryItem = iterator.next();
          if (TextUtils.matches(courseCategoryItem.getExamCategory(), "For All"))
            continue; 
          ArrayList<String> arrayList = this.tabList;
          if (arrayList == null)
            Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
          // contains compares with equals, so only exact duplicates are dropped, including a
          // category equal to one of the fixed titles.
          if (arrayList.contains(courseCategoryItem.getExamCategory()))
            continue; 
          arrayList = this.tabList;
          if (arrayList == null)
            Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
          String str = courseCategoryItem.getExamCategory();
          // A null category name throws here rather than adding a null tab.
          Intrinsics.checkNotNullExpressionValue(str, "getExamCategory(...)");
          arrayList.add(str);
          continue;
        } 
        break;
      } 
    } 
    // When the fragment is not added, the new titles stay in tabList but the tabs are not rebuilt.
    if (isAdded())
      setupTabs(); 
  }
  
  /**
   * Maps a tab title to a new fragment by comparing it with the localized title strings. An
   * all-courses title and any other title, such as a category added by showCourseCategories, both
   * get an AllCourseFragment carrying this fragment's arguments; the other fixed titles get
   * fragments with no arguments set here.
   */
  public final Fragment createFragment(String paramString) {
    Fragment fragment;
    // Intrinsics.areEqual is null-safe, so a null title is compared without throwing.
    if (Intrinsics.areEqual(paramString, AppUtils.getString(R.string.combo))) {
      fragment = new ComboFragment();
    } else if (Intrinsics.areEqual(paramString, AppUtils.getString(R.string.my_courses))) {
      fragment = new MyCourseFragment();
    } else if (Intrinsics.areEqual(paramString, AppUtils.getString(R.string.doubts))) {
      fragment = new DoubtsFragment();
    } else if (Intrinsics.areEqual(paramString, AppUtils.getString(R.string.trending))) {
      fragment = new CourseListFragment();
    } else if (Intrinsics.areEqual(paramString, AppUtils.getString(R.string.all_courses))) {
      fragment = new AllCourseFragment();
      fragment.setArguments(getArguments());
    } else {
      fragment = new AllCourseFragment();
      fragment.setArguments(getArguments());
    } 
    return fragment;
  }
  
  /**
   * Shows the titles in tabList either as one fragment placed straight into the container or as a
   * tab strip over a ViewPager2. It runs from onViewCreated and again after each
   * showCourseCategories, so each step has to tolerate being repeated. From those callers tabList
   * always holds at least the all-courses title, so the single-tab branch means only that title
   * was added.
   */
  public final void setupTabs() {
    ArrayList<String> arrayList = this.tabList;
    if (arrayList == null)
      Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
    // A single tab is shown directly in the container instead of the tab pager.
    if (arrayList.size() == 1) {
      CourseWithSliderBinding courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((FrameLayout)courseWithSliderBinding1.fragmentContainer).setVisibility(View.VISIBLE);
      courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((TabLayout)courseWithSliderBinding1.tabLayout).setVisibility(View.GONE);
      courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((ViewPager2)courseWithSliderBinding1.viewPager).setVisibility(View.GONE);
      Context context = requireContext();
      CourseWithSliderBinding courseWithSliderBinding2 = this.binding;
      if (courseWithSliderBinding2 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      int i = ((FrameLayout)courseWithSliderBinding2.fragmentContainer).getId();
      arrayList = this.tabList;
      if (arrayList == null)
        Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
      // Built from the only title, so when that is the all-courses title this places an
      // AllCourseFragment.
      Fragment fragment1 = createFragment((String)arrayList.get(0));
      arrayList = this.tabList;
      if (arrayList == null)
        Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
      Fragment fragment2 = createFragment((String)arrayList.get(0));
      ViewFinder.replaceFragment(context, i, fragment1, fragment2.getTag());
    } else {
      // More than one title: hide the container and show the tab strip and the pager.
      CourseWithSliderBinding courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((FrameLayout)courseWithSliderBinding1.fragmentContainer).setVisibility(View.GONE);
      courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((TabLayout)courseWithSliderBinding1.tabLayout).setVisibility(View.VISIBLE);
      courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((ViewPager2)courseWithSliderBinding1.viewPager).setVisibility(View.VISIBLE);
      FragmentManager fragmentManager = getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
      Lifecycle lifecycle = getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
      // A fresh adapter per rebuild, stored in pagerAdapter and then attached to the pager.
      CourseTabsAdapter courseTabsAdapter1 = this.pagerAdapter = new CourseTabsAdapter(fragmentManager, lifecycle);
      courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ViewPager2 viewPager2 = (ViewPager2)courseWithSliderBinding1.viewPager;
      viewPager2.setAdapter(courseTabsAdapter1);
      courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((TabLayout)courseWithSliderBinding1.tabLayout).removeAllTabs();
      arrayList = this.tabList;
      if (arrayList == null)
        Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
      for (String str : arrayList) {
        courseWithSliderBinding1 = this.binding;
        if (courseWithSliderBinding1 == null)
          Intrinsics.throwUninitializedPropertyAccessException("binding"); 
        TabLayout tabLayout = (TabLayout)courseWithSliderBinding1.tabLayout;
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(str);
        tabLayout.addTab(tab);
      } 
      CourseTabsAdapter courseTabsAdapter = this.pagerAdapter;
      if (courseTabsAdapter == null)
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter"); 
      ArrayList arrayList1 = this.tabList;
      if (arrayList1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
      Bundle bundle = getArguments();
      // The adapter gets the tabList object itself through a direct field assignment, so later
      // additions to tabList are visible through it.
      courseTabsAdapter.titles = arrayList1;
      courseTabsAdapter.arguments = bundle;
      courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((TabLayout)courseWithSliderBinding1.tabLayout).removeOnTabSelectedListener(this.tabSelectedListener);
      this.tabSelectedListener = new CourseTabSelectedListener(this);
      ((TabLayout)courseWithSliderBinding1.tabLayout).addOnTabSelectedListener(this.tabSelectedListener);
      courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((ViewPager2)courseWithSliderBinding1.viewPager).unregisterOnPageChangeCallback(this.pageChangeCallback);
      this.pageChangeCallback = new CoursePageChangeCallback(this);
      ((ViewPager2)courseWithSliderBinding1.viewPager).registerOnPageChangeCallback(this.pageChangeCallback);
    } 
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
    // No parent is passed, so the layout's root layout parameters are not resolved against a
    // container at this point.
    View view = paramLayoutInflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
    // i always holds the ID currently being looked up, so when a lookup returns null the exception
    // below names that exact view.
    int i = R.id.card_slider_layout;
    View cardSliderLayout = ViewFinder.findChildViewById(view, R.id.card_slider_layout);
    if (cardSliderLayout != null) {
      PricingPlansBinding pricingPlansBinding = PricingPlansBinding.bind(cardSliderLayout);
      i = R.id.course_tabs;
      TabLayout tabLayout = (TabLayout)ViewFinder.findChildViewById(view, R.id.course_tabs);
      if (tabLayout != null) {
        i = R.id.course_tabs_viewPager;
        ViewPager2 viewPager2 = (ViewPager2)ViewFinder.findChildViewById(view, R.id.course_tabs_viewPager);
        if (viewPager2 != null) {
          i = R.id.fragment_container;
          FrameLayout frameLayout = (FrameLayout)ViewFinder.findChildViewById(view, R.id.fragment_container);
          if (frameLayout != null) {
            i = R.id.home_video;
            CardView cardView = (CardView)ViewFinder.findChildViewById(view, R.id.home_video);
            if (cardView != null) {
              i = R.id.home_video_play;
              ImageView imageView1 = (ImageView)ViewFinder.findChildViewById(view, R.id.home_video_play);
              if (imageView1 != null) {
                i = R.id.indicator;
                CardSliderIndicator cardSliderIndicator = (CardSliderIndicator)ViewFinder.findChildViewById(view, R.id.indicator);
                if (cardSliderIndicator != null) {
                  i = R.id.simple_exo_player_view;
                  PlayerView playerView = (PlayerView)ViewFinder.findChildViewById(view, R.id.simple_exo_player_view);
                  if (playerView != null) {
                    i = R.id.slider;
                    SliderView sliderView = (SliderView)ViewFinder.findChildViewById(view, R.id.slider);
                    if (sliderView != null) {
                      i = R.id.testimonial_slider;
                      CardSliderViewPager cardSliderViewPager = (CardSliderViewPager)ViewFinder.findChildViewById(view, R.id.testimonial_slider);
                      if (cardSliderViewPager != null) {
                        i = R.id.testimonials_layout;
                        RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(view, R.id.testimonials_layout);
                        if (relativeLayout != null) {
                          i = R.id.volume_control;
                          ImageView imageView2 = (ImageView)ViewFinder.findChildViewById(view, R.id.volume_control);
                          if (imageView2 != null) {
                            // binding is assigned only here, after all twelve lookups have
                            // succeeded.
                            this.binding = new CourseWithSliderBinding((NestedScrollView)view, pricingPlansBinding, tabLayout, viewPager2, frameLayout, cardView, imageView1, cardSliderIndicator, playerView, sliderView, cardSliderViewPager, relativeLayout, imageView2);
                            NestedScrollView nestedScrollView = (NestedScrollView)view;
                            Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                            return (View)nestedScrollView;
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup fails; getResourceName turns i into a readable resource name for
    // the message.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * The order matters: courseViewModel must exist before the doubts check, and tabList is
   * recreated before the tabs are built, so a recreated view never keeps titles from an earlier
   * one.
   */
  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    super.onViewCreated(paramView, paramBundle);
    this.courseViewModel = (CourseViewModel)(new ViewModelProvider(this)).get(CourseViewModel.class);
    ComboViewModel comboViewModel = (ComboViewModel)(new ViewModelProvider(this)).get(ComboViewModel.class);
    // Runs with whatever getSliderData returns now, before fetchSliderData is requested below with
    // this fragment as the callback.
    loadSliders();
    // With testimonials disabled the container is hidden at once; otherwise its visibility is left
    // to onTestimonialsLoaded.
    if (AppConfig.isTestimonialsEnabled()) {
      this.dashboardViewModel.getTestimonials(this);
    } else {
      CourseWithSliderBinding courseWithSliderBinding = this.binding;
      if (courseWithSliderBinding == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      courseWithSliderBinding.testimonialsContainer.setVisibility(View.GONE);
    } 
    this.dashboardViewModel.fetchSliderData(this, false);
    this.tabList = new ArrayList();
    boolean bool;
    // Trending is shown by default while the config is not loaded; once it is loaded, only an
    // ENABLE_TRENDING value of exactly "1" keeps it, so "0", "true" or null drop it.
    if (AppConfig.isConfigLoaded()) {
      bool = Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getENABLE_TRENDING());
    } else {
      bool = true;
    } 
    if (bool) {
      ArrayList<String> arrayList = this.tabList;
      if (arrayList == null)
        Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
      String str = AppUtils.getString(R.string.trending);
      Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
      arrayList.add(str);
    } 
    // Doubts needs both the feature flag and a true isMyCoursePresent.
    if (AppConfig.isDoubtsEnabled()) {
      CourseViewModel courseViewModel = this.courseViewModel;
      if (courseViewModel == null)
        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel"); 
      if (courseViewModel.isMyCoursePresent()) {
        ArrayList<String> arrayList = this.tabList;
        if (arrayList == null)
          Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
        String str = getResources().getString(R.string.doubts);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        arrayList.add(str);
      } 
    } 
    // All courses is always appended last. For example, before the config loads, with doubts
    // enabled and a course present, tabList becomes trending, doubts, all courses; with
    // ENABLE_TRENDING "0" and doubts off it holds only all courses, and setupTabs takes the
    // single-tab branch.
    ArrayList<String> arrayList1 = this.tabList;
    if (arrayList1 == null)
      Intrinsics.throwUninitializedPropertyAccessException("tabList"); 
    String str1 = getResources().getString(R.string.all_courses);
    Intrinsics.checkNotNullExpressionValue(str1, "getString(...)");
    arrayList1.add(str1);
    if (isAdded())
      setupTabs(); 
    Logger.log("CourseWithSliderFragment");
  }
  
  @Override
  public final void onTestimonialsLoaded(List<TestimonialsDataModel> paramList) {
    // A non-empty list shows the container and attaches a fresh adapter before its items are set;
    // a null or empty list hides the whole testimonials container instead.
    if (!AppUtils.isNullOrEmpty(paramList)) {
      CourseWithSliderBinding courseWithSliderBinding2 = this.binding;
      if (courseWithSliderBinding2 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      courseWithSliderBinding2.testimonialsContainer.setVisibility(View.VISIBLE);
      TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
      CourseWithSliderBinding courseWithSliderBinding1 = this.binding;
      if (courseWithSliderBinding1 == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      ((CardSliderViewPager)courseWithSliderBinding1.testimonialSlider).setAdapter(testimonialsAdapter);
      Intrinsics.checkNotNull(paramList);
      testimonialsAdapter.setItems(paramList);
    } else {
      CourseWithSliderBinding courseWithSliderBinding = this.binding;
      if (courseWithSliderBinding == null)
        Intrinsics.throwUninitializedPropertyAccessException("binding"); 
      courseWithSliderBinding.testimonialsContainer.setVisibility(View.GONE);
    } 
  }
  
  /**
   * Does nothing, so this callback leaves the screen as it is.
   */
  @Override
  public final void onEmptyState() {}
  
  @Override
  public final void showEmptyCourses() {
    showEmptyState();
  }
}
