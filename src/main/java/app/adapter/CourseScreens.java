package app.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.util.AppUtils;

/** Opens a course's screens from a course card: its detail page and its purchase. */
final class CourseScreens {
    private CourseScreens() {
    }

    /** The course's detail page (demo video, faculty, FAQs, offers); the course is handed on as the selected one. */
    static void openCourseDetail(Activity activity, CourseModel course) {
        new ViewModelProvider((ViewModelStoreOwner) activity).get(CourseViewModel.class).setSelectedCourse(course);
        activity.startActivity(new Intent(activity, CourseExploreActivity.class));
    }

    /** A folder course's overview page, in the new or the old design. */
    static void openFolderCourseDetail(Activity activity, CourseModel course) {
        new ViewModelProvider((ViewModelStoreOwner) activity).get(FolderCourseViewModel.class).setSelectedCourse(course);
        activity.startActivity(new Intent(activity, AppConfig.isNewUi() ? FolderCourseExploreActivity.class : FolderCourseDetailActivity.class));
    }

    /**
     * Starts the payment for a course. A host without the payment plumbing, or a price that is not
     * a plain amount, opens the detail page, whose buy button takes the payment.
     */
    static void buyCourse(Activity activity, CourseModel course, boolean folderCourse) {
        if (activity instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity).showPayment(course);
            return;
        }
        PurchaseType type = folderCourse ? PurchaseType.FolderCourse : PurchaseType.Course;
        AppUtils.showPurchaseNotification(activity, new PurchaseNotificationModel(course.getCourseName(), course.getId(),
                course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), type));
        double price;
        try {
            price = Double.parseDouble(course.getPrice().trim());
        } catch (RuntimeException e) {
            price = -1;
        }
        if (activity instanceof CheckoutActivity && price > 0) {
            // The gateway order is created on the server first; the checkout then takes the price in paise.
            CheckoutActivity host = (CheckoutActivity) activity;
            // No sheet comes before this order, so no coupon accepted on an earlier sheet goes with it.
            host.paymentViewModel.resetDiscountModel();
            host.courseViewModel.callPaymentApi(host, Integer.parseInt(course.getId()), type.getKey(), course.getCourseName(),
                    host.paymentViewModel.getTransactionPrice(course.getPrice()), activity, 0, 0, 0);
        } else if (folderCourse) {
            openFolderCourseDetail(activity, course);
        } else {
            openCourseDetail(activity, course);
        }
    }
}
