/*
 * Handles a tap on a course row. It first marks the course as selected through its
 * CourseItemHolder, then opens the course, starts a purchase, or runs the buy flow. The holder
 * supplies the selector, the set of course IDs, the activity and buyCourse. The listener itself
 * keeps only the holder, the course and an int type fixed at construction. Type 0 and every other
 * type run the same steps.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.defence.zone.R;

import app.analytics.AnalyticsLogger;
import app.util.AppUtils;

public final class CourseBuyClickListener implements View.OnClickListener{
    /**
     * Set once in the constructor, like the other two fields, so each instance stays bound to one
     * holder and one course.
     */
    public final int type;
    public final CourseItemHolder owner;
    public final CourseModel course;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                CourseItemHolder courseItemHolder2 = this.owner;
                CourseModel course = this.course;
                // Selection happens before any branch, so the selector sees the course even when
                // the tap ends in a purchase screen.
                courseItemHolder2.courseSelector.selectCourse(course);
                // Comparing from the literal side makes a null isPaid count as free instead of
                // throwing. Only the exact string "1" takes the paid path.
                if ("1".equals(course.getIsPaid())) {
                    // For a paid course whose ID is in the holder's courseIds, a purchase
                    // notification is saved and startPurchase runs. A paid course not in that set
                    // is opened directly.
                    if (courseItemHolder2.courseIds.contains(course.getId())) {
                        AppUtils.savePurchaseNotification(courseItemHolder2.activity, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), PurchaseType.Course));
                        // Integer.parseInt throws NumberFormatException unless the course ID is a
                        // plain decimal integer. For example, "12" passes, but "12a" or null fails
                        // before startPurchase is reached.
                        courseItemHolder2.activity.startPurchase(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice(), courseItemHolder2.activity, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
                    } else {
                        courseItemHolder2.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                } else {
                    AppUtils.savePurchaseNotification(courseItemHolder2.activity, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), PurchaseType.Course));
                    // The analytics event carries the course ID, the fixed type "Course" and the
                    // course name.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    // A logger is built only when all three string resources (app ID, protocol
                    // scheme, client token) are non-empty. If any is null or empty, the event is
                    // skipped, but the buy flow below still runs.
                    AnalyticsLogger analyticsLogger = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) ? null : new AnalyticsLogger(Appx.instance);
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    // buyCourse runs last, so the notification is already saved and the event
                    // already logged by the time it is called.
                    courseItemHolder2.buyCourse(course);
                }
                return;
            default:
                CourseItemHolder courseItemHolder = this.owner;
                CourseModel course2 = this.course;
                courseItemHolder.courseSelector.selectCourse(course2);
                // These are the same steps as type 0, applied to every type other than 0.
                if ("1".equals(course2.getIsPaid())) {
                    if (courseItemHolder.courseIds.contains(course2.getId())) {
                        AppUtils.savePurchaseNotification(courseItemHolder.activity, new PurchaseNotificationModel(course2.getCourseName(), course2.getId(), course2.getCourseThumbnail(), course2.getPrice(), course2.getMrp(), course2.getTest_series_id(), PurchaseType.Course));
                        courseItemHolder.activity.startPurchase(Integer.parseInt(course2.getId()), PurchaseType.Course.getKey(), course2.getCourseName(), course2.getPrice(), courseItemHolder.activity, 0, 0, new PaymentDetailsModel(course2.getPriceKicker(), course2.getPriceWithoutGst(), course2.getCourseThumbnail()));
                    } else {
                        courseItemHolder.activity.openCourse(course2, course2.getId(), course2.getTest_series_id(), course2.getIsPaid());
                    }
                } else {
                    AppUtils.savePurchaseNotification(courseItemHolder.activity, new PurchaseNotificationModel(course2.getCourseName(), course2.getId(), course2.getCourseThumbnail(), course2.getPrice(), course2.getMrp(), course2.getTest_series_id(), PurchaseType.Course));
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", course2.getId());
                    bundle2.putString("type", "Course");
                    bundle2.putString("title", course2.getCourseName());
                    AnalyticsLogger analyticsLogger2 = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) ? null : new AnalyticsLogger(Appx.instance);
                    if (analyticsLogger2 != null) {
                        analyticsLogger2.logEvent("BUY_NOW_CLICKED_COURSE", bundle2);
                    }
                    courseItemHolder.buyCourse(course2);
                }
                return;
        }
    }

    public CourseBuyClickListener(CourseItemHolder courseItemHolder, CourseModel courseModel, int i10) {
        this.type = i10;
        this.owner = courseItemHolder;
        this.course = courseModel;
    }
}
