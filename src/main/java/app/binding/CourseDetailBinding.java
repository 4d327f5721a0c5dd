package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of a course's detail page (new_course_detail_fragment_layout). The join button, shown
 * for courses that need an access request, is also named requestAccessButton.
 */
public final class CourseDetailBinding {
    public final RelativeLayout rootView;
    public final ImageView banner;
    public final Button buy;
    public final TextView description;
    public final TextView price;
    public final CardView video;
    public final ImageView videoPlay;
    public final LinearLayout descriptionLayout;
    public final TextView discountRange;
    public final TextView dppsCount;
    public final TextView dppssCount;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final LinearLayout featuresLayout;
    public final Button free;
    public final Button joinNow;
    public final Button requestAccessButton;
    public final TextView llCount;
    public final TextView mrp;
    public final RecyclerView offers;
    public final NestedScrollView scroll;
    public final PlayerView simpleExoPlayerView;
    public final LinearLayout startEnd;
    public final TextView startTime;
    public final TextView testsCount;
    public final ImageView volumeControl;

    public CourseDetailBinding(RelativeLayout rootView, ImageView banner, Button buy, TextView description, TextView price,
                               CardView video, ImageView videoPlay, LinearLayout descriptionLayout,
                               TextView discountRange, TextView dppsCount, TextView dppssCount,
                               TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler,
                               LinearLayout faqLayout, RecyclerView faqRecycler, LinearLayout featuresLayout, Button free,
                               Button joinNow, TextView llCount, TextView mrp, RecyclerView offers, NestedScrollView scroll,
                               PlayerView simpleExoPlayerView, LinearLayout startEnd, TextView startTime,
                               TextView testsCount, ImageView volumeControl) {
        this.rootView = rootView;
        this.banner = banner;
        this.buy = buy;
        this.description = description;
        this.price = price;
        this.video = video;
        this.videoPlay = videoPlay;
        this.descriptionLayout = descriptionLayout;
        this.discountRange = discountRange;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.featuresLayout = featuresLayout;
        this.free = free;
        this.joinNow = joinNow;
        this.requestAccessButton = joinNow;
        this.llCount = llCount;
        this.mrp = mrp;
        this.offers = offers;
        this.scroll = scroll;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.startEnd = startEnd;
        this.startTime = startTime;
        this.testsCount = testsCount;
        this.volumeControl = volumeControl;
    }
}
