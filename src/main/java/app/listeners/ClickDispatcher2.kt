/*
 * Routes one View.OnClickListener to one of many screen-specific click behaviours: the integer
 * action fixed at construction picks a branch in onClick, and that branch casts target to the
 * screen type it expects. Each branch reads or changes public state on that screen (bindings, view
 * models, flags, launchers) and then starts its work: a dialog, a permission request, a coupon
 * discount, a download, navigation or a share. No state is kept here between clicks; all of it
 * lives on the target. An action paired with the wrong target type fails with a ClassCastException
 * at the cast, and any action outside 0 to 28 falls to the else branch, which expects a
 * YoutubePlayer2Activity.
 */
package app.listeners

import android.Manifest
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapter.PricingPlansAdapter
import app.binding.PricingPlansBinding
import app.logging.Logger
import app.util.AppUtils
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.ChangePasswordActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CourseActivity
import com.appx.core.activity.CustomExoPlayerActivity
import com.appx.core.activity.DownloadsActivity
import com.appx.core.activity.EPSpecialWatchActivity
import com.appx.core.activity.FitAppSliderCourseActivity
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.ForgotPasswordActivity
import com.appx.core.activity.InstructorSearchActivity
import com.appx.core.activity.MyCourseActivity
import com.appx.core.activity.NewOTPSignUpActivity
import com.appx.core.activity.OMRMainActivity
import com.appx.core.activity.OTPAuthenticationActivity
import com.appx.core.activity.OnBoardingActivity
import com.appx.core.activity.OpeningActivity
import com.appx.core.activity.PDFNotesDynamicActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.activity.PdfViewerActivity
import com.appx.core.activity.PdfWebViewActivity
import com.appx.core.activity.ReferralActivity
import com.appx.core.activity.SignUpWithExtraFieldsActivity
import com.appx.core.activity.SliderCoursePurchaseListener
import com.appx.core.activity.StoreSearchActivity
import com.appx.core.activity.StudyMaterialActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.TestimonialActivity
import com.appx.core.activity.UploadImageActivity
import com.appx.core.activity.VideoDoubtPlayerActivity
import com.appx.core.activity.VideoDownloadActivity
import com.appx.core.activity.WebViewPlayerActivity
import com.appx.core.activity.YoutubePlayer2Activity
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.NewDownloadModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.defence.zone.R
import com.github.clans.fab.FloatingActionButton
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar

/**
 * Shared click listener; [action] selects which screen action runs on [target].
 */
