package app.adapter

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.ContainerBinding
import app.binding.ExamListBinding
import app.binding.PaymentsBinding
import app.config.AppConfig
import app.listeners.CheckoutActivity
import app.listeners.ClickDispatcher7
import app.payment.PaymentHandler
import app.search.SearchHolder
import app.ui.BannerFragment
import app.ui.ContactFragment
import app.ui.CouponFragment
import app.ui.CourseBottomSheetFragment
import app.ui.DoubtFragment
import app.ui.DoubtsFragment
import app.ui.FolderCourseDetailFragment
import app.ui.HelpFragment
import app.ui.OtpFragment
import app.ui.PhotoUploadFragment
import app.ui.PlayerControlsFragment
import app.ui.PromoCodeFragment
import app.ui.QuizFragment
import app.ui.RequestFormFragment
import app.ui.SolutionFragment
import app.ui.TelegramFragment
import app.ui.TestSeriesFragment
import app.ui.TestTermsFragment
import app.ui.TestTitleFragment
import app.util.AppUtils
import com.appx.core.Appx
import com.appx.core.activity.CustomExoPlayerActivity
import com.appx.core.activity.FreeClassActivity
import com.appx.core.activity.OfflineTestFormActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.VideoDoubtPlayerActivity
import com.appx.core.activity.YoutubePlayer2Activity
import com.appx.core.model.CustomExoPlayerBundle
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.InterestedPaymentModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.model.RequestFormPostModel
import com.appx.core.youtube.YouTubePlayerFragment
import com.defence.zone.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import `in`.aabhasjindal.otptextview.OtpTextView
import timber.log.Timber

/**
 * Click listener that runs one of several handlers, chosen by [action], on [target].
 */
