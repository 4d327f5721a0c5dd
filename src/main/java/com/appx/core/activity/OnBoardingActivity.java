package com.appx.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.defence.zone.R;
import com.rd.PageIndicatorView;

import app.binding.HomeScreenBinding;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;

/** The first-run pages (three); "Next" moves on, the last page or "Skip" goes to the opening screen. */
public class OnBoardingActivity extends CheckoutActivity {
    private static final int[] TITLES = {R.string.a_onboarding_title_1, R.string.a_onboarding_title_2, R.string.a_onboarding_title_3};
    private static final int[] TEXTS = {R.string.a_onboarding_text_1, R.string.a_onboarding_text_2, R.string.a_onboarding_text_3};

    public HomeScreenBinding binding;
    private ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        pager = findViewById(R.id.onboarding_pager);
        Button next = findViewById(R.id.onboarding_next);
        binding = new HomeScreenBinding((RelativeLayout) findViewById(R.id.onboarding_root), (FrameLayout) findViewById(R.id.onboarding_pages),
                next, (FrameLayout) findViewById(R.id.onboarding_footer), (PageIndicatorView) findViewById(R.id.onboarding_indicator),
                (RelativeLayout) findViewById(R.id.onboarding_bottom), (FrameLayout) findViewById(R.id.onboarding_skip_frame), pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_onboarding_page, container, false);
                ((TextView) page.findViewById(R.id.onboarding_title)).setText(TITLES[position]);
                ((TextView) page.findViewById(R.id.onboarding_text)).setText(TEXTS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        next.setOnClickListener(new ClickDispatcher4(this, 13));
        findViewById(R.id.onboarding_skip).setOnClickListener(new ClickDispatcher2(this, 14));
        preferences.edit().putBoolean(OpeningActivity.ONBOARDING_SHOWN, true).apply();
    }

    /** The page after the one shown. */
    public int getNextPosition() {
        return pager.getCurrentItem() + 1;
    }
}
