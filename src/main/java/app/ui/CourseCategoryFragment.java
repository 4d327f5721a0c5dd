/*
 * Shows a list of course categories parsed from a JSON copy cached in shared preferences under
 * "ALL_GD_CATEGORIES_LIST". onAttach stores the host context in context3 and onDetach clears it.
 * onViewCreated uses that context for the adapter and layout manager. It also asks the view model
 * to fetchGDCategories, but the adapter is built from whatever the cache holds at that moment.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseCategoryAdapter;
import app.util.AppUtils;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseCategoryFragment extends CheckoutFragment implements CourseCategoryAdapter.CategoryListener {

    public RecyclerView categoryRecycler;

    /**
     * Valid only while the fragment is attached; onDetach sets it back to null, so nothing may
     * read it after detach.
     */
    public Context context3;
    public ArrayList items = new ArrayList();
    public List<CourseCategoryItem> categories = new ArrayList<>();

    @Override
    public final void onAttach(Context context1) {
        super.onAttach(context1);
        context3 = context1;
    }

    @Override
    public final void onDetach() {
        context3 = null;
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment,container,false);
    }

    @Override
    public final void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        categoryRecycler = view.findViewById(R.id.course_category_rv);

        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchGDCategories();
        Type trendingCoursesType = new CategoryTypeToken().getType();
        categories = new ArrayList<>();
        // When the key is absent, the default "" is parsed, and Gson returns null for empty input;
        // the next check turns that null into an empty list.
        categories = new Gson().fromJson(AppUtils.getPreferences(getContext()).getString("ALL_GD_CATEGORIES_LIST", ""), trendingCoursesType);
        if (categories == null) {
            categories = new ArrayList<>();
        }
        items.clear();
        // This fragment is passed as the adapter's CategoryListener, so category events come back
        // here.
        CourseCategoryAdapter courseCategoryAdapter = new CourseCategoryAdapter(context3,categories, CourseCategoryFragment.this);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(context3));
        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setAdapter(courseCategoryAdapter);
    }

}
