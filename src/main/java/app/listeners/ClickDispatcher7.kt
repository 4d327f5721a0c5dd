/*
 * Routes a click to one of the handlers numbered 0 to 28, or to a fallback, using a code fixed
 * when the listener is built. Each handler casts the stored target to the one activity, fragment,
 * adapter, view holder or binding it expects, and then acts on it. Most handlers take a single
 * step: they dismiss a dialog, swap layout visibility, forward the click to another view or open a
 * screen. The longer ones post a rate-limited video comment, build a rating dialog, validate a
 * coupon or a name change, switch the app language, or pass a product order to a detail screen.
 * The code and the target must match, because every branch casts without checking and a mismatch
 * throws ClassCastException when the view is clicked.
 */
package app.listeners

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.ArrayMap
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.appx.core.Appx
import com.appx.core.activity.CustomExoPlayerActivity
import com.appx.core.activity.FullImageViewActivity
import com.appx.core.activity.TestSeriesActivity
import com.appx.core.activity.UpTeacherDetailsActivity
import com.appx.core.activity.UploadImageActivity
import com.appx.core.activity.VideoDoubtPlayerActivity
import com.appx.core.activity.VideoDownloadActivity
import com.appx.core.activity.WebViewActivity
import com.appx.core.activity.WebViewPlayerActivity
import com.appx.core.model.CustomExoPlayerBundle
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.ProductDataItem
import com.appx.core.model.PurchaseType
import com.appx.core.model.RecordedCommentModel
import com.defence.zone.R

import app.adapter.AllRecordsAdapter
import app.adapter.LiveVideoAdapter
import app.adapter.LiveVideoAdapter2
import app.adapter.RecommendedVideosAdapter
import app.api.ApiClient
import app.binding.ButtonBinding
import app.binding.ExamListBinding
import app.binding.ItemLinearBinding
import app.ui.BannerFragment
import app.ui.CheckoutFragment
import app.ui.CouponFragment
import app.ui.DialogHolderFour
import app.ui.DismissClickListener3
import app.ui.DoubtFragment
import app.ui.FolderCourseFragment
import app.ui.HelpFragment
import app.ui.ImagePickerFragment
import app.ui.LanguageFragment
import app.ui.ProductDetailFragment
import app.ui.ProductFragment
import app.ui.ProfileFragment
import app.ui.QuizFragment
import app.ui.SubscriptionFolderCoursesFragment
import app.ui.TelegramFragment
import app.ui.TestSeriesFragment
import app.binding.CardBinding
import app.config.ApiKeyHolder
import app.binding.RatingDialogBinding
import app.json.JsonParser
import kotlin.jvm.internal.Ref.IntRef as RatingHolder
import app.config.Constants
import app.util.AppUtils