class ClickHandler(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                ((target as ExamListBinding).actionText as TextView).callOnClick()
            }
            1 -> {
                (target as ContainerBinding).layout.performClick()
            }
            2 -> {
                (target as AllRecordsAdapter).dialog.dismiss()
            }
            3 -> {
                (target as LiveVideoAdapter2.LiveVideoClickHandler).binding.play.performClick()
            }
            4 -> {
                val fragment = target as CourseBottomSheetFragment
                if (fragment.binding.pincodeInput.text.toString().trim { it <= ' ' }.length == 6) {
                    fragment.viewModel.verifyPincode(
                        fragment.binding.pincodeInput.text.toString().trim { it <= ' ' }, fragment
                    )
                } else {
                    Snackbar.make(fragment.binding.root, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show()
                }
            }
            5 -> {
                val this_ = target as PlayerControlsFragment
                this_.binding.placeholderLayout.visibility = View.GONE
                this_.binding.contentLayout.visibility = View.VISIBLE
            }
            6 -> {
                val this_ = target as DoubtFragment
                Timber.d("showImageDialog")
                val dialog = Dialog(this_.requireContext())
                dialog.setCancelable(true)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(R.layout.image_dialog)
                (dialog.findViewById<View>(R.id.camera) as Button).setOnClickListener(
                    PayNowClickListener(dialog, this_, 8)
                )
                (dialog.findViewById<View>(R.id.gallery) as Button).setOnClickListener(
                    UpSellClickListener(dialog, this_, 3)
                )
                (dialog.findViewById<View>(R.id.choose_audio) as Button).setOnClickListener(
                    DispatchingClickListener(dialog, this_, 11)
                )
                (dialog.findViewById<View>(R.id.close) as ImageView).setOnClickListener(
                    ClickDispatcher(dialog, 10)
                )
                dialog.show()
            }
            7 -> {
                val this_ = target as DoubtsFragment
                val dialog = Dialog(this_.requireContext())
                dialog.setCancelable(true)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(R.layout.image_dialog)
                (dialog.findViewById<View>(R.id.camera) as Button).setOnClickListener(
                    DispatchingClickListener(dialog, this_, 12)
                )
                (dialog.findViewById<View>(R.id.gallery) as Button).setOnClickListener(
                    PaymentClickListener(dialog, this_, 7)
                )
                (dialog.findViewById<View>(R.id.choose_audio) as Button).setOnClickListener(
                    AudioClickListener(dialog, this_, 3)
                )
                (dialog.findViewById<View>(R.id.close) as ImageView).setOnClickListener(
                    DialogCloseListener(dialog, 15)
                )
                dialog.show()
            }
            8 -> {
                val fscreen = target as FolderCourseDetailFragment
                if (fscreen.fullScreenEnabled) {
                    fscreen.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            fscreen.requireActivity(),
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    if ((fscreen.activity as CheckoutActivity).supportActionBar != null) {
                        (fscreen.activity as CheckoutActivity).supportActionBar!!.show()
                    }
                    fscreen.requireActivity().window.decorView.systemUiVisibility = 0
                    fscreen.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    fscreen.binding.player.setResizeMode(0)
                    val params = fscreen.binding.player.layoutParams as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height =
                        fscreen.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    fscreen.binding.player.layoutParams = params
                    fscreen.binding.container.layoutParams.height =
                        fscreen.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    fscreen.binding.container.requestLayout()
                    fscreen.fullScreenEnabled = false
                } else {
                    fscreen.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            fscreen.requireActivity(),
                            R.drawable.exo_icon_fullscreen_exit
                        )
                    )
                    if ((fscreen.activity as CheckoutActivity).supportActionBar != null) {
                        (fscreen.activity as CheckoutActivity).supportActionBar!!.hide()
                    }
                    fscreen.requireActivity().window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)
                    fscreen.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    fscreen.binding.player.setResizeMode(2)
                    val params = fscreen.binding.player.layoutParams as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    fscreen.binding.player.layoutParams = params
                    fscreen.binding.container.layoutParams.height =
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    fscreen.binding.container.requestLayout()
                    fscreen.fullScreenEnabled = true
                }
            }
            9 -> {
                val this_ = target as HelpFragment
                if (ContextCompat.checkSelfPermission(
                        this_.activity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this_.activity!!, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this_.activity!!,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    this_.openCamera()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this_.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this_.activity!!, Manifest.permission.CAMERA
                    )
                    && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this_.activity!!,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        this_.activity!!, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ), 10012
                    )
                } else {
                    Toast.makeText(
                        this_.activity, this_.resources.getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT
                    )
                        .show()
                }
                this_.chooserDialog.dismiss()
            }
            10 -> {
                val this_ = target as TestSeriesFragment
                this_.startActivity(
                    Intent(
                        this_.activity, FreeClassActivity::class.java
                    )
                )
            }
            11 -> {
                val this_ = target as CouponFragment
                var analytics: d5.j_2? = null
                if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(
                        AppUtils.getString(R.string.fb_login_protocol_scheme)
                    ) && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))
                ) {
                    analytics = d5.j_2(Appx.instance)
                }
                val analyticsModel = Bundle()
                analyticsModel.putString("id", this_.testSeriesModel.id)
                analyticsModel.putString("type", "Test-Series")
                analyticsModel.putString("title", this_.testSeriesModel.title)
                analytics?.b("BUY_NOW_CLICKED_TEST_SERIES", analyticsModel)
                if (!AppUtils.isEmpty(this_.testSeriesModel.offlineTest) && this_.testSeriesModel.offlineTest == "1") {
                    this_.testSeriesViewModel
                        .setOfflineTestSeries(this_.testSeriesModel)
                    this_.startActivity(
                        Intent(
                            this_.requireActivity(),
                            OfflineTestFormActivity::class.java
                        )
                    )
                    return
                }
                this_.binding.progressBar.visibility = View.VISIBLE
                this_.binding.buyButton.visibility = View.GONE
                if (AppConfig.isInterestedPaymentEnabled()) {
                    val handler = PaymentHandler(this_.requireContext())
                    val m = InterestedPaymentModel()
                    m.itemName = this_.testSeriesModel.title
                    m.itemId = this_.testSeriesModel.id
                    m.itemType = PurchaseType.TestSeries.key.toString()
                    m.amount = this_.testSeriesModel.offerPrice
                    handler.submitInterest(m)
                } else {
                    AppUtils.showPurchaseNotification(
                        this_.activityContext, PurchaseNotificationModel(
                            this_.testSeriesModel.title,
                            this_.testSeriesModel.id,
                            this_.testSeriesModel.logo,
                            this_.testSeriesModel.offerPrice,
                            this_.testSeriesModel.price,
                            "",
                            PurchaseType.TestSeries
                        )
                    )
                    if (AppConfig.isCustomPaymentEnabled()) {
                        this_.customPaymentViewModel.setCurrentOrderModel(
                            CustomOrderModel(
                                Integer.parseInt(
                                    this_.testSeriesModel.id
                                ),
                                "0",
                                PurchaseType.TestSeries.key,
                                this_.testSeriesModel.offerPrice,
                                "0",
                                "0",
                                this_.testSeriesModel.examName
                            )
                        )
                        this_.customPaymentViewModel
                            .setPaymentDetailsModel(
                                PaymentDetailsModel(
                                    this_.testSeriesModel.priceKicker,
                                    this_.testSeriesModel.priceWithoutGst,
                                    this_.testSeriesModel.logo
                                )
                            )
                        this_.startActivity(
                            Intent(
                                this_.activityContext,
                                PaymentFormActivity::class.java
                            )
                        )
                    } else {
                        this_.paymentHelper.resetDiscountModel()
                        this_.paymentBottomSheet = BottomSheetDialog(this_.activityContext)
                        this_.paymentsBinding =
                            PaymentsBinding.inflate(this_.layoutInflater)
                        this_.paymentBottomSheet!!.setContentView(this_.paymentsBinding.root)
                        this_.paymentBottomSheet!!.setCanceledOnTouchOutside(true)
                        if (this_.paymentHelper.isDiscountEnabled) {
                            this_.paymentsBinding.couponCodeInput.setText("")
                            this_.paymentsBinding.couponMessage.text =
                                ""
                            this_.paymentsBinding.couponAppliedLayout.visibility = View.GONE
                            this_.paymentsBinding.haveCouponText.visibility =
                                View.VISIBLE
                        } else {
                            this_.paymentsBinding.haveCouponText.visibility =
                                View.GONE
                        }
                        this_.paymentsBinding.payButton.visibility = View.VISIBLE
                        this_.paymentsBinding.installmentButton.visibility =
                            if (AppUtils.isEmpty(this_.testSeriesModel.installmentAmount) || this_.testSeriesModel.installmentAmount == "-1" || this_.testSeriesModel.installmentAmount == "0") View.GONE else View.VISIBLE
                        AppUtils.setPaymentDetails(
                            this_.paymentsBinding, PaymentDetailsModel(
                                this_.testSeriesModel.priceKicker,
                                this_.testSeriesModel.priceWithoutGst,
                                this_.testSeriesModel.logo
                            ), this_.testSeriesModel.title, this_.testSeriesModel
                                .offerPrice.toDouble()
                        )
                        this_.paymentsBinding.haveCouponText.setOnClickListener(
                            ClickDispatcher(this_, 17)
                        )
                        this_.paymentsBinding.checkoutButton
                            .setOnClickListener(ClickDispatcher7(this_, 24))
                        this_.paymentsBinding.payButton.setOnClickListener(
                            DialogCloseListener(this_, 20)
                        )
                        this_.paymentsBinding.installmentButton.setOnClickListener(
                            DiscountClickListener(this_, 11)
                        )
                        if (!this_.paymentBottomSheet!!.isShowing) {
                            this_.paymentBottomSheet!!.show()
                        }
                    }
                }
            }
            12 -> {
                val this_ = target as TestTitleFragment
                this_.paymentsBinding.couponEntryLayout.visibility = View.VISIBLE
            }
            13 -> {
                val this_ = target as OtpFragment
                if (!AppUtils.isEmpty((this_.otpBinding.otpView as OtpTextView).otp)) {
                    this_.viewModel.verifyOTPV2(
                        this_.mobileBinding.mobileNumber.text.toString().trim { it <= ' ' },
                        (this_.otpBinding.otpView as OtpTextView).otp, this_
                    )
                } else {
                    (this_.otpBinding.otpView as OtpTextView).b()
                    Toast.makeText(this_.context, "Invalid OTP", Toast.LENGTH_SHORT).show()
                }
            }
            14 -> {
                val this_ = target as QuizFragment
                this_.binding.solutionLayout.visibility = View.VISIBLE
                this_.binding.explanation.visibility = View.GONE
            }
            15 -> {
                val this_ = target as RequestFormFragment
                if (!(this_.binding.examInput as EditText).text.toString().trim { it <= ' ' }.isEmpty()
                    && (this_.binding.examInput as EditText).text.toString().trim { it <= ' ' }.length != 0
                ) {
                    if (!(this_.binding.subjectInput as EditText).text.toString().trim { it <= ' ' }.isEmpty()
                        && (this_.binding.subjectInput as EditText).text.toString().trim { it <= ' ' }.length != 0
                    ) {
                        if (!(this_.binding.topicInput as EditText).text.toString().trim { it <= ' ' }.isEmpty()
                            && (this_.binding.topicInput as EditText).text.toString().trim { it <= ' ' }.length != 0
                        ) {
                            if (!(this_.binding.commentInput as EditText).text.toString().trim { it <= ' ' }.isEmpty()
                                && (this_.binding.commentInput as EditText).text.toString().trim { it <= ' ' }.length != 0
                            ) {
                                AppUtils.hideKeyboard(this_.activity)
                                this_.viewModel.postRequest(
                                    this_, RequestFormPostModel(
                                        this_.examName,
                                        (this_.binding.examInput as EditText).text.toString(),
                                        (this_.binding.commentInput as EditText).text.toString(),
                                        (this_.binding.subjectInput as EditText).text.toString(),
                                        (this_.binding.topicInput as EditText).text.toString(),
                                        this_.subjectSpinner.getSelectedValue()
                                    )
                                )
                            } else {
                                this_.showError("Comment Field is Missing")
                            }
                        } else {
                            this_.showError("Topic Field is Missing")
                        }
                    } else {
                        this_.showError("Subject Field is Missing")
                    }
                } else {
                    this_.showError("Exam Field is Missing")
                }
            }
            16 -> {
                val this_ = target as BannerFragment
                this_.dialog.dismiss()
            }
            17 -> {
                val this_ = target as SolutionFragment
                if (this_.solution != null && !AppUtils.isEmpty(this_.solution!!.solutionVideo)) {
                    var i: Intent? = null
                    if (AppUtils.isYoutubeUrl(this_.solution!!.solutionVideo)) {
                        i = Intent(
                            this_.activityContext, YoutubePlayer2Activity::class.java
                        )
                        i.putExtra(
                            "videoId", AppUtils.getYoutubeVideoId(
                                this_.solution!!.solutionVideo
                            )
                        )
                        i.putExtra("title", "")
                    } else {
                        i = Intent(
                            this_.activityContext, CustomExoPlayerActivity::class.java
                        )
                        i.putExtra(
                            "model", CustomExoPlayerBundle(
                                this_.solution!!.solutionVideo, ""
                            )
                        )
                    }
                    this_.startActivity(i)
                }
            }
            18 -> {
                val this_ = target as TelegramFragment
                val whatsAppStr =
                    (this_.activity!!.resources.getString(R.string.hi) + "\n\n"
                            + this_.activity!!.resources.getString(R.string.quiz_share_l) + " "
                            + this_.result.score + "/" + this_.result.total + " "
                            + this_.activity!!.resources.getString(R.string.quiz_share_score)
                            + " " + "\"" + "\"" + " "
                            + this_.activity!!.resources
                        .getString(R.string.test_share_end, this_.activity!!.resources.getString(R.string.app_name))
                            + "\n\n" + this_.activity!!.resources
                        .getString(R.string.download_the) + " "
                            + this_.activity!!.resources
                        .getString(com.razorpay.R.string.app_name) + " "
                            + this_.activity!!.resources.getString(R.string.app)
                            + "\n\nhttps://play.google.com/store/apps/details?id=" + this_.activity!!
                        .packageName)
                AppUtils.shareText(this_.activity, whatsAppStr)
            }
            19 -> {
                val this_ = target as TestTermsFragment
                (this_.activity as TestActivity).startTest()
            }
            20 -> {
                val this_ = target as ContactFragment
                AppUtils.openUrl(this_.activityContext, this_.getString(R.string.telegram_channel_url))
            }
            21 -> {
                val this_ = target as PromoCodeFragment
                if (this_.couponInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(
                        this_.appContext,
                        this_.activity!!.resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT
                    )
                    .show()
                } else {
                    if (!this_.hasDiscount) {
                        this_.couponInput.text.toString()
                        throw NullPointerException()
                    }
                    this_.paymentViewModel.discount(
                        this_.fragment, DiscountRequestModel(
                            this_.couponInput.text.toString(), "", "1", this_.selectedItem.id
                        )
                    )
                }
            }
            22 -> {
                val this_ = target as PhotoUploadFragment
                val intent =
                    Intent(
                        this_.requireContext(), VideoDoubtPlayerActivity::class.java
                    )
                intent.putExtra("url", this_.getString(R.string.video_doubt_help_url))
                this_.startActivity(intent)
            }
            23 -> {
                val this_ = target as YouTubePlayerFragment
                this_.clickListener.onClick(this_.targetView)
            }
            24 -> {
                val this_ = target as com.google.android.exoplayer2.ui.e.a_2
                val player = this_.`this$0$`.v0
                if (player != null) {
                    val trackSelectionParameters = player.P()
                    this_.`this$0$`.v0
                        .t(trackSelectionParameters.a().b(1).h(1).a())
                    val controlView = this_.`this$0$`
                    controlView.f.e[1] =
                        controlView.resources.getString(R.string.exo_track_selection_auto)
                    this_.`this$0$`.y.dismiss()
                }
            }
            25 -> {
                m9.l_2.a(target as m9.l_2, view)
            }
            26 -> {
                val this_ = target as SearchHolder
                val input = this_.searchInput
                if (input != null) {
                    input.text?.clear()
                    this_.onSearchCleared()
                }
            }
            else -> {
                val this_ = target as uk.b_2
                this_.L0()
                this_.l0()
                this_.U(false, false)
            }
        }
    }
}
