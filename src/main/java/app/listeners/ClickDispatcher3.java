/*
 * Routes taps from many screens and list rows through one View.OnClickListener. The constructor
 * stores a target (an activity, adapter, holder, handler, binding or model), a payload (usually
 * the tapped model) and an integer kind. onClick switches on kind and casts target and payload to
 * the pair that branch expects. Each branch then does one of these: starts a payment, launches an
 * activity with intent extras, enqueues a download, saves a model as JSON in shared preferences,
 * or forwards the item to a listener reached through the target. The fields are final and set
 * once, so an instance performs the same action on every tap, and a kind that does not match the
 * runtime types of target and payload throws ClassCastException only when the view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.appx.core.Appx;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.NoteCategoryModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TileType;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.gson.Gson;

import java.io.File;
import java.util.Objects;

import app.adapter.CategorizedCourseAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter2;
import app.adapter.CourseContentAdapter;
import app.adapter.CourseDetailHandler;
import app.adapter.CoursePaymentHandler;
import app.adapter.CoursePaymentHolder;
import app.adapter.CourseListHandler;
import app.adapter.DoubtsHandler;
import app.adapter.DownloadAdapter;
import app.adapter.FeaturedDiscountHandler;
import app.adapter.FolderAdapter;
import app.adapter.FreeClassPdfHandler;
import app.adapter.InstructorAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.NoteCategoryAdapter;
import app.adapter.OfflineCourseHandler;
import app.adapter.PdfNotesAdapter;
import app.adapter.PurchaseAdapter;
import app.adapter.AllRecordsAdapter;
import app.adapter.StudyMaterialHandler;
import app.adapter.VideoListAdapter2;
import app.ui.CourseHomeFragment;
import app.ui.ExamPagerBinding;
import app.binding.ExamListBinding;
import app.binding.PaymentsBinding;
import app.view.SliderHolder;
import app.util.AppUtils;
import app.config.AppConfig;
import timber.log.Timber;

// Shared click listener; kind selects which item action runs for the given target and payload.
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Object the action runs on. Its runtime type must match the cast in the case chosen by kind,
     * for example CourseActivity for 0, CourseAdapter for 4 and a SliderModel for 3.
     */
    public final Object target;
    /**
     * Second object of the action, usually the tapped model. In case 3 the roles are swapped:
     * payload is the SliderHolder and target is the SliderModel.
     */
    public final Object payload;
    /**
     * Picks the switch branch. Values 0 to 28 have their own cases; any other value, negatives
     * included, runs the default branch, which expects a StudyButtonHolder and a StudyModel.
     */
    public final int kind;

    /**
     * General constructor. It checks nothing, so a wrong pairing of objects and kind is only
     * detected by the casts inside onClick at tap time.
     */
    public ClickDispatcher3(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Casts are repeated on every click and nothing is cached between clicks, so the same
        // instance can be attached to a view and reused safely across taps.
        switch (kind) {
            case 0: {
                CourseActivity activity = (CourseActivity) target;
                CourseModel course = (CourseModel) payload;
                // The upsell dialog is closed before payment starts; the isShowing check skips
                // dismiss when it is already closed.
                if (activity.upsellDialog.isShowing()) {
                    activity.upsellDialog.dismiss();
                }

                // The current upsellCourses list is written as JSON under COURSE_UPSELL_ITEMS
                // before startPayment is called. apply commits to memory at once and to disk in
                // the background.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS",
                        new Gson().toJson(activity.upsellCourses)).apply();

                // The course id must be a decimal integer string, because parseInt throws
                // NumberFormatException otherwise. The amount is whatever
                // AppUtils.getPriceWithUpsells returns for the course and the upsell list. The two
                // zeros and the PaymentDetailsModel of price kicker, price without GST and
                // thumbnail fill the remaining positional parameters.
                activity.startPayment(
                        Integer.parseInt(course.getId()),
                        PurchaseType.Course.getKey(),
                        course.getCourseName(),
                        AppUtils.getPriceWithUpsells(course, activity.upsellCourses),
                        activity,
                        0,
                        0,
                        new PaymentDetailsModel(
                                course.getPriceKicker(),
                                course.getPriceWithoutGst(),
                                course.getCourseThumbnail()
                        )
                );
                break;
            }
            case 1: {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;

                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                // Trimming means a coupon of only spaces counts as empty and shows the
                // coupon_alert toast instead of sending a request.
                if (paymentsBinding.couponEditText.getText().toString().trim().length() == 0) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = activity.paymentViewModel;
                    PaymentsBinding paymentsBinding2 = activity.paymentsBinding;
                    // The coupon is read again here without trim, so any leading or trailing
                    // spaces reach the request as typed.
                    String obj = paymentsBinding2.couponEditText.getText().toString();
                    String valueOf = String.valueOf(orderModel.getItemType());
                    String valueOf2 = String.valueOf(orderModel.getItemId());
                    // The request holds the coupon, an empty second field, and the order's item
                    // type and id turned into strings. For example, type 2 and id 15 become "2"
                    // and "15".
                    paymentViewModel.discount(activity, new DiscountRequestModel(obj, "", valueOf, valueOf2));
                }
                break;
            }
            case 2: {
                FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;

                // The dialog is dismissed first, then initiatePayment receives the order model
                // that was bound to this listener.
                activity.paymentDialog.dismiss();
                activity.paymentViewModel.initiatePayment(activity, orderModel);
                break;
            }
            case 3: {
                SliderModel model = (SliderModel) target;
                SliderHolder holder = (SliderHolder) payload;

                // A null or empty typeflag skips every branch and the tap does nothing. Otherwise
                // typeflag must parse as an integer, and each else-branch parses it again. Flags 1
                // to 8, 10, 11 and 20 are handled; any other number, such as 9, opens nothing.
                if (!AppUtils.isNullOrEmpty(model.getTypeflag())) {
                    String typeflag = model.getTypeflag();
                    if (Integer.parseInt(typeflag) == 1) {
                        // Flag 1 opens the slider course with type, item id and url. Every launch
                        // in this case uses the card root's context, so holder.root must be a
                        // CardView.
                        Intent intent = new Intent(((CardView) holder.root).getContext(), SliderCourseActivity.class);
                        intent.putExtra("type", model.getTypeflag());
                        intent.putExtra("id", model.getItemid());
                        intent.putExtra("url", model.getUrl());
                        intent.putExtra("is_notification", false);
                        ((CardView) holder.root).getContext().startActivity(intent);
                    } else {
                        String typeflag2 = model.getTypeflag();
                        if (Integer.parseInt(typeflag2) == 2) {
                            // Flag 2 differs from flag 1 only in the screen opened and in sending
                            // no url extra.
                            Intent intent = new Intent(((CardView) holder.root).getContext(), SliderTestSeriesActivity.class);
                            intent.putExtra("type", model.getTypeflag());
                            intent.putExtra("id", model.getItemid());
                            intent.putExtra("is_notification", false);
                            ((CardView) holder.root).getContext().startActivity(intent);
                        } else {
                            String typeflag3 = model.getTypeflag();
                            if (Integer.parseInt(typeflag3) == 3) {
                                // Flag 3 passes title and url and sets is_slider to true, an extra
                                // no other slider branch sends.
                                Intent intent = new Intent(((CardView) holder.root).getContext(), YoutubePlayer2Activity.class);
                                intent.putExtra("title", model.getTitle());
                                intent.putExtra("url", model.getUrl());
                                intent.putExtra("is_notification", false);
                                intent.putExtra("is_slider", true);
                                ((CardView) holder.root).getContext().startActivity(intent);
                            } else {
                                String typeflag4 = model.getTypeflag();
                                if (Integer.parseInt(typeflag4) == 4) {
                                    // Flag 4 opens CourseActivity with no extras, so the slider's
                                    // item id and url are not passed on.
                                    Intent intent = new Intent(((CardView) holder.root).getContext(), CourseActivity.class);
                                    ((CardView) holder.root).getContext().startActivity(intent);
                                } else {
                                    String typeflag5 = model.getTypeflag();
                                    if (Integer.parseInt(typeflag5) == 5) {
                                        // Flag 5 opens the slider's url in WebViewActivity.
                                        Intent intent = new Intent(((CardView) holder.root).getContext(), WebViewActivity.class);
                                        intent.putExtra("url", model.getUrl());
                                        intent.putExtra("is_notification", false);
                                        ((CardView) holder.root).getContext().startActivity(intent);
                                    } else {
                                        String typeflag6 = model.getTypeflag();
                                        if (Integer.parseInt(typeflag6) == 6) {
                                            // Flag 6 reads every extra from getSpecialClass(),
                                            // which must be non-null for this flag. chatID carries
                                            // the recording schedule, liveCourseID carries the
                                            // video id, and qualitySelectionEnabled is always
                                            // false. The whole special class is also sent as
                                            // mainModel.
                                            Intent intent = new Intent(((CardView) holder.root).getContext(), ExoLiveActivity.class);
                                            intent.putExtra("url", model.getSpecialClass().getFileLink());
                                            intent.putExtra("isPremiere", model.getSpecialClass().getIsPremiere());
                                            intent.putExtra("chatID", model.getSpecialClass().getRecordingSchedule());
                                            intent.putExtra("title", model.getSpecialClass().getTitle());
                                            intent.putExtra("image", model.getSpecialClass().getThumbnail());
                                            intent.putExtra("courseID", model.getSpecialClass().getCourseId());
                                            intent.putExtra("liveCourseID", model.getSpecialClass().getVideoId());
                                            intent.putExtra("isVideoSeekable", model.getSpecialClass().getLiveRewindEnable());
                                            intent.putExtra("ytFlag", model.getSpecialClass().getYtFlag());
                                            intent.putExtra("specialClass", true);
                                            intent.putExtra("qualitySelectionEnabled", false);
                                            intent.putExtra("live_quiz_id", model.getSpecialClass().getLiveQuizId());
                                            intent.putExtra("specialCourseModel", model.getSpecialClass().getSpecialCourse());
                                            intent.putExtra("mainModel", model.getSpecialClass());
                                            ((CardView) holder.root).getContext().startActivity(intent);
                                        } else {
                                            String typeflag7 = model.getTypeflag();
                                            if (Integer.parseInt(typeflag7) == 7) {
                                                Intent intent;
                                                // Flag 7 chooses between the two folder course
                                                // screens by
                                                // AppConfig.isFolderCourseExploreEnabled(). Both
                                                // receive the same id extra.
                                                if (AppConfig.isFolderCourseExploreEnabled()) {
                                                    intent = new Intent(((CardView) holder.root).getContext(), FolderCourseExploreActivity.class);
                                                } else {
                                                    intent = new Intent(((CardView) holder.root).getContext(), FolderNewCourseDetailActivity.class);
                                                }
                                                intent.putExtra("id", model.getItemid());
                                                ((CardView) holder.root).getContext().startActivity(intent);
                                            } else {
                                                String typeflag8 = model.getTypeflag();
                                                // Flag 10 is tested before flag 8. The values are
                                                // distinct, so this order does not change which
                                                // branch runs.
                                                if (Integer.parseInt(typeflag8) == 10) {
                                                    Intent intent = new Intent(((CardView) holder.root).getContext(), StudyMaterialActivity.class);
                                                    ((CardView) holder.root).getContext().startActivity(intent);
                                                } else {
                                                    String typeflag9 = model.getTypeflag();
                                                    if (Integer.parseInt(typeflag9) == 8) {
                                                        // Flag 8 hands intent building to
                                                        // TileType.INSTANCE.getTileActivity, using the card
                                                        // context, the slider's tile type and its title, and
                                                        // starts whatever intent comes back.
                                                        TileType type = TileType.INSTANCE;
                                                        Context context = ((CardView) holder.root).getContext();
                                                        String tileType = model.getTileType();
                                                        Intent tileActivity = type.getTileActivity(context, tileType, model.getTitle());
                                                        ((CardView) holder.root).getContext().startActivity(tileActivity);
                                                    } else {
                                                        String typeflag10 = model.getTypeflag();
                                                        if (Integer.parseInt(typeflag10) == 11) {
                                                            // Flag 11 only calls Timber.d and opens no screen.
                                                            Timber.d("moveToSpecialClass");
                                                        } else {
                                                            String typeflag11 = model.getTypeflag();
                                                            if (Integer.parseInt(typeflag11) == 20) {
                                                                Intent intent;
                                                                // For flag 20, an item id of exactly "0" opens study
                                                                // material in book-only mode. Any other id, null
                                                                // included since Objects.equals is null-safe, opens
                                                                // StoreActivity for that id.
                                                                if (Objects.equals("0", model.getItemid())) {
                                                                    intent = new Intent(((CardView) holder.root).getContext(), StudyMaterialActivity.class);
                                                                    intent.putExtra("isBook", false);
                                                                    intent.putExtra("categorizedBook", false);
                                                                    intent.putExtra("onlyBook", true);
                                                                } else {
                                                                    intent = new Intent(((CardView) holder.root).getContext(), StoreActivity.class);
                                                                    intent.putExtra("id", model.getItemid());
                                                                    intent.putExtra("is_notification", false);
                                                                }
                                                                ((CardView) holder.root).getContext().startActivity(intent);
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
                break;
            }
            case 4: {
                CourseAdapter adapter = (CourseAdapter) target;
                CourseModel course = (CourseModel) payload;

                // The whole course is stored as JSON under COURSE_INSTALLMENT_MODEL. The intent
                // that follows carries no extras, so the course is handed over through this
                // preference entry.
                AppUtils.getSharedPreferences(adapter.activity).edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course))
                        .apply();
                adapter.activity.startActivity(new Intent(adapter.activity, CourseInstallmentActivity.class));
                break;
            }
            case 5: {
                CategorizedCourseAdapter adapter = (CategorizedCourseAdapter) target;
                CourseModel course = (CourseModel) payload;

                // A purchase notification of type Course is built from the course's name, id,
                // thumbnail, price, MRP and test series id before the purchase is started.
                AppUtils.handlePurchaseNotification(adapter.activity, new PurchaseNotificationModel(
                        course.getCourseName(),
                        course.getId(),
                        course.getCourseThumbnail(),
                        course.getPrice(),
                        course.getMrp(),
                        course.getTest_series_id(),
                        PurchaseType.Course
                ));
                // Boolean.FALSE marks this as a plain course purchase. Case 13 runs the same steps
                // for folder courses and passes TRUE.
                adapter.listener.buyCourse(course.getId(), Boolean.FALSE);
                break;
            }
            case 6: {
                CategoryAdapter adapter = (CategoryAdapter) target;
                CourseCategoryItem category = (CourseCategoryItem) payload;

                // adapter.clickListener is cast to CourseHomeFragment, so at runtime it must be
                // that fragment.
                CategoryAdapter.ExamCategoryPagerHolder holder = adapter.clickListener;

                String categoryName = category.getExamCategory();

                ExamPagerBinding binding = ((CourseHomeFragment) holder).listener;
                // The pager moves to the position of the tapped category name in
                // binding.categories. A name missing from the list makes indexOf return -1, and a
                // duplicate name maps to its first position.
                binding.pagerBinding.viewPager.setCurrentItem(binding.categories.indexOf(categoryName));
                break;
            }
            case 7: {
                LiveVideoAdapter3 adapter = (LiveVideoAdapter3) target;
                LiveVideoModel model = (LiveVideoModel) payload;

                // With the purchase check off, openPdf2 runs for every model. With it on,
                // adapter.isFreeVideo decides whether the purchase toast is shown or openPdf2
                // runs.
                if (!AppConfig.isPurchaseCheckEnabled()) {
                    adapter.openPdf2(model);
                } else {
                    if (adapter.isFreeVideo(model)) {
                        Toast.makeText(adapter.activity,
                                "You have to purchase the course to view this PDF",
                                Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        adapter.openPdf2(model);
                    }
                }
                break;
            }
            case 8: {
                DoubtsHandler handler = (DoubtsHandler) target;
                DoubtListDataModel item = (DoubtListDataModel) payload;

                // The tapped doubt is forwarded to the handler's listener unchanged.
                handler.listener.onDoubtSelected(item);
                break;
            }
            case 9: {
                FeaturedDiscountHandler handler = (FeaturedDiscountHandler) target;
                FeaturedDiscountDataModel item = (FeaturedDiscountDataModel) payload;

                // The tapped featured discount is forwarded to the handler's listener unchanged.
                handler.listener.onFeaturedDiscountSelected(item);
                break;
            }
            case 10: {
                CourseAdapter2 adapter = (CourseAdapter2) target;
                CourseModel course = (CourseModel) payload;

                // The selected course goes straight to the adapter's listener.
                adapter.listener.onCourseSelected(course);
                break;
            }
            case 11: {
                CourseContentAdapter adapter = (CourseContentAdapter) target;
                AllRecordModel document = (AllRecordModel) payload;

                // Three outcomes: a locked document only gets a purchase toast, an unlocked one
                // with a null or empty link gets the Empty Url toast, and only an unlocked one
                // with a link is downloaded.
                if (!adapter.isLocked(document)) {
                    if (!AppUtils.isNullOrEmpty(document.getFileLink())) {
                        String url = document.getFileLink();
                        Context context = adapter.context;
                        // The file name is the text after the last slash. For example,
                        // "a/b/notes.pdf?t=1" gives "notes.pdf?t=1", keeping any query string. A
                        // url with no slash gives the whole string, because lastIndexOf returns -1
                        // and substring starts at 0.
                        String title = url.substring(url.lastIndexOf('/') + 1);
                        Toast.makeText(context, AppUtils.getStringResource(R.string.downloading_file), Toast.LENGTH_SHORT).show();
                        Uri uri = Uri.parse(url);

                        Timber.d("Url : %s", url);
                        Timber.d("File Name : %s", title);

                        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The download may use mobile data or Wi-Fi, shows a notification while
                        // running and after completion, and is saved into the public Downloads
                        // directory under the derived name.
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                        request.setTitle(title);
                        request.setDescription(title);
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
                        request.setMimeType("*/*");
                        try {
                            // The app-specific Downloads folder is created when it is not already
                            // a directory; a null path skips this step. The result of mkdir is not
                            // checked.
                            File rootPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                            if (rootPath != null && !rootPath.isDirectory()) {
                                rootPath.mkdir();
                            }
                            // Any exception from folder creation or enqueue becomes the
                            // error_downloading toast. The downloading_file toast has already been
                            // shown by then, so the user can see both.
                            downloadManager.enqueue(request);
                        } catch (Exception e) {
                            Toast.makeText(context, AppUtils.getStringResource(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(adapter.context, "Empty Url", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(adapter.context, "Purchase the course to download this document", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 12: {
                FolderAdapter adapter = (FolderAdapter) target;
                CourseModel course = (CourseModel) payload;

                // With dynamic links enabled, the listener receives a DynamicLinkModel of id,
                // name, the fixed section "folder-courses" and the thumbnail. Otherwise it
                // receives showLinkError with the course name.
                if (AppConfig.isDynamicLinkEnabled()) {
                    adapter.dynamicLinkListener.showDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "folder-courses", course.getCourseThumbnail()));
                } else {
                    adapter.dynamicLinkListener.showLinkError(course.getCourseName());
                }
                break;
            }
            case 13: {
                CoursePaymentHolder holder = (CoursePaymentHolder) target;
                CourseModel course = (CourseModel) payload;

                // Builds the same notification as case 5 but with PurchaseType.FolderCourse.
                AppUtils.handlePurchaseNotification(holder.activity, new PurchaseNotificationModel(
                        course.getCourseName(),
                        course.getId(),
                        course.getCourseThumbnail(),
                        course.getPrice(),
                        course.getMrp(),
                        course.getTest_series_id(),
                        PurchaseType.FolderCourse
                ));

                // Boolean.TRUE marks this as a folder-course purchase.
                holder.listener.buyCourse(course.getId(), Boolean.TRUE);
                break;
            }
            case 14: {
                FreeClassPdfHandler handler = (FreeClassPdfHandler) target;
                FreeClassModel pdf = (FreeClassModel) payload;

                // Opens the free class's PDF link in the viewer, titled with the class title.
                Intent intent = new Intent(handler.activity, PdfViewerActivity.class);
                intent.putExtra("url", pdf.getPdf_link());
                intent.putExtra("title", pdf.getTitle());
                // save_flag is the class's own save flag.
                intent.putExtra("save_flag", pdf.getSave_flag());
                handler.activity.startActivity(intent);
                break;
            }
            case 15: {
                VideoListAdapter2.VideoViewHolder holder = (VideoListAdapter2.VideoViewHolder) target;
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) payload;

                // Passes the holder's adapter and the tapped class to the static openPdfLink2,
                // which does the actual opening.
                VideoListAdapter2.openPdfLink2(holder.adapter, model);
                break;
            }
            case 16: {
                CoursePaymentHandler handler = (CoursePaymentHandler) target;
                CourseModel course = (CourseModel) payload;

                // Only the exact string "1" counts as paid and opens the course; any other value,
                // null included, goes to purchase. A plan list that AppUtils.isEmptyList reports
                // empty buys directly with plan id "-1"; otherwise the plan chooser is shown.
                if ("1".equals(course.getIsPaid())) {
                    handler.listener.openPaidCourse(
                            course.getId(),
                            course.getTest_series_id(),
                            course.getIsPaid()
                    );
                } else {
                    if (AppUtils.isEmptyList(course.getPricingPlans())) {
                        handler.listener.purchaseWithPlan(course, "-1");
                    } else {
                        handler.listener.showPricingPlans(course);
                    }
                }
                break;
            }
            case 17: {
                ExamListBinding binding = (ExamListBinding) target;
                YoutubeClassExamListModel single = (YoutubeClassExamListModel) payload;

                // Starts FreeCourseActivity for the tapped exam with its id and name, using the
                // binding root's context; root must be a CardView.
                Intent intent = new Intent(((CardView) binding.root).getContext(), FreeCourseActivity.class);
                intent.putExtra("examid", single.getId());
                intent.putExtra("examName", single.getExam_name());
                ((CardView) binding.root).getContext().startActivity(intent);
                break;
            }
            case 18: {
                InstructorAdapter adapter = (InstructorAdapter) target;
                InstructorDataItem item = (InstructorDataItem) payload;

                // Delegates to the static InstructorAdapter.onInstructorClick with the adapter and
                // the instructor.
                InstructorAdapter.onInstructorClick(adapter, item);
                break;
            }
            case 19: {
                CourseListHandler handler = (CourseListHandler) target;
                CourseModel course = (CourseModel) payload;

                // The course is forwarded to the handler's listener to open.
                handler.listener.openCourse(course);
                break;
            }
            case 20: {
                PurchaseAdapter adapter = (PurchaseAdapter) target;
                PurchasedCourseModel item = (PurchasedCourseModel) payload;

                // Same hand-off as case 4, but a PurchasedCourseModel is stored under the same
                // COURSE_INSTALLMENT_MODEL key, so that key may hold JSON of either model type.
                AppUtils.getSharedPreferences(adapter.context).edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(item))
                        .apply();

                adapter.context.startActivity(new Intent(adapter.context, CourseInstallmentActivity.class));
                break;
            }
            case 21: {
                DownloadAdapter adapter = (DownloadAdapter) target;
                DownloadAdapter.DownloadItem item = (DownloadAdapter.DownloadItem) payload;

                // Only the id of the item's task reaches the listener, not the item itself.
                adapter.listener.onDownloadClick(item.task.getId());
                break;
            }
            case 22: {
                CourseModel course = (CourseModel) payload;
                CourseDetailHandler handler = (CourseDetailHandler) target;

                // A course whose isPaid is exactly "0" logs a details event and opens the course
                // details. Any other value, null included, opens it as a purchased course.
                if (Objects.equals(course.getIsPaid(), "0")) {
                    d5.j_2 analyticsLogger = null;

                    // The event logger is only created when all Facebook settings are present
                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.facebook_app_id)) &&
                            !AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.fb_login_protocol_scheme)) &&
                            !AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.facebook_client_token))) {
                        analyticsLogger = new d5.j_2(Appx.instance);
                    }

                    // The event bundle holds the course id, the fixed type "Course" and the course
                    // name as title.
                    Bundle params = new Bundle();
                    params.putString("id", course.getId());
                    params.putString("type", "Course");
                    params.putString("title", course.getCourseName());
                    // When analyticsLogger was not created, the event is skipped but
                    // viewCourseDetails still runs.
                    if (analyticsLogger != null) {
                        analyticsLogger.b("VIEW_DETAILS_CLICKED_COURSE", params);
                    }

                    handler.listener.viewCourseDetails(course);
                } else {
                    handler.listener.openPurchasedCourse(course);
                }
                break;
            }
            case 23: {
                NoteCategoryAdapter adapter = (NoteCategoryAdapter) target;
                NoteCategoryModel item = (NoteCategoryModel) payload;

                adapter.listener.showNoteCategory(item);
                break;
            }
            case 24: {
                OfflineCourseHandler handler = (OfflineCourseHandler) target;
                OfflineCenterCourseModel course = (OfflineCenterCourseModel) payload;

                // The course is passed to Timber.d before the listener is called.
                Timber.d(course.toString());

                // Order on both branches: notify the listener, then prepareCourseDetail, then show
                // the detail.
                handler.listener.onOfflineCourseSelected(course);

                OfflineCenterCoursesActivity activity = handler.activity;
                activity.prepareCourseDetail();

                // With course explore enabled, CourseExploreActivity is started from
                // currentActivity. Otherwise courseDetailFragment is added over
                // offlineCenterFragmentLayout with tag COURSE_DETAIL and put on the back stack, so
                // Back removes it.
                if (AppConfig.isCourseExploreEnabled()) {
                    Intent intent = new Intent(activity.currentActivity, CourseExploreActivity.class);
                    activity.currentActivity.startActivity(intent);
                } else {
                    // A new transaction is started for each tap, because a committed
                    // FragmentTransaction cannot be committed again.
                    activity.fragmentTransaction = activity.fragmentManager.beginTransaction();
                    activity.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, activity.courseDetailFragment, "COURSE_DETAIL");
                    activity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
                    activity.fragmentTransaction.commit();
                }
                break;
            }
            case 25: {
                PdfNotesAdapter adapter = (PdfNotesAdapter) target;
                PDFNotesDynamicListDataModel item = (PDFNotesDynamicListDataModel) payload;

                Context contextA = adapter.context;
                // Adds the validity extra, which the other PDF viewer launches in this listener do
                // not send.
                Intent intent = new Intent(contextA, PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("url", item.getPdfLink());
                intent.putExtra("save_flag", item.getSaveFlag());
                intent.putExtra("validity", item.getValidity());

                adapter.context.startActivity(intent);
                break;
            }
            case 26: {
                AllRecordsAdapter.RecordViewHolder holder = (AllRecordsAdapter.RecordViewHolder) target;
                AllRecordModel record = (AllRecordModel) payload;

                Timber.d("onClick: %s", record.toString());
                // Two config switches decide the outcome. While the processing check applies
                // (ignoreProcessingStatus false), a record with liveStatus "0" gets the processing
                // toast. While the purchase check is on, the free flag is only consulted when the
                // adapter's courseId is null or "0". Example: purchase check on, processing
                // ignored, courseId "0" and freeFlag "0" gives the purchase toast, while freeFlag
                // "1" selects the record.
                if (!AppConfig.isPurchaseCheckEnabled()) {
                    if (AppConfig.ignoreProcessingStatus()) {
                        AllRecordsAdapter.selectRecord(holder.adapter, record);
                    } else {
                        if ("0".equals(record.getLiveStatus())) {
                            Toast.makeText(holder.adapter.activity,
                                    holder.adapter.activity.getResources().getString(R.string.processing_video_message),
                                    Toast.LENGTH_SHORT
                            ).show();
                        } else {
                            AllRecordsAdapter.selectRecord(holder.adapter, record);
                        }
                    }
                } else {
                    if (AppConfig.ignoreProcessingStatus()) {
                        if (holder.adapter.courseId == null || holder.adapter.courseId.equals("0")) {
                            // getFreeFlag() is dereferenced here, so it must be non-null whenever
                            // the adapter's course id is null or "0".
                            if (record.getFreeFlag().equals("0")) {
                                Toast.makeText(holder.adapter.activity,
                                        "You have to purchase the course to view this video",
                                        Toast.LENGTH_SHORT
                                ).show();
                            } else {
                                AllRecordsAdapter.selectRecord(holder.adapter, record);
                            }
                        } else {
                            AllRecordsAdapter.selectRecord(holder.adapter, record);
                        }
                    } else {
                        // The processing check runs before the purchase check, so an unprocessed
                        // video that is also locked shows the processing message.
                        if ("0".equals(record.getLiveStatus())) {
                            Toast.makeText(holder.adapter.activity,
                                    holder.adapter.activity.getResources().getString(R.string.processing_video_message),
                                    Toast.LENGTH_SHORT
                            ).show();
                        } else {
                            if (holder.adapter.courseId == null || holder.adapter.courseId.equals("0")) {
                                if (record.getFreeFlag().equals("0")) {
                                    Toast.makeText(holder.adapter.activity,
                                            "You have to purchase the course to view this video",
                                            Toast.LENGTH_SHORT
                                    ).show();
                                } else {
                                    AllRecordsAdapter.selectRecord(holder.adapter, record);
                                }
                            } else {
                                AllRecordsAdapter.selectRecord(holder.adapter, record);
                            }
                        }
                    }
                }
                break;
            }
            case 27: {
                AllRecordsAdapter.TestViewHolder holder = (AllRecordsAdapter.TestViewHolder) target;
                AllRecordModel record = (AllRecordModel) payload;

                // A locked test only gets a toast; otherwise openTest receives the quiz title id
                // and false.
                if (holder.adapter.isLocked(record)) {
                    Toast.makeText(holder.adapter.activity,
                            "You have to purchase the course to attempt this test",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    holder.adapter.actionListener.openTest(record.getQuizTitleId(), false);
                }
                break;
            }
            case 28: {
                StudyMaterialHandler.StudyMaterialListener holder = (StudyMaterialHandler.StudyMaterialListener) target;
                StudyModel item = (StudyModel) payload;

                // Blocks repeated taps while the viewer opens
                holder.binding.openPdfButton.setEnabled(false);
                // The no-argument Handler binds to the calling thread's looper, which is the main
                // thread for clicks. The button is re-enabled 2500 ms later even if the viewer
                // fails to open.
                new Handler().postDelayed(() -> {
                    holder.binding.openPdfButton.setEnabled(true);
                }, 2500L);

                Context contextA = holder.handler.context;
                Intent intent = new Intent(contextA, PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("url", item.getPdfLink());
                intent.putExtra("save_flag", item.getSaveFlag());
                holder.handler.context.startActivity(intent);
                break;
            }
            default: {
                StudyMaterialHandler.StudyButtonHolder holder = (StudyMaterialHandler.StudyButtonHolder) target;
                StudyModel study = (StudyModel) payload;

                // Only the string "1" counts for either status. For example, free "0" with
                // purchased "1" runs the view button.
                boolean freeStatus = "1".equals(study.getFreeStatus());
                boolean purchaseStatus = "1".equals(study.getPurchasedStatus());

                // callOnClick runs the chosen button's own click listener directly, without a real
                // press. Free or purchased items go to viewButton and all others to buyButton.
                if (freeStatus) {
                    ((Button) holder.binding.viewButton).callOnClick();
                } else if (purchaseStatus) {
                    ((Button) holder.binding.viewButton).callOnClick();
                } else {
                    ((Button) holder.binding.buyButton).callOnClick();
                }
                break;
            }
        }
    }

    /**
     * Shortcut for course detail taps. kind is fixed at 22, and the arguments come in the opposite
     * order from the general constructor: course first as payload, then handler as target.
     */
    public ClickDispatcher3(CourseModel course, CourseDetailHandler handler) {
        this.kind = 22;
        this.payload = course;
        this.target = handler;
    }
}