// Shared click listener; actionId selects which action runs on target.
class ClickDispatcher7(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored, so behaviour depends only on actionId and target, and one
     * instance always performs the same action.
     */
    override fun onClick(view: View) {
        // Codes 0 through 28 have their own branches, and any other value, including a negative
        // one, falls to the else branch, which expects a TelegramFragment.
        when (actionId) {
            0 -> (target as UpTeacherDetailsActivity).dialog.dismiss()
            1 -> {
                val activity = target as UploadImageActivity
                // The upload area is hidden and the preview shown, so only one of the two layouts
                // is visible after the click.
                val binding = activity.binding
                (binding.uploadLayout as RelativeLayout).visibility = View.GONE
                val currentBinding = activity.binding
                currentBinding.previewLayout.visibility = View.VISIBLE
            }
            2 -> {
                val activity = target as VideoDoubtPlayerActivity
                // The rating-bar listener writes this IntRef and the submit listener reads it, so
                // the rating chosen on the bar reaches the submit handler without a field on the
                // activity.
                val rating = RatingHolder()
                val dialogBinding = RatingDialogBinding.inflate(activity.layoutInflater)
                val dialog = Dialog(activity)
                dialog.setContentView(dialogBinding.root)
                // Touches outside the dialog do not close it, so a stray tap cannot discard a
                // half-chosen rating.
                dialog.setCanceledOnTouchOutside(false)
                (dialogBinding.ratingBar as RatingBar).onRatingBarChangeListener =
                    RatingChangeListener(rating)
                (dialogBinding.submitButton as Button).setOnClickListener(DialogActionClickListener(activity, rating, dialog, 6))
                dialog.show()
            }
            3 -> {
                val activity = target as VideoDownloadActivity
                val s = (activity.binding.commentInput as EditText).text.toString()
                // The blocked check runs before the text is examined, so a blocked user gets the
                // disabled message even with an empty input.
                if (activity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.resources.getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show()
                } else if (s.isNotEmpty()) {
                    if (activity.commentEnabled) {
                        // Clearing commentEnabled and scheduling enableCommenting after
                        // commentWaitMillis makes a rate limit per screen: a second send inside
                        // that window reaches the wait message instead.
                        activity.commentEnabled = false
                        // Handler() with no argument binds to the looper of the current thread, so
                        // the re-enable runs on the same thread as this click.
                        Handler().postDelayed({ activity.enableCommenting() }, ApiKeyHolder.commentWaitMillis.toLong())
                        val recordedCommentModel =
                            RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getName(), s, Constants.SERVER_TIMESTAMP, ArrayList())
                        activity.firebaseViewModel.sendRecordedComment(recordedCommentModel, activity.firebaseNode)
                        // setPostedAt runs only after sendRecordedComment, so the local copy shown
                        // at once carries the device time in milliseconds.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis())
                        // Inserting at index 0 puts the new comment at the head of localChat,
                        // before the whole list is handed to the adapter again.
                        activity.localChat.add(0, ArrayMap<String, RecordedCommentModel>().apply {
                            this[""] = recordedCommentModel
                        })
                        activity.commentsAdapter.updateComments(activity.localChat)
                        (activity.binding.commentInput as EditText).setText("")
                    } else {
                        // The wait time shown is commentWaitMillis divided by 1000, so a value of
                        // 30000 appears as 30.
                        Toast.makeText(
                            activity,
                            String.format(
                                activity.resources.getString(R.string.wait_30secs),
                                ApiKeyHolder.commentWaitMillis / 1000
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(activity, activity.resources.getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val activity = target as WebViewActivity
                activity.onBackPressed()
            }
            5 -> {
                // This follows the same flow as code 3, for the web-view player: blocked check,
                // empty check, rate limit, send, then local prepend.
                val activity = target as WebViewPlayerActivity
                val s = activity.binding.commentInput.text.toString()
                if (activity.videoRecordViewModel.isUserBlocked) {
                    Toast.makeText(activity, activity.resources.getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show()
                } else if (s.isNotEmpty()) {
                    if (activity.commentEnabled) {
                        activity.commentEnabled = false
                        Handler().postDelayed({ activity.enableCommenting() }, ApiKeyHolder.commentWaitMillis.toLong())
                        val recordedCommentModel: RecordedCommentModel = RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getName(), s, Constants.SERVER_TIMESTAMP, ArrayList())
                        activity.firebaseViewModel.sendRecordedComment(recordedCommentModel, activity.firebaseNode)
                        recordedCommentModel.setPostedAt(System.currentTimeMillis())
                        activity.localChat.add(0, ArrayMap<String, RecordedCommentModel>().apply {
                            this[""] = recordedCommentModel
                        })
                        activity.commentsAdapter.updateComments(activity.localChat)
                        activity.binding.commentInput.setText("")
                    } else {
                        Toast.makeText(activity, String.format(activity.resources.getString(R.string.wait_30secs), ApiKeyHolder.commentWaitMillis / 1000), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, activity.resources.getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                }
            }
            // callOnClick runs only the attached listener, while performClick, used in codes 8 and
            // 9, also plays the click sound and sends the accessibility event.
            6 -> ((target as ExamListBinding).examText as TextView).callOnClick()
            7 -> ((target as ItemLinearBinding).itemLayout as LinearLayout).callOnClick()
            8 -> ((target as ExamListBinding).examCard as CardView).performClick()
            9 -> ((target as CardBinding).card as CardView).performClick()
            10 -> (target as AllRecordsAdapter).dialog.dismiss()
            11 -> (target as ButtonBinding).button.callOnClick()
            12 -> {
                // When the adapter has no callback nothing happens; otherwise it receives the item
                // taken from adapter.items at the index returned by target.g().
                val callback = (target as RecommendedVideosAdapter.VideoViewHolder).adapter.callback
                callback?.onVideoSelected(target.adapter.items[target.g()])
            }
            13 -> (target as LiveVideoAdapter).dialog.dismiss()
            14 -> (target as LiveVideoAdapter2).dialog.dismiss()
            15 -> {
                val fragment = target as CheckoutFragment
                // When the preference is absent getString returns the null default, and the enroll
                // step is skipped whenever fromJson yields null.
                JsonParser()
                    .fromJson(fragment.preferences.getString("DISCOUNT_REQUEST_MODEL", null),
                        DiscountRequestModel::class.java
                    )?.also {
                        // Runs only when the stored JSON parses to a non-null model: the sheet's own item is enrolled.
                        fragment.courseViewModel.buyItemForFree(fragment, it.getItemType(), it.getItemId())
                    }
            }
            16 -> {
                val fragment = target as DoubtFragment
                // The doubt's image value is passed under the "image" extra for the full-screen
                // viewer to read.
                fragment.startActivity(Intent(fragment.requireContext(), FullImageViewActivity::class.java).apply {
                    putExtra("image", fragment.doubt.getImage())
                })
            }
            17 -> (target as FolderCourseFragment).paymentsBinding.couponLayout.setVisibility(View.VISIBLE)
            18 -> {
                val fragment = target as ProfileFragment
                // When offline, a dismissible alert is shown and no request is made; when online,
                // the name field must be non-empty before anything is sent.
                if (fragment.isNetworkAvailable()) {
                    // Hiding the cursor ends the visible editing state of the name field before
                    // the update starts.
                    fragment.binding.generalName.isCursorVisible = false
                    if (fragment.binding.generalName.text.toString().isEmpty()) {
                        Toast.makeText(fragment.activity, "Your Name cannot be blank", Toast.LENGTH_SHORT).show()
                    } else {
                        // The progress dialog goes to UpdateNameCallback together with the
                        // fragment, because the change-name call is queued asynchronously and
                        // onClick returns before any reply.
                        val progressDialog = ProgressDialog(fragment.activity)
                        progressDialog.setTitle("Updating Name")
                        progressDialog.setMessage("Please wait...")
                        progressDialog.show()
                        ApiClient.getInstance(Appx.context).getApi().changeName(fragment.userId, fragment.binding.generalName.text.toString())
                            .enqueue(app.ui.UpdateNameCallback(fragment, progressDialog))
                    }
                } else {
                    val builder = AlertDialog.Builder(fragment.activity)
                    builder.setMessage("No Internet Connection")
                    builder.setCancelable(true)
                        .setPositiveButton("Ok", DismissClickListener3.DISMISS_DEFAULT)
                        .create().show()
                }
            }
            19 -> (target as DialogHolderFour).dialog.dismiss()
            20 -> {
                val fragment = target as HelpFragment
                // This opens a fixed channel link through AppUtils with the fragment's context.
                AppUtils.openUrl("https://t.me/examplechannel", fragment.context)
            }
            21 -> {
                val fragment = target as TestSeriesFragment
                fragment.startActivity(Intent(fragment.activity, TestSeriesActivity::class.java))
            }
            22 -> {
                val fragment = target as ImagePickerFragment
                fragment.binding.pickerLayout.visibility = View.GONE
                fragment.binding.previewLayout.visibility = View.VISIBLE
            }
            23 -> {
                val fragment = target as LanguageFragment
                // Only "en" and "hi" swap with each other, and any other stored language stays
                // unchanged, yet the activity is still restarted below.
                if ("en" == fragment.settingViewModel.getLanguage()) {
                    fragment.settingViewModel.setLanguage("hi")
                } else if ("hi" == fragment.settingViewModel.getLanguage()) {
                    fragment.settingViewModel.setLanguage("en")
                }
                // The intent is read before finish, so the same activity relaunches with its
                // original extras and starts again under the new language setting.
                val intent = (fragment.activityContext as Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
            24 -> {
                val fragment = target as CouponFragment
                // The trim drops leading and trailing characters up to and including space, so "
                // " counts as empty and brings up the coupon alert, while the untrimmed text is
                // what gets sent.
                if (fragment.paymentsBinding.couponInput.text.toString().trim { it <= ' ' }.length != 0) {
                    // The request carries an empty second field and the TestSeries purchase key,
                    // which scopes the coupon to the id of testSeriesModel.
                    fragment.paymentViewModel.discount(
                        fragment.testTitleFragment,
                        DiscountRequestModel(
                            fragment.paymentsBinding.couponInput.text.toString(),
                            "",
                            PurchaseType.TestSeries.getKey().toString(),
                            fragment.testSeriesModel.id
                        )
                    )
                } else {
                    Toast.makeText(fragment.activityContext, fragment.resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show()
                }
            }
            25 -> {
                val fragment = target as ProductFragment
                // The order item combines the fragment's chosen colors, sizes, price and status
                // with the product's id and instalment amount, and the detail screen receives both
                // the order and the full product.
                val productDataItem = ProductDataItem().apply {
                    setColors(fragment.colors)
                    setSizes(fragment.sizes)
                    setPrice(fragment.price)
                    installmentAmount = fragment.product.installmentAmount
                    setId(fragment.product.id)
                    status = fragment.status
                }
                val productDetailFragment = ProductDetailFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("order", productDataItem)
                        putSerializable("originalProduct", fragment.product)
                    }
                }
                // activity!! throws if the fragment is detached, and because the replace is not
                // added to the back stack, pressing back does not return to this product screen.
                val transaction = fragment.activity!!.supportFragmentManager.beginTransaction()
                transaction.replace(R.id.frame, productDetailFragment, null)
                transaction.commit()
            }
            26 -> {
                val fragment = target as QuizFragment
                // This steps back one question, so currentIndex must be at least 1, since 0 would
                // read index -1 and throw.
                fragment.setCurrentQuestion(fragment.quizQuestions[fragment.currentIndex - 1], fragment.currentIndex - 1)
            }
            27 -> {
                target as SubscriptionFolderCoursesFragment
                // playBillingHelper is a lateinit property that is never set at this point
                throw UninitializedPropertyAccessException("lateinit property playBillingHelper has not been initialized")
            }
            28 -> (target as BannerFragment).bannerLayout.visibility = View.VISIBLE
            else -> {
                val fragment = target as TelegramFragment
                // The player bundle takes the solutions video and the title from the selected test
                // title, which is fetched once for each value.
                fragment.startActivity(Intent(fragment.activityContext, CustomExoPlayerActivity::class.java).apply {
                    putExtra("model", CustomExoPlayerBundle(fragment.testViewModel.getSelectedTestTitle().getTestSolutionsVideo(), fragment.testViewModel.getSelectedTestTitle().getTitle()))
                })
            }
        }
    }
}
