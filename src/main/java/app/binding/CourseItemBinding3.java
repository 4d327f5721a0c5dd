package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.model.CourseModel;
import com.defence.zone.R;

import android.graphics.Paint;

import app.util.AppUtils;

/**
 * Binding of a folder course card (folder_course_item_layout). For an unbought course a tap on the
 * card acts as its buy action (buyLayout, also freeAccessButton/paidButton); for a bought one as
 * its open action (enrollButton, also buyNowButton/freeButton).
 */
public final class CourseItemBinding3 {
    public final View root;
    public final ImageView thumbnail;
    public final ImageView gifImage;
    public final TextView paidBadge;
    public final TextView shareButton;
    public final TextView title;
    public final TextView priceText;
    public final TextView mrpText;
    public final TextView discountText;
    public final TextView infoText;
    public final LinearLayout lockedLayout;
    public final Button demoButton;
    public final Button enrollButton;
    public final View buyNowButton;
    public final View freeButton;
    public final LinearLayout buyLayout;
    public final View freeAccessButton;
    public final View paidButton;
    public final Button installmentButton;

    private CourseItemBinding3(View root, ImageView thumbnail, ImageView gifImage, TextView paidBadge, TextView shareButton, TextView title, TextView priceText, TextView mrpText, TextView discountText, TextView infoText, LinearLayout lockedLayout, Button demoButton, Button enrollButton, LinearLayout buyLayout, Button installmentButton) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.gifImage = gifImage;
        this.paidBadge = paidBadge;
        this.shareButton = shareButton;
        this.title = title;
        this.priceText = priceText;
        this.mrpText = mrpText;
        this.discountText = discountText;
        this.infoText = infoText;
        this.lockedLayout = lockedLayout;
        this.demoButton = demoButton;
        this.enrollButton = enrollButton;
        this.buyNowButton = enrollButton;
        this.freeButton = enrollButton;
        this.buyLayout = buyLayout;
        this.freeAccessButton = buyLayout;
        this.paidButton = buyLayout;
        this.installmentButton = installmentButton;
    }

    public static CourseItemBinding3 bind(View view) {
        return new CourseItemBinding3(view, BindingViews.require(view, R.id.thumbnail), BindingViews.require(view, R.id.gif_image),
                BindingViews.require(view, R.id.paid_badge), BindingViews.require(view, R.id.share),
                BindingViews.require(view, com.razorpay.R.id.title), BindingViews.require(view, R.id.course_price),
                BindingViews.require(view, R.id.mrp), BindingViews.require(view, R.id.discount_range),
                BindingViews.require(view, R.id.info), BindingViews.require(view, R.id.locked_layout),
                BindingViews.require(view, R.id.demo), BindingViews.require(view, R.id.enroll),
                BindingViews.require(view, R.id.buy_layout), BindingViews.require(view, R.id.course_installment));
    }

    /**
     * Shows a course on the card: title, thumbnail, price with the struck MRP and discount when
     * the MRP is higher, and the paid badge for a bought course ("1").
     */
    public void showCourse(CourseModel course) {
        title.setText(course.getCourseName());
        AppUtils.loadImage(root.getContext(), thumbnail, course.getCourseThumbnail());
        priceText.setText(AppUtils.formatPrice(course.getPrice()));
        String discount = AppUtils.calculateDiscountLabel(course.getMrp(), course.getPrice());
        boolean discounted = !AppUtils.isNullOrEmpty(discount);
        mrpText.setVisibility(discounted ? View.VISIBLE : View.GONE);
        discountText.setVisibility(discounted ? View.VISIBLE : View.GONE);
        if (discounted) {
            mrpText.setText(AppUtils.formatPrice(course.getMrp()));
            mrpText.setPaintFlags(mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discountText.setText(discount);
        }
        paidBadge.setVisibility("1".equals(course.getIsPaid()) ? View.VISIBLE : View.GONE);
        gifImage.setVisibility(View.GONE);
    }
}
