/*
 * Builds a home screen with an image slider, a greeting and a three-column grid of tiles.
 * onCreateView inflates the layout, checks that every required child view exists, wraps them in a
 * binding and creates the dashboard view model. onViewCreated then sets up preferences, the
 * session and the lists, shows sliders cached in shared preferences, wires the grid, and asks the
 * dashboard view model for slider data and dynamic tiles. context5 is set in onAttach and cleared
 * in onDetach, and onResume rebuilds the greeting from the session's user name each time the
 * fragment comes back.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CardSliderAdapter;
import app.adapter.HelpCallClickListener;
import app.adapter.SliderAdapter;
import app.adapter.TileAdapter;
import app.binding.ListItemBinding3;
import app.binding.PricingPlansBinding;
import app.callback.CourseCategoryView;
import app.callback.HomeView;
import app.config.AppConfig;
import app.view.ViewFinder;
import app.util.AppUtils;
import app.util.GridSpacingItemDecoration;
import app.util.ResourceUtils;
import app.util.SessionManager;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.defence.zone.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment2 extends CheckoutFragment implements CourseCategoryView, HomeView {

    /**
     * Set in onAttach and cleared in onDetach. onViewCreated, onResume and the grid spacing all
     * read it, so they need the fragment to be attached.
     */
    public Context context5;
    public ListItemBinding3 binding;
    /**
     * Points back at this fragment. It is assigned in onViewCreated and passed to fetchSliderData.
     */
    public HomeFragment2 self;
    public DashboardViewModel dashboardViewModel3;
    public SettingViewModel settingViewModel;
    public SharedPreferences preferences2;
    public SessionManager session;
    /**
     * Created empty in onViewCreated, handed to TileAdapter as its item list and filled with the
     * server's tiles.
     */
    public ArrayList courseItems;
    /**
     * titles, tileIcons and tileBackgrounds each get six entries in onViewCreated, added in the
     * same order.
     */
    public ArrayList titles;
    public ArrayList tileIcons;
    public ArrayList tileBackgrounds;
    public List<SliderModel> sliders;
    /**
     * Generic List<SliderModel> type obtained from SliderListType, so Gson can build a typed list
     * instead of raw maps.
     */
    public Type sliderType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context5 = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.similar_tile_home_fragment, container, false);
        // id of the child view being looked up, reported when it is missing
        int viewId = R.id.card_slider_layout;
        // Each step stores the next id in viewId before looking it up. If a view is missing, the
        // nested ifs fall through with viewId naming it; for example, a missing grid_recycler
        // leaves viewId at R.id.grid_recycler for the exception message.
        View cardSliderLayout = ViewFinder.findView(rootView, R.id.card_slider_layout);
        if (cardSliderLayout != null) {
            PricingPlansBinding cardSliderBinding = PricingPlansBinding.bind(cardSliderLayout);
            viewId = R.id.grid_recycler;
            RecyclerView gridRecycler = (RecyclerView) ViewFinder.findView(rootView, R.id.grid_recycler);
            if (gridRecycler != null) {
                viewId = R.id.language_holder;
                RelativeLayout languageHolder = (RelativeLayout) ViewFinder.findView(rootView, R.id.language_holder);
                if (languageHolder != null) {
                    viewId = R.id.normal_slider;
                    LinearLayout normalSlider = (LinearLayout) ViewFinder.findView(rootView, R.id.normal_slider);
                    if (normalSlider != null) {
                        viewId = R.id.slider;
                        SliderView slider = (SliderView) ViewFinder.findView(rootView, R.id.slider);
                        if (slider != null) {
                            // This id comes from the razorpay library's R class, not the app's
                            // own.
                            viewId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findView(rootView, com.razorpay.R.id.title);
                            if (title != null) {
                                viewId = R.id.user_name;
                                TextView userName = (TextView) ViewFinder.findView(rootView, R.id.user_name);
                                if (userName != null) {
                                    // The root view is cast to LinearLayout, so the layout's root
                                    // must be one.
                                    binding = new ListItemBinding3(
                                            (LinearLayout) rootView,
                                            cardSliderBinding,
                                            gridRecycler,
                                            languageHolder,
                                            normalSlider,
                                            slider,
                                            title,
                                            userName
                                    );

                                    // The view model is scoped to this fragment and is created
                                    // here, so it exists before onViewCreated calls it.
                                    this.dashboardViewModel3 = new ViewModelProvider(this).get(DashboardViewModel.class);
                                    return binding.getLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void loadSliders() {
        sliderType = new SliderListType().getType();
        // Reads the JSON cached under SLIDER_LIST into a typed list through sliderType.
        // preferences2 must already be set, which onViewCreated does before calling this.
        sliders = (List) new Gson().fromJson(preferences2.getString("SLIDER_LIST", null), sliderType);
        ((View) binding.detailView).setVisibility(AppConfig.isTablet() ? View.GONE : View.VISIBLE);
        ((View) ((PricingPlansBinding) binding.titleView).root).setVisibility(AppConfig.isTablet() ? View.VISIBLE : View.GONE);
        // With no cached string, Gson returns null and no adapter is attached. The visibility
        // switch above has still run, so an empty slider area is shown.
        if (sliders != null) {
            // Tablets use the card slider pager; other devices use the image slider.
            if (AppConfig.isTablet()) {
                CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliders);
                ((CardSliderViewPager) ((PricingPlansBinding) binding.titleView).secondaryValues).setAdapter(cardSliderAdapter);
            } else {
                // The phone slider gets a worm indicator, white for the selected dot and gray for
                // the others, and a 10-second scroll time.
                SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliders, false);
                ((SliderView) binding.imageView).setSliderAdapter(sliderAdapter);
                ((SliderView) binding.imageView).setIndicatorAnimation(uj.e.WORM);
                ((SliderView) binding.imageView).setSliderTransformAnimation(oj.a_2.SIMPLETRANSFORMATION);
                ((SliderView) binding.imageView).setAutoCycleDirection(2);
                ((SliderView) binding.imageView).setIndicatorSelectedColor(Color.WHITE);
                ((SliderView) binding.imageView).setIndicatorUnselectedColor(Color.GRAY);
                ((SliderView) binding.imageView).setScrollTimeInSec(10);
                ((SliderView) binding.imageView).f();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The length check repeats isEmpty. A name like "sTUDENT" is shown with its first letter
        // upper-cased and the rest lower-cased, as "Student" after the hello_ text and before "
        // !". A null or empty name gets the hello_blank string instead.
        if (session.getUserName() != null && !session.getUserName().isEmpty() && session.getUserName().length() > 0) {
            ((TextView) binding.iconView).setText(String.format("%s %s%s !", context5.getResources().getString(R.string.hello_), session.getUserName().substring(0, 1).toUpperCase(), session.getUserName().substring(1).toLowerCase()));
        } else {
            ((TextView) binding.iconView).setText(context5.getResources().getString(R.string.hello_blank));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = this;
        // Uses context5 from onAttach, so this relies on the fragment being attached.
        this.preferences2 = AppUtils.getPreferences(this.context5);
        this.session = new SessionManager(context5);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // The lists are created fresh each time the view is created, so tiles from an earlier view
        // don't carry over.
        this.courseItems = new ArrayList();
        this.titles = new ArrayList();
        this.tileIcons = new ArrayList();
        this.tileBackgrounds = new ArrayList();

        // This view starts hidden but is still given a HelpCallClickListener with code 27.
        binding.cardView.setVisibility(View.GONE);
        binding.cardView.setOnClickListener(new HelpCallClickListener(this, 27));

        // Must run after preferences2 is assigned above, since loadSliders reads it. It also needs
        // the binding from onCreateView.
        loadSliders();

        // Tile titles
        titles.add("Live");
        titles.add("1 on 1");
        titles.add("Pre Recorded");
        titles.add("Diet & Workout Chart");
        titles.add("Yoga");
        titles.add("HIIT & Functional");

        // Tile Icons
        tileIcons.add(R.drawable.ic_similar_tile_1);
        tileIcons.add(R.drawable.ic_similar_tile_2);
        tileIcons.add(R.drawable.ic_similar_tile_3);
        tileIcons.add(R.drawable.ic_similar_tile_4);
        tileIcons.add(R.drawable.ic_similar_tile_5);
        tileIcons.add(R.drawable.ic_similar_tile_6);

        // Tile Backgrounds
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_1);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_2);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_3);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_4);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_5);
        tileBackgrounds.add(R.drawable.ic_similar_item_bg_6);

        ((RecyclerView) binding.subtitleView).setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView) binding.subtitleView).addItemDecoration(new GridSpacingItemDecoration(3, ResourceUtils.getDimension(context5, 0)));
        ((RecyclerView) binding.subtitleView).setHasFixedSize(true);
        // The adapter is given courseItems itself, so appending to that list and notifying is
        // enough to show new tiles. The host must be a MainActivity, or the cast throws
        // ClassCastException.
        TileAdapter adapter = new TileAdapter(getContext(), courseItems, (MainActivity) getActivity());
        ((RecyclerView) binding.subtitleView).setAdapter(adapter);

        // self was set at the start of this method, so it is this fragment.
        dashboardViewModel3.fetchSliderData(self, false);
        // Each delivered batch is appended to the tiles already there, not swapped in for them,
        // and then the whole grid is redrawn.
        dashboardViewModel3.fetchDynamicTiles(tiles -> {
            courseItems.addAll(tiles);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Anything that reads context5 after this point sees null.
        this.context5 = null;
        super.onDetach();
    }

    @Override
    public void showCourseCategories(List<CourseCategoryItem> list) {

    }

    @Override
    public void showEmptyCourses() {
        ((MainActivity) getActivity()).onNoCoursesFound();
    }
}
