package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.appx.core.model.SliderModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.listeners.ClickDispatcher;

/** The pages of the home image slider: each shows a slider's image and opens what it points to. */
public class SliderAdapter extends PagerAdapter {
    public final Activity activity;
    public final List<SliderModel> sliders;
    /** The sliders are study-pass offers (opened with that flag). */
    public final boolean isStudyPass;

    public SliderAdapter(Activity activity, List<SliderModel> sliders, boolean isStudyPass) {
        this.activity = activity;
        this.sliders = sliders;
        this.isStudyPass = isStudyPass;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SliderModel slider = sliders.get(position);
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setContentDescription(slider.getTitle());
        Glide.with(container.getContext()).load(slider.getUrl()).into(image);
        image.setOnClickListener(new ClickDispatcher(this, slider, 24));
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
