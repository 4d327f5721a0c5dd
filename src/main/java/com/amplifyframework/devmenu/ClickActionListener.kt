/*
 * Routes a click from many screens and list rows to the action picked by actionId, using target as
 * the object the action reads and changes. Each branch casts target to the one type it expects, so
 * the pairing of actionId with target's runtime type must match or the cast throws
 * ClassCastException on click. Most branches only dismiss dialogs, toggle views or orientation, or
 * hand values to a screen's view model. The longer branches cancel a reminder, switch the video
 * player into and out of fullscreen, gate a course purchase on Aadhaar state, and validate the
 * sign-up form before submitting it.
 */
package com.amplifyframework.devmenu

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.appx.core.Appx
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.CartActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CourseInstallmentActivity
import com.appx.core.activity.EligibilityCalculatorActivity
import com.appx.core.activity.ExoActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.LivePlayer1Activity
import com.appx.core.activity.LivePlayer2Activity
import com.appx.core.activity.NewPDFViewerActivity
import com.appx.core.activity.OMRMainActivity
import com.appx.core.activity.OTPSignInActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.activity.PdfViewerActivity
import com.appx.core.activity.PlayerRecordYoutube2Activity
import com.appx.core.activity.SignUpActivity
import com.appx.core.activity.SignUpWithExtraFieldsActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.WebViewPlayerActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.ExamSpecialModel
import com.appx.core.model.GeneralModel
import com.appx.core.model.QuizQuestionsModel
import com.appx.core.receiver.ReminderReceiver
import com.appx.core.service.TimerService
import com.defence.zone.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.c_2 as Snackbar
import com.google.android.youtube.player.internal.k_2
import com.google.android.youtube.player.internal.q
import com.google.gson.Gson

import app.view.ViewFinder

import g0.f_2

import app.adapter.AllRecordsAdapter
import app.adapter.ExamSpecialAdapter
import app.adapter.LiveClassHolder
import app.adapter.SolutionAdapter
import app.adapter.UpcomingAdapter
import app.adapter.VideoListAdapter2

import app.binding.ElementBinding
import app.binding.RowItemBinding

import app.ui.FullSolutionFragment

import app.util.AppUtils

import app.network.NetworkUtils

import app.config.AppConfig

import app.logging.Logger

import validation.InputValidator

import java.io.IOException

/**
 * Click listener that runs one of several screen actions, chosen by [actionId], on [target].
 */
