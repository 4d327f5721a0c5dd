/*
 * Routes a view click to one of many screens, adapters or handlers, using one listener class for
 * all of them so each call site only supplies a target object, a data object and an integer kind.
 * The constructor stores all three, and onClick switches on kind, casts target and data to the
 * types that branch expects, and then starts an activity, shows a toast, commits a fragment or
 * forwards to a callback. The kind passed in and the runtime types of target and data must match,
 * or the casts throw ClassCastException at click time. Nothing changes after construction, so the
 * same listener gives the same routing on every click.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MatchedQuestion;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TileType;
import com.defence.zone.R;
import com.google.gson.Gson;

import app.adapter.AllRecordsAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter2;
import app.adapter.CourseCategoryAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.CourseListHandler;
import app.adapter.CoursePaymentHandler;
import app.adapter.DoubtsHandler;
import app.adapter.DownloadAdapter;
import app.adapter.DownloadListAdapter;
import app.adapter.GoogleDriveCourseAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MatchedQuestionAdapter;
import app.adapter.NavigationLiveClassAdapter;
import app.adapter.NavigationLiveClassHandler;
import app.adapter.OfflineCourseHandler;
import app.adapter.PdfNotesAdapter;
import app.adapter.PricingPlansAdapter;
import app.adapter.SliderAdapter;
import app.adapter.StudyMaterialHandler;
import app.adapter.VideoListAdapter2;
import app.binding.RatingDialogBinding;
import app.config.AppConfig;
import app.logging.Logger;
import app.ui.CourseCategoryFragment;
import app.ui.GoogleDriveCourseCategoryFragment;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond its three final fields, so one instance can be reused for repeated clicks
 * on the same view; the view argument to onClick is never read.
 */
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * The owner that receives the click: an activity, adapter, view holder, binding or handler,
	 * depending on kind.
	 */
	public final Object target;
	/**
	 * The item the click acts on, such as a course, popup, slider, record or an EditText, cast per
	 * branch alongside target.
	 */
	public final Object data;
	// selects which target/data pair this listener handles
	public final int kind;
	
	/**
	 * Stores the arguments without checking them, so a wrong pairing of kind, target and data only
	 * surfaces as a ClassCastException when the view is clicked.
	 */
	public ClickDispatcher(final Object _target, final Object _data, final int _kind) {
		kind = _kind;
		target = _target;
		data = _data;
	}
	
	@Override
	public final void onClick(final View view) {
		// Each case casts target and data for itself; any kind without its own case, including
		// negative values, falls through to the default branch.
		switch (kind) {
			// The upsell checkout click: the dialog is closed, the chosen upsell items are saved,
			// then payment opens with a price built from the course and those items.
			case 0: {
				ExampurStyleCourseActivity _obj = (ExampurStyleCourseActivity) target;
				CourseModel _courseModel = (CourseModel) data;
				{
					// Dismissal is guarded by isShowing so a dialog that is already closed is not
					// dismissed a second time.
					if (_obj.upSellDialog.isShowing()) {
						_obj.upSellDialog.dismiss();
					}
					// Saves the selected upsell items as JSON under COURSE_UPSELL_ITEMS; apply
					// updates the in-memory preferences at once and writes to disk later, so the
					// value can be read before the payment step even if the write has not
					// finished.
					_obj.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(_obj.upSellSelectedItems)).apply();
					// Integer.parseInt on the course id throws NumberFormatException if the id is
					// not numeric, after the dialog has already been closed and the preference
					// already saved.
					_obj.openPaymentScreen(Integer.parseInt(_courseModel.getId()), PurchaseType.Course.getKey(), _courseModel.getCourseName(), AppUtils.getUpsellPrice(_courseModel, _obj.upSellSelectedItems), _obj, 0, 0, new PaymentDetailsModel(_courseModel.getPriceKicker(), _courseModel.getPriceWithoutGst(), _courseModel.getCourseThumbnail()));
				}
				break;
			}
			// Same dismiss-and-save sequence as kind 0, but the purchase is handed to buyCourse
			// with the whole course model instead of an id and price.
			case 1: {
				FolderNewCourseDetailActivity _obj = (FolderNewCourseDetailActivity) target;
				CourseModel _courseModel = (CourseModel) data;
				{
					Dialog dialog = _obj.upSellDialog;
					if (dialog.isShowing()) {
						_obj.upSellDialog.dismiss();
					}
					_obj.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(_obj.upSellSelectedItems)).apply();
					_obj.buyCourse(_courseModel);
				}
				break;
			}
			// Validates a phone number typed into the request dialog; the dialog is dismissed only
			// on success, so the other two outcomes leave it open for correction.
			case 2: {
				GoogleDriveCourseActivity _obj = (GoogleDriveCourseActivity) target;
				EditText _etPhoneNumber = (EditText) data;
				{
					// The emptiness test uses the untrimmed text, so input of only spaces passes
					// it; for "   " the trimmed length is 0, which leads to the "10 digit" toast
					// instead.
					if (_etPhoneNumber.getText().toString().isEmpty()) {
						Toast.makeText(_obj.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
					} else if (_etPhoneNumber.getText().toString().trim().length() == 10) {
						Toast.makeText(_obj.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
						_obj.requestDialog.dismiss();
					} else {
						Toast.makeText(_obj.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
					}
				}
				break;
			}
			// Handles a click on the main screen's popup: the popup is always closed first, then
			// the popup's type flag picks the screen to open.
			case 3: {
				MainActivity _obj = (MainActivity) target;
				PopUpModel _model = (PopUpModel) data;
				{
					_obj.popUpDialog.dismiss();
					Logger.debug(_model.toString());
					// The type flag is parsed again in each else-if; a non-numeric or null flag
					// throws after the popup is closed, and flags other than 1 to 5, 7 and 8 (for
					// example 6) close the popup without opening anything.
					if (Integer.parseInt(_model.getTypeFlag()) == 1) {
						// Flag 1 opens a course from the popup, passing type, id and url, with
						// is_notification false.
						Intent intent = new Intent(_obj, SliderCourseActivity.class);
						intent.putExtra("type", _model.getTypeFlag());
						intent.putExtra("id", _model.getItemId());
						intent.putExtra("url", _model.getUrl());
						intent.putExtra("is_notification", false);
						_obj.startActivity(intent);
					} else if (Integer.parseInt(_model.getTypeFlag()) == 2) {
						// Flag 2 opens a test series, with no url extra.
						Intent intent = new Intent(_obj, SliderTestSeriesActivity.class);
						intent.putExtra("type", _model.getTypeFlag());
						intent.putExtra("id", _model.getItemId());
						intent.putExtra("is_notification", false);
						_obj.startActivity(intent);
					} else if (Integer.parseInt(_model.getTypeFlag()) == 3) {
						// Flag 3 plays a video from the popup's url and marks the launch with
						// is_slider true.
						Intent intent = new Intent(_obj, YoutubePlayer2Activity.class);
						intent.putExtra("title", _model.getTitle());
						intent.putExtra("url", _model.getUrl());
						intent.putExtra("is_notification", false);
						intent.putExtra("is_slider", true);
						_obj.startActivity(intent);
					} else if (Integer.parseInt(_model.getTypeFlag()) == 4) {
						// Flag 4 opens the course list with no extras.
						Intent intent = new Intent(_obj, CourseActivity.class);
						_obj.startActivity(intent);
					} else if (Integer.parseInt(_model.getTypeFlag()) == 5) {
						Intent intent = new Intent(_obj, WebViewActivity.class);
						intent.putExtra("url", _model.getUrl());
						intent.putExtra("is_notification", false);
						_obj.startActivity(intent);
					} else if (Integer.parseInt(_model.getTypeFlag()) == 7) {
						// Flag 7 opens folder course details by id; unlike the slider branch for
						// the same flag, no folder explore choice is made here.
						Intent intent = new Intent(_obj, FolderNewCourseDetailActivity.class);
						intent.putExtra("id", _model.getItemId());
						_obj.startActivity(intent);
					} else if (Integer.parseInt(_model.getTypeFlag()) == 8) {
						Intent intent = new Intent(_obj, StoreActivity.class);
						intent.putExtra("id", _model.getItemId());
						intent.putExtra("is_notification", false);
						_obj.startActivity(intent);
					}
				}
				break;
			}
			// Upsell checkout on the slider course screen, following the same dismiss-and-save
			// order as kind 0 before calling purchaseCourse.
			case 4: {
				SliderCourseActivity _obj = (SliderCourseActivity) target;
				CourseModel _courseModel = (CourseModel) data;
				{
					if (_obj.upSellDialog.isShowing()) {
						_obj.upSellDialog.dismiss();
					}
					_obj.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(_obj.upSellSelectedItems)).apply();
					// The purchase id comes from the clicked model, while price kicker, price
					// without GST and thumbnail are read from the activity's own courseModel
					// field.
					_obj.purchaseCourse(Integer.parseInt(_courseModel.getId()), PurchaseType.Course.getKey(), 0, 0, new PaymentDetailsModel(_obj.courseModel.getPriceKicker(), _obj.courseModel.getPriceWithoutGst(), _obj.courseModel.getCourseThumbnail()));
				}
				break;
			}
			// Opens the counselling link in an in-app web view, using the context reached through
			// j() both to build the intent and to start it.
			case 5: {
				androidx.fragment.app.e0_2 _this_apply = (androidx.fragment.app.e0_2) target;
				CounsellingDataModel _model = (CounsellingDataModel) data;
				{
					Intent intent = new Intent(_this_apply.j().getContext(), CounsellingWebViewActivity.class);
					intent.putExtra("url", _model.getCLink());
					_this_apply.j().getContext().startActivity(intent);
				}
				break;
			}
			// A course tile click: paid courses go to the hosting activity, and free ones open as
			// a folder or plain course based on the adapter's flag.
			case 6: {
				CourseAdapter _obj = (CourseAdapter) target;
				CourseModel _model = (CourseModel) data;
				{
					// Only the exact string "1" counts as paid; "0", null or any other value takes
					// the free path.
					if ("1".equals(_model.getIsPaid())) {
						Activity _activity;
						_activity = _obj.activity;
						// The paid route depends on which activity hosts the adapter; a host other
						// than CourseActivity, MainActivity or UpTeacherDetailsActivity makes a
						// paid click do nothing.
						if (_activity instanceof CourseActivity) {
							((CourseActivity) _activity).openPaidCourse(_model, _model.getId(), _model.getTest_series_id(), _model.getIsPaid());
						} else if (_activity instanceof MainActivity) {
							((MainActivity) _activity).showPaidCourse(_model.getId(), _model.getTest_series_id(), _model.getIsPaid());
						} else if (_activity instanceof UpTeacherDetailsActivity) {
							((UpTeacherDetailsActivity) _activity).openPaidCourseDetails(_model.getId(), _model.getTest_series_id(), _model.getIsPaid());
						}
					} else if (_obj.isFolderCourse) {
						_obj.openFolderCourse(_model);
					} else {
						_obj.openCourse(_model);
					}
				}
				break;
			}
			// Swaps in the Google Drive course category screen for the clicked exam category, in
			// place of the current fragment.
			case 7: {
				CourseCategoryAdapter _obj = (CourseCategoryAdapter) target;
				CourseCategoryItem _item = (CourseCategoryItem) data;
				{
					// The adapter's listener must be a CourseCategoryFragment; any other listener
					// type throws ClassCastException here.
					Fragment _fragment = (CourseCategoryFragment) _obj.listener;
					GoogleDriveCourseCategoryFragment forGoogleDrive = new GoogleDriveCourseCategoryFragment(_item.getExamCategory());
					FragmentManager fragmentManager = _fragment.requireFragmentManager();
					androidx.fragment.app.FragmentTransaction fm2 = fragmentManager.beginTransaction();
					// Adding to the back stack under GOOGLE_DRIVE_COURSE_CATEGORY lets the back
					// button undo the replace and return to the previous fragment in R.id.layout.
					fm2.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
					fm2.replace(R.id.layout, forGoogleDrive, "GOOGLE_DRIVE_COURSE_CATEGORY");
					// commitAllowingStateLoss lets the transaction commit even after the host has
					// saved its state, instead of throwing IllegalStateException, at the cost that
					// the change may be lost if that state is restored.
					fm2.commitAllowingStateLoss();
				}
				break;
			}
			// PDF opening for a live video item, gated on whether purchase checks are enabled in
			// AppConfig.
			case 8: {
				LiveVideoAdapter3 _obj = (LiveVideoAdapter3) target;
				LiveVideoModel _liveVideoModel = (LiveVideoModel) data;
				{
					// With purchase checks switched off, the PDF opens at once and isFreeVideo is
					// not consulted.
					if (!AppConfig.isPurchaseCheckEnabled()) {
						_obj.openPdf(_liveVideoModel);
					} else if (_obj.isFreeVideo(_liveVideoModel)) {
						Toast.makeText(_obj.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
					} else {
						_obj.openPdf(_liveVideoModel);
					}
				}
				break;
			}
			// Forwards the chosen pricing plan together with the adapter's course to the adapter's
			// listener, which makes the decision.
			case 9: {
				PricingPlansAdapter _obj = (PricingPlansAdapter) target;
				CoursePricingPlansModel _model = (CoursePricingPlansModel) data;
				{
					PricingPlansAdapter.Listener listener = _obj.listener;
					CourseModel courseModel = _obj.courseModel;
					listener.onPlanSelected(courseModel, _model);
				}
				break;
			}
			case 10: {
				DoubtsHandler _obj = (DoubtsHandler) target;
				DoubtListDataModel _item = (DoubtListDataModel) data;
				{
					_obj.listener.openDoubt(_item.getId());
				}
				break;
			}
			// Opens the faculty screen for the clicked faculty member, with the model passed as
			// the "faculty" extra.
			case 11: {
				RatingDialogBinding _this_apply = (RatingDialogBinding) target;
				FacultyDataModel _model = (FacultyDataModel) data;
				{
					// The binding root is cast to CardView only to obtain a Context for building
					// and starting the intent.
					Intent intent = new Intent(((CardView) _this_apply.root).getContext(), FacultyActivity.class);
					intent.putExtra("faculty", _model);
					((CardView) _this_apply.root).getContext().startActivity(intent);
				}
				break;
			}
			case 12: {
				CourseAdapter2 _obj = (CourseAdapter2) target;
				CourseModel _course = (CourseModel) data;
				{
					_obj.listener.onCourseClick(_course);
				}
				break;
			}
			// Quiz click inside course content: locked quizzes only show a toast, unlocked ones
			// are opened by quiz title id.
			case 13: {
				CourseContentAdapter _obj = (CourseContentAdapter) target;
				AllRecordModel _quizModel = (AllRecordModel) data;
				{
					if (_obj.isLocked(_quizModel)) {
						Toast.makeText(_obj.context, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
					} else {
						_obj.listener.openQuiz(_quizModel.getQuizTitleId());
					}
				}
				break;
			}
			// Opens the PDF for a video entry through the view holder's adapter, using the static
			// VideoListAdapter2.openPdf call.
			case 15: {
				VideoListAdapter2.VideoViewHolder _this = (VideoListAdapter2.VideoViewHolder) target;
				AllRecordYoutubeClassModel _model = (AllRecordYoutubeClassModel) data;
				{
					{
						VideoListAdapter2 videoListAdapter2 = _this.adapter;
						VideoListAdapter2.openPdf(videoListAdapter2, _model);
					}
				}
				break;
			}
			// Stores the selected Drive course with courseListener first, so the callback that
			// follows can read the selection, then notifies either the activity or the fragment
			// callback, never both.
			case 16: {
				GoogleDriveCourseAdapter _obj = (GoogleDriveCourseAdapter) target;
				GoogleDriveCourseModel _model = (GoogleDriveCourseModel) data;
				{
					Logger.debug(_model.toString());
					_obj.courseListener.setSelectedCourse(_model);
					if (!_obj.isFromFragment) {
						_obj.activityCallback.onCourseClick();
					} else {
						_obj.fragmentCallback.onCourseClick();
					}
				}
				break;
			}
			// Cases 17 to 23 each pass the item straight to one handler or listener method and add
			// no logic of their own.
			case 17: {
				CoursePaymentHandler _obj = (CoursePaymentHandler) target;
				CourseModel _courseModel = (CourseModel) data;
				{
					_obj.handleCourseClick(_courseModel);
				}
				break;
			}
			case 18: {
				NavigationLiveClassHandler _obj = (NavigationLiveClassHandler) target;
				NavigationLiveClassDataModel _model = (NavigationLiveClassDataModel) data;
				{
					_obj.openLiveClass(_model);
				}
				break;
			}
			case 19: {
				MatchedQuestionAdapter _obj = (MatchedQuestionAdapter) target;
				MatchedQuestion _data = (MatchedQuestion) data;
				{
					_obj.listener.onQuestionClick(_data);
				}
				break;
			}
			case 20: {
				CourseListHandler _obj = (CourseListHandler) target;
				CourseModel _course = (CourseModel) data;
				{
					_obj.listener.openCourse(_course);
				}
				break;
			}
			// Reuses the adapter's single intent object: videoId and title are overwritten on
			// every click, so the activity is started with the most recently clicked item's
			// values.
			case 21: {
				NavigationLiveClassAdapter _obj = (NavigationLiveClassAdapter) target;
				NavigationLiveClassDataModel _live = (NavigationLiveClassDataModel) data;
				{
					Logger.debug(_live.toString());
					_obj.intent.putExtra("videoId", _live.getVideoId());
					_obj.intent.putExtra("title", _live.getTitle());
					_obj.activity.startActivity(_obj.intent);
				}
				break;
			}
			// Passes only the download's id, not the whole item, to the listener.
			case 22: {
				DownloadListAdapter _obj = (DownloadListAdapter) target;
				DownloadListAdapter.DownloadItem _item = (DownloadListAdapter.DownloadItem) data;
				{
					_obj.listener.onDownloadSelected(_item.download.getId());
				}
				break;
			}
			case 23: {
				DownloadAdapter _obj = (DownloadAdapter) target;
				DownloadAdapter.DownloadItem _item = (DownloadAdapter.DownloadItem) data;
				{
					_obj.listener.onTaskSelected(_item.task.getId());
				}
				break;
			}
			// Slider banner click: the banner's type flag picks the screen, and an empty flag does
			// nothing beyond the log line.
			case 24: {
				SliderAdapter _obj = (SliderAdapter) target;
				SliderModel _model = (SliderModel) data;
				{
					Logger.debug("onClick: slider clicked \n" + _model.getTypeflag());
					// The emptiness check protects the parseInt calls below; a flag that is
					// present but non-numeric still throws NumberFormatException.
					if (!AppUtils.isEmpty(_model.getTypeflag())) {
						if (Integer.parseInt(_model.getTypeflag()) == 1) {
							// Flag 1 is the only slider branch that forwards isStudyPass from the
							// adapter.
							Intent intent = new Intent(_obj.activity, SliderCourseActivity.class);
							intent.putExtra("type", _model.getTypeflag());
							intent.putExtra("id", _model.getItemid());
							intent.putExtra("url", _model.getUrl());
							intent.putExtra("is_notification", false);
							intent.putExtra("isStudyPass", _obj.isStudyPass);
							_obj.activity.startActivity(intent);
						} else if (Integer.parseInt(_model.getTypeflag()) == 2) {
							Intent intent = new Intent(_obj.activity, SliderTestSeriesActivity.class);
							intent.putExtra("type", _model.getTypeflag());
							intent.putExtra("id", _model.getItemid());
							intent.putExtra("is_notification", false);
							_obj.activity.startActivity(intent);
						} else if (Integer.parseInt(_model.getTypeflag()) == 3) {
							Intent intent = new Intent(_obj.activity, YoutubePlayer2Activity.class);
							intent.putExtra("title", _model.getTitle());
							intent.putExtra("url", _model.getUrl());
							intent.putExtra("is_notification", false);
							intent.putExtra("is_slider", true);
							_obj.activity.startActivity(intent);
						} else if (Integer.parseInt(_model.getTypeflag()) == 4) {
							Intent intent = new Intent(_obj.activity, CourseActivity.class);
							_obj.activity.startActivity(intent);
						} else if (Integer.parseInt(_model.getTypeflag()) == 5) {
							Intent intent = new Intent(_obj.activity, WebViewActivity.class);
							intent.putExtra("url", _model.getUrl());
							intent.putExtra("is_notification", false);
							_obj.activity.startActivity(intent);
						} else if (Integer.parseInt(_model.getTypeflag()) == 6) {
							// Flag 6 starts live playback from the banner's special class, copying
							// its link, ids, premiere and rewind flags, live quiz id and the whole
							// model into extras, with quality selection turned off.
							Intent intent = new Intent(_obj.activity, ExoLiveActivity.class);
							intent.putExtra("url", _model.getSpecialClass().getFileLink());
							intent.putExtra("isPremiere", _model.getSpecialClass().getIsPremiere());
							intent.putExtra("chatID", _model.getSpecialClass().getRecordingSchedule());
							intent.putExtra("title", _model.getSpecialClass().getTitle());
							intent.putExtra("image", _model.getSpecialClass().getThumbnail());
							intent.putExtra("courseID", _model.getSpecialClass().getCourseId());
							intent.putExtra("liveCourseID", _model.getSpecialClass().getVideoId());
							intent.putExtra("isVideoSeekable", _model.getSpecialClass().getLiveRewindEnable());
							intent.putExtra("ytFlag", _model.getSpecialClass().getYtFlag());
							intent.putExtra("specialClass", true);
							intent.putExtra("qualitySelectionEnabled", false);
							intent.putExtra("live_quiz_id", _model.getSpecialClass().getLiveQuizId());
							intent.putExtra("specialCourseModel", _model.getSpecialClass().getSpecialCourse());
							intent.putExtra("mainModel", _model.getSpecialClass());
							_obj.activity.startActivity(intent);
						} else if (Integer.parseInt(_model.getTypeflag()) == 7) {
							Intent intent;
							// Flag 7 picks between the folder explore screen and folder course
							// details according to AppConfig; both receive the same id extra.
							if (AppConfig.isFolderExploreEnabled()) {
								intent = new Intent(_obj.activity, FolderCourseExploreActivity.class);
							} else {
								intent = new Intent(_obj.activity, FolderNewCourseDetailActivity.class);
							}
							intent.putExtra("id", _model.getItemid());
							_obj.activity.startActivity(intent);
						} else if (Integer.parseInt(_model.getTypeflag()) == 10) {
							Intent intent = new Intent(_obj.activity, StudyMaterialActivity.class);
							_obj.activity.startActivity(intent);
						} else if (Integer.parseInt(_model.getTypeflag()) == 11) {
							// Flag 11 only logs and opens nothing; flags not handled in this
							// chain, such as 9, do nothing at all.
							Logger.debug("moveToSpecialClass");
						} else if (Integer.parseInt(_model.getTypeflag()) == 8) {
							// Flag 8 lets TileType build the intent from the banner's tile type
							// and title.
							Intent tileActivity = TileType.INSTANCE.getTileActivity(_obj.activity, _model.getTileType(), _model.getTitle());
							_obj.activity.startActivity(tileActivity);
						} else if (Integer.parseInt(_model.getTypeflag()) == 20) {
							Intent intent;
							// Flag 20 with item id exactly "0" opens study material in book-only
							// mode; any other id, including null, opens the store for that id.
							if ("0".equals(_model.getItemid())) {
								intent = new Intent(_obj.activity, StudyMaterialActivity.class);
								intent.putExtra("isBook", false);
								intent.putExtra("categorizedBook", false);
								intent.putExtra("onlyBook", true);
							} else {
								intent = new Intent(_obj.activity, StoreActivity.class);
								intent.putExtra("id", _model.getItemid());
								intent.putExtra("is_notification", false);
							}
							_obj.activity.startActivity(intent);
						}
					}
				}
				break;
			}
			// Offline centre course click: the selection listener is always told first, then the
			// item is opened or a purchase or book dialog is shown.
			case 25: {
				OfflineCourseHandler _obj = (OfflineCourseHandler) target;
				OfflineCenterCourseModel _item = (OfflineCenterCourseModel) data;
				{
					_obj.selectionListener.onCourseSelected(_item);
					// A paid course (isPaid 1) opens only if its id is in purchasedCourseIds;
					// otherwise the purchase dialog is shown with the course and test series ids.
					if (_item.getIsPaid() == 1) {
						if (_obj.purchasedCourseIds.contains(_item.getId())) {
							_obj.activity.openCourse(Integer.parseInt(_item.getId()), _item.getCourseName(), _item, _obj.activity, 0);
						} else {
							_obj.activity.showPurchaseDialog(_item.getId(), _item.getTestSeriesId());
						}
					} else if (_item.getBookId() != null && Integer.parseInt(_item.getBookId()) > 0 && _item.getBook() != null) {
						_obj.activity.showBookPurchase(_item);
					} else {
						_obj.activity.openCourse(Integer.parseInt(_item.getId()), _item.getCourseName(), _item, _obj.activity, 0);
					}
				}
				break;
			}
			// PDF notes click: only items whose free status is not 1 reach a purchase dialog, and
			// free items do nothing in this listener.
			case 26: {
				PdfNotesAdapter _obj = (PdfNotesAdapter) target;
				PDFNotesDynamicListDataModel _model = (PDFNotesDynamicListDataModel) data;
				{
					if (Integer.parseInt(_model.getFreeStatus()) != 1) {
						Context context = _obj.context;
						// The purchase dialog method differs by host activity; a context that is
						// neither of the two listed activities makes the click do nothing.
						if (context instanceof PDFDynamicCategoryActivity) {
							PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
							int parseInt = Integer.parseInt(_model.getId());
							int key = PurchaseType.DynamicNotes.getKey();
							String title = _model.getTitle();
							String installmentAmount = _model.getInstallmentAmount();
							boolean hasInstallment;
							// An installment counts only when the amount is non-empty and not "-1"
							// or "0"; for "499" the dialog label is "EMI - 499", while for "0" the
							// plain price is passed.
							if (!AppUtils.isEmpty(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0")) {
								hasInstallment = true;
							} else {
								hasInstallment = false;
							}
							pDFDynamicCategoryActivity.showPurchaseDialog(parseInt, key, title, hasInstallment ? "EMI - " + _model.getInstallmentAmount() : _model.getPrice());
						} else if (context instanceof PDFNotesDynamicActivity) {
							PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) context;
							int parseInt = Integer.parseInt(_model.getId());
							int key = PurchaseType.DynamicNotes.getKey();
							String title = _model.getTitle();
							String installmentAmount = _model.getInstallmentAmount();
							boolean hasInstallment;
							// Same installment rule as the PDFDynamicCategoryActivity branch,
							// applied to the other host activity.
							if (!AppUtils.isEmpty(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0")) {
								hasInstallment = true;
							} else {
								hasInstallment = false;
							}
							pDFNotesDynamicActivity.openPurchaseDialog(parseInt, key, title, hasInstallment ? "EMI - " + _model.getInstallmentAmount() : _model.getPrice());
						}
					}
				}
				break;
			}
			// Quiz click in all records: a locked record shows a toast, otherwise the adapter's
			// action listener opens the quiz by title id.
			case 27: {
				AllRecordsAdapter.QuizViewHolder _obj = (AllRecordsAdapter.QuizViewHolder) target;
				AllRecordModel _model = (AllRecordModel) data;
				{
					if (_obj.adapter.isLocked(_model)) {
						Toast.makeText(_obj.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
					} else {
						_obj.adapter.actionListener.openQuiz(_model.getQuizTitleId());
					}
				}
				break;
			}
			// PDF click in all records, using the same lock test as the quiz case before calling
			// the static viewPdf2.
			case 28: {
				AllRecordsAdapter.RecordViewHolder _obj = (AllRecordsAdapter.RecordViewHolder) target;
				AllRecordModel _model = (AllRecordModel) data;
				{
					if (_obj.adapter.isLocked(_model)) {
						Toast.makeText(_obj.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
					} else {
						AllRecordsAdapter.viewPdf2(_obj.adapter, _model);
					}
				}
				break;
			}
			// Every kind without its own case lands here, so target must be a
			// StudyMaterialListener and data a StudyModel, or the casts throw.
			default: {
				StudyMaterialHandler.StudyMaterialListener _obj = (StudyMaterialHandler.StudyMaterialListener) target;
				StudyModel _model = (StudyModel) data;
				{
					// Builds a share link model from the study item's id, title and image with the
					// fixed type "ebook", and passes it to the handler's listener.
					_obj.handler.listener.shareDynamicLink(new DynamicLinkModel(_model.getId(), _model.getTitle(), "ebook", _model.getImage()));
				}
			}
		}
	}
}
