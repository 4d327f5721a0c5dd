/*
 * Routes one click to one of many screens. The action code fixed at construction picks a branch in
 * onClick, and that branch casts target to the activity type it expects, so a mismatched pair
 * throws ClassCastException only when the click arrives. Most branches read or change state held
 * on that activity, such as payment bindings and dialogs, full-screen flags, view bindings and
 * selected models, and then show a dialog, start another activity or change visibility. The two
 * payment-sheet branches build a bottom sheet, fill in its prices and attach further listeners to
 * its buttons, each created with its own action number. Any code outside 0 to 28 falls through to
 * the test-section branch.
 */
package app.listeners

import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.CartActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CourseInstallmentActivity
import com.appx.core.activity.ExampurStyleCourseActivity
import com.appx.core.activity.Exo2Activity
import com.appx.core.activity.FitAppSliderCourseActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderLevelCoursesActivity
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.ForgotPasswordActivity
import com.appx.core.activity.GoogleDriveCourseActivity
import com.appx.core.activity.InstructorSearchActivity
import com.appx.core.activity.LinkedCourseActivity
import com.appx.core.activity.LivePlayer1Activity
import com.appx.core.activity.MyHelpActivity
import com.appx.core.activity.NewPDFViewerActivity
import com.appx.core.activity.OMRMainActivity
import com.appx.core.activity.OTPAuthenticationActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.activity.PdfViewerActivity
import com.appx.core.activity.PdfWebViewActivity
import com.appx.core.activity.PlayerRecordYoutube2Activity
import com.appx.core.activity.PreferenceCategoryActivity
import com.appx.core.activity.ReferralActivity
import com.appx.core.activity.SignUpActivity
import com.appx.core.activity.SignUpWithExtraFieldsActivity
import com.appx.core.activity.TeacherDetailsActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.TestSectionActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.OTPSignInResponse
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PaymentType
import com.appx.core.model.TestOmrAttemptState
import com.defence.zone.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.json.JsonParser
import app.view.ViewFinder
import androidx.core.content.ContextCompat as ContextDrawables
import androidx.core.content.res.ResourcesCompat as DrawableLoader
import app.binding.OmrPanelBinding
import app.binding.PaymentsBinding
import app.ui.HelpFragment
import app.util.AppUtils

import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Target and action are fixed for the life of the instance, so the same listener can stay attached
 * to a view and each click re-runs the chosen branch against whatever state the target holds at
 * that moment.
 */
