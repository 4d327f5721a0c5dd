/*
 * Shows current-affairs bytes one at a time in a vertical pager. onCreateView wires the views,
 * asks CurrentAffairsViewModel for the first batch with this fragment as the view, hides the
 * swipe-up hint on the first touch, and lets the go-to-top button jump back to item 0. appendBytes
 * adds each delivered batch to the accumulated list and rebinds the pager. An empty batch marks
 * that no more items exist.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.CurrentAffairsBytesAdapter;
import app.callback.BaseView;
import com.appx.core.adapter.ByteVerticalViewPager;
import com.appx.core.model.CurrentAffairBytesModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairsBytesFragment extends BaseFragment implements BaseView {
    public CurrentAffairsViewModel viewModel;
    /**
     * Position reapplied after each rebind. Within this class it is only set, to 0, by the
     * go-to-top button.
     */
    public int currentPosition = 0;
    public ByteVerticalViewPager pager;
    public CurrentAffairsBytesAdapter adapter;
    /**
     * Grows with every batch and is never cleared here, so each new adapter covers all bytes
     * loaded so far.
     */
    public ArrayList bytes = new ArrayList();
    public CurrentAffairsBytesFragment fragment;
    /**
     * Saved in onAttach and cast to Activity in appendBytes, so the host must be an Activity.
     */
    public Context attachedContext;
    public LinearLayout goToTopButton;
    public LinearLayout swipeUpButton;
    /**
     * Set true by an empty batch and never reset in this class.
     */
    public boolean reachedEnd = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_current_affairs_byte, container, false);

        this.fragment = this;

        this.viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        this.pager = (ByteVerticalViewPager) rootView.findViewById(R.id.vertical_view_pager);
        this.goToTopButton = (LinearLayout) rootView.findViewById(R.id.go_to_top);
        this.swipeUpButton = (LinearLayout) rootView.findViewById(R.id.swipe_up);
        // Initial request.
        this.viewModel.currentAffairBytes(this.fragment, 0);
        this.swipeUpButton.setVisibility(View.VISIBLE);
        this.pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                CurrentAffairsBytesFragment.this.swipeUpButton.setVisibility(View.GONE);
                // Returning false leaves the swipe to the pager, so hiding the hint does not
                // consume the gesture.
                return false;
            }
        });
        this.goToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Resetting the stored position too keeps the next appendBytes from moving the
                // pager away from the top.
                CurrentAffairsBytesFragment.this.currentPosition = 0;
                CurrentAffairsBytesFragment.this.pager.setCurrentItem(0);
                CurrentAffairsBytesFragment.this.goToTopButton.setVisibility(View.GONE);
            }
        });
        return rootView;
    }

    public final void appendBytes(List<CurrentAffairBytesModel> bytes2) {
        if (bytes2.size() == 0) {
            this.reachedEnd = true;
        }
        this.bytes.addAll(bytes2);
        // A new adapter is built over the whole list on every batch. Setting an adapter resets the
        // pager, so the stored position is applied afterward.
        this.adapter = new CurrentAffairsBytesAdapter((Activity) this.attachedContext, this.fragment, this.bytes);
        this.pager.setAdapter(this.adapter);
        this.pager.setCurrentItem(this.currentPosition);
        this.adapter.i();
    }
}
