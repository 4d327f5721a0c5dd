// Stand-in for AutoImageSlider's SliderView (com.smarteist, not served here): a FrameLayout holding a
// ViewPager that shows the adapter's slides and, once started, moves to the next slide every few
// seconds in the chosen direction.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    /** Direction values for setAutoCycleDirection. */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int scrollTimeInSec = 2;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private boolean movingForward = true;
    private boolean cycling;
    private Enum<?> indicatorAnimation;
    private Enum<?> sliderTransformAnimation;
    private int indicatorSelectedColor;
    private int indicatorUnselectedColor;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            if (!cycling) {
                return;
            }
            showNextSlide();
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
    }

    /** The indicator's animation; this stand-in draws no indicator and only keeps the choice. */
    public void setIndicatorAnimation(Enum<?> animation) {
        this.indicatorAnimation = animation;
    }

    /** The page transition; this stand-in keeps the choice and slides pages plainly. */
    public void setSliderTransformAnimation(Enum<?> animation) {
        this.sliderTransformAnimation = animation;
    }

    /** 0 moves right, 1 moves left, 2 goes back and forth between the ends. */
    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        this.indicatorSelectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        this.indicatorUnselectedColor = color;
    }

    /** How long each slide stays before the next, in seconds. */
    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = Math.max(1, seconds);
    }

    /** Starts moving through the slides on its own. */
    public void f() {
        handler.removeCallbacks(nextSlide);
        cycling = true;
        handler.postDelayed(nextSlide, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cycling = false;
        handler.removeCallbacks(nextSlide);
    }

    private void showNextSlide() {
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
            next = current == 0 ? count - 1 : current - 1;
        } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (movingForward && current == count - 1) {
                movingForward = false;
            } else if (!movingForward && current == 0) {
                movingForward = true;
            }
            next = movingForward ? current + 1 : current - 1;
        } else {
            next = current == count - 1 ? 0 : current + 1;
        }
        pager.setCurrentItem(next, true);
    }
}
