package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/** Binding of a folder course's overview page (folder_new_course_detail_fragment_layout). */
public final class FolderCourseDetailBinding {
    public final RelativeLayout rootView;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final TextView discountRange;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final FrameLayout imageOutline;
    public final Button installmentBuy;
    public final TextView mrp;
    public final RecyclerView offers;
    public final LinearLayout physicalBook;
    public final ImageButton playVideo;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView titleText;
    public final RelativeLayout webViewLayout;

    public FolderCourseDetailBinding(RelativeLayout rootView, Button courseDetailBuy, TextView courseDetailDescription,
                                     TextView courseDetailPrice, TextView discountRange, LinearLayout facultyLayout,
                                     RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler,
                                     FrameLayout imageOutline, Button installmentBuy, TextView mrp, RecyclerView offers,
                                     LinearLayout physicalBook, ImageButton playVideo, RelativeLayout playerLayout,
                                     PlayerView playerView, ImageView thumbnail, TextView title, RelativeLayout webViewLayout) {
        this.rootView = rootView;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.discountRange = discountRange;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.imageOutline = imageOutline;
        this.installmentBuy = installmentBuy;
        this.mrp = mrp;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.titleText = title;
        this.webViewLayout = webViewLayout;
    }

    /** The demo video player (playerView), as the full-screen toggle names it. */
    public PlayerView getPlayer() {
        return playerView;
    }

    /** The layout holding the player (playerLayout), as the full-screen toggle names it. */
    public RelativeLayout getContainer() {
        return playerLayout;
    }
}
