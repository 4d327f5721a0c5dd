/*
 * Routes a click to one of sixteen branches chosen by kind: course book-selection dialogs that
 * lead to a purchase or payment, a live-stream report dialog, record links and downloads,
 * navigation-drawer rows, social help contacts, test results, and opening a YouTube video at the
 * player's position. Each constructor stores three objects in target, extra and payload, and
 * onClick casts them back to the types its case expects, so whoever builds the listener must pair
 * every kind with matching objects. Most purchase cases dismiss a dialog, set the owner's
 * isBookSelected, and then hand the course to a fragment or payment call. Any kind outside 0 to 14
 * runs the YouTube branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.adapter.AllRecordsAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.NavDrawerAdapter;
import app.adapter.SocialHelpAdapter;
import app.binding.AllRecordItemBinding;
import app.binding.NavDrawerItemBinding;
import app.binding.PaymentsBinding;
import app.view.ViewFinder;
import app.text.StringHelper;
import app.ui.CourseBottomSheetFragment;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.TestTitleFragment;
import app.ui.WebViewFragment;
import app.util.AppUtils;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.SocialHelpModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.youtube.YouTubePlayerFragment;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Holds no state beyond its four final fields, so one instance repeats the same action with the
 * same objects on every click.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    // Selects which click action onClick performs.
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. For example, kind 0 expects a
     * CategorizedCourseActivity, a BottomSheetDialog and a CourseModel in target, extra and
     * payload. A mismatched pairing is not detected when the listener is built; it fails with
     * ClassCastException only when clicked.
     */
    public final Object target, extra, payload;

    /**
     * Stores the dialog in extra and the course in payload, not in parameter order. This fits the
     * cases that read extra as a BottomSheetDialog and payload as a CourseModel: kinds 0, 1, 2, 4,
     * 5, 8 and 14.
     */
    public ActionClickListener6(BottomSheetDialog dialog, Object target, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.extra = dialog;
        this.target = target;
        this.payload = courseModel;
    }

    /**
     * Stores the three objects in the slots they are named for. Used for kinds whose objects do
     * not match the dialog-and-course shape, such as the adapter, model and binding read by kinds
     * 9 to 12.
     */
    public ActionClickListener6(Object target, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Fixes kind to 3 and places the order model in extra, which case 3 reads back as a
     * CustomOrderModel.
     */
    public ActionClickListener6(FolderCourseDetailActivity folderCourseDetailActivity, CourseModel courseModel, CustomOrderModel customOrderModel) {
        this.kind = 3;
        this.target = folderCourseDetailActivity;
        this.payload = courseModel;
        this.extra = customOrderModel;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in a break, directly or inside each nested branch, so no case falls
        // through into the next one.
        switch (this.kind) {
            case 0:
                CategorizedCourseActivity activity = (CategorizedCourseActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                CourseModel course = (CourseModel) this.payload;
                // Set before the bundle is built, so the isBookSelected argument copied from it is
                // always 1 on this path.
                activity.isBookSelected = 1;
                dialog.dismiss();
                Bundle args = new Bundle();
                // parseInt needs a numeric id string: "42" gives 42. A non-numeric or null id
                // throws NumberFormatException after the dialog has already been dismissed, so no
                // fragment is shown.
                args.putInt("id", Integer.parseInt(course.getId()));
                args.putInt("itemType", 1);
                args.putInt("isBookSelected", activity.isBookSelected);
                args.putString("courseName", course.getCourseName());
                args.putString("amount", AppUtils.getCourseAmount(course));
                args.putSerializable("courseModel", course);
                // Labels the calling screen in the arguments. Kinds 5, 7 and 8 pass their own
                // labels.
                args.putString("activity", "CategorizedCourseActivity");
                CourseBottomSheetFragment frag = new CourseBottomSheetFragment();
                frag.setArguments(args);
                activity.addFragment(frag);
                break;
            case 1:
                ExampurStyleCourseActivity activity2 = (ExampurStyleCourseActivity) this.target;
                Dialog dialog3 = (BottomSheetDialog) this.extra;
                CourseModel courseModel = (CourseModel) this.payload;
                // requireNonNull throws before the dialog is dismissed, so a null target leaves
                // the dialog open.
                Objects.requireNonNull(activity2);
                dialog3.dismiss();
                activity2.isBookSelected = 1;
                // The amount is the course price plus the study material discount price. Both are
                // added as ints and turned back into a string: "500" and "150" give "650". Both
                // strings must parse as integers, and getStudyMaterial() must be non-null. The
                // PaymentDetailsModel is built from the same clicked course.
                activity2.makePayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), String.valueOf(Integer.parseInt(courseModel.getPrice()) + Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice())), activity2, activity2.isBookSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                break;
            case 2:
                FitAppSliderCourseActivity activity3 = (FitAppSliderCourseActivity) this.target;
                Dialog dialog4 = (BottomSheetDialog) this.extra;
                CourseModel nextItem3 = (CourseModel) this.payload;
                Objects.requireNonNull(activity3);
                dialog4.dismiss();
                activity3.isBookSelected = 1;
                // Id, name and price come from the activity's own courseModel field, while the
                // PaymentDetailsModel is built from the clicked course in payload. The price is
                // multiplied by 100 in int arithmetic, so "499" becomes 49900, and any price above
                // 21474836 wraps past Integer.MAX_VALUE.
                activity3.makePayment(Integer.parseInt(activity3.courseModel.getId()), 1, activity3.courseModel.getCourseName(), Integer.parseInt(activity3.courseModel.getPrice()) * 100, activity3.isBookSelected, activity3.paymentMode, new PaymentDetailsModel(nextItem3.getPriceKicker(), nextItem3.getPriceWithoutGst(), nextItem3.getCourseThumbnail()));
                break;

            case 3:
                FolderCourseDetailActivity detailActivity = (FolderCourseDetailActivity) this.target;
                CourseModel courseModel3 = (CourseModel) this.payload;
                CustomOrderModel orderModel = (CustomOrderModel) this.extra;
                // These checks throw if any captured object is null, before the dialog is touched.
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                Dialog paymentDialog = detailActivity.paymentDialog;
                // An unassigned paymentDialog makes throwUninitializedPropertyAccessException
                // throw, so the throw null after it is never reached. The same pattern guards
                // paymentsBinding below.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = detailActivity.bharatXViewModel;
                PaymentViewModel paymentViewModel = detailActivity.paymentViewModel;
                String price3 = courseModel3.getPrice();
                Intrinsics.checkNotNullExpressionValue(price3, "getPrice(...)");
                // Prices may carry an "EMI - " prefix. It is passed to StringHelper.replace with
                // an empty replacement before the result goes to getTransactionPrice. The returned
                // string must parse as a long, or parseLong throws after the dialog is already
                // closed.
                String transactionPrice = paymentViewModel.getTransactionPrice(StringHelper.replace(price3, "EMI - ", ""));
                Intrinsics.checkNotNullExpressionValue(transactionPrice, "getTransactionPrice(...)");
                long parseLong = Long.parseLong(transactionPrice);
                int itemType3 = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                // Checked only after the dialog is dismissed, so a missing binding throws with the
                // dialog already gone and no payment started.
                PaymentsBinding paymentsBinding = detailActivity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The text in the binding's inputText is read at click time. It is sent together
                // with the long amount and the order's item type and item id.
                bharatXViewModel.initiatePayment(detailActivity, parseLong, itemType3, itemId, paymentsBinding.inputText.getText().toString());
                break;

            case 4:
                Dialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                CourseModel nextItem2 = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(nextItem2, "$courseModel");
                // The dialog closes and the flag is set to 1 before buyCourse runs, so the flag is
                // already set by the time buyCourse is called.
                bookSelectionDialog.dismiss();
                folderLevelCoursesActivity.isBookSelected = 1;
                folderLevelCoursesActivity.buyCourse(nextItem2);
                break;
            case 5:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                Dialog bookSelectionDialog1 = (BottomSheetDialog) this.extra;
                CourseModel courseModel2 = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog1, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel2, "$singleItem");
                // The flag is set on the activity but, unlike kinds 0, 7 and 8, is not copied into
                // the bundle. Only the serialized course and the label
                // "FolderCourseDetailActivity" are passed.
                folderNewCourseDetailActivity.isBookSelected = 1;
                bookSelectionDialog1.dismiss();
                Bundle args3 = new Bundle();
                args3.putSerializable("courseModel", courseModel2);
                args3.putString("activity", "FolderCourseDetailActivity");
                CourseBottomSheetFragment bottomSheetFragment1 = new CourseBottomSheetFragment();
                bottomSheetFragment1.setArguments(args3);
                folderNewCourseDetailActivity.addFragment(bottomSheetFragment1);
                break;
            case 6:
                LivePlayer2Activity liveActivity = (LivePlayer2Activity) this.target;
                // A one-element array lets other code holding the same array change the selection
                // after this listener is built. arr[0] is read only when the button is clicked.
                Boolean[] arr = (Boolean[]) this.extra;
                Dialog dialog2 = (Dialog) this.payload;
                Objects.requireNonNull(liveActivity);
                // arr[0] must be non-null, since unboxing null throws. With no issue selected, the
                // dialog stays open so the user can still choose.
                if (arr[0].booleanValue()) {
                    Toast.makeText(liveActivity.activity, liveActivity.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog2.dismiss();
                    break;
                } else {
                    Toast.makeText(liveActivity.activity, liveActivity.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                    break;
                }
            case 7:
                OfflineCenterCoursesActivity activity4 = (OfflineCenterCoursesActivity) this.target;
                Dialog dialog5 = (BottomSheetDialog) this.extra;
                OfflineCenterCourseModel courseModel5 = (OfflineCenterCourseModel) this.payload;
                Objects.requireNonNull(activity4);
                dialog5.dismiss();
                activity4.isBookSelected = 1;
                Bundle args5 = new Bundle();
                // Unlike kind 0, amount is the raw price string rather than
                // AppUtils.getCourseAmount. The book's discount price goes separately as
                // bookAmount, so getBook() must be non-null. No serialized course is added.
                args5.putInt("id", Integer.parseInt(courseModel5.getId()));
                args5.putInt("itemType", 1);
                args5.putString("courseName", courseModel5.getCourseName());
                args5.putString("amount", courseModel5.getPrice());
                args5.putString("bookAmount", courseModel5.getBook().getDiscountPrice());
                args5.putInt("isBookSelected", activity4.isBookSelected);
                args5.putString("activity", "OfflineCenterCoursesActivity");
                CourseBottomSheetFragment bottomSheetFragment3 = new CourseBottomSheetFragment();
                bottomSheetFragment3.setArguments(args5);
                activity4.showFragmentContainer();
                // The transaction is kept in the activity's fragmentTransaction field. It adds the
                // fragment into offlineCenterFragmentLayout under the tag BOOK_ORDER_DETAIL, after
                // showFragmentContainer has run. addToBackStack makes a back press undo this add
                // rather than leave the screen.
                activity4.fragmentTransaction = activity4.fragmentManager.beginTransaction();
                activity4.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, bottomSheetFragment3, "BOOK_ORDER_DETAIL");
                activity4.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
                activity4.fragmentTransaction.commit();
                break;
            case 8:
                SliderCourseActivity activity6 = (SliderCourseActivity) this.target;
                Dialog dialog6 = (BottomSheetDialog) this.extra;
                CourseModel courseModel6 = (CourseModel) this.payload;
                activity6.isBookSelected = 1;
                dialog6.dismiss();
                Bundle args6 = new Bundle();
                args6.putInt("id", Integer.parseInt(courseModel6.getId()));
                // Item type comes from PurchaseType.Course.getKey(), where kinds 0 and 7 pass a
                // literal 1.
                args6.putInt("itemType", PurchaseType.Course.getKey());
                args6.putString("courseName", courseModel6.getCourseName());
                // The amount is computed from the activity's courseModel field, while id, name and
                // the serialized course come from the clicked course in payload, so these values
                // are read from two different objects.
                args6.putString("amount", AppUtils.getCourseAmount(activity6.courseModel));
                args6.putInt("isBookSelected", activity6.isBookSelected);
                args6.putString("activity", "SliderCourseActivity");
                args6.putSerializable("courseModel", courseModel6);
                CourseBottomSheetFragment bottomSheetFragment4 = new CourseBottomSheetFragment();
                bottomSheetFragment4.setArguments(args6);
                activity6.addFragment(bottomSheetFragment4);
                break;

            case 9:
                CourseContentAdapter contentAdapter = (CourseContentAdapter) this.target;
                AllRecordModel model = (AllRecordModel) this.extra;
                AllRecordItemBinding itemBinding = (AllRecordItemBinding) this.payload;
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                // There are three outcomes. A locked record shows a purchase prompt. An unlocked
                // record with a null or empty file link shows "Link is empty". Otherwise the link
                // is opened with an ACTION_VIEW intent.
                if (!contentAdapter.isLocked(model)) {
                    if (AppUtils.isNullOrEmpty(model.getFileLink())) {
                        Toast.makeText(contentAdapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(model.getFileLink()));
                        // Started from the item view's context rather than the adapter's context
                        // field. If no app handles the URI, startActivity throws
                        // ActivityNotFoundException, which is not caught here.
                        itemBinding.rootView.getContext().startActivity(intent3);
                        break;
                    }
                } else {
                    Toast.makeText(contentAdapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 10:
                NavDrawerAdapter navDrawerAdapter = (NavDrawerAdapter) this.target;
                NavDrawerItemBinding drawerItemBinding = (NavDrawerItemBinding) this.extra;
                NavDrawerModel item = (NavDrawerModel) this.payload;
                Intrinsics.checkNotNullParameter(navDrawerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(drawerItemBinding, "$this_apply");
                // The adapter's listener is cast to MainActivity, so this case works only when a
                // MainActivity is the registered listener. Any other NavDrawerListener throws
                // ClassCastException.
                NavDrawerAdapter.NavDrawerListener navDrawerListener = navDrawerAdapter.listener;
                LinearLayout root = drawerItemBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // item must be non-null. getType() must also be non-null, because equals is called
                // on it in every comparison below.
                Intrinsics.checkNotNull(item);
                MainActivity activity5 = (MainActivity) navDrawerListener;
                Objects.requireNonNull(activity5);
                // Types are compared in a fixed order and the first match runs. Every branch
                // passes the row's root view except the three policy pages and call-us. A type
                // that matches none of the listed values does nothing.
                if (item.getType().equals(NavDrawerType.HOME.getType())) {
                    activity5.openHome(root);
                    break;
                } else {
                    if (item.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                        activity5.openAppTutorial(root);
                        break;
                    } else {
                        if (item.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                            activity5.openPreference(root);
                            break;
                        } else {
                            if (item.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                                activity5.openDownloads(root);
                                break;
                            } else {
                                if (item.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                                    activity5.openMyPurchase(root);
                                    break;
                                } else {
                                    if (item.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                                        activity5.openMyDoubts(root);
                                        break;
                                    } else {
                                        if (item.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                                            activity5.openMytimetable(root);
                                            break;
                                        } else {
                                            if (item.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                                                activity5.openStudentProgressReport(root);
                                                break;
                                            } else {
                                                if (item.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                                                    activity5.openTestimonials(root);
                                                    break;
                                                } else {
                                                    if (item.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                                                        activity5.openEligibilityCalculator(root);
                                                        break;
                                                    } else {
                                                        if (item.getType().equals(NavDrawerType.HELP.getType())) {
                                                            activity5.openHelp(root);
                                                            break;
                                                        } else {
                                                            if (item.getType().equals(NavDrawerType.SETTINGS.getType())) {
                                                                activity5.openSettings(root);
                                                                break;
                                                            } else {
                                                                if (item.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                                                                    activity5.openMyBooks(root);
                                                                    break;
                                                                } else {
                                                                    if (item.getType().equals(NavDrawerType.RATE.getType())) {
                                                                        activity5.rateApp(root);
                                                                        break;
                                                                    } else {
                                                                        if (item.getType().equals(NavDrawerType.SHARE.getType())) {
                                                                            activity5.shareApp(root);
                                                                            break;
                                                                        } else {
                                                                            if (item.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                                                                                // drawerLayout.c(false) runs before the URL check
                                                                                // here, so it still happens when the URL is empty
                                                                                // and only the toast follows.
                                                                                activity5.drawerLayout.c(false);
                                                                                if (AppUtils.isNullOrEmpty(item.getUrl())) {
                                                                                    Toast.makeText(activity5, "Url is empty", Toast.LENGTH_SHORT).show();
                                                                                    break;
                                                                                } else {
                                                                                    // The page is shown as a WebViewFragment tagged
                                                                                    // "WebViewFragment" in the container with id
                                                                                    // content, through ViewFinder.showFragment. The
                                                                                    // privacy and refund branches do the same with their
                                                                                    // own URLs.
                                                                                    ViewFinder.showFragment(activity5, com.razorpay.R.id.content, WebViewFragment.newInstance(item.getUrl()), "WebViewFragment");
                                                                                    break;
                                                                                }
                                                                            } else {
                                                                                if (item.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                                                                                    activity5.drawerLayout.c(false);
                                                                                    if (AppUtils.isNullOrEmpty(item.getUrl())) {
                                                                                        Toast.makeText(activity5, "Url is empty", Toast.LENGTH_SHORT).show();
                                                                                        break;
                                                                                    } else {
                                                                                        ViewFinder.showFragment(activity5, com.razorpay.R.id.content, WebViewFragment.newInstance(item.getUrl()), "WebViewFragment");
                                                                                        break;
                                                                                    }
                                                                                } else {
                                                                                    if (item.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                                                                                        // Refund policy checks the URL first, so with an
                                                                                        // empty URL drawerLayout.c(false) is not called,
                                                                                        // unlike the terms and privacy branches.
                                                                                        if (AppUtils.isNullOrEmpty(item.getUrl())) {
                                                                                            Toast.makeText(activity5, "Url is empty", Toast.LENGTH_SHORT).show();
                                                                                            break;
                                                                                        } else {
                                                                                            activity5.drawerLayout.c(false);
                                                                                            ViewFinder.showFragment(activity5, com.razorpay.R.id.content, WebViewFragment.newInstance(item.getUrl()), "WebViewFragment");
                                                                                            break;
                                                                                        }
                                                                                    } else {
                                                                                        if (item.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                                                                                            activity5.openReferAndEarn(root);
                                                                                            break;
                                                                                        } else {
                                                                                            if (item.getType().equals(NavDrawerType.CALL_US.getType())) {
                                                                                                activity5.drawerLayout.c(false);
                                                                                                // getSocialLinks delivers the links through a
                                                                                                // callback, and the call options appear only when
                                                                                                // that callback runs, possibly after this click
                                                                                                // handler has returned.
                                                                                                activity5.socialLinksProvider.getSocialLinks(links -> AppUtils.showCallOptions(activity5, links));
                                                                                                break;
                                                                                            } else {
                                                                                                if (item.getType().equals(NavDrawerType.SOCIAL_HELP.getType())) {
                                                                                                    activity5.openSocialHelp(root);
                                                                                                    break;
                                                                                                } else {
                                                                                                    if (item.getType().equals(NavDrawerType.FEED.getType())) {
                                                                                                        activity5.openFeed(root);
                                                                                                        break;
                                                                                                    } else {
                                                                                                        if (item.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                                                                                                            activity5.openSyllabus(root);
                                                                                                            break;
                                                                                                        } else {
                                                                                                            if (item.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                                                                                                                activity5.openHelpChat(root);
                                                                                                                break;
                                                                                                            } else {
                                                                                                                if (item.getType().equals(NavDrawerType.LOGOUT.getType())) {
                                                                                                                    activity5.LogOut(root);
                                                                                                                    break;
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
                // Reached after any drawer branch, or directly when no drawer type matched, in
                // which case the click has no effect.
                break;
            case 11:
                AllRecordsAdapter recordsAdapter = (AllRecordsAdapter) this.target;
                AllRecordModel recordModel = (AllRecordModel) this.extra;
                ImageView ivDownload = (ImageView) this.payload;
                // playerListener is optional and skipped when null, while actionListener and
                // activity are used without any null check.
                if (recordsAdapter.playerListener != null) {
                    recordsAdapter.playerListener.onVideoSelected(recordModel.getId(), recordModel.getYtFlag());
                }
                recordsAdapter.actionListener.saveCurrentRecord(recordModel);
                // The order is: notify the player, save the record, then callOnClick runs the
                // download icon's own click listener synchronously, and only after that
                // VideoDownloadActivity is started.
                ivDownload.callOnClick();
                recordsAdapter.activity.startActivity(new Intent(recordsAdapter.activity, VideoDownloadActivity.class));
                break;
            case 12:
                SocialHelpModel socialHelp = (SocialHelpModel) this.target;
                androidx.navigation.i_2 binding22 = (androidx.navigation.i_2) this.extra;
                SocialHelpAdapter socialHelpAdapter = (SocialHelpAdapter) this.payload;
                Intrinsics.checkNotNullParameter(binding22, "$this_apply");
                Intrinsics.checkNotNullParameter(socialHelpAdapter, "this$0");
                // Switching on a null type throws NullPointerException. EMAIL and PHONE build
                // mailto: and tel: URIs from getText(), and every other type treats getText() as a
                // URL.
                switch (socialHelp.getType()) {
                    case EMAIL:
                        try {
                            // Opens a mail app to the entry's address; a missing handler is caught and
                            // reported in a toast.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + socialHelp.getText()));
                            ((CardView) binding22.b).getContext().startActivity(intent);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(((CardView) binding22.b).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    // ACTION_DIAL fills the number into the dialler without placing the call;
                    // as with EMAIL, a missing handler is reported in a toast.
                    case PHONE:
                        try {
                            Intent email = new Intent(Intent.ACTION_DIAL);
                            email.setData(Uri.parse("tel:" + socialHelp.getText()));
                            ((CardView) binding22.b).getContext().startActivity(email);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(((CardView) binding22.b).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    default:
                        // Unlike EMAIL and PHONE, this launch has no catch, so text that no app
                        // can view throws ActivityNotFoundException out of onClick.
                        String url = socialHelp.getText();
                        ((CardView) binding22.b).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        break;
                }
                // This break leaves the outer switch; the breaks inside the inner switch only
                // leave that one.
                break;
            case 13:
                TestTitleModel testTitleModel = (TestTitleModel) this.target;
                TestTitleFragment titleFragment = (TestTitleFragment) this.extra;
                Dialog resultDialog = (Dialog) this.payload;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(titleFragment, "this$0");
                Intrinsics.checkNotNullParameter(resultDialog, "$dialog");
                // areEqual tolerates a null getShowResult, which counts as not "1" and shows the
                // error toast. Only the exact string "1" fetches the attempt.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = titleFragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    // The listener field is typed as TestTitleFragment and is checked for
                    // initialisation like the view model. If either is missing, the exception is
                    // thrown before the dialog is dismissed.
                    TestTitleFragment testTitleFragment = titleFragment.testTitleFragmentListener;
                    if (testTitleFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                    testSeriesViewModel.getTestAttempt(testTitleFragment, testTitleModel);
                } else {
                    Toast.makeText(titleFragment.context, titleFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog closes in both branches, whether or not the result could be shown.
                resultDialog.dismiss();
                break;
            case 14:
                Dialog bookSelectionDialog2 = (BottomSheetDialog) this.extra;
                SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment = (SubscriptionFolderCoursesFragment) this.target;
                CourseModel nextItem = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(bookSelectionDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(subscriptionFolderCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(nextItem, "$courseModel");
                bookSelectionDialog2.dismiss();
                // Unlike the other book-selection cases, which set a flag to 1, this path calls
                // setStudyMaterialSelected(0) before showing the payment options.
                subscriptionFolderCoursesFragment.setStudyMaterialSelected(0);
                subscriptionFolderCoursesFragment.showPaymentOptions(nextItem);
                break;
            default:
                // Any kind outside 0 to 14 lands here. It expects a String video id, the player
                // fragment and an error handler.
                String videoId = (String) this.target;
                YouTubePlayerFragment playerFragment = (YouTubePlayerFragment) this.extra;
                YouTubePlayerFragment.YouTubeErrorHandler errorHandler = (YouTubePlayerFragment.YouTubeErrorHandler) this.payload;
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                Intrinsics.checkNotNullParameter(errorHandler, "this$1");
                // The watch URL gets "#t=" plus the seek bar's current progress, so video id "abc"
                // at progress 95 gives a URL ending in "v=abc#t=95".
                String url2 = "http://www.youtube.com/watch?v=" + videoId + "#t=";
                url2 = url2 + playerFragment.playerControls.getSeekBar().getProgress();
                Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(url2));
                // A failed launch, such as no app handling the URL, is logged under the error
                // handler's simple class name instead of propagating. A null exception message is
                // replaced by a fixed text.
                try {
                    playerFragment.playerView.getContext().startActivity(intent4);
                } catch (Exception e) {
                    String tag = YouTubePlayerFragment.YouTubeErrorHandler.class.getSimpleName();
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Can't open url to YouTube";
                    }
                    Log.e(tag, message);
                    break;
                }
                break;
        }
    }
}
