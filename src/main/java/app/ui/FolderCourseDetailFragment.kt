/*
 * Shows one folder course's detail page and takes the buyer through purchase. onCreateView finds
 * every required view and builds the binding. onViewCreated fills it from the course held in
 * FolderCourseViewModel: title, description, price, an optional struck-through MRP, and a demo
 * video or thumbnail. It also starts the featured-discount, FAQ and faculty requests, whose
 * results return through showFeaturedDiscounts, showFaqs and showFaculties. Purchase runs
 * onBuyClicked, then showPricingPlans, proceedToPurchase and onPaymentFormOpen, with a bottom
 * sheet at each step; choices travel in SharedPreferences keys and in studyMaterialSelected,
 * bookSelected and upSellPrices. The lifecycle hooks release the player and close open sheets.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ActionClickListener
import app.adapter.ClickDispatcher
import app.adapter.ClickHandler
import app.adapter.DispatchingClickListener
import app.adapter.FacultyAdapter
import app.adapter.FaqAdapter
import app.adapter.FeaturedDiscountHandler
import app.adapter.HelpCallClickListener
import app.adapter.PricingPlansAdapter
import app.adapter.SearchClickListener
import app.adapter.UpSellAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategies
import app.config.AppConfig
import app.binding.ComboBookBinding
import app.binding.FolderCourseDetailBinding
import app.binding.PaymentsBinding
import app.binding.PricingPlansBinding
import app.binding.UpSellBinding
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory as DataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory as ExtractorsProvider
import app.json.JsonParser
import app.callback.CustomOrderView
import app.callback.FacultyFaqView
import app.callback.FeaturedDiscountView
import app.callback.MessageView
import app.callback.PaymentDiscountListener
import app.callback.PaymentView
import app.payment.BillingHandler
import app.payment.PaymentHandler
import app.resources.DrawableResources
import source.ProgressiveVideoSource
import app.util.HtmlUtils
import app.listeners.ActionClickListener3
import app.listeners.CourseRefreshListener
import com.appx.core.activity.CustomAppCompatActivity
import app.listeners.DialogActionClickListener
import app.ui.DialogCancelClickListener
import app.listeners.DismissListener
import app.listeners.MultiActionClickListener
import app.listeners.YoutubePlayerClickListener
import app.util.AppUtils
import utils.YouTubeConfig
import app.views.ViewLookup
import youtube.InitializationResult
import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.FAQDataModel
import com.appx.core.model.FacultyDataModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.InterestedPaymentModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FAQViewModel
import com.appx.core.viewmodel.FacultyViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.defence.zone.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import java.util.Objects

/**
 * Implements the adapter, view and payment callback interfaces so that view models, list adapters
 * and bottom sheets can report back to this one fragment, which owns the course, the player and
 * every sheet.
 */
