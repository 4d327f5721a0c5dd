package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.appx.core.model.CurrentAffairBytesModel;
import com.defence.zone.R;

import java.util.List;

import app.ui.CurrentAffairsBytesFragment;
import app.util.AppUtils;

/**
 * The current-affairs bytes, one per page. Reaching the last page asks for the next bytes, or,
 * once there are no more, offers the way back to the top.
 */
public final class CurrentAffairsBytesAdapter extends PagerAdapter {
    private final Activity activity;
    private final CurrentAffairsBytesFragment fragment;
    private final List<CurrentAffairBytesModel> bytes;
    private boolean askedForMore;

    public CurrentAffairsBytesAdapter(Activity activity, CurrentAffairsBytesFragment fragment, List<CurrentAffairBytesModel> bytes) {
        this.activity = activity;
        this.fragment = fragment;
        this.bytes = bytes;
    }

    /** The bytes changed: the pages are drawn again. */
    public void i() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bytes.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.item_current_affair_byte, container, false);
        CurrentAffairBytesModel item = bytes.get(position);
        ((TextView) page.findViewById(R.id.byte_title)).setText(item.getTitle());
        ((TextView) page.findViewById(R.id.byte_description)).setText(item.getDescription());
        ImageView image = page.findViewById(R.id.byte_image);
        if (AppUtils.isBlank(item.getImage())) {
            image.setVisibility(View.GONE);
        } else {
            AppUtils.loadImage(activity, image, item.getImage());
        }
        container.addView(page);
        if (position == bytes.size() - 1) {
            if (fragment.reachedEnd) {
                fragment.goToTopButton.setVisibility(View.VISIBLE);
            } else if (!askedForMore) {
                askedForMore = true;
                fragment.currentPosition = fragment.pager.getCurrentItem();
                fragment.viewModel.currentAffairBytes(fragment, bytes.size());
            }
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