class ClickActionListener(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * Runs on each click and chooses the branch by actionId, which is fixed at construction. The
     * view argument may be null; only the date-of-birth branch reads it, and it guards with let.
     * Any actionId not matched below, including negative numbers, falls into the else branch,
     * which expects an AllRecordsAdapter.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            // Passes both the fragment and the clicked view on to the fragment's static U.
            0 -> DevMenuFileIssueFragment.U(target as DevMenuFileIssueFragment, view)
            1 -> {
                val target = target as AadharActivity
                // An image is picked only when storage permission is already held. Otherwise the
                // permission request goes through the activity's readStoragePermission launcher,
                // and the user has to tap again after granting.
                if (AppUtils.hasStoragePermission(target)) {
                    val intent = Intent()
                    intent.setType("image/*")
                    intent.setAction("android.intent.action.PICK")
                    // The chooser wraps the pick intent so the user can choose the gallery app.
                    // The picked image comes back through galleryLauncher's result callback, not
                    // here.
                    target.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getStringResource(R.string.select_image)))
                } else AppUtils.requestStoragePermission(target.readStoragePermission)
            }
            2 -> {
                val target = target as AlarmSetActivity
                target.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()
                // From Android O on, the reminder is an AlarmManager alarm aimed at
                // ReminderReceiver. Cancelling it needs a PendingIntent equal to the scheduled
                // one: same request code, same target component and compatible extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent(target.baseContext, ReminderReceiver::class.java)
                    // From Android S, a PendingIntent must state its mutability, so FLAG_IMMUTABLE
                    // is used there and FLAG_UPDATE_CURRENT on older releases. Either way the
                    // request code 5001 and the intent decide which alarm cancel() finds.
                    val pendingIntent =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                            target.baseContext,
                            5001,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE
                        ) else PendingIntent.getBroadcast(
                            target.baseContext,
                            5001,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    (target.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
                        pendingIntent
                    )
                    target.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()
                    // The success toast appears after the cancel call whether or not an alarm was
                    // actually set.
                    Toast.makeText(target, target.getString(R.string.reminder_cancelled), Toast.LENGTH_SHORT).show()
                } else {
                    // Before Android O, the reminder runs as TimerService rather than an alarm,
                    // so cancelling means stopping the service. When the service is not running,
                    // the user is told there is no reminder.
                    if (target.isServiceRunning(TimerService::class.java)) {
                        target.stopService(Intent(target.getApplicationContext(), TimerService::class.java))
                        Toast.makeText(target, R.string.reminder_cancelled, Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(target, R.string.no_reminder, Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // Payment goes through the BharatX view model. The confirmation dialog is
                // dismissed first, so it is closed even if building the arguments below throws.
                val target = target as CartActivity
                target.paymentDialog.dismiss()
                // The course price is stripped of an "EMI - " prefix, so "EMI - 1500" becomes
                // "1500", and then passed through getTransactionPrice. The result must be a plain
                // integer string, or Long.parseLong throws NumberFormatException and the payment
                // is not started.
                target.bharatXViewModel.initiatePayment(
                    target,
                    java.lang.Long.parseLong(
                        target.paymentViewModel.getTransactionPrice(
                            (target.orderModel.item as CourseModel).price.replace(
                                "EMI - ",
                                ""
                            )
                        )
                    ),
                    target.orderModel.itemType,
                    target.orderModel.itemId,
                    target.paymentBinding.phoneInput.getText().toString()
                )
            }
            4 -> {
                val target = target as CounsellingActivity
                // The !! means a null paymentDialog throws NullPointerException here, before the
                // payment call. The installment amount must parse as a Long for the same reason as
                // in the cart branch.
                target.paymentDialog!!.dismiss()
                target.bharatXViewModel.initiatePayment(
                    target,
                    java.lang.Long.parseLong(target.selectedModel.installmentAmount),
                    target.itemType,
                    target.itemId,
                    target.paymentsBinding.phoneInput.getText().toString()
                )
            }
            5 -> {
                val target = target as CourseInstallmentActivity
                // The purchase flow is launched before the bottom sheet is dismissed.
                target.playBillingHelper.launchPurchaseFlow()
                target.bottomSheetDialog.dismiss()
            }
            6 -> {
                val target = target as EligibilityCalculatorActivity
                // Only an exactly empty date string is rejected. Any other text, even a single
                // space, goes on to the calculation.
                if (target.dobText.getText().toString().equals("")) Toast.makeText(
                    target,
                    "Please select dob",
                    Toast.LENGTH_SHORT
                ).show()
                else {
                    // The date is stored on the calculation model before the form is hidden.
                    // Hiding the keyboard needs a window token, so it is skipped when the clicked
                    // view is null.
                    target.calculationModel.setDob(target.dobText.getText().toString())
                    view?.let { (target.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.getWindowToken(), 0) }
                    // Swapping visibility turns the screen from input mode to result mode. Nothing
                    // here switches it back.
                    target.formLayout.visibility = View.GONE
                    target.dobLayout.visibility = View.GONE
                    target.submitButton.visibility = View.GONE
                    target.resultLayout.visibility = View.VISIBLE
                }
            }
            7 -> {
                val target = target as ExoActivity
                // isFullscreen holds the state before this click. Each branch sets it to the
                // opposite at its end, so two clicks return the player to its starting layout.
                if (target.isFullscreen) {
                    target.fullscreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            target,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    // Leaving fullscreen frees the orientation to follow the device and clears the
                    // system UI flags, so the status bar shows again.
                    target.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    target.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    // R5() is called twice and may return null, so the second call relies on the
                    // first returning the same result.
                    if (target.R5() != null) target.R5().w()
                    // fit
                    target.binding.playerView.resizeMode = 0
                    // A width of -1 is MATCH_PARENT. The height is set to the portrait dimension,
                    // giving a fixed-height player strip in portrait.
                    val layoutParams = target.binding.playerContainer.layoutParams
                    layoutParams.width = -1
                    layoutParams.height =
                        target.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    target.binding.playerContainer.layoutParams = layoutParams
                    // Only one ad container is visible at a time: the portrait ad outside
                    // fullscreen and the landscape banner inside it.
                    target.binding.portraitAdLayout.adView.visibility = View.VISIBLE
                    target.binding.landscapeAdLayout.bannerAdView.visibility = View.GONE
                    target.isFullscreen = false
                    // This clears the 50 px bottom padding that entering fullscreen adds.
                    target.binding.playerContainer.setPadding(0, 0, 0, 0)
                } else {
                    target.fullscreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            target,
                            R.drawable.exo_icon_fullscreen_exit
                        )
                    )
                    // SENSOR_LANDSCAPE keeps landscape but lets the sensor pick either landscape
                    // direction.
                    target.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    target.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                    if (target.R5() != null) target.R5().f()
                    // fixed width on tablets
                    if (!AppUtils.isTablet(target))
                        // Phones take the resize mode from AppUtils.getResizeMode(), while tablets
                        // always use mode 1, as noted above.
                        target.binding.playerView.resizeMode = AppUtils.getResizeMode() else target.binding.playerView.resizeMode =
                        1
                    // Both dimensions are -1 (MATCH_PARENT), so the container fills the screen.
                    val layoutParams = target.binding.playerContainer.layoutParams
                    layoutParams.width = -1
                    layoutParams.height = -1
                    target.binding.playerContainer.layoutParams = layoutParams
                    target.binding.portraitAdLayout.adView.visibility = View.GONE
                    target.binding.landscapeAdLayout.bannerAdView.visibility = View.VISIBLE
                    // With config loaded, the landscape banner loads only when
                    // AD_IN_DOWNLOADED_VIDEO_LANDSCAPE is the string "1", so "0" or null means no
                    // load. Without config the banner always loads. The banner view was made
                    // visible just above either way.
                    if (if (AppConfig.isConfigAvailable()) "1" == AppConfig.getConfig().advertisment.getAD_IN_DOWNLOADED_VIDEO_LANDSCAPE() else true) target.adManager.loadBannerAd(
                        target,
                        target.binding.landscapeAdLayout.landscapeAdView
                    )
                    target.isFullscreen = true
                    // The 50 px bottom padding in fullscreen is removed again when leaving
                    // fullscreen.
                    target.binding.playerContainer.setPadding(0, 0, 0, 50)
                }
            }
            8 -> {
                val target = target as FolderCourseDetailActivity
                // The object in appEventsLogger is created only when all three string resources
                // are non-empty. When any is empty the event below is skipped and the purchase
                // logic still runs.
                var appEventsLogger: d5.j_2? = null
                if (!AppUtils.isEmpty(AppUtils.getStringResource(R.string.facebook_app_id)) && !AppUtils.isEmpty(
                        AppUtils.getStringResource(R.string.fb_login_protocol_scheme)
                    ) && !AppUtils.isEmpty(AppUtils.getStringResource(R.string.facebook_client_token))
                ) {
                    appEventsLogger = d5.j_2(Appx.instance)
                }
                // The event bundle carries the course id, a fixed type of "Course" and the course
                // name as title.
                val params = Bundle()
                params.putString("id", target.courseModel.id)
                params.putString("type", "Course")
                params.putString("title", target.courseModel.courseName)
                if (appEventsLogger != null) appEventsLogger.b(
                    "BUY_NOW_CLICKED_COURSE",
                    params
                )
                // The Aadhaar gate applies only when isAadharMandatory is exactly "1". An empty
                // value or any other value goes straight to buyCourse.
                if (!AppUtils.isEmpty(target.courseModel.isAadharMandatory) && target.courseModel.isAadharMandatory == "1") {
                    // User details are read as JSON from the USER_DETAILS preference. When the
                    // preference is absent, the empty default makes Gson return null, which leads
                    // to the "incomplete" toast.
                    val userDetailsModel = Gson().fromJson(
                        target.sharedPreferences.getString(
                            "USER_DETAILS", ""
                        ), GeneralModel::class.java
                    )
                    if (userDetailsModel != null) {
                        // Purchase goes ahead only when an Aadhaar image exists and its status is
                        // 1.
                        if (!AppUtils.isEmpty(userDetailsModel.aadharImage) && userDetailsModel.aadharStatus != null && userDetailsModel.aadharStatus == 1) {
                            target.buyCourse()
                            return
                        }
                        // With no image the user is sent to AadharActivity. With an image and
                        // status 0 a progress message is shown. With an image and any other
                        // status, including null, nothing is shown and nothing is bought.
                        if (AppUtils.isEmpty(userDetailsModel.aadharImage)) {
                            Toast.makeText(
                                target,
                                "Aadhaar Verification is mandatory to view the course",
                                Toast.LENGTH_LONG
                            ).show()
                            target.startActivity(Intent(target, AadharActivity::class.java))
                        } else if (!AppUtils.isEmpty(userDetailsModel.aadharImage)) if (userDetailsModel.aadharStatus != null && userDetailsModel.aadharStatus == 0) Toast.makeText(
                            target,
                            "Aadhaar Verification is in progress",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            target,
                            "Aadhaar Verification is incomplete",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else target.buyCourse()
            }
            9 -> {
                val target = target as LivePlayer1Activity
                // The visibility of the content view is the only toggle state. Visible becomes
                // gone with the label "show", and gone becomes visible with "hide".
                if (target.binding.infoLayout.contentView.visibility == View.VISIBLE) {
                    target.binding.infoLayout.toggleText.text = AppUtils.getStringResource(R.string.show)
                    target.binding.infoLayout.contentView.visibility = View.GONE
                } else {
                    target.binding.infoLayout.toggleText.text = AppUtils.getStringResource(R.string.hide)
                    target.binding.infoLayout.contentView.visibility = View.VISIBLE
                }
                // OR-ing UNDERLINE_TEXT_FLAG into the current flags keeps the other paint flags.
                // Applying it on every click has no further effect once it is set.
                target.binding.infoLayout.toggleText.setPaintFlags(target.binding.infoLayout.toggleText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            }
            10 -> {
                val target = target as LivePlayer2Activity
                // With no YouTube player yet, the click does nothing at all. Otherwise the play
                // button is swapped for the loading view before the player call is made.
                if (target.youTubePlayer != null) {
                    target.binding.playButton.visibility = View.GONE
                    target.binding.loadingView.visibility = View.VISIBLE
                    val player = target.youTubePlayer as k_2
                    // A RemoteException from the player call is not swallowed. It is rethrown
                    // wrapped in q, so it escapes onClick.
                    try {
                        player.b.b()
                    } catch (e: RemoteException) {
                        throw q(e)
                    }
                }
            }
            11 -> {
                val target = target as NewPDFViewerActivity
                // The flag is set before the download starts and stays true even when downloadPdf
                // throws an IOException. That exception is only printed.
                target.isDownloadClicked = true
                try {
                    // The toast is shown before the download call, so it appears even if the
                    // download then fails.
                    Toast.makeText(target, "Downloading File", Toast.LENGTH_LONG).show()
                    target.downloadPdf()
                } catch (x: IOException) {
                    x.printStackTrace()
                }
            }
            12 -> {
                val target = target as OMRMainActivity
                // The view model gets the activity and saves the current answer before moving to
                // the next question.
                target.omrTestViewModel.saveAndNextQuestion(target)
            }
            13 -> {
                val target = target as OTPSignInActivity
                // Uses the normal back handling, so the close button behaves like the system back
                // key.
                target.onBackPressed()
            }
            14 -> {
                val target = target as PaymentFormActivity
                // The !! throws NullPointerException when there is no customOrderModel. The dialog
                // has already been dismissed by then.
                target.paymentDialog.dismiss()
                target.customPaymentViewModel.initiatePayment(target, target.customOrderModel!!)
            }
            15 -> {
                val target = target as PdfViewerActivity
                // The icon and orientation are chosen from the state before this click. The flag
                // is flipped only at the end, after both branches.
                if (target.isFullscreen) {
                    (target.binding.fullscreenButton as ExtendedFloatingActionButton).setIcon(
                        f_2.a_2.a(
                            target.resources,
                            R.drawable.youtube_normal_icon,
                            target.theme
                        )
                    )
                    target.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                } else {
                    (target.binding.fullscreenButton as ExtendedFloatingActionButton).setIcon(
                        f_2.a_2.a(
                            target.resources,
                            R.drawable.youtube_fullscreen_icon,
                            target.theme
                        )
                    )
                    target.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                }
                target.isFullscreen = !target.isFullscreen
            }
            16 -> {
                val target = target as PlayerRecordYoutube2Activity
                // The debug text is labelled "onCreate" and logs the quiz title id and the user id
                // before the fetch.
                Logger.debug(
                    """
                    onCreate: 
                    ${target.allRecordModel.quizTitleId}
                    ${target.loginManager.getUserId()}
                    """.trimIndent()
                )
                // The quiz is fetched by the record's quizTitleId, and the activity is passed as
                // the receiver of the result.
                target.videoQuizViewModel.fetchQuizByTitleId(target, target.allRecordModel.quizTitleId)
            }
            17 -> {
                val target = target as Dialog
                // Dismisses a dialog whose close view uses this listener.
                target.dismiss()
            }
            18 -> {
                val target = target as SignUpActivity
                // The intent is built right away, but its data is set only inside the callback. If
                // no link has type "phone", the URI is just "tel:" and the dialer opens empty.
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call. The number is the app's phone link, once the server answers.
                target.dashboardViewModel.getSocialLinks { links ->
                    intent.data = Uri.parse("tel:" + (links.firstOrNull { it.type == "phone" }?.url ?: ""))
                    try {
                        // When no app handles ACTION_DIAL, startActivity throws
                        // ActivityNotFoundException. The catch turns that into a toast.
                        target.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(target, "No App Found", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            19 -> {
                val target = target as SignUpWithExtraFieldsActivity
                // cancel starts true when the terms box is unchecked. Each later failed check sets
                // it to true, and only the first failure in the order below shows a message.
                var cancel = !target.binding.termsCheckBox.isChecked
                if (cancel) {
                    Snackbar.k(target.binding.root, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).m()
                } else {
                    // Checks run in a fixed order: connectivity, password, name, phone, email,
                    // then district and state when enabled. Reordering them changes which message
                    // the user sees first.
                    AppUtils.hideKeyboard(target)
                    if (!NetworkUtils.isConnected(target)) {
                        Snackbar.k(target.binding.root, target.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).m()
                        cancel = true
                    } else if (if (AppConfig.isStrongPasswordEnabled()) AppUtils.isEmpty(target.binding.passwordInput.text.toString().trim()) || !target.passwordPattern.matcher(target.binding.passwordInput
                            .text.toString().trim())
                            .matches() else (AppUtils.isEmpty(
                            target.binding.passwordInput.text.toString().trim()
                        ) || target.binding.passwordInput.text.toString().trim().length < 6)) {
                        // The message matches the rule that was applied: the extra-rule text for
                        // strong passwords and the plain text otherwise.
                        Toast.makeText(
                            target,
                            target.resources.getString(if (AppConfig.isStrongPasswordEnabled()) R.string.password_validation_extra else R.string.password_validation),
                            Toast.LENGTH_SHORT
                        ).show()
                        cancel = true
                    } else if (!InputValidator.isValidText(
                            target.binding.nameInput.getText().toString().trim()
                        )
                    ) {
                        Snackbar.k(
                            target.binding.root,
                            target.resources.getString(R.string.enter_your_name),
                            Snackbar.LENGTH_SHORT
                        ).m()
                        cancel = true
                    } else if (!InputValidator.isValidPhone(
                            target.binding.phoneInput.getText().toString().trim()
                        )
                    ) {
                        Snackbar.k(
                            target.binding.root,
                            target.resources.getString(R.string.please_enter_your_phone_number_validation),
                            Snackbar.LENGTH_SHORT
                        ).m()
                        cancel = true
                    } else if (!InputValidator.isValidEmail(
                            target.binding.emailInput.getText().toString().trim()
                        )
                    ) {
                        Snackbar.k(
                            target.binding.root,
                            target.resources.getString(R.string.please_enter_your_email_id),
                            Snackbar.LENGTH_SHORT
                        ).m()
                        cancel = true
                    } else {
                        // the address check does not block sign-up
                        InputValidator.isValidText(
                            target.binding.addressInput.getText().toString().trim()
                        )
                        // District is required only when the config enables it. When disabled, an
                        // empty "" is sent in its place below.
                        if (AppConfig.isDistrictEnabled() && !InputValidator.isValidText(
                                target.binding.districtInput.getText().toString().trim()
                            )
                        ) {
                            Snackbar.k(
                                target.binding.root,
                                target.resources.getString(R.string.enter_district),
                                Snackbar.LENGTH_SHORT
                            ).m()
                            cancel = true
                        } else if (AppConfig.isStateEnabled() && target.binding.stateSpinner.selectedItemPosition == 0) {
                            Snackbar.k(
                                target.binding.root,
                                target.resources.getString(R.string.please_select_state),
                                Snackbar.LENGTH_SHORT
                            ).m()
                            cancel = true
                        }
                    }
                }
                if (!cancel) {
                    // The progress bar is shown and the button disabled before the request, which
                    // blocks a second submit while this one runs.
                    target.binding.progressBar.visibility = View.VISIBLE
                    target.binding.signUpButton.isEnabled = false
                    target.binding.signUpButton.isClickable = false
                    // A picked image is loaded as a bitmap and Base64-encoded on this thread.
                    // Without an image, and also when the encoding comes back empty, "" is sent.
                    val bitmapImage: String? = if (target.imageUri != null) {
                        val bmp = MediaStore.Images.Media.getBitmap(
                            target.contentResolver,
                            target.imageUri
                        )
                        AppUtils.bitmapToBase64(bmp)
                    } else null
                    // Every text field is trimmed before sending. The state and district values
                    // are replaced by "" when their config flags are off, so the request always
                    // has the same number of arguments.
                    target.authenticationViewModel.signUpWithExtraFields2(
                        target.binding.emailInput.getText().toString().trim(),
                        target.binding.passwordInput.text.toString().trim(),
                        target.binding.phoneInput.getText().toString().trim(),
                        target.binding.nameInput.getText().toString().trim(),
                        target.binding.addressInput.getText().toString().trim(),
                        if (AppConfig.isStateEnabled()) target.binding.stateSpinner.selectedItem.toString() else "",
                        if (AppConfig.isDistrictEnabled())
                            target.binding.districtInput.getText().toString().trim() else "",
                        target.binding.additionalInfoInput.getText().toString().trim(),
                        target.binding.remarksInput.getText().toString().trim(),
                        if (!AppUtils.isEmpty(bitmapImage)) bitmapImage else "",
                        target
                    )
                }
            }
            20 -> {
                val target = target as TestActivity
                // The instructions dialog is closed, and a new ProgressDialog replaces the
                // activity's previous one on every click.
                target.instructionsDialog.dismiss()
                target.progressDialog = ProgressDialog(target)
                // The loading message depends on isQuiz: "Loading Quiz..." for quizzes and
                // "Loading Test..." otherwise.
                if (target.isQuiz) target.progressDialog.setMessage("Loading Quiz...") else target.progressDialog.setMessage("Loading Test...")
                target.progressDialog.setTitle("Please wait")
                // The dialog is shown before fetchTestSection starts, so it is already on screen
                // while the sections load.
                target.progressDialog.show()
                target.testViewModel.fetchTestSection(target)
            }
            21 -> {
                val target = target as WebViewPlayerActivity
                // The orientation is chosen from the current flag, and then the flag is flipped.
                // Landscape is requested when not fullscreen, and unspecified is requested when
                // leaving fullscreen.
                target.setRequestedOrientation(
                    if (!target.isFullscreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                )
                target.isFullscreen = !target.isFullscreen
            }
            22 -> {
                val target = target as SolutionAdapter.ViewHolder
                // The question comes from the outer adapter's list at index target.g() and is
                // shown in a FullSolutionFragment. The fragment is placed in the adapter's
                // container under the tag "FullSolutionFragment".
                val quizQuestionsModel = target.outer.questions[target.g()] as QuizQuestionsModel
                ViewFinder.showFragment(
                    target.outer.fragmentManager,
                    target.outer.containerId,
                    FullSolutionFragment(quizQuestionsModel),
                    "FullSolutionFragment"
                )
            }
            23 -> {
                val target = target as ExamSpecialAdapter.ViewHolder
                // The listener is optional. When it is null the click is ignored, and the list
                // element at target.g() is not read.
                target.outer.listener?.onExamSpecialClick(target.outer.examList[target.g()] as ExamSpecialModel)
            }
            24 -> {
                val target = target as LiveClassHolder.ViewHolder
                (target.binding.button as Button).performClick()
            }
            25 -> {
                val target = target as ElementBinding
                (target.webView as TextView).callOnClick()
            }
            26 -> {
                val target = target as VideoListAdapter2
                // Closes the adapter's dialog.
                target.dialog.dismiss()
            }
            27 -> {
                val target = target as UpcomingAdapter
                // Tells the user the video is not live yet, using the adapter's context for the
                // toast and the string.
                Toast.makeText(
                    target.context,
                    target.context.resources.getString(R.string.video_not_live_now),
                    Toast.LENGTH_SHORT
                ).show()
            }
            28 -> {
                val target = target as RowItemBinding
                // Forwards the click to the binding's root view, so its own listener handles it.
                target.root.performClick()
            }
            else -> {
                val target = target as AllRecordsAdapter
                // Reached for actionId 29 and for any other unmatched value. The target must be an
                // AllRecordsAdapter, whose dialog is dismissed.
                target.dialog.dismiss()
            }
        }
    }
}