class ClickDispatcher2(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * The clicked view v is never read, so the outcome depends only on action and target; one
     * instance can be attached to several views with the same effect.
     */
    @Suppress("SpellCheckingInspection")
    override fun onClick(v: View?) {
        // Each branch performs exactly one cast of target, so the constructor's action and target
        // must always be created as a matching pair.
        when (action) {
            0 -> {
                val activity = target as AlarmSetActivity
                // The activity's calendar is reset to the current time so the picker opens at now;
                // for example, a click at 07:45 opens the dialog at hour 7, minute 45.
                activity.calendar = Calendar.getInstance().clone() as Calendar
                val hour = activity.calendar.get(Calendar.HOUR_OF_DAY)
                val min = activity.calendar.get(Calendar.MINUTE)
                // The false argument asks for a 12-hour picker, and the chosen time is delivered
                // to AlarmSetActivity.TimeSetListener, which is built around this same activity.
                TimePickerDialog(
                    activity, AlarmSetActivity.TimeSetListener(activity), hour, min, false
                ).apply {
                    setTitle("Select Waking Up Time")
                    show()
                }
            }
            1 -> {
                val activity = target as ChangePasswordActivity
                activity.onBackPressed()
            }
            // The discount request carries the untrimmed coupon text, so " ab " passes the blank
            // check and is sent with its spaces, together with the Counselling purchase type key
            // and the selected model's cId.
            2 -> {
                val activity = target as CounsellingActivity
                // An empty coupon (once trimmed) shows the coupon alert and no discount request is made.
                if (activity.paymentsBinding.couponInput.text.toString().trim { it <= ' ' }.length == 0) {
                    Toast.makeText(activity, activity.resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show()
                } else activity.paymentViewModel.discount(activity, DiscountRequestModel(activity.paymentsBinding.couponInput.text.toString(), "", PurchaseType.Counselling.key.toString(), activity.selectedModel.cId))
            }
            3 -> {
                val activity = target as CourseActivity
                // The course helper proceeds first and the course dialog is dismissed afterwards.
                activity.courseHelper.proceed()
                activity.courseDialog.dismiss()
            }
            4 -> {
                val activity = target as CustomExoPlayerActivity
                // Toggles between two layouts and flips isFullScreen at the end of each branch, so
                // the next click takes the other branch.
                if (activity.isFullScreen) {
                    // Leaving full screen restores portrait, the enter icon, visible system UI,
                    // the action bar, FIT resizing and a fixed container height taken from a
                    // dimension resource.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    activity.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter))
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    if (activity.supportActionBar != null) activity.supportActionBar!!.show()
                    (activity.binding.textView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The layout params are read, changed and then assigned back, because
                    // assigning layoutParams is what makes the view request a new layout.
                    val params = (activity.binding.webView as LinearLayout).layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    (activity.binding.webView as LinearLayout).layoutParams = params
                    activity.isFullScreen = false
                } else {
                    // Entering full screen locks to sensor landscape, hides system UI and the
                    // action bar, and stretches the container to match its parent in both
                    // directions.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                    activity.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_icon_fullscreen_exit))
                    if (activity.supportActionBar != null) activity.supportActionBar!!.hide()
                    // Phones use the resize mode from AppUtils; tablets use FIXED_WIDTH.
                    if (!AppUtils.isTablet(activity)) (activity.binding.textView as PlayerView).resizeMode = AppUtils.getVideoResizeMode()
                    else (activity.binding.textView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    val params = (activity.binding.webView as LinearLayout).layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    (activity.binding.webView as LinearLayout).layoutParams = params
                    activity.isFullScreen = true
                }
            }
            5 -> {
                val activity = target as EPSpecialWatchActivity
                // The branch acts only when at least one of the two storage permissions is
                // missing; when both are granted the click does nothing.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Both permissions are requested only when no rationale is due for either; if
                    // a rationale is due for either one, a toast is shown and no request is made
                    // on this click.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    ) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            activity.storagePermissionCode
                        )
                    } else {
                        Toast.makeText(activity, activity.resources.getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            6 -> {
                val activity = target as FitAppSliderCourseActivity
                // A null courseModel makes the click a no-op.
                if (activity.courseModel != null) {
                    // An isPaid of "1" or a price of "0" opens the course directly. Otherwise, an
                    // empty pricingPlans list buys with plan id "-1", and a non-empty list shows a
                    // bottom sheet of the plans.
                    if ("1" == activity.courseModel!!.isPaid || "0" == activity.courseModel!!.price) {
                        activity.openCourse(activity.courseModel!!.id, activity.courseModel!!.test_series_id, activity.courseModel!!.isPaid)
                    } else if (AppUtils.isEmptyList(activity.courseModel!!.pricingPlans)) {
                        activity.buyCourse(activity.courseModel!!, "-1")
                    } else {
                        val pricingPlansAdapter = PricingPlansAdapter(activity.courseModel!!, activity)
                        // A new BottomSheetDialog is built and stored on the activity on every
                        // click, and its plan list uses a vertical LinearLayoutManager.
                        activity.bottomSheetDialog = BottomSheetDialog(activity, R.style.SheetDialog)
                        val bottomSheetTimerBinding = PricingPlansBinding.inflate(activity.layoutInflater)
                        activity.bottomSheetDialog.setContentView(bottomSheetTimerBinding.rootLayout)
                        (bottomSheetTimerBinding.primaryValues as RecyclerView).layoutManager = LinearLayoutManager(activity)
                        (bottomSheetTimerBinding.primaryValues as RecyclerView).adapter = pricingPlansAdapter
                        if (!activity.bottomSheetDialog.isShowing) activity.bottomSheetDialog.show()
                    }
                }
            }
            7 -> {
                val activity = target as FolderNewCourseDetailActivity
                // Only reveals the coupon entry layout; no request is sent from here.
                activity.paymentsBinding.couponLayout.visibility = View.VISIBLE
            }
            8 -> {
                val activity = target as ForgotPasswordActivity
                // Input is trimmed of spaces and control characters before the blank check, so an
                // input of only whitespace shows the toast and sends nothing.
                if ((activity.binding.emailInput as EditText).text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(activity, activity.resources.getString(R.string.please_enter_email_id_or_phn), Toast.LENGTH_SHORT).show()
                } else {
                    // The error view is hidden and a progress dialog is shown before the OTP
                    // request starts.
                    activity.binding.errorView.visibility = View.GONE
                    val email: String = (activity.binding.emailInput as EditText).text.toString().trim { it <= ' ' }
                    activity.showProgressDialog(activity.resources.getString(R.string.sending_otp))
                    activity.authViewModel.verifyEmailForOtp(email, activity)
                }
            }
            9 -> {
                val activity = target as InstructorSearchActivity
                activity.performSearch()
            }
            10 -> {
                val activity = target as MyCourseActivity
                val purchasedCourseFragment = activity.purchasedCourseFragment
                if (!AppUtils.isEmptyText("") && purchasedCourseFragment.tabTitles.contains("")) (purchasedCourseFragment.binding.viewPager as ViewPager).currentItem = purchasedCourseFragment.tabTitles.indexOf("")
            }
            11 -> {
                val activity = target as NewOTPSignUpActivity
                activity.onBackPressed()
            }
            12 -> {
                val activity = target as OMRMainActivity
                // callOnClick runs the icon's own click listener directly, without the click sound
                // or accessibility event that performClick would add.
                activity.binding.iconImage.callOnClick()
            }
            13 -> {
                val activity = target as OTPAuthenticationActivity
                // Both the resend and the voice buttons are disabled before the voice OTP request
                // is sent to the stored phone number.
                activity.binding.resendOtpButton.isEnabled = false
                activity.binding.voiceOtpButton.isEnabled = false
                activity.authViewModel.resendOtp(activity.phoneNumber, "voice", activity)
            }
            14 -> {
                val activity = target as OnBoardingActivity
                // The next screen is started before finish, so Back from OpeningActivity does not
                // return to onboarding.
                activity.startActivity(Intent(activity, OpeningActivity::class.java))
                activity.finish()
            }
            15 -> {
                val activity = target as PDFNotesDynamicActivity
                activity.progressView.visibility = View.VISIBLE
            }
            16 -> {
                val activity = target as PaymentFormActivity
                // This repeats the coupon flow of action 2, but the item type and id come from
                // orderModel, which is dereferenced with !! only when the coupon is not blank.
                if (activity.paymentsBinding.couponInput.text.toString().trim { it <= ' ' }.length == 0) {
                    Toast.makeText(activity, activity.resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show()
                } else activity.paymentViewModel.discount(activity, DiscountRequestModel(activity.paymentsBinding.couponInput.text.toString(), "", activity.orderModel!!.itemType.toString(), activity.orderModel!!.itemId.toString()))
            }
            17 -> {
                val activity = target as PdfViewerActivity
                activity.finish()
            }
            18 -> {
                val activity = target as PdfWebViewActivity
                // The download flag is cleared and the download button hidden before any
                // permission outcome, so both stay that way even if permission is later denied.
                activity.showDownload = false
                val pdfTitle = activity.pdfTitle
                val pdfUrl = activity.pdfUrl
                (activity.binding.downloadButton as FloatingActionButton).visibility = View.GONE
                // On Android 13 and newer the download is queued with no storage check; older
                // versions need READ_EXTERNAL_STORAGE to be granted first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Any exception while reading selectedCourseModel or its fields yields the
                    // fallback model: type "pdf", getExpiryDate(null) and an empty course id.
                    // Only a folderWiseCourse of "1" gives type "pdf-1".
                    val model: NewDownloadModel = try {
                        val selectedCourseModel = activity.courseViewModel.selectedCourseModel
                        NewDownloadModel(
                            "0",
                            pdfTitle,
                            "",
                            pdfUrl,
                            AppUtils.resolveUserId(activity.loginManager.getUserId(), activity),
                            if (selectedCourseModel.folderWiseCourse == "1") "pdf-1" else "pdf",
                            "0",
                            activity.pdfId,
                            AppUtils.getExpiryDate(selectedCourseModel),
                            selectedCourseModel.id,
                            "-1"
                        )
                    } catch (e: Exception) {
                        NewDownloadModel(
                            "0",
                            pdfTitle,
                            "",
                            pdfUrl,
                            AppUtils.resolveUserId(activity.loginManager.getUserId(), activity),
                            "pdf",
                            "0",
                            activity.pdfId,
                            AppUtils.getExpiryDate(null),
                            "",
                            "-1"
                        )
                    }
                    // Encryption is marked as "1" and the key attached only when encryptionKey is
                    // not empty.
                    if (!AppUtils.isEmptyText(activity.encryptionKey)) {
                        model.setEncryption("1")
                        model.setKey(activity.encryptionKey)
                    }
                    // The model is passed to the download view model, and then DownloadsActivity
                    // opens with extra "tab" set to 1 while this viewer finishes.
                    activity.downloadViewModel.setLatestPdfDownloadModel(model)
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    activity.finish()
                    activity.startActivity(intent)
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Builds the same model, with the same fallback, as the Android 13 path.
                    val model: NewDownloadModel = try {
                        val selectedCourseModel = activity.courseViewModel.selectedCourseModel
                        NewDownloadModel(
                            "0",
                            pdfTitle,
                            "",
                            pdfUrl,
                            AppUtils.resolveUserId(activity.loginManager.getUserId(), activity),
                            if (selectedCourseModel.folderWiseCourse == "1") "pdf-1" else "pdf",
                            "0",
                            activity.pdfId,
                            AppUtils.getExpiryDate(selectedCourseModel),
                            selectedCourseModel.id,
                            "-1"
                        )
                    } catch (e: Exception) {
                        NewDownloadModel(
                            "0",
                            pdfTitle,
                            "",
                            pdfUrl,
                            AppUtils.resolveUserId(activity.loginManager.getUserId(), activity),
                            "pdf",
                            "0",
                            activity.pdfId,
                            AppUtils.getExpiryDate(null),
                            "",
                            "-1"
                        )
                    }
                    if (!AppUtils.isEmptyText(activity.encryptionKey)) {
                        model.setEncryption("1")
                        model.setKey(activity.encryptionKey)
                    }
                    activity.downloadViewModel.setLatestPdfDownloadModel(model)
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    activity.finish()
                    activity.startActivity(intent)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(activity, activity.resources.getString(R.string.storage_permission), Toast.LENGTH_LONG).show()
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
                } else ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
            }
            19 -> {
                val activity = target as ReferralActivity
                // Copies the displayed referral code as plain text to the system clipboard and
                // confirms with a toast.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val referralCode = ClipData.newPlainText("example_academy_referral_code", activity.binding.referralCodeText.text.toString())
                clipboard.setPrimaryClip(referralCode)
                Toast.makeText(activity, "Referral Code Copied!", Toast.LENGTH_SHORT).show()
            }
            20 -> {
                val activity = target as SignUpWithExtraFieldsActivity
                // Camera is checked before storage, so when both are missing only camera
                // permission is requested on this click, and storage is requested on a later
                // click.
                if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
                    // The options dialog gets a transparent window background, and its two buttons
                    // receive click handlers with codes 25 and 1 before it is shown.
                    activity.imageDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    (activity.optionsBinding.imageView as Button).setOnClickListener(ClickActionHandler(activity, 25))
                    (activity.optionsBinding.webView as Button).setOnClickListener(MultiClickListener(activity, 1))
                    activity.imageDialog.show()
                } else if (!AppUtils.hasCameraPermission(activity)) {
                    activity.cameraPermission.launch(Manifest.permission.CAMERA)
                } else if (!AppUtils.hasStoragePermission(activity)) {
                    AppUtils.requestStoragePermission(activity.readStoragePermission)
                }
            }
            21 -> {
                // Here target is the purchase listener, and course data is read through its
                // activity.
                val listener = target as SliderCoursePurchaseListener
                val purchaseNotificationModel =
                    PurchaseNotificationModel(
                        listener.activity.courseModel.courseName,
                        listener.activity.courseModel.id,
                        listener.activity.courseModel.courseThumbnail,
                        listener.activity.courseModel.price,
                        listener.activity.courseModel.mrp,
                        listener.activity.courseModel.test_series_id,
                        PurchaseType.Course
                    )
                // The purchase notification is recorded before startPurchase is called with the
                // course id and false.
                AppUtils.setPurchaseNotification(listener.activity, purchaseNotificationModel)
                listener.activity.startPurchase(listener.activity.courseModel.id, false)
            }
            22 -> {
                val activity = target as StudyMaterialActivity
                activity.startActivity(Intent(activity, StoreSearchActivity::class.java))
            }
            23 -> {
                val activity = target as TestActivity
                activity.handleSubmit()
            }
            24 -> {
                val activity = target as TestimonialActivity
                val userId = activity.loginManager.getUserId()
                // The star rating is truncated to an Int, so 3.5 stars becomes 3 and 0.5 becomes
                // 0, which is rejected.
                val rating: Int = (activity.binding.ratingBar as RatingBar).rating.toInt()
                val review: String = (activity.binding.reviewInput as EditText).text.toString()
                // The review is checked before the rating and is not trimmed, so a review of only
                // spaces passes this check.
                if (review.isEmpty()) {
                    Toast.makeText(activity, "Please enter a review", Toast.LENGTH_SHORT).show()
                } else if (rating == 0) {
                    Toast.makeText(activity, "Please enter a rating", Toast.LENGTH_SHORT).show()
                } else {
                    Logger.debug("Rating - %s | Review - %s", rating, review)
                    // userId is dereferenced with !!, so a null id from the login manager throws
                    // here instead of posting.
                    activity.testimonialViewModel.postTestimonial(userId!!, rating, review, activity)
                }
            }
            25 -> {
                val activity = target as UploadImageActivity
                // With storage permission, an image pick intent wrapped in a chooser is launched
                // through galleryLauncher; without it, storage permission is requested through the
                // activity's launcher.
                if (AppUtils.hasStoragePermission(activity)) {
                    val photoPickerIntent = Intent()
                    photoPickerIntent.type = "image/*"
                    photoPickerIntent.action = Intent.ACTION_PICK
                    activity.galleryLauncher.launch(Intent.createChooser(photoPickerIntent, AppUtils.getStringResource(R.string.select_image)))
                } else AppUtils.requestStoragePermission(activity.readStoragePermission)
            }
            26 -> {
                val activity = target as VideoDoubtPlayerActivity
                // Toggles between forced sensor landscape and unspecified orientation, then flips
                // isLandscape so the next click reverses it.
                activity.requestedOrientation = if (activity.isLandscape) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                activity.isLandscape = !activity.isLandscape
            }
            27 -> {
                val activity = target as VideoDownloadActivity
                // downloadMode is set to "2" before the permission check, so it stays set even
                // when this click only requests permission.
                activity.downloadMode = "2"
                // Android 13 and newer start the download at once; older versions follow the same
                // grant, rationale and request pattern as action 18.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.startDownload(activity.downloadItem)
                } else {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        activity.startDownload(activity.downloadItem)
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(activity, activity.resources.getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
                    } else ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
                }
            }
            // Forwards the click to the binding's action button through performClick, which runs
            // that button's listener.
            28 -> {
                val activity = target as WebViewPlayerActivity
                (activity.binding.actionButton as Button).performClick()
            }
            else -> {
                val activity = target as YoutubePlayer2Activity
                // The share text is the left share string with the app name, the quoted video
                // title, the right share string, a newline, the watch string with the video link,
                // a newline, and the download string.
                val url = "https://www.youtube.com/watch?v=" + activity.videoId
                val msg = activity.application.resources.getString(R.string.share_video_l, "Example Academy") + " \"" + activity.videoTitle + "\" " + activity.application.resources.getString(R.string.share_video_r) + "\n" + activity.application.resources.getString(R.string.share_video_watch) + " " + url + "\n" + activity.application.resources.getString(R.string.download_the)
                AppUtils.shareText(activity, msg)
            }
        }
    }
}