class ClickActionHandler(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every branch starts with an unchecked cast of target, so the caller must pair each
        // action number with the matching activity type.
        when (action) {
            0 -> {
                val activity = target as AlarmSetActivity
                // The current time seeds both the stored sleep calendar and the picker's starting
                // hour and minute. The calendar is cloned, so changes made to sleepCalendar later
                // do not touch initialTime.
                val initialTime = Calendar.getInstance()
                activity.sleepCalendar = initialTime.clone() as Calendar
                val hour = initialTime.get(Calendar.HOUR_OF_DAY)
                val minute = initialTime.get(Calendar.MINUTE)
                val listener = AlarmSetActivity.SleepTimeSetListener(activity)
                // The final false asks the picker for 12-hour display instead of 24-hour display.
                val timePickerDialog = TimePickerDialog(activity, listener, hour, minute, false)
                timePickerDialog.setTitle("Select Sleeping Time")
                timePickerDialog.show()
            }
             1 -> {
                 val activity = target as CartActivity
                 // Upsell items are saved as JSON under COURSE_UPSELL_ITEMS before the sheet
                 // opens. apply() writes asynchronously and does not block the click.
                 activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", JsonParser().toJson(activity.upsellItems)).apply()
                 // A new binding and a new dialog are created on every click and replace any the
                 // activity kept from an earlier click, so the listeners below are attached to the
                 // new views only.
                 activity.paymentBinding = PaymentsBinding.inflate(activity.getLayoutInflater())
                 activity.paymentDialog = BottomSheetDialog(activity)
                 activity.paymentDialog.setContentView(activity.paymentBinding.root)
                 activity.paymentDialog.setCanceledOnTouchOutside(true)
                 // The item must be a CourseModel or the cast throws.
                 // The EMI button shows only for prices beginning "EMI - ".
                 activity.paymentBinding.emiButton.visibility = if ((activity.orderModel.item as CourseModel).price.startsWith("EMI - ", false)) View.VISIBLE else View.GONE
                 activity.paymentBinding.payButton.visibility = View.VISIBLE
                 // The price summary is built from the course's kicker, its price without GST and
                 // its thumbnail, together with the course name and the amount from
                 // getPayablePrice.
                 AppUtils.setPaymentDetails(
                     activity.paymentBinding,
                     PaymentDetailsModel(
                         (activity.orderModel.item as CourseModel).priceKicker,
                         (activity.orderModel.item as CourseModel).priceWithoutGst,
                         (activity.orderModel.item as CourseModel).courseThumbnail
                     ),
                     (activity.orderModel.item as CourseModel).courseName,
                     activity.getPayablePrice()
                 )
                 // The pay and EMI buttons get listeners created with action codes 2 and 3. What
                 // those clicks do is decided by those listener classes.
                 activity.paymentBinding.payButton.setOnClickListener(ActivityClickListener2(activity, 2))
                 activity.paymentBinding.emiButton.setOnClickListener(com.amplifyframework.devmenu.ClickActionListener(activity, 3))
                 // With discounts enabled, the coupon field and discount text are emptied and the
                 // applied-discount row is hidden, so each new sheet starts with no coupon shown.
                 // With discounts off, only the coupon button is hidden.
                 if (activity.paymentViewModel.isDiscountEnabled) {
                     activity.paymentBinding.couponCode.setText("")
                     activity.paymentBinding.discountText.setText("")
                     activity.paymentBinding.appliedDiscountLayout.visibility = View.GONE
                     activity.paymentBinding.couponButton.visibility = View.VISIBLE
                 } else {
                     activity.paymentBinding.couponButton.visibility = View.GONE
                 }
                 // The coupon listener is attached even when the button is hidden, so it only
                 // fires if something makes the button visible again.
                 activity.paymentBinding.couponButton.setOnClickListener(ActivityClickListener(activity, 2))
                 activity.paymentBinding.actionButton.setOnClickListener(com.amplifyframework.devmenu.c_2(activity, 2))
                 // The dialog is shown only when it is not already showing.
                 if (!activity.paymentDialog.isShowing) {
                     activity.paymentDialog.show()
                 }
             }
             2 -> {
                 val activity = target as CounsellingActivity
                 // The !! throws NullPointerException if this click comes before paymentDialog has
                 // been set. The dialog is dismissed before payment starts, so the sheet is
                 // already closed when the payment flow opens.
                 activity.paymentDialog!!.dismiss()
                 // The payment request carries the activity's item id and type, and the cPrice of
                 // the selected model, with Razorpay as the payment type.
                 activity.viewModel.startPaymentApi(
                     activity,
                     activity.itemId,
                     activity.itemType,
                     activity.selectedModel.cPrice,
                     PaymentType.RAZORPAY
                 )
             }
             3 -> {
                 // All of this action's work is handed to a static helper on
                 // CourseInstallmentActivity, with the activity passed in.
                 CourseInstallmentActivity.handleInstallmentClick(target as CourseInstallmentActivity)
             }
             4 -> {
                 (target as ExampurStyleCourseActivity).dialog.dismiss()
             }
             5 -> {
                 val activity = target as Exo2Activity
                 // The branch toggles full screen. Leaving full screen restores the enter icon,
                 // the action bar, unrestricted orientation and resize mode 0, and sets a fixed
                 // height from potrairtsize2. Entering full screen hides the action bar, locks the
                 // screen to sensor landscape and stretches the player to match its parent.
                 if (activity.isFullScreen) {
                     activity.fullScreenBtn.setImageDrawable(ContextDrawables.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter))
                     activity.supportActionBar?.show()
                     activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                     activity.binding.playerView.setResizeMode(0)
                     // The cast requires the player to sit inside a RelativeLayout. Any other
                     // parent type throws ClassCastException here.
                     val layoutParams = activity.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                     layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                     layoutParams.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                     activity.binding.playerView.layoutParams = layoutParams
                     // The flag is flipped last, so the next click takes the other branch.
                     activity.isFullScreen = false
                 } else {
                     activity.fullScreenBtn.setImageDrawable(ContextDrawables.getDrawable(activity, R.drawable.exo_icon_fullscreen_exit))
                     activity.supportActionBar?.hide()
                     activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                     // Screens that are not large take the resize mode from
                     // AppUtils.getResizeMode. Large screens use mode 1.
                     if (!AppUtils.isLargeScreen(activity)) {
                         activity.binding.playerView.setResizeMode(AppUtils.getResizeMode())
                     } else {
                         activity.binding.playerView.setResizeMode(1)
                     }
                     val layoutParams = activity.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                     layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                     layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                     activity.binding.playerView.layoutParams = layoutParams
                     activity.isFullScreen = true
                 }
             }
             6 -> {
                 val activity = target as FitAppSliderCourseActivity
                 // The selected course's id, its test series id and its paid flag are passed to
                 // openTestSeries.
                 activity.openTestSeries(activity.selectedCourse.id, activity.selectedCourse.test_series_id, activity.selectedCourse.isPaid)
             }
             7 -> {
                 val activity = target as FolderLevelCoursesActivity
                 // The purchase flow is started first, and the payment dialog is dismissed
                 // afterwards.
                 activity.playBillingHelper.startPurchase()
                 activity.paymentDialog.dismiss()
             }
             8 -> {
                 val activity = target as FolderNewCourseDetailActivity
                 // The tab contents screen is opened with no extras.
                 activity.startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
             }
             9 -> {
                 val activity = target as ForgotPasswordActivity
                 // Back works in two stages. If the second step is visible (0 is View.VISIBLE), it
                 // is hidden and the first step is shown again. Otherwise the activity's normal
                 // back handling runs.
                 if ((activity.binding.secondStepLayout as LinearLayout).getVisibility() == 0) {
                     (activity.binding.secondStepLayout as LinearLayout).setVisibility(View.GONE)
                     activity.binding.firstStepLayout.setVisibility(View.VISIBLE)
                 } else {
                     activity.onBackPressed()
                 }
             }
             10 -> {
                 (target as GoogleDriveCourseActivity).detailsLayout.setVisibility(View.VISIBLE)
             }
             11 -> {
                 // Clearing the search text, showing the empty layout and hiding the results list
                 // returns the search screen to its starting state.
                 val activity = target as InstructorSearchActivity
                 (activity.binding.searchInput as EditText).setText("")
                 activity.binding.emptyLayout.setVisibility(View.VISIBLE)
                 (activity.binding.resultsList as RecyclerView).setVisibility(View.GONE)
             }
             12 -> {
                 val activity = target as LinkedCourseActivity
                 activity.paymentsBinding.extraLayout.setVisibility(View.VISIBLE)
             }
             13 -> {
                 val activity = target as LivePlayer1Activity
                 // Trimming every character up to ' ' removes spaces and control characters, so
                 // input made only of whitespace counts as empty and shows the toast instead of
                 // being sent.
                 val comment = activity.binding.commentBar.commentInput.text.toString().trim { it <= ' ' }
                 if (AppUtils.isEmpty(comment)) {
                     Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                 } else {
                     // The input is cleared before sendComment runs, using the trimmed copy
                     // already held in comment.
                     activity.binding.commentBar.commentInput.setText("")
                     activity.sendComment(comment)
                 }
             }
             14 -> {
                 // The list, the fab and the empty layout are hidden and the fragment area is
                 // shown before HelpFragment is loaded into fragmentContainer with the tag
                 // HelpFragment.
                 val activity = target as MyHelpActivity
                 (activity.binding.fab as FloatingActionButton).setVisibility(View.GONE)
                 activity.binding.emptyLayout.setVisibility(View.GONE)
                 (activity.binding.recyclerView as RecyclerView).setVisibility(View.GONE)
                 activity.binding.fragmentLayout.setVisibility(View.VISIBLE)
                 ViewFinder.loadFragment(activity, R.id.fragmentContainer, HelpFragment(), "HelpFragment")
             }
             15 -> {
                 val activity = target as NewPDFViewerActivity
                 // Icon and orientation are chosen for the state being entered, and the flag is
                 // flipped at the end. A true flag restores the normal icon and unrestricted
                 // orientation, while a false flag switches to the fullscreen icon and sensor
                 // landscape.
                 if (activity.isFullScreen) {
                     (activity.binding.fullScreenButton as ExtendedFloatingActionButton).icon =
                         DrawableLoader.getDrawable(activity.getResources(), R.drawable.youtube_normal_icon, activity.getTheme())
                     activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                 } else {
                     (activity.binding.fullScreenButton as ExtendedFloatingActionButton).icon =
                         DrawableLoader.getDrawable(activity.getResources(), R.drawable.youtube_fullscreen_icon, activity.getTheme())
                     activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                 }
                 activity.isFullScreen = !activity.isFullScreen
             }
             16 -> {
                 // The OMR panel is hidden first, and then the submit sheet is inflated from
                 // test_omr_submit_test_dialog_layout without a parent.
                 val activity = target as OMRMainActivity
                 (activity.binding.panel as OmrPanelBinding).root.setVisibility(View.GONE)
                 val inflate = activity.getLayoutInflater().inflate(R.layout.test_omr_submit_test_dialog_layout, null as ViewGroup?, false)
                 // Tracks the view being looked up so the error names the missing one
                 var id = R.id.close
                 // Views are looked up in the order close, questions_answered, submit,
                 // time_remaining, total_questions. The first null stops the chain and falls
                 // through to the throw at the end, with id still holding the view that was not
                 // found.
                 val imageView = ViewFinder.findChildViewById(inflate, id) as ImageView?
                 if (imageView != null) {
                     id = R.id.questions_answered
                     val textView = ViewFinder.findChildViewById(inflate, id) as TextView?
                     if (textView != null) {
                         id = R.id.submit
                         val button = ViewFinder.findChildViewById(inflate, id) as Button?
                         if (button != null) {
                             id = R.id.time_remaining
                             val textView2 = ViewFinder.findChildViewById(inflate, id) as TextView?
                             if (textView2 != null) {
                                 id = R.id.total_questions
                                 val textView3 = ViewFinder.findChildViewById(inflate, id) as TextView?
                                 if (textView3 != null) {
                                     // The inflated root must be a LinearLayout, or this cast
                                     // throws.
                                     val linearLayout = inflate as LinearLayout
                                     // The sheet is shown before its text views are filled in. The
                                     // values appear in the same frame because all of this runs on
                                     // the UI thread in one call.
                                     val bottomSheetDialog = BottomSheetDialog(activity, R.style.SheetDialog)
                                     bottomSheetDialog.setContentView(linearLayout)
                                     bottomSheetDialog.setCanceledOnTouchOutside(true)
                                     bottomSheetDialog.show()
                                     // selectedTestPdfModel must be non-null here or the !!
                                     // throws. Its questions value becomes the total-questions
                                     // text.
                                     textView3.setText(activity.omrTestViewModel.selectedTestPdfModel!!.questions)
                                     val remaining = activity.timeRemaining
                                     // timeRemaining in milliseconds is split into hours, minutes
                                     // and seconds. For example, 3723000 gives 3723000/3600000 =
                                     // 1, 62 % 60 = 2 and 3723 % 60 = 3, which prints as 01:02:03.
                                     // Hours are not wrapped, so 100 hours or more prints three
                                     // digits.
                                     val format = String.format(Locale.getDefault(), "%02d:%02d:%02d", remaining / 3600000, (remaining / 60000) % 60, (remaining / 1000) % 60)
                                     textView2.setText(format)
                                     // An attempt counts only when its state is ATTEMPTED and its
                                     // optionSelected is not empty. For example, ATTEMPTED with B,
                                     // ATTEMPTED with an empty option, and any other state with C
                                     // gives a count of 1.
                                     var attempted = 0
                                     for (testOmrAttemptModel in activity.omrTestViewModel.testOMRModel!!.testAttempt) {
                                         if (testOmrAttemptModel.state == TestOmrAttemptState.ATTEMPTED && !AppUtils.isEmpty(testOmrAttemptModel.optionSelected)) {
                                             attempted++
                                         }
                                     }
                                     textView.text = attempted.toString()
                                     // The submit button gets a listener holding the sheet and the
                                     // activity with action 5. The close icon gets one holding
                                     // only the sheet with action 14.
                                     button.setOnClickListener(ActionClickListener(bottomSheetDialog, activity, 5))
                                     imageView.setOnClickListener(ActivityClickListener(bottomSheetDialog, 14))
                                     // The return skips the throw once every view has been found.
                                     return
                                 }
                             }
                         }
                     }
                 }
                 // The message names the resource of the first view not found. Because of the
                 // early return, this line runs only when a lookup returned null.
                 throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(id)))
             }
             17 -> {
                 (target as OTPAuthenticationActivity).handleSignInResponse(OTPSignInResponse(200, "Valid", null))
             }
             18 -> {
                 val activity = target as PaymentFormActivity
                 val name = activity.binding.nameInput.text.toString().trim()
                 // Fields are checked in the order name, phone, address, city, state, pincode.
                 // Each later check sits inside the previous else branch, so only the first
                 // failing field shows a toast.
                 var isValid = true
                 if (AppUtils.isEmpty(name)) {
                     Toast.makeText(activity, "Invalid Name", Toast.LENGTH_SHORT).show()
                     isValid = false
                 } else {
                     val phone = activity.binding.phoneInput.text.toString().trim()
                     // The phone must be ten digits starting with 6, 7, 8 or 9. It may be preceded
                     // by 91 written as 91, +91, 091 or 0091, optionally followed by a dash with
                     // spaces around it, or by a single 0. So 9876543210 and +91 - 9876543210 both
                     // pass, while 5876543210 fails.
                     if (AppUtils.isEmpty(phone) || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                         Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
                         isValid = false
                     } else {
                         val address = activity.binding.addressInput.text.toString().trim()
                         if (AppUtils.isEmpty(address)) {
                             Toast.makeText(activity, "Invalid Address", Toast.LENGTH_SHORT).show()
                             isValid = false
                         } else {
                             val city = activity.binding.cityInput.text.toString().trim()
                             if (AppUtils.isEmpty(city)) {
                                 Toast.makeText(activity, "Invalid City", Toast.LENGTH_SHORT).show()
                                 isValid = false
                             } else if (AppUtils.isEmpty(activity.selectedState)) {
                                 Toast.makeText(activity, "Select State", Toast.LENGTH_SHORT).show()
                                 isValid = false
                             } else {
                                 val pincode = activity.binding.pincodeInput.text.toString().trim()
                                 // Only the length of the pincode is checked, so any six
                                 // characters pass.
                                 if (pincode.length != 6) {
                                     Toast.makeText(activity, "Invalid Pincode", Toast.LENGTH_SHORT).show()
                                     isValid = false
                                 }
                             }
                         }
                     }
                 }

                 // The sheet is built only when every check passed and customOrderModel is set.
                 // Otherwise the click ends after the toast, or with nothing shown if only the
                 // model is missing.
                 if (isValid && activity.customOrderModel != null) {
                     // The discount model is reset before a new sheet is built, so a discount from
                     // an earlier sheet is not carried over unless it is requested again below.
                     activity.paymentViewModel.resetDiscountModel()
                     activity.paymentsBinding = PaymentsBinding.inflate(activity.getLayoutInflater())
                     activity.paymentDialog = BottomSheetDialog(activity)
                     activity.paymentDialog.setContentView(activity.paymentsBinding.root)
                     activity.paymentDialog.setCanceledOnTouchOutside(true)
                     // The sheet's behaviour state is set to 3 before it is shown.
                     activity.paymentDialog.behavior.setState(3)

                     // The prefix check is case-sensitive, so a price starting with emi - keeps
                     // the EMI button hidden.
                     activity.paymentsBinding.emiButton.visibility = if (activity.customOrderModel!!.price.startsWith("EMI - ", false)) View.VISIBLE else View.GONE
                     activity.paymentsBinding.payButton.visibility = View.VISIBLE
                     activity.paymentsBinding.addressLayout.visibility = View.VISIBLE

                     // Set address info
                     activity.paymentsBinding.addressText.text = StringBuilder()
                         .append(activity.binding.nameInput.text.toString().trim()).append('\n')
                         .append(activity.binding.phoneInput.text.toString().trim()).append("\n\n")
                         .append(activity.binding.addressInput.text.toString().trim()).append('\n')
                         .append(activity.binding.cityInput.text.toString().trim()).append('\n')
                         .append(activity.selectedState).append('\n')
                         .append(activity.binding.pincodeInput.text.toString().trim())
                         .toString()

                     // The amount is the price with the EMI prefix removed and then trimmed. For
                     // example, EMI - 4999 gives 4999.0 and 1500 gives 1500.0. A price that is not
                     // numeric after trimming throws NumberFormatException.
                     AppUtils.setPaymentDetails(activity.paymentsBinding, activity.detailsViewModel.paymentDetailsModel, activity.customOrderModel!!.itemName, activity.customOrderModel!!.price.removePrefix("EMI - ").trim().toDouble())

                     // If a discount was already selected, it is requested again for this item,
                     // using its coupon code, an empty second field, and the item type and id
                     // converted to strings.
                     if (activity.discountViewModel.selectedDiscountModel != null) {
                         val discountModel = DiscountModel(activity.discountViewModel.selectedDiscountModel)
                         activity.paymentViewModel.discount(activity, DiscountRequestModel(discountModel.couponCode, "", activity.customOrderModel!!.itemType.toString(), activity.customOrderModel!!.itemId.toString()))
                     }

                     // Dismissing the sheet runs a handler created with the activity and action 2.
                     activity.paymentDialog.setOnDismissListener(DismissHandler(activity, 2))
                     activity.paymentsBinding.payButton.setOnClickListener(com.amplifyframework.devmenu.ClickActionListener(activity, 14))
                     // The second payment button appears only when AppUtils enables it.
                     activity.paymentsBinding.secondPaymentButton.visibility = if (AppUtils.isSecondPaymentEnabled()) View.VISIBLE else View.GONE
                     // This assignment decides the pay button's final visibility and overrides the
                     // VISIBLE set a few lines earlier.
                     activity.paymentsBinding.payButton.visibility = if (AppUtils.isPayButtonHidden()) View.GONE else View.VISIBLE
                     // The second payment button and the EMI button both get listeners created
                     // with action 17, from different listener classes.
                     activity.paymentsBinding.secondPaymentButton.setOnClickListener(ActivityClickListener(activity, 17))
                     activity.paymentsBinding.emiButton.setOnClickListener(com.amplifyframework.devmenu.c_2(activity, 17))

                     // With discounts enabled, coupon input and discount text are cleared and the
                     // applied row is hidden, as in the cart branch. Otherwise only the coupon
                     // button is hidden.
                     if (activity.paymentViewModel.isDiscountEnabled) {
                         activity.paymentsBinding.couponCode.setText("")
                         activity.paymentsBinding.discountText.setText("")
                         activity.paymentsBinding.appliedDiscountLayout.visibility = View.GONE
                         activity.paymentsBinding.couponButton.visibility = View.VISIBLE
                     } else {
                         activity.paymentsBinding.couponButton.visibility = View.GONE
                     }

                     // The coupon button and the action button are wired with action codes 14 and
                     // 16.
                     activity.paymentsBinding.couponButton.setOnClickListener(ClickDispatcher4(activity, 14))
                     activity.paymentsBinding.actionButton.setOnClickListener(ClickDispatcher2(activity, 16))

                     if (!activity.paymentDialog.isShowing) {
                         activity.paymentDialog.show()
                     }
                 }
             }
             19 -> {
                 val activity = target as PdfViewerActivity
                 val intent = Intent(activity, NewPDFViewerActivity::class.java)
                 // The same URL, title and save flag are handed to the new viewer under url, title
                 // and save_flag.
                 intent.putExtra("url", activity.pdfUrl)
                 intent.putExtra("title", activity.pdfTitle)
                 intent.putExtra("save_flag", activity.saveFlag)
                 activity.startActivity(intent)
             }
             20 -> {
                 val activity = target as PdfWebViewActivity
                 // The flag is set before either path runs, so it stays true even when nothing
                 // opens or the download fails.
                 activity.isDownloadClicked = true
                 try {
                     // Writing the literal first makes the comparison false rather than throwing
                     // when viewType is null. Only view type 3 opens the link through a browser
                     // chooser, and only if some app can handle the view intent. Otherwise nothing
                     // starts.
                     if ("3".equals(activity.viewType)) {
                         val parse = Uri.parse(activity.pdfUrl)
                         val intent = Intent("android.intent.action.VIEW", parse)
                         val createChooser = Intent.createChooser(intent, "Choose Your Browser")
                         if (intent.resolveActivity(activity.getPackageManager()) != null) {
                             activity.startActivity(createChooser)
                         }
                     } else {
                         // Any other view type shows a long toast and downloads the file through
                         // the activity.
                         Toast.makeText(activity, "Downloading File", Toast.LENGTH_LONG).show()
                         activity.downloadFile()
                     }
                 } catch (e: IOException) {
                     // An IOException from this block is only printed, and the user gets no
                     // message about it.
                     e.printStackTrace()
                 }
             }
             21 -> {
                 val activity = target as PlayerRecordYoutube2Activity
                 // The rating dialog is made so that a touch outside it does not cancel it. Its
                 // rating bar listener is created from activity.userRating, and its submit button
                 // gets a listener created with action 1.
                 activity.ratingDialog.setCanceledOnTouchOutside(false)
                 (activity.ratingDialogLayoutBinding.titleText as TextView).text = "Rate this Teacher"
                 (activity.ratingDialogLayoutBinding.ratingBar as RatingBar).onRatingBarChangeListener = RatingChangeListener(activity.userRating)
                 (activity.ratingDialogLayoutBinding.submitButton as Button).setOnClickListener(RatingSubmitListener(activity, 1))
                 activity.ratingDialog.show()
             }
             22 -> {
                  // No action for this screen
                  target as PreferenceCategoryActivity
             }
             23 -> {
                 val activity = target as ReferralActivity
                 // The share intent is sent as plain text and started directly, without the
                 // chooser wrapper used by the PDF branch.
                 val intent = Intent()
                 intent.setAction("android.intent.action.SEND")
                 intent.putExtra("android.intent.extra.TEXT", activity.shareMessage)
                 intent.setType("text/plain")
                 activity.startActivity(intent)
             }
             // The sign-up screen is finished and nothing else happens.
             24 -> {
                 (target as SignUpActivity).finish()
             }
             25 -> {
                 val activity = target as SignUpWithExtraFieldsActivity
                 // The image-source dialog is dismissed on both paths, before the permission
                 // check.
                 activity.imageDialog.dismiss()
                 // Without camera permission, this click only asks for CAMERA permission, and no
                 // capture starts until the user taps again.
                 if (AppUtils.hasCameraPermission(activity)) {
                     val intent = Intent("android.media.action.IMAGE_CAPTURE")
                     // If no app can handle image capture, nothing happens.
                     if (intent.resolveActivity(activity.packageManager) != null) {
                         var file: File? = null
                         try {
                             // If the file can't be created, no capture starts and a message says
                             // so.
                             file = AppUtils.createImageFile(activity)
                         } catch (e: IOException) {
                             Toast.makeText(activity, "Unable to create image file", Toast.LENGTH_SHORT).show()
                         }
                         if (file != null) {
                             // The file path is stored on the activity before the camera launches,
                             // so it is set by the time a result can come back.
                             activity.currentPhotoPath = file.absolutePath
                             // The FileProvider authority is the package name plus .provider, so a
                             // package named a.b uses a.b.provider. It must match a provider
                             // declared with that authority, or getUriForFile throws.
                             val uriForFile = FileProvider.getUriForFile(activity, "${activity.applicationContext.packageName}.provider", file)
                             activity.takePicture.launch(uriForFile)
                         }
                     }
                 } else {
                     activity.cameraPermission.launch("android.permission.CAMERA")
                 }
             }
             26 -> {
                 (target as com.google.android.youtube.player.internal.k_2).c()
             }
             27 -> {
                 (target as TeacherDetailsActivity).dialog.dismiss()
             }
             28 -> {
                 val activity = target as TestActivity
                  // The content layout's params are replaced with full width, wrapped height and
                  // dp5 margins on all four sides, and then the notice layout is hidden.
                  val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                  val margin = activity.resources.getDimensionPixelSize(R.dimen.dp5)
                  layoutParams.setMargins(margin, margin, margin, margin)
                  activity.contentLayout.setLayoutParams(layoutParams)
                  activity.contentLayout.requestLayout()
                  activity.noticeLayout.visibility = View.GONE
             }
             else -> {
                 // Every action code not matched above lands here, including negative numbers.
                 val activity = target as TestSectionActivity
                 // Nothing happens unless canStart is true. The quiz extra is added only when
                 // isQuizTestSeries is true, so otherwise the started activity receives no such
                 // extra.
                 if (activity.canStart) {
                     val intent = Intent(activity.thisActivity, TestActivity::class.java)
                     if (activity.isQuizTestSeries) {
                         intent.putExtra("isQuizTestSeries", true)
                     }
                     activity.startActivity(intent)
                     // The section screen finishes after starting the test, so going back from the
                     // test does not return to it.
                     activity.finish()
                 }
             }
        }
    }
}
