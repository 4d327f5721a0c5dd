/*
 * Binds the views of a course card so an adapter can fill in the name, prices, feature lines,
 * buttons and images without searching the view tree each time. bind walks 23 child ids in a fixed
 * order, with each lookup nested inside the success of the one before. It builds the binding only
 * when all of them are present; otherwise it throws a NullPointerException naming the first absent
 * id. Several of the checked views are required but not kept in any field, so the layout must
 * still contain them. The constructor only stores its arguments.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.defence.zone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.view.ViewFinder;

public final class CourseItemBinding {
    /**
     * Set to the root view passed to bind; cardLayout receives the same object, so both fields
     * point at one CardView.
     */
    public final CardView cardView;
    public final Button courseButton;
    /**
     * The same instance as cardView when built by bind.
     */
    public final CardView cardLayout;
    public final Button courseInstallment;
    public final TextView coursePrice;
    public final TextView discountRange;
    public final ImageView examLogo;
    /**
     * The five feature fields are separate TextViews, looked up under feature_1 to feature_5 in
     * that order.
     */
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final Button freeButton;
    public final ImageView liveCourse;
    public final ImageView liveTag;
    public final TextView mrp;
    public final TextView name;
    /**
     * priceLayout is kept as a container, while the price_ic icon that bind checks is not stored.
     */
    public final LinearLayout priceLayout;
    public final LinearLayout shareLayout;
    /**
     * teacherLayout is kept, while teacherImage and teacherName, which bind also requires, have no
     * fields.
     */
    public final LinearLayout teacherLayout;
    public final ImageView thumbnail;
    public final Button viewCourse;
    public final Button viewDetails;

    /**
     * Each parameter is stored unchanged into the field of the same name, and bind passes them by
     * position, so the argument order must match this list exactly.
     */
    public CourseItemBinding(CardView cardView, Button courseButton, CardView cardLayout, Button courseInstallment, TextView coursePrice, TextView discountRange, ImageView examLogo, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, Button freeButton, ImageView liveCourse, ImageView liveTag, TextView mrp, TextView name, LinearLayout priceLayout, LinearLayout shareLayout, LinearLayout teacherLayout, ImageView thumbnail, Button viewCourse, Button viewDetails) {
        this.cardView = cardView;
        this.courseButton = courseButton;
        this.cardLayout = cardLayout;
        this.courseInstallment = courseInstallment;
        this.coursePrice = coursePrice;
        this.discountRange = discountRange;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.freeButton = freeButton;
        this.liveCourse = liveCourse;
        this.liveTag = liveTag;
        this.mrp = mrp;
        this.name = name;
        this.priceLayout = priceLayout;
        this.shareLayout = shareLayout;
        this.teacherLayout = teacherLayout;
        this.thumbnail = thumbnail;
        this.viewCourse = viewCourse;
        this.viewDetails = viewDetails;
    }

    /**
     * Precondition: view must be the root of the course card layout, a CardView that contains
     * every id looked up below.
     */
    public static CourseItemBinding bind(View view) {
        // viewId always holds the id about to be looked up, so on failure it identifies the
        // missing child.
        int viewId = R.id.course_button;
        // Each lookup searches the card's subtree through ViewFinder.findChild; a null result
        // stops the chain and falls through to the throw at the end.
        Button courseButton = (Button) ViewFinder.findChild(view, R.id.course_button);
        if (courseButton != null) {
            // The root cast happens only after the first lookup succeeds, so a root that is not a
            // CardView throws a ClassCastException rather than the missing-view error.
            CardView cardView = (CardView) view;
            viewId = R.id.course_installment;
            // Every cast assumes the layout's view type at that id; a view of another type throws
            // a ClassCastException instead of the NullPointerException below.
            Button courseInstallment = (Button) ViewFinder.findChild(view, R.id.course_installment);
            if (courseInstallment != null) {
                viewId = R.id.course_price;
                TextView coursePrice = (TextView) ViewFinder.findChild(view, R.id.course_price);
                if (coursePrice != null) {
                    viewId = R.id.discount_range;
                    TextView discountRange = (TextView) ViewFinder.findChild(view, R.id.discount_range);
                    if (discountRange != null) {
                        viewId = R.id.exam_logo;
                        ImageView examLogo = (ImageView) ViewFinder.findChild(view, R.id.exam_logo);
                        if (examLogo != null) {
                            viewId = R.id.feature_1;
                            TextView feature1 = (TextView) ViewFinder.findChild(view, R.id.feature_1);
                            if (feature1 != null) {
                                viewId = R.id.feature_2;
                                TextView feature2 = (TextView) ViewFinder.findChild(view, R.id.feature_2);
                                if (feature2 != null) {
                                    viewId = R.id.feature_3;
                                    TextView feature3 = (TextView) ViewFinder.findChild(view, R.id.feature_3);
                                    if (feature3 != null) {
                                        viewId = R.id.feature_4;
                                        TextView feature4 = (TextView) ViewFinder.findChild(view, R.id.feature_4);
                                        if (feature4 != null) {
                                            viewId = R.id.feature_5;
                                            TextView feature5 = (TextView) ViewFinder.findChild(view, R.id.feature_5);
                                            if (feature5 != null) {
                                                viewId = R.id.free;
                                                Button freeButton = (Button) ViewFinder.findChild(view, R.id.free);
                                                if (freeButton != null) {
                                                    // linearlivetag must exist for bind to return, yet
                                                    // no field keeps it.
                                                    viewId = R.id.linearlivetag;
                                                    LinearLayout linearLivetag = (LinearLayout) ViewFinder.findChild(view, R.id.linearlivetag);
                                                    if (linearLivetag != null) {
                                                        viewId = R.id.live_course;
                                                        // live_course and livetag are two separate
                                                        // ImageViews, stored in liveCourse and liveTag
                                                        // respectively.
                                                        ImageView liveCourse = (ImageView) ViewFinder.findChild(view, R.id.live_course);
                                                        if (liveCourse != null) {
                                                            viewId = R.id.livetag;
                                                            ImageView liveTag = (ImageView) ViewFinder.findChild(view, R.id.livetag);
                                                            if (liveTag != null) {
                                                                viewId = R.id.mrp;
                                                                // mrp and name are checked after the live-tag views;
                                                                // this lookup order decides which id the error
                                                                // reports when several are missing.
                                                                TextView mrp = (TextView) ViewFinder.findChild(view, R.id.mrp);
                                                                if (mrp != null) {
                                                                    viewId = R.id.name;
                                                                    TextView name = (TextView) ViewFinder.findChild(view, R.id.name);
                                                                    if (name != null) {
                                                                        // price_ic is required but not stored.
                                                                        viewId = R.id.price_ic;
                                                                        ImageView priceIc = (ImageView) ViewFinder.findChild(view, R.id.price_ic);
                                                                        if (priceIc != null) {
                                                                            viewId = R.id.price_layout;
                                                                            LinearLayout priceLayout = (LinearLayout) ViewFinder.findChild(view, R.id.price_layout);
                                                                            if (priceLayout != null) {
                                                                                // share, share_tv, teacherImage and teacherName are
                                                                                // likewise required but not stored; only
                                                                                // share_layout and teacherLayout are kept.
                                                                                viewId = R.id.share;
                                                                                ImageView share = (ImageView) ViewFinder.findChild(view, R.id.share);
                                                                                if (share != null) {
                                                                                    viewId = R.id.share_layout;
                                                                                    LinearLayout shareLayout = (LinearLayout) ViewFinder.findChild(view, R.id.share_layout);
                                                                                    if (shareLayout != null) {
                                                                                        viewId = R.id.share_tv;
                                                                                        TextView shareTv = (TextView) ViewFinder.findChild(view, R.id.share_tv);
                                                                                        if (shareTv != null) {
                                                                                            viewId = R.id.teacherImage;
                                                                                            // The cast requires a CircleImageView from the
                                                                                            // circleimageview library at this id.
                                                                                            CircleImageView teacherImage = (CircleImageView) ViewFinder.findChild(view, R.id.teacherImage);
                                                                                            if (teacherImage != null) {
                                                                                                viewId = R.id.teacherLayout;
                                                                                                LinearLayout teacherLayout = (LinearLayout) ViewFinder.findChild(view, R.id.teacherLayout);
                                                                                                if (teacherLayout != null) {
                                                                                                    viewId = R.id.teacherName;
                                                                                                    TextView teacherName = (TextView) ViewFinder.findChild(view, R.id.teacherName);
                                                                                                    if (teacherName != null) {
                                                                                                        viewId = R.id.thumbnail;
                                                                                                        ImageView thumbnail = (ImageView) ViewFinder.findChild(view, R.id.thumbnail);
                                                                                                        if (thumbnail != null) {
                                                                                                            viewId = R.id.view_course;
                                                                                                            // view_course and view_details are the last two
                                                                                                            // checks, so a card missing only view_details fails
                                                                                                            // after every other lookup has run.
                                                                                                            Button viewCourse = (Button) ViewFinder.findChild(view, R.id.view_course);
                                                                                                            if (viewCourse != null) {
                                                                                                                viewId = R.id.view_details;
                                                                                                                Button viewDetails = (Button) ViewFinder.findChild(view, R.id.view_details);
                                                                                                                if (viewDetails != null) {
                                                                                                                    // cardView is passed twice, filling both the
                                                                                                                    // cardView and cardLayout parameters.
                                                                                                                    return new CourseItemBinding(cardView, courseButton, cardView, courseInstallment, coursePrice, discountRange, examLogo, feature1, feature2, feature3, feature4, feature5, freeButton, liveCourse, liveTag, mrp, name, priceLayout, shareLayout, teacherLayout, thumbnail, viewCourse, viewDetails);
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
                }
            }
        }
        // Reached when any lookup returns null. For example, if everything up to feature_3 is
        // found but feature_4 is missing, viewId is R.id.feature_4 and the exception message ends
        // with its resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