class FolderCourseDetailFragment : BaseFragment(),
    PaymentDiscountListener,
    CustomOrderView,
    PricingPlansAdapter.PricingPlanListener,
    UpSellAdapter.UpSellListener,
    FeaturedDiscountView,
    PaymentView,
    FacultyFaqView,
    MessageView {

    lateinit var binding: FolderCourseDetailBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var faqViewModel: FAQViewModel
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyAdapter: FacultyAdapter
    lateinit var youTubePlayerFragment: YouTubePlayerSupportFragmentX
    lateinit var youTubeInitListener: YouTubeInitListener
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var fullScreenButton: ImageView
    var fullScreenEnabled = false
    lateinit var courseModel: CourseModel
    /**
     * Nullable because the payment sheet exists only after the non-custom payment path of
     * onPaymentFormOpen has run. dismissDialogs checks it for null before use.
     */
    @JvmField var paymentDialog: BottomSheetDialog? = null
    /**
     * Created afresh by every playVideo call and set back to null in onPause and onDestroy, so
     * each user of it must check for null before calling release.
     */
    var player: com.google.android.exoplayer2.k_2? = null
    var isReady = false
    /**
     * Flag sent as "0" or "1" in both order models built by onPaymentFormOpen. Only the compulsory
     * study-material branch of proceedToPurchase sets it to 1.
     */
    var studyMaterialSelected = 0
    /**
     * Flag sent as "0" or "1" in the order models. Only the compulsory-book branch of
     * proceedToPurchase sets it to 1.
     */
    var bookSelected = 0
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Keeps the most recent study-material or book option sheet, so that dismissSheets can close
     * it when the fragment is destroyed.
     */
    private var optionSheetDialog: BottomSheetDialog? = null
    lateinit var upSellBinding: UpSellBinding
    /**
     * Maps an up-sell item id to its discount price string. proceedToPurchase replaces it with an
     * empty map each time the up-sell sheet opens, onUpSellToggled fills it, and onPaymentFormOpen
     * sends its keys and its JSON form with the order.
     */
    var upSellPrices: ArrayMap<String, String> = ArrayMap()
    lateinit var paymentHelper: BillingHandler

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.folder_new_course_detail_fragment_layout,
            container,
            false
        )
        // Id of the first required view that could not be found
        var missingId = R.id.bottom_layout
        // Each step sets missingId before its lookup. If a lookup returns null, return@run leaves
        // the block with missingId naming that view, and the throw below reports it. Only when
        // every lookup succeeds does the block reach the return of the inflated view.
        run {
            // bottom_layout, free and scroll are only checked for presence. They are not passed
            // into the binding.
            if (ViewLookup.findChildView(view, R.id.bottom_layout) as RelativeLayout? == null) return@run
            missingId = R.id.course_detail_buy
            val courseDetailBuy =
                ViewLookup.findChildView(view, R.id.course_detail_buy) as Button? ?: return@run
            missingId = R.id.course_detail_description
            val courseDetailDescription =
                ViewLookup.findChildView(view, R.id.course_detail_description) as TextView? ?: return@run
            missingId = R.id.course_detail_price
            val courseDetailPrice =
                ViewLookup.findChildView(view, R.id.course_detail_price) as TextView? ?: return@run
            missingId = R.id.discount_range
            val discountRange =
                ViewLookup.findChildView(view, R.id.discount_range) as TextView? ?: return@run
            missingId = R.id.faculty_layout
            val facultyLayout =
                ViewLookup.findChildView(view, R.id.faculty_layout) as LinearLayout? ?: return@run
            missingId = R.id.faculty_recycler
            val facultyRecycler =
                ViewLookup.findChildView(view, R.id.faculty_recycler) as RecyclerView? ?: return@run
            missingId = R.id.faq_layout
            val faqLayout =
                ViewLookup.findChildView(view, R.id.faq_layout) as LinearLayout? ?: return@run
            missingId = R.id.faq_recycler
            val faqRecycler =
                ViewLookup.findChildView(view, R.id.faq_recycler) as RecyclerView? ?: return@run
            missingId = R.id.free
            if (ViewLookup.findChildView(view, R.id.free) as Button? == null) return@run
            missingId = R.id.image_outline
            val imageOutline =
                ViewLookup.findChildView(view, R.id.image_outline) as FrameLayout? ?: return@run
            missingId = R.id.installment_buy
            val installmentBuy =
                ViewLookup.findChildView(view, R.id.installment_buy) as Button? ?: return@run
            missingId = R.id.mrp
            val mrp =
                ViewLookup.findChildView(view, R.id.mrp) as TextView? ?: return@run
            missingId = R.id.offers
            val offers =
                ViewLookup.findChildView(view, R.id.offers) as RecyclerView? ?: return@run
            missingId = R.id.physical_book
            val physicalBook =
                ViewLookup.findChildView(view, R.id.physical_book) as LinearLayout? ?: return@run
            missingId = R.id.playVideo
            val playVideo =
                ViewLookup.findChildView(view, R.id.playVideo) as ImageButton? ?: return@run
            missingId = R.id.player_layout
            val playerLayout =
                ViewLookup.findChildView(view, R.id.player_layout) as RelativeLayout? ?: return@run
            missingId = R.id.player_view
            val playerView =
                ViewLookup.findChildView(view, R.id.player_view) as PlayerView? ?: return@run
            missingId = R.id.scroll
            if (ViewLookup.findChildView(view, R.id.scroll) as NestedScrollView? == null) return@run
            missingId = R.id.thumbnail
            val thumbnail =
                ViewLookup.findChildView(view, R.id.thumbnail) as ImageView? ?: return@run
            // This view is looked up with an id from the com.razorpay R class, not the app's own R
            // class.
            missingId = com.razorpay.R.id.title
            val title =
                ViewLookup.findChildView(view, com.razorpay.R.id.title) as TextView? ?: return@run
            missingId = R.id.web_viewlayout
            val webViewLayout =
                ViewLookup.findChildView(view, R.id.web_viewlayout) as RelativeLayout? ?: return@run
            // The inflated root is cast to RelativeLayout. If the layout's root is any other view
            // type, the cast throws ClassCastException.
            binding = FolderCourseDetailBinding(
                view as RelativeLayout,
                courseDetailBuy,
                courseDetailDescription,
                courseDetailPrice,
                discountRange,
                facultyLayout,
                facultyRecycler,
                faqLayout,
                faqRecycler,
                imageOutline,
                installmentBuy,
                mrp,
                offers,
                physicalBook,
                playVideo,
                playerLayout,
                playerView,
                thumbnail,
                title,
                webViewLayout
            )
            // Because run is inline, this returns from onCreateView itself, not just from the
            // lambda, so the throw below runs only after a failed lookup.
            return view
        }
        // getResourceName turns missingId into its full resource name, so the message says which
        // view the layout lacks.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Closes the payment dialog and the plan, up-sell and option sheets before the host goes away,
     * then frees the video player.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
        dismissSheets()
        player?.release()
        player = null
    }

    /**
     * Releases the progressive player whenever the fragment leaves the foreground. onResume builds
     * a new one through playVideo.
     */
    override fun onPause() {
        super.onPause()
        player?.release()
        player = null
        dismissDialogs()
    }

    /**
     * Depends on onViewCreated having set courseModel. It also depends on onViewCreated having set
     * youTubeInitListener, which happens only when the same 11-character check passes, so the
     * listener is always set before this branch uses it.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isEmptyString(courseModel!!.courseDemoVideo)) {
            if (isYouTubeVideoId(courseModel!!.courseDemoVideo)) {
                youTubePlayerFragment.V(
                    YouTubeConfig.API_KEY,
                    youTubeInitListener
                )
            } else {
                // For a non-YouTube demo, a new player is built because onPause released and
                // cleared the previous one.
                playVideo(courseModel!!.courseDemoVideo)
            }
        }
    }

    /**
     * For a YouTube demo, this calls the child player fragment's onDestroy directly. The payment
     * dialog is then closed; the other sheets stay open until onDestroy.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isEmptyString(courseModel!!.courseDemoVideo)) {
            if (isYouTubeVideoId(courseModel!!.courseDemoVideo)) {
                youTubePlayerFragment.onDestroy()
            }
        }
        dismissDialogs()
    }

    /**
     * The order of steps matters. The view models must exist before courseModel is read from
     * FolderCourseViewModel, and fullScreenButton must be found before playVideo runs below,
     * because playVideo hides it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(this)[FacultyViewModel::class.java]
        youTubePlayerFragment =
            childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        courseModel = folderCourseViewModel!!.selectedCourse
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        paymentHelper = BillingHandler(
            requireActivity() as CustomAppCompatActivity,
            this
        )
        // When isPaid is "0", a demo lead is posted for this course id with fixed arguments.
        if ("0" == courseModel!!.isPaid) {
            dashboardViewModel!!.postDemoLeads(
                courseModel!!.id, "10",
                "1"
            )
        }
        binding.titleText.text = courseModel!!.courseName
        HtmlUtils.htmlToDescription(
            courseModel!!.courseDescription,
            binding.courseDetailDescription
        )

        // The installment button shows only when showEmiPay is exactly 1.
        binding.installmentBuy.visibility =
            if (courseModel!!.showEmiPay == 1) View.VISIBLE else View.GONE
        // trimIndent drops the blank first and last lines of the raw string and its common
        // indentation. A formatted price of "499" gives the text "₹ 499/-". The third argument to
        // getFormattedPrice is true here but false in the MRP comparison below.
        binding.courseDetailPrice.text = """
              ₹ ${
            AppUtils.getFormattedPrice(
                courseModel!!.price,
                courseModel!!.priceWithoutGst, true
            )
        }/-
              """.trimIndent()
        fullScreenButton.setOnClickListener(
            ClickHandler(
                this, 8
            )
        )
        // The MRP and discount appear only when mrp is non-empty, is not "0", and is numerically
        // greater than the formatted price. For example, an mrp of "999" against a price that
        // formats to "499" shows a struck-through "₹ 999/-" and the discount text; an equal or
        // lower mrp hides both. Both values must parse as whole numbers, or Integer.parseInt
        // throws NumberFormatException.
        if (!AppUtils.isEmptyString(courseModel!!.mrp) && "0" != courseModel!!.mrp) {
            if (Integer.parseInt(courseModel!!.mrp) > Integer.parseInt(
                    AppUtils.getFormattedPrice(
                        courseModel!!.price, courseModel!!.priceWithoutGst, false
                    )
                )
            ) {
                binding.mrp.visibility = View.VISIBLE
                binding.discountRange.visibility = View.VISIBLE
                binding.mrp.text = """
                     ₹ ${courseModel!!.mrp}/-
                     """.trimIndent()
                // The OR keeps whatever paint flags the view already had and adds strike-through.
                binding.mrp.paintFlags =
                    binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.discountRange.text = AppUtils.getDiscountPercent(
                    courseModel!!.mrp,
                    courseModel!!.price
                )
            } else {
                binding.mrp.visibility = View.GONE
                binding.discountRange.visibility = View.GONE
            }
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }
        // The physical-book block shows only when custom payment is enabled in AppConfig.
        binding.physicalBook.visibility =
            if (AppConfig.isCustomPaymentEnabled()) View.VISIBLE else View.GONE
        binding.courseDetailBuy.text = AppConfig.getBuyButtonText()
        binding.courseDetailBuy.isEnabled = true
        // The buy button is hidden when isPaid is "1", or when price is either of the two values
        // "-10" and "-3". Any other price shows it.
        if ("1" == courseModel!!.isPaid) {
            binding.courseDetailBuy.visibility = View.GONE
        } else {
            if (courseModel!!.price == "-10" || courseModel!!.price == "-3") {
                binding.courseDetailBuy.visibility = View.GONE
            } else {
                binding.courseDetailBuy.visibility = View.VISIBLE
            }
        }
        binding.courseDetailBuy.setOnClickListener(
            SearchClickListener(
                this, 12
            )
        )
        binding.installmentBuy.setOnClickListener(
            HelpClickListener(
                this, 4
            )
        )
        // With no demo video, both player containers are hidden and the course thumbnail is loaded
        // into binding.thumbnail with disk cache strategy ALL.
        if (AppUtils.isEmptyString(courseModel!!.courseDemoVideo)) {
            binding.webViewLayout.visibility = View.GONE
            binding.playerLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE
            com.bumptech.glide.c_2.n(
                requireActivity()
            ).load_4(courseModel!!.courseThumbnail)
                .diskCacheStrategy(
                    CacheStrategies.ALL
                ).into(binding.thumbnail)
        } else {
            if (isYouTubeVideoId(courseModel!!.courseDemoVideo)) {
                binding.playerLayout.visibility = View.GONE
                binding.webViewLayout.visibility = View.VISIBLE
                // Takes the text after the first "=" found at or after index 6. If there is none,
                // indexOf gives -1, so substring(0) returns the whole string. For example,
                // "abcdefg=xyz" gives "xyz".
                var video_id =
                    courseModel!!.courseDemoVideo.substring(
                        courseModel!!.courseDemoVideo.indexOf(
                            "=", 6
                        ) + 1
                    )
                // Falls back to the text after a "/" when no "=" split happened (the result is as
                // long as the input) or when "=" was the last character (the result is empty).
                // With no "/" either, the whole 11-character value is used as the id.
                if (video_id.length == courseModel!!.courseDemoVideo.length || video_id.isEmpty()) {
                    video_id =
                        courseModel!!.courseDemoVideo.substring(
                            courseModel!!.courseDemoVideo.indexOf(
                                "/", 6
                            ) + 1
                        )
                }
                // This listener is kept in a field so onResume can pass the same one again.
                youTubeInitListener = YouTubeInitListener(video_id, this)
                youTubePlayerFragment.V(
                    YouTubeConfig.API_KEY,
                    youTubeInitListener
                )
            } else {
                binding.webViewLayout.visibility = View.GONE
                binding.playerLayout.visibility = View.VISIBLE
                playVideo(courseModel!!.courseDemoVideo)
            }
        }
        // Offers stay hidden until showFeaturedDiscounts receives a non-empty list.
        binding.offers.visibility = View.GONE

        facultyAdapter = FacultyAdapter()
        // Orientation 0 is RecyclerView.HORIZONTAL, so faculty cards scroll sideways. The FAQ list
        // below uses 1, which is VERTICAL.
        binding.facultyRecycler.layoutManager = LinearLayoutManager(binding.facultyRecycler.context, 0, false)
        binding.facultyRecycler.adapter = facultyAdapter

        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(binding.faqRecycler.context, 1, false)
        binding.faqRecycler.adapter = faqAdapter

        // Passes this fragment as the FeaturedDiscountView for the course's featured discounts.
        dashboardViewModel!!.getFeaturedDiscountsByCourseId(
            this,
            courseModel!!.id,
            true
        )

        // FAQ and faculty requests take this fragment as the view. Their lists come back through
        // showFaqs and showFaculties, which hide the whole section when a list is empty.
        faqViewModel!!.getFAQs(courseModel!!.id, true, this, false)
        facultyViewModel!!.getFaculties(courseModel!!.id, true, this, false)
    }

    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter!!.addFaculties(facultyModels)
        }
    }

    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.addFaqs(faqModels)
        }
    }

    /**
     * A course without pricing plans goes straight to proceedToPurchase with plan id "-1", the
     * same value onPaymentFormOpen uses as its default. Otherwise a new plan sheet is built on
     * each call and replaces the one held in the field, and the chosen plan comes back through
     * onPricingPlanSelected.
     */
    fun showPricingPlans() {
        if (AppUtils.isEmpty(courseModel!!.pricingPlans)) {
            proceedToPurchase("-1")
        } else {
            val pricingPlansAdapter =
                PricingPlansAdapter(courseModel!!, this)
            pricingPlansDialog = BottomSheetDialog(
                baseContext, R.style.SheetDialog
            )
            val pricingPlansBinding: PricingPlansBinding =
                PricingPlansBinding.inflate(layoutInflater)
            pricingPlansDialog!!.setContentView(pricingPlansBinding.rootLayout)
            (pricingPlansBinding.primaryValues as RecyclerView).layoutManager =
                LinearLayoutManager(activity)
            (pricingPlansBinding.primaryValues as RecyclerView).adapter = pricingPlansAdapter
            if (!pricingPlansDialog!!.isShowing) {
                pricingPlansDialog!!.show()
            }
        }
    }

    /**
     * Calls showEmptyState, then applies the discount to paymentsBinding. The payment sheet must
     * already have been inflated by onPaymentFormOpen, or reading the lateinit binding throws
     * UninitializedPropertyAccessException.
     */
    override fun onDiscountApplied(model: DiscountModel?) {
        showEmptyState()
        applyDiscount(paymentsBinding, model)
    }

    override fun onUpSellToggled(
        model: CourseUpSellModel,
        isChecked: Boolean,
        courseModel: CourseModel
    ) {
        // The total is recomputed from scratch on each toggle: the course price plus every checked
        // item's discount price. With a price of 500, checking A (200) gives 700, then checking B
        // (100) gives 800, then unchecking A gives 600. Entries are keyed by id, so checking the
        // same id twice does not count it twice.
        if (isChecked) {
            upSellPrices.put(model.id, model.discountPrice)
            var cost = Integer.parseInt(courseModel.price)
            for (price in upSellPrices.values) {
                cost += Integer.parseInt(price)
            }
            upSellBinding.finalPriceText.text = "Total Price : ₹ " + cost
        } else {
            upSellPrices.remove(model.id)
            var cost = Integer.parseInt(courseModel.price)
            for (price in upSellPrices.values) {
                cost += Integer.parseInt(price)
            }
            upSellBinding.finalPriceText.text = "Total Price : ₹ " + cost
        }
    }

    override fun onPricingPlanSelected(
        courseModel: CourseModel,
        model: CoursePricingPlansModel
    ) {
        // Closes the plan sheet, saves the chosen plan as JSON under
        // COURSE_SELECTED_PRICE_PLAN_MODEL, then goes on with the plan's id. proceedToPurchase
        // saves that id under its own key.
        if (pricingPlansDialog!!.isShowing) {
            pricingPlansDialog!!.dismiss()
        }
        preferences!!.edit()
            .putString(
                "COURSE_SELECTED_PRICE_PLAN_MODEL", JsonParser()
                    .toJson(model)
            )
            .apply()
        proceedToPurchase(model.id)
    }

    fun onBuyClicked() {

        // Clears any stored installment model first, so an earlier installment choice does not
        // carry into this purchase.
        AppUtils.getPreferences(
            activity
        )
            .edit()
            .putString(
                "COURSE_INSTALLMENT_MODEL", null
            )
            .apply()
        AppUtils.sendPurchaseNotification(
            requireActivity(),
            PurchaseNotificationModel(
                courseModel!!.courseName,
                courseModel!!.id,
                courseModel!!.courseThumbnail,
                courseModel!!.price,
                courseModel!!.mrp,
                courseModel!!.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        // A negative price stops the purchase with a toast only when isPaid is "0". A negative
        // price with any other isPaid value still goes on to the pricing plans.
        if (Integer.parseInt(courseModel!!.price) < 0) {
            if (("0" == courseModel!!.isPaid.toString())) {
                Toast.makeText(
                    activity, AppUtils.getStringRes(R.string.price_invalid),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        showPricingPlans()
    }

    /**
     * Builds a new player for a progressive (non-YouTube) URL, releasing any earlier one first so
     * two players never hold the view. The data source factory is created with the user-agent
     * string "study_portal".
     */
    fun playVideo(videoUrl: String) {
        if (player != null) {
            player!!.release()
        }
        player = com.google.android.exoplayer2.j_2.b_2(requireContext()).a()
                as com.google.android.exoplayer2.k_2
        binding.playerView.setPlayer(player)
        val uri = Uri.parse(videoUrl)
        val dataSourceFactory = DataSourceFactory(
            requireContext(), "study_portal"
        )
        val extractorsFactory = ExtractorsProvider()
        val audioOnlyExtractorsFactory =
            CourseRefreshListener(extractorsFactory, 27)

        val callback = com.google.android.exoplayer2.drm.a_2()
        val allocator = com.google.android.exoplayer2.upstream.a_2()
        val mediaItem = com.google.android.exoplayer2.q.a(uri)
        Objects.requireNonNull(mediaItem.b)
        val attachedDrmConfiguration = mediaItem.b.g
        val drmConfiguration = callback.a(mediaItem)

        val videoSource: ProgressiveVideoSource = ProgressiveVideoSource(
            mediaItem, dataSourceFactory, audioOnlyExtractorsFactory, drmConfiguration, allocator, 1048576
        )
        player!!.w0(true)
        binding.playerView.setUseController(true)
        player!!.t0(videoSource, false)
        player!!.g()
        // Resize mode 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT. The full-screen icon is hidden
        // each time a video is started here.
        binding.playerView.setResizeMode(0)
        fullScreenButton.visibility = View.GONE
    }

    /**
     * Saves the tapped featured discount as JSON under SELECTED_DISCOUNT_MODEL, then enters the
     * same pricing-plan step as the buy button.
     */
    override fun onFeaturedDiscountSelected(model: FeaturedDiscountDataModel) {
        preferences!!.edit().putString(
            "SELECTED_DISCOUNT_MODEL",
            JsonParser()
                .toJson(model)
        ).apply()
        showPricingPlans()
    }

    /**
     * Saves the plan id, which onPaymentFormOpen reads back. Then the first matching branch runs,
     * in this order: an up-sell sheet, compulsory study material, an optional study-material
     * sheet, a book (compulsory or optional), or else the payment form directly.
     */
    fun proceedToPurchase(id: String) {
        preferences!!.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", id).apply()
        AppUtils.sendPurchaseNotification(
            baseContext,
            PurchaseNotificationModel(
                courseModel!!.courseName,
                courseModel!!.id,
                courseModel!!.courseThumbnail,
                courseModel!!.price,
                courseModel!!.mrp,
                courseModel!!.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        if (!AppUtils.isEmpty(courseModel!!.upSellModelList)) {
            val model = courseModel
            upSellBinding =
                UpSellBinding.inflate(
                    layoutInflater
                )
            val adapter =
                UpSellAdapter(this, model, ArrayMap())
            upSellDialog =
                BottomSheetDialog(
                    baseContext,
                    R.style.SheetDialog
                )
            upSellDialog!!.setContentView(upSellBinding.rootView)
            upSellDialog!!.setCanceledOnTouchOutside(true)
            // A fresh map, so prices checked in an earlier up-sell sheet are not added to this
            // total or sent with the order.
            upSellPrices =
                ArrayMap()
            (upSellBinding.recyclerView as RecyclerView).layoutManager =
                LinearLayoutManager(baseContext)
            (upSellBinding.recyclerView as RecyclerView).adapter = adapter
            // Hands the up-sell list to the adapter's list differ, which compares it with the
            // current list and updates the rows.
            adapter.differ.submitList(model.upSellModelList)
            // Before any toggle, the total shown is just the course price. onUpSellToggled updates
            // it after that.
            upSellBinding.finalPriceText.text =
                "Total Price : ₹ " + model.price
            upSellBinding.proceedButton.setOnClickListener(
                ClickListener(this
                    , model, 3
                )
            )
            if (!upSellDialog!!.isShowing) {
                upSellDialog!!.show()
            }
        } else if (AppUtils.hasStudyMaterial(
                courseModel!!
            ) && courseModel!!.studyMaterialCompulsory != null && "1" == courseModel!!.studyMaterialCompulsory
        ) {
            // Compulsory study material is marked as selected with no sheet, and the flow goes
            // straight to the payment form.
            studyMaterialSelected = 1
            onPaymentFormOpen(
                courseModel!!
            )
        } else if (AppUtils.hasStudyMaterial(
                courseModel!!
            )
        ) {
            val model = courseModel
            val binding =
                ComboBookBinding.inflate(
                    layoutInflater
                )
            val alertDialog =
                BottomSheetDialog(
                    requireContext(),
                    R.style.SheetDialog
                )
            alertDialog.setContentView(binding.rootView)
            alertDialog.setCanceledOnTouchOutside(true)
            // Kept in the field so dismissSheets can close this sheet in onDestroy.
            optionSheetDialog = alertDialog
            (binding.titleText as TextView).text = model.studyMaterial.title
            (binding.priceText as TextView).text = model.studyMaterial.price
            // The study material's full price is struck through, and its discount price is shown
            // in a separate field.
            val priceText = binding.priceText as TextView
            priceText.paintFlags = priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (binding.offerPriceText as TextView).text =
                model.studyMaterial.discountPrice
            com.bumptech.glide.c_2.m(this).load_4(model.studyMaterial.image)
                .placeholder(
                    DrawableResources.Ticket.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).error(
                    DrawableResources.Ticket.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .into(binding.bookImage)
            // The skip and proceed buttons get this sheet, this fragment and the course, with
            // different fixed codes.
            binding.skipButton.setOnClickListener(
                ActionClickListener3(
                    alertDialog
                    , this, model, 11
                )
            )
            binding.proceedButton.setOnClickListener(
                MultiActionClickListener(alertDialog
                    , this, model, 12
                )
            )
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
        } else if (AppUtils.hasBook(courseModel!!)) {
            // Stores the course in CourseViewModel before either book path runs.
            courseViewModel!!.setSelectedCourse(courseModel!!)
            // A compulsory book skips the sheet. It opens BookOrderDetailActivity with the course
            // id parsed as an int, the folder-course item type, the name, the formatted amount and
            // isBookSelected set to 1.
            if (courseModel!!.bookCompulsory != null && "1" == courseModel!!.bookCompulsory) {
                bookSelected = 1
                val bundle = Bundle()
                bundle.putInt(
                    "id",
                    Integer.parseInt(courseModel!!.id)
                )
                bundle.putInt(
                    "itemType",
                    PurchaseType.FolderCourse.key
                )
                bundle.putString(
                    "courseName",
                    courseModel!!.courseName
                )
                bundle.putString(
                    "amount",
                    AppUtils.formatAmount(courseModel!!)
                )
                bundle.putInt(
                    "isBookSelected", 1
                )
                val intent = Intent(
                    requireContext(),
                    BookOrderDetailActivity::class.java
                )
                intent.putExtras(bundle)
                startActivity(intent)

                // Returns so that neither the book sheet nor the payment form opens; the launched
                // activity carries on with the order.
                return
            }
            val model = courseModel!!
            val binding =
                ComboBookBinding.inflate(
                    layoutInflater
                )
            val alertDialog =
                BottomSheetDialog(
                    requireContext(),
                    R.style.SheetDialog
                )
            alertDialog.setContentView(binding.rootView)
            alertDialog.setCanceledOnTouchOutside(true)
            optionSheetDialog = alertDialog
            (binding.titleText as TextView).text = model.bookModel.title
            (binding.priceText as TextView).text = model.bookModel.price
            // The book sheet shows only the title and one price: the offer price and the second
            // price image are hidden, and nothing is struck through.
            binding.offerPriceText.visibility = View.GONE
            binding.priceImage2.visibility = View.GONE
            com.bumptech.glide.c_2.m(this).load_4(model.bookModel.image)
                .placeholder(
                    DrawableResources.Ticket.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).error(
                    DrawableResources.Ticket.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .into(binding.bookImage)
            binding.skipButton.setOnClickListener(
                DialogActionClickListener(
                    this, alertDialog,
                    model,11
                )
            )
            binding.proceedButton.setOnClickListener(
                DialogCancelClickListener(this, alertDialog, model, 14)
            )
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
        } else {
            onPaymentFormOpen(courseModel!!)
        }
    }

    /**
     * Builds the order in one of three ways. The new payment flow sends an InterestedPaymentModel
     * to PaymentHandler. Otherwise a CustomOrderModel is stored in customPaymentViewModel, and
     * either PaymentFormActivity opens (custom payment) or this fragment's own payment sheet
     * opens.
     */
    fun onPaymentFormOpen(model: CourseModel) {


        if (AppConfig.isNewPaymentFlow()) {
            val paymentOrderModelInterested =
                PaymentHandler(
                    requireContext()
                )
            val orderModel = InterestedPaymentModel()
            orderModel.itemName = model.courseName
            orderModel.itemId = model.id
            orderModel.itemType = PurchaseType.FolderCourse.key.toString()
            orderModel.amount = model.price
            orderModel.studyMaterialSelected =
                studyMaterialSelected.toString()
            orderModel.bookSelected = bookSelected.toString()
            // With no up-sells checked, both up-sell fields are empty strings. Otherwise they hold
            // the map's keys and the whole map serialized by JsonParser.
            orderModel.upsellItems = if (!AppUtils.isMapEmpty(upSellPrices)) AppUtils.getKeys(upSellPrices) else ""
            orderModel.upsellPrice = if (!AppUtils.isMapEmpty(upSellPrices)) JsonParser()
                .toJson(upSellPrices) else ""
            // Reads the plan id saved by proceedToPurchase, or "-1" if none was saved.
            orderModel.pricingPlanId = preferences!!.getString(
                "COURSE_SELECTED_PRICE_PLAN_ID", "-1"
            )!!
            paymentOrderModelInterested.startPayment(orderModel)
        } else {
            val orderModel =
                CustomOrderModel(
                    Integer.parseInt(model.id),
                    "0",
                    PurchaseType.FolderCourse.key,
                    model.price, studyMaterialSelected.toString(),
                    bookSelected.toString(), model.courseName
                )
            customPaymentViewModel.currentOrderModel = orderModel
            if (AppConfig.isCustomPaymentEnabled()) {
                customPaymentViewModel.paymentDetailsModel =
                    PaymentDetailsModel(
                        model.priceKicker,
                        model.priceWithoutGst,
                        model.courseThumbnail
                    )
                startActivity(
                    Intent(
                        baseContext, PaymentFormActivity::class.java
                    )
                )
            } else {
                // Resets any earlier discount before the new payment sheet opens.
                paymentViewModel.resetDiscountModel()
                paymentsBinding = PaymentsBinding.inflate(layoutInflater)
                paymentDialog =
                    BottomSheetDialog(requireContext())

                paymentDialog!!.setContentView(paymentsBinding!!.rootView)
                paymentDialog!!.setCanceledOnTouchOutside(true)
                // The EMI layout shows only when the price string contains "EMI - ".
                paymentsBinding!!.emiLayout.visibility =
                    if (model.price
                            .contains("EMI - ")
                    ) View.VISIBLE else View.GONE
                paymentsBinding!!.payNowButton.visibility = View.VISIBLE

                AppUtils.bindPaymentDetails(
                    paymentsBinding!!,
                    PaymentDetailsModel(
                        model.priceKicker, model.priceWithoutGst,
                        model.courseThumbnail
                    ),
                    model.courseName, model.price.toDouble()
                )

                // If a discount was already selected on the dashboard, its coupon code is sent for
                // this item's type and id at once, with this fragment as the listener.
                if (dashboardViewModel.selectedDiscountModel != null) {
                    paymentViewModel.discount(
                        this@FolderCourseDetailFragment, DiscountRequestModel(
                            DiscountModel(
                                dashboardViewModel.selectedDiscountModel
                            )
                                .couponCode, "",
                            orderModel.itemType.toString(), orderModel.itemId.toString()
                        )
                    )
                }

                paymentDialog!!.setOnDismissListener(
                    DismissListener(this, 2)
                )

                paymentsBinding!!.payNowButton.setOnClickListener(
                    DispatchingClickListener(this, orderModel, 13)
                )
                paymentsBinding!!.walletButton.visibility = if (AppUtils.shouldShowWallet()
                ) View.VISIBLE else View.GONE
                // This overrides the VISIBLE set a few lines above, so the final visibility of
                // pay-now depends only on isPaymentOptionHidden.
                paymentsBinding!!.payNowButton.visibility = if (AppUtils.isPaymentOptionHidden()
                ) View.GONE else View.VISIBLE

                paymentsBinding!!.emiLayout.setOnClickListener(
                    MultiActionClickListener(this, model, orderModel)
                )

                paymentsBinding!!.walletButton.setOnClickListener(
                    ClickDispatcher(this, 11)
                )
                // With discounts enabled, the coupon text, the amount and the result row are
                // cleared, so each sheet opens empty. Otherwise the whole discount container is
                // hidden.
                if (paymentViewModel.isDiscountEnabled) {
                    paymentsBinding!!.discountEntry.text = ""
                    paymentsBinding!!.discountAmountText.text = ""
                    paymentsBinding!!.discountRow.visibility = View.GONE
                    paymentsBinding!!.discountContainer.visibility = View.VISIBLE
                } else {
                    paymentsBinding!!.discountContainer.visibility = View.GONE
                }
                paymentsBinding!!.discountContainer.setOnClickListener(
                    HelpCallClickListener(this, 16)
                )
                paymentsBinding!!.applyButton.setOnClickListener(
                    ActionClickListener(this, orderModel, 6)
                )
                if (!paymentDialog!!.isShowing) {
                    paymentDialog!!.show()
                }
            }
        }
    }

    /**
     * Hands the order to the host activity, which must be a FolderCourseExploreActivity or the
     * cast throws. The price is converted to a double and the two selection flags to ints.
     */
    override fun showCustomOrderDetail(orderModel: CustomOrderModel) {
        (activity as FolderCourseExploreActivity).startCoursePayment(
            requireActivity(),
            orderModel.itemId,
            orderModel.itemType,
            orderModel.itemName,
            orderModel.price.toDouble(),
            orderModel.isStudyMaterialSelected.toInt(),
            orderModel.isBookSelected.toInt()
        )
    }

    /**
     * A non-empty list shows the offers row, scrolling sideways, with FeaturedDiscountHandler as
     * the adapter. Otherwise the row is hidden.
     */
    override fun showFeaturedDiscounts(list: MutableList<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isEmpty(list)) {
            binding.offers.visibility = View.VISIBLE
            val adapter = FeaturedDiscountHandler(this, list!!)
            binding.offers.layoutManager = LinearLayoutManager(binding.offers.context, 0, false)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    override fun onPaymentDismissed() {
        showEmptyState()
    }

    override fun showCustomOrder() {
    }

    /**
     * Needs paymentsBinding to have been inflated by the payment-sheet path of onPaymentFormOpen.
     * It shows the failure layout and hides the discount section.
     */
    override fun onPaymentFailed() {
        hideProgress()
        paymentsBinding!!.failureLayout.visibility = View.VISIBLE
        paymentsBinding!!.discountContainer.visibility = View.GONE
    }

    /**
     * Closes only the payment sheet. It is called from onPause, onStop and onDestroy.
     */
    fun dismissDialogs() {
        if (paymentDialog != null) {
            if (paymentDialog!!.isShowing) {
                paymentDialog!!.dismiss()
            }
        }
    }

    /**
     * isInitialized guards the lateinit sheets, which exist only if their step was reached.
     * Reading them unset would throw.
     */
    private fun dismissSheets() {
        if (::pricingPlansDialog.isInitialized && pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        if (::upSellDialog.isInitialized && upSellDialog.isShowing) upSellDialog.dismiss()
        if (optionSheetDialog?.isShowing == true) optionSheetDialog!!.dismiss()
    }

    // A bare YouTube video id is 11 characters long
    fun isYouTubeVideoId(str: String): Boolean {
        // Only the length is tested. Any 11-character value, whatever its characters, takes the
        // YouTube path, and every other length goes to playVideo.
        return str.length == 11
    }

    /**
     * Both message callbacks show a short toast through baseContext.
     */
    override fun showMessage(message: String) {
        Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun showWarning(s: String) {
        Toast.makeText(baseContext, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Carries the parsed video id and the owning fragment to the YouTube player fragment. It is
     * created once in onViewCreated and passed again in onResume.
     */
    class YouTubeInitListener(
        val videoId: String,
        val owner: FolderCourseDetailFragment
    ) :
        com.google.android.youtube.player.a_2.b_2 {

        /**
         * Casts the player to the internal player class, which throws ClassCastException for any
         * other implementation. It passes videoId and calls c on it, makes the fragment's
         * playVideo button drive this player through YoutubePlayerClickListener, and registers a
         * PlayerVisibilityListener for the owner.
         */
        override fun Z2(
            provider: com.google.android.youtube.player.a_2.f_2,
            player: com.google.android.youtube.player.a_2
        ) {
            val playerImpl = player as com.google.android.youtube.player.internal.k_2
            playerImpl.b(videoId)
            playerImpl.c()
            owner.binding.playVideo.setOnClickListener(
                YoutubePlayerClickListener(player, 2)
            )
            playerImpl.e(PlayerVisibilityListener(owner))
        }

        override fun f3(
            provider: com.google.android.youtube.player.a_2.f_2,
            youTubeInitializationResult: InitializationResult
        ) {
        }
    }
}
