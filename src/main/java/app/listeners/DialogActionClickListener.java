/*
 * Runs one of many unrelated click actions from a single listener class. The constructor stores
 * three untyped objects and an index, and onClick casts owner, payload and extra to the types the
 * index expects, then runs that screen's action. The actions include starting a payment, opening a
 * course, posting a teacher rating, opening a document, toggling a bookmark and opening the help
 * screen. Each index must be paired with objects of the matching types, because a wrong type only
 * fails as a ClassCastException when the view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.HelpActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.LiveVideoAdapter3;
import app.adapter.RecentClassesAdapter;
import app.adapter.StockTrackerAdapter;
import app.adapter.StudyMaterialAdapter;
import app.binding.NavDrawerItemBinding;
import app.callback.ProgressTracker;
import app.ui.CourseBottomSheetFragment;
import app.ui.FolderCourseDetailFragment;
import app.util.AppUtils;
import app.util.LoadingHelper;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Object extra;
    /**
     * Selects the branch in onClick. Values 0 through 11 have their own cases, and any other
     * value, negative ones included, reaches the default LoadingHelper branch.
     */
    public final int index;
    public final Object owner;
    public final Object payload;

    /**
     * Shortcut for book-selection dialogs. It puts the dialog in payload, the activity in owner
     * and the course in extra, the same slots that the cases with a BottomSheetDialog payload
     * read.
     */
    public DialogActionClickListener(BottomSheetDialog bookSelectionDialog, BaseActivity activity, CourseModel courseModel, int index) {
        this.index = index;
        this.payload = bookSelectionDialog;
        this.owner = activity;
        this.extra = courseModel;
    }

    /**
     * The arguments come in the order owner, payload, extra. Callers must follow this order rather
     * than the order of the other constructor's parameters.
     */
    public DialogActionClickListener(Object owner, Object payload, Object extra, int index) {
        this.index = index;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Used only by case 10. It stays null unless stockItems is non-null in bookmark mode, and
        // a null here sends the item down the fallback that marks it bookmarked.
        vl.j_2 unit = null;
        switch (this.index) {
            case 0:
                CourseActivity courseActivity = (CourseActivity) this.owner;
                BottomSheetDialog paymentDialog = (BottomSheetDialog) this.payload;
                CourseModel courseModel = (CourseModel) this.extra;
                int courseRequestCode = CourseActivity.REQUEST_CODE;
                Objects.requireNonNull(courseActivity);
                paymentDialog.dismiss();
                // The value is written to the activity and then read back as paymentType, so
                // startPayment always receives 0 from this case.
                courseActivity.selectedPaymentType = 0;
                // The course id must be a decimal integer string. Anything else, null included,
                // throws NumberFormatException after the dialog has already been dismissed.
                int parseInt = Integer.parseInt(courseModel.getId());
                int paymentType = courseActivity.selectedPaymentType;
                courseActivity.startPayment(parseInt, 1, courseModel.getCourseName(), courseModel.getPrice(), courseActivity, paymentType, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            case 1:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.owner;
                BottomSheetDialog paymentDialog2 = (BottomSheetDialog) this.payload;
                CourseModel courseModel2 = (CourseModel) this.extra;
                // selectedType must be set before the bundle is filled, because isBookSelected is
                // read from it. Moving this line later would send the previous value.
                exampurStyleCourseActivity.selectedType = 1;
                paymentDialog2.dismiss();
                Bundle bundle = new Bundle();
                // The id goes into the bundle twice: once as the int "id" and again inside the
                // serialized courseModel.
                bundle.putInt("id", Integer.parseInt(courseModel2.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", exampurStyleCourseActivity.selectedType);
                bundle.putString("courseName", courseModel2.getCourseName());
                bundle.putString("amount", AppUtils.getAmount(courseModel2));
                bundle.putSerializable("courseModel", courseModel2);
                bundle.putString("activity", "ExampurStyleCourseActivity");
                CourseBottomSheetFragment courseBottomSheetFragment = new CourseBottomSheetFragment();
                courseBottomSheetFragment.setArguments(bundle);
                exampurStyleCourseActivity.openFragment(courseBottomSheetFragment);
                return;
            case 2:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.owner;
                Boolean[] boolArr = (Boolean[]) this.payload;
                Dialog dialog = (Dialog) this.extra;
                int exoLiveRequestCode = ExoLiveActivity.REQUEST_CODE;
                Objects.requireNonNull(exoLiveActivity);
                // The flag sits in a one-element array shared with whoever created it. If it is
                // true, the report confirmation shows and the dialog closes; otherwise the user is
                // asked to pick an issue and the dialog stays open.
                if (boolArr[0]) {
                    androidx.appcompat.app.AppCompatActivity context = exoLiveActivity.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    return;
                }
                androidx.appcompat.app.AppCompatActivity context2 = exoLiveActivity.activity;
                Toast.makeText(context2, context2.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            case 3:
                BottomSheetDialog paymentDialog3 = (BottomSheetDialog) this.payload;
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.owner;
                CourseModel courseModel3 = (CourseModel) this.extra;
                int folderNewRequestCode = FolderNewCourseDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(paymentDialog3, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$courseModel");
                paymentDialog3.dismiss();
                // selectedType is set before openCourse so that call sees it. The linked-course
                // case below sets 0 instead, and that is the only difference between the two
                // branches.
                folderNewCourseDetailActivity.selectedType = 1;
                folderNewCourseDetailActivity.openCourse(courseModel3);
                return;
            case 4:
                BottomSheetDialog paymentDialog4 = (BottomSheetDialog) this.payload;
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.owner;
                CourseModel courseModel4 = (CourseModel) this.extra;
                int linkedRequestCode = LinkedCourseActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(paymentDialog4, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel4, "$courseModel");
                paymentDialog4.dismiss();
                linkedCourseActivity.selectedType = 0;
                linkedCourseActivity.openCourse(courseModel4);
                return;
            case 5:
                // Highlights option A, resets option B's background and then records through the
                // shared array that a choice was made.
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.owner;
                String str = (String) this.payload;
                Boolean[] boolArr2 = (Boolean[]) this.extra;
                ((TextView) livePlayer2Activity.optionBinding.optionA).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) livePlayer2Activity.optionBinding.optionB).setBackgroundColor(-1);
                String optionText = ((TextView) livePlayer2Activity.optionBinding.optionA).getText().toString();
                str.equals(optionText);
                // The one-element array lets the code that owns it see the choice after this click
                // returns.
                boolArr2[0] = Boolean.TRUE;
                return;
            case 6:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) this.owner;
                Ref.IntRef ratingRef = (Ref.IntRef) this.payload;
                Dialog dialog2 = (Dialog) this.extra;
                int videoDoubtRequestCode = VideoDoubtPlayerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(ratingRef, "$userRating");
                Intrinsics.checkNotNullParameter(dialog2, "$ratingDialog");
                // The rating is only posted when the view model is initialised. When it is null,
                // the Kotlin helper throws UninitializedPropertyAccessException and the throw null
                // after it is never reached.
                CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = videoDoubtPlayerActivity.doubtsViewModel;
                if (courseLiveDoubtsViewModel != null) {
                    // The rating is read from the shared IntRef when the click happens, so the
                    // posted value is the latest one stored. doubtUserData must be non-null, or
                    // checkNotNull throws NullPointerException.
                    String rating = String.valueOf(ratingRef.element);
                    VideoDoubtUserDataModel videoDoubtUserDataModel = videoDoubtPlayerActivity.doubtUserData;
                    Intrinsics.checkNotNull(videoDoubtUserDataModel);
                    String valueOf = String.valueOf(videoDoubtUserDataModel.getAcceptedByTeacherId());
                    VideoDoubtUserDataModel videoDoubtUserDataModel2 = videoDoubtPlayerActivity.doubtUserData;
                    Intrinsics.checkNotNull(videoDoubtUserDataModel2);
                    courseLiveDoubtsViewModel.postTeacherRating(videoDoubtPlayerActivity, rating, valueOf, videoDoubtUserDataModel2.getDoubtKey());
                    // The dialog closes only after postTeacherRating returns. Any throw above
                    // leaves it open.
                    dialog2.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("courseLiveDoubtsViewModel");
                throw null;
            case 7:
                StudyMaterialAdapter studyMaterialAdapter = (StudyMaterialAdapter) this.owner;
                StudyModel studyModel = (StudyModel) this.payload;
                StudyMaterialAdapter.StudyViewHolder studyViewHolder = (StudyMaterialAdapter.StudyViewHolder) this.extra;
                Objects.requireNonNull(studyMaterialAdapter);
                // The match is case-sensitive. Links ending in .pdf open in the in-app viewer with
                // title, url and save flag, and any other link goes to an ACTION_VIEW intent.
                // Example: a link ending in ".PDF" fails endsWith and takes the ACTION_VIEW path.
                if (studyModel.getPdfLink().endsWith(".pdf")) {
                    ((Button) studyViewHolder.binding.button).setEnabled(false);
                    // The button is disabled first, and a task built from the view holder is
                    // posted to run 2500 ms later on the current thread's looper.
                    new Handler().postDelayed(new androidx.emoji2.text.l_2(studyViewHolder, 15), 2500);
                    Intent intent = new Intent(studyMaterialAdapter.activity, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    intent.putExtra("save_flag", studyModel.getSaveFlag());
                    studyMaterialAdapter.activity.startActivity(intent);
                    return;
                }
                studyMaterialAdapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(studyModel.getPdfLink())));
                return;
            case 8:
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) this.owner;
                View view2 = (ImageView) this.payload;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.extra;
                Objects.requireNonNull(liveVideoAdapter3);
                // callOnClick runs the image view's own click listener synchronously, and only
                // then does the live player open for the model.
                view2.callOnClick();
                liveVideoAdapter3.openLivePlayer(liveVideoModel);
                return;
            case 9:
                RecentClassesAdapter recentClassesAdapter = (RecentClassesAdapter) this.owner;
                AllRecordModel allRecordModel = (AllRecordModel) this.payload;
                View view3 = (ImageView) this.extra;
                Intrinsics.checkNotNullParameter(recentClassesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(view3, "$close");
                // Progress tracking is optional and skipped when no videoRecordListener is set.
                // The listener and the activity are then used without null checks, before the
                // player activity starts.
                ProgressTracker progressTracker = recentClassesAdapter.videoRecordListener;
                if (progressTracker != null) {
                    progressTracker.trackProgress(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                recentClassesAdapter.listener.onRecordSelected(allRecordModel);
                view3.callOnClick();
                recentClassesAdapter.activity.startActivity(new Intent(recentClassesAdapter.activity, PlayerRecordYoutube2Activity.class));
                return;
            case 10:
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) this.owner;
                NavDrawerItemBinding navDrawerItemBinding = (NavDrawerItemBinding) this.payload;
                StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) this.extra;
                Intrinsics.checkNotNullParameter(stockTrackerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(navDrawerItemBinding, "$this_apply");
                // In bookmark mode the third argument to onBookmarkChanged is true; outside it, it
                // is false. In both modes an item already in stockItems is shown unbookmarked and
                // reported as false, and any other item is shown bookmarked and reported as true.
                if (stockTrackerAdapter.bookmarkMode) {
                    List<StockTrackerDataModel> list = stockTrackerAdapter.stockItems;
                    if (list != null) {
                        if (list.contains(stockTrackerDataModel)) {
                            Glide.with(((RelativeLayout) navDrawerItemBinding.root).getContext()).load(Integer.valueOf(R.drawable.ic_un_bookmark)).into((ImageView) navDrawerItemBinding.bookmarkIcon);
                            StockTrackerAdapter.BookmarkListener bookmarkListener = stockTrackerAdapter.listener;
                            Intrinsics.checkNotNull(stockTrackerDataModel);
                            bookmarkListener.onBookmarkChanged(false, stockTrackerDataModel, true);
                        } else {
                            Glide.with(((RelativeLayout) navDrawerItemBinding.root).getContext()).load(Integer.valueOf(R.drawable.ic_bookmarked)).into((ImageView) navDrawerItemBinding.bookmarkIcon);
                            StockTrackerAdapter.BookmarkListener bookmarkListener = stockTrackerAdapter.listener;
                            Intrinsics.checkNotNull(stockTrackerDataModel);
                            bookmarkListener.onBookmarkChanged(true, stockTrackerDataModel, true);
                        }
                        unit = vl.j_2.a;
                    }
                    // Only a null stockItems in bookmark mode reaches this, and the item is then
                    // treated as not yet bookmarked.
                    if (unit == null) {
                        Glide.with(((RelativeLayout) navDrawerItemBinding.root).getContext()).load(Integer.valueOf(R.drawable.ic_bookmarked)).into((ImageView) navDrawerItemBinding.bookmarkIcon);
                        StockTrackerAdapter.BookmarkListener bookmarkListener = stockTrackerAdapter.listener;
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        bookmarkListener.onBookmarkChanged(true, stockTrackerDataModel, true);
                    }
                } else if (!AppUtils.isEmpty(stockTrackerAdapter.stockItems)) {
                    List<StockTrackerDataModel> list2 = stockTrackerAdapter.stockItems;
                    Intrinsics.checkNotNull(list2);
                    if (list2.contains(stockTrackerDataModel)) {
                        Glide.with(((RelativeLayout) navDrawerItemBinding.root).getContext()).load(Integer.valueOf(R.drawable.ic_un_bookmark)).into((ImageView) navDrawerItemBinding.bookmarkIcon);
                        StockTrackerAdapter.BookmarkListener bookmarkListener = stockTrackerAdapter.listener;
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        bookmarkListener.onBookmarkChanged(false, stockTrackerDataModel, false);
                    } else {
                        Glide.with(((RelativeLayout) navDrawerItemBinding.root).getContext()).load(Integer.valueOf(R.drawable.ic_bookmarked)).into((ImageView) navDrawerItemBinding.bookmarkIcon);
                        StockTrackerAdapter.BookmarkListener bookmarkListener = stockTrackerAdapter.listener;
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        bookmarkListener.onBookmarkChanged(true, stockTrackerDataModel, false);
                    }
                }
                return;
            case 11:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.owner;
                BottomSheetDialog paymentDialog5 = (BottomSheetDialog) this.payload;
                CourseModel courseModel5 = (CourseModel) this.extra;
                int defaultValue = FolderCourseDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(paymentDialog5, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel5, "$courseModel");
                // The book choice is reset to 0 before the dialog closes and the payment form
                // opens for the course.
                folderCourseDetailFragment.setBookSelected(0);
                paymentDialog5.dismiss();
                folderCourseDetailFragment.onPaymentFormOpen(courseModel5);
                return;
            default:
                // Handles any index outside 0 through 11. The loading helper is dismissed first.
                // The help intent uses the payload activity as its context when there is one and
                // the extra context otherwise, and it is always started from the extra context.
                LoadingHelper loadingHelper = (LoadingHelper) this.owner;
                Activity activity = (Activity) this.payload;
                Context context3 = (Context) this.extra;
                int loadingFlag = LoadingHelper.FLAG;
                loadingHelper.dismiss();
                if (activity != null) {
                    context3.startActivity(new Intent(activity, HelpActivity.class));
                    return;
                } else {
                    context3.startActivity(new Intent(context3, HelpActivity.class));
                    return;
                }
        }
    }
}
