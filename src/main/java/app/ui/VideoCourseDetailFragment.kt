/*
 * Shows one course's detail screen and takes the user from it into payment. onViewCreated builds
 * the view models, adapters and listeners, then asks CourseViewModel for the selected course. The
 * course comes back through showCourseItem, which fills the views, starts the demo player and
 * requests FAQs, faculties and featured discounts; these return through showFaqs, showFaculties
 * and showDiscounts. One purchase path runs from onDiscountSelected through an optional
 * pricing-plan sheet to proceedWithPricePlan, then through optional up-sell or study-material
 * sheets to startPurchaseFlow, which picks one of three payment routes from configuration. Choices
 * made on the way are carried in selectedStudyMaterial, upSellSelectedItems and preference keys,
 * and every purchase step needs course to be loaded first, since each one dereferences it with !!.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DiscountClickListener
import app.adapter.FaqAdapter
import app.adapter.FacultyAdapter
import app.adapter.FeaturedDiscountHandler
import app.adapter.PricingPlansAdapter
import app.adapter.UpSellAdapter
import app.binding.ComboBookBinding
import app.binding.CourseDetailBinding
import app.binding.CourseUpsellDialogBinding
import app.binding.PaymentsBinding
import app.binding.PricingPlansBinding
import app.callback.CourseView
import app.callback.ClosableView
import app.callback.MessageView
import app.callback.PaymentCallback
import app.callback.PaymentDiscountListener
import app.callback.PaymentFlowListener
import app.callback.PaymentStatusListener
import app.callback.PaymentVerifyListener
import app.config.AppConfig
import app.listeners.CourseRefreshListener
import app.listeners.DismissHandler
import app.listeners.MultiActionClickListener
import app.payment.BillingHandler
import app.payment.PaymentHandler
import app.util.AppUtils
import app.util.HtmlUtils
import app.logging.Logger
import com.appx.core.activity.CourseExploreActivity
import com.appx.core.activity.CustomAppCompatActivity
import com.appx.core.activity.MainActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.model.AppCategoryDataModel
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
import com.appx.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.defence.zone.R
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Implements several callback interfaces so view models, adapters and payment helpers can call
 * back into this one fragment. paymentViewModel, dashboardViewModel, customPaymentViewModel,
 * preferences and baseContext are used here but are not declared in this class.
 */
class VideoCourseDetailFragment : BaseFragment(), CourseView, PaymentDiscountListener,
    PaymentFlowListener, PaymentStatusListener, PricingPlansAdapter.PricingPlanListener,
    UpSellAdapter.UpSellListener, ClosableView, PaymentVerifyListener, MessageView {
    /**
     * Set to this in onViewCreated and used as the ViewModelStoreOwner, the Glide lifecycle owner
     * and the callback target; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: VideoCourseDetailFragment
    lateinit var binding: CourseDetailBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var faqViewModel: FAQViewModel
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyAdapter: FacultyAdapter
    /**
     * Stays null until showCourseItem runs; the purchase and payment methods use course!!, so
     * calling them earlier throws NullPointerException.
     */
    var course: CourseModel? = null
    /**
     * Holds 0 or 1. It is set by the study-material sheet buttons or forced to 1 when study
     * material is compulsory, and it is passed on to the checksum, launchPayment, the custom order
     * and the price total.
     */
    var selectedStudyMaterial: Int = 0

    /**
     * Inside this class the name refers to this field, assigned in onViewCreated, and not to
     * Fragment's own activity accessor.
     */
    private lateinit var activity: CustomAppCompatActivity

    /**
     * Created in initializePlayer and released and set back to null in onDestroyView; onResume,
     * onPause, onStop and setMute each check it for null first.
     */
    var exoPlayer: k_2? = null

    /**
     * Assigned only in showPricingPlans, and onPricingPlanSelected reads isShowing on it, so a
     * plan can be selected only after that sheet has been built.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Maps an up-sell item id to its discount price string. proceedWithPricePlan replaces it with
     * an empty map each time the up-sell sheet opens, onUpSellToggled keeps it current, and
     * startPurchaseFlow sends its keys and JSON.
     */
    var upSellSelectedItems: ArrayMap<String, String> = ArrayMap()
    lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Rebuilt on every call through the default branch of startPurchaseFlow; stays null if another
     * payment route is configured.
     */
    var paymentsDialog: BottomSheetDialog? = null
    /**
     * showPaymentLoading and onDiscountApplied write to this binding, so they depend on
     * startPurchaseFlow's default branch having inflated it.
     */
    lateinit var paymentsBinding: PaymentsBinding

    /**
     * Captured from the player right after it is built, so unmuting restores the value the player
     * started with and not a fixed level.
     */
    var savedVolume: Float = 0f
    /**
     * Built once in onViewCreated with this fragment as listener; the PaymentHandler path in
     * startPurchaseFlow builds a separate instance from requireContext().
     */
    var paymentHelper: PaymentHandler? = null

    /**
     * Passes the transaction price worked out from course.price, the course id parsed to Int, the
     * course purchase-type key and selectedStudyMaterial to generateChecksum, with 0 for the other
     * three ints. The host activity must implement PaymentCallback, or the cast throws
     * ClassCastException.
     */
    override fun hideCourseFooter() {
        paymentViewModel.generateChecksum(
            activity, activity as PaymentCallback, paymentViewModel.getTransactionPrice(course!!.price),
            course!!.id.toInt(), PurchaseType.Course.key, 0, selectedStudyMaterial, 0
        )
    }

    /**
     * Any failure here, including a host that is not a CourseExploreActivity or a course id that
     * is not numeric, is caught, shown to the user as a short toast and logged.
     */
    override fun hideCourseDetails() {
        try {
            (activity as CourseExploreActivity).launchPayment(
                course!!.id.toInt(), PurchaseType.Course.key,
                course!!.courseName, paymentViewModel.getTransactionPrice(course!!.price), selectedStudyMaterial,
                0
            )
        } catch (exception: Exception) {
            Toast.makeText(context,
                requireActivity().resources.getString(R.string.error_payment_init),
                Toast.LENGTH_SHORT
            ).show()
            Logger.log("Error: %s", exception.message)
        }
    }

    /**
     * Swaps the general progress indicator for the payment sheet's own loading view and hides
     * discount entry while the request is pending.
     */
    override fun showPaymentLoading() {
        hideProgress()
        paymentsBinding.loadingView.visibility = VISIBLE
        paymentsBinding.discountLayout.visibility = GONE
    }

    /**
     * The model may be null; it is passed unchanged to applyDiscount, which is not declared in
     * this class.
     */
    override fun onDiscountApplied(model: DiscountModel?) {
        showEmptyState()
        applyDiscount(paymentsBinding, model)
    }

    /**
     * Inflates the layout and looks up each required child by id, failing at once with a
     * NullPointerException that names the missing resource, then packs the views into a
     * CourseDetailBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)
        // A required child missing from the layout is reported by its resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id))
        // Checked for presence only; this view is not passed into the binding.
        binding.findViewById<RelativeLayout>(R.id.bottom_layout) ?: throw missingView(R.id.bottom_layout)
        val banner: ImageView = binding.findViewById<ImageView>(R.id.course_detail_banner)
            ?: throw missingView(R.id.course_detail_banner)
        val buy: Button = binding.findViewById<Button>(R.id.course_detail_buy)
            ?: throw missingView(R.id.course_detail_buy)
        val description: TextView = binding.findViewById<TextView>(R.id.course_detail_description)
            ?: throw missingView(R.id.course_detail_description)
        val price: TextView = binding.findViewById<TextView>(R.id.course_detail_price)
            ?: throw missingView(R.id.course_detail_price)
        val video: CardView = binding.findViewById<CardView>(R.id.course_detail_video)
            ?: throw missingView(R.id.course_detail_video)
        val videoPlay: ImageView = binding.findViewById<ImageView>(R.id.course_detail_video_play)
            ?: throw missingView(R.id.course_detail_video_play)
        val descriptionLayout: LinearLayout =
            binding.findViewById<LinearLayout>(R.id.description_layout)
                ?: throw missingView(R.id.description_layout)
        val discountRange: TextView = binding.findViewById<TextView>(R.id.discount_range)
            ?: throw missingView(R.id.discount_range)
        val dppsCount: TextView = binding.findViewById<TextView>(R.id.dpps_count)
            ?: throw missingView(R.id.dpps_count)
        val dppssCount: TextView = binding.findViewById<TextView>(R.id.dppss_count)
            ?: throw missingView(R.id.dppss_count)
        val endTime: TextView = binding.findViewById<TextView>(R.id.end_time)
            ?: throw missingView(R.id.end_time)
        val facultyLayout: LinearLayout = binding.findViewById<LinearLayout>(R.id.faculty_layout)
            ?: throw missingView(R.id.faculty_layout)
        val facultyRecycler: RecyclerView =
            binding.findViewById<RecyclerView>(R.id.faculty_recycler)
                ?: throw missingView(R.id.faculty_recycler)
        val faqLayout: LinearLayout = binding.findViewById<LinearLayout>(R.id.faq_layout)
            ?: throw missingView(R.id.faq_layout)
        val faqRecycler: RecyclerView = binding.findViewById<RecyclerView>(R.id.faq_recycler)
            ?: throw missingView(R.id.faq_recycler)
        val featuresLayout: LinearLayout =
            binding.findViewById<LinearLayout>(R.id.features_layout)
                ?: throw missingView(R.id.features_layout)
        val free: Button = binding.findViewById<Button>(R.id.free)
            ?: throw missingView(R.id.free)
        val joinNow: Button = binding.findViewById<Button>(R.id.join_now)
            ?: throw missingView(R.id.join_now)
        val llCount: TextView = binding.findViewById<TextView>(R.id.ll_count)
            ?: throw missingView(R.id.ll_count)
        val mrp: TextView = binding.findViewById<TextView>(R.id.mrp)
            ?: throw missingView(R.id.mrp)
        val offers: RecyclerView = binding.findViewById<RecyclerView>(R.id.offers)
            ?: throw missingView(R.id.offers)
        val scroll: NestedScrollView = binding.findViewById<NestedScrollView>(R.id.scroll)
            ?: throw missingView(R.id.scroll)
        val simpleExoPlayerView: PlayerView =
            binding.findViewById<PlayerView>(R.id.simple_exo_player_view)
                ?: throw missingView(R.id.simple_exo_player_view)
        val startEnd: LinearLayout = binding.findViewById<LinearLayout>(R.id.start_end_layout)
            ?: throw missingView(R.id.start_end_layout)
        val startTime: TextView = binding.findViewById<TextView>(R.id.start_time)
            ?: throw missingView(R.id.start_time)
        val testsCount: TextView = binding.findViewById<TextView>(R.id.tests_count)
            ?: throw missingView(R.id.tests_count)
        val volumeControl: ImageView = binding.findViewById<ImageView>(R.id.volume_control)
            ?: throw missingView(R.id.volume_control)
        // Throws ClassCastException if the layout's root view is not a RelativeLayout.
        val root = binding as RelativeLayout
        // Every argument is positional, so this order must match CourseDetailBinding's constructor
        // exactly; swapping two views of the same type would compile and bind the wrong widget.
        this.binding = CourseDetailBinding(
            root, banner, buy, description, price,
            video, videoPlay, descriptionLayout,
            discountRange, dppsCount, dppssCount,
            endTime, facultyLayout, facultyRecycler,
            faqLayout, faqRecycler, featuresLayout, free,
            joinNow, llCount, mrp, offers, scroll,
            simpleExoPlayerView, startEnd, startTime,
            testsCount, volumeControl,
        )
        return root
    }

    /**
     * Sets up the view models, adapters and listeners before getSelectedCourse is requested at the
     * end, so everything showCourseItem uses already exists when the course arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragment = this
        activity = requireActivity() as CustomAppCompatActivity
        // ViewModelProvider(fragment) scopes these view models to this fragment, so the instances
        // are not shared with the host activity or with other fragments.
        courseViewModel = ViewModelProvider(fragment)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(fragment)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(fragment)[FacultyViewModel::class.java]
        paymentViewModel = ViewModelProvider(fragment)[PaymentViewModel::class.java]
        try {
            val model = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {}
        // Both sections start hidden, and no other method of this class makes them visible again.
        binding.startEnd.visibility = GONE
        binding.featuresLayout.visibility = GONE

        paymentHelper = PaymentHandler(requireActivity() as CustomAppCompatActivity, this)

        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter
        // Each listener gets this fragment and an integer action code; the listener class decides
        // what the code does.
        binding.videoPlay.setOnClickListener(CourseDetailClickListener(this, 0))
        binding.volumeControl.setOnClickListener(GenericClickListener(this, 0))
        binding.scroll.setOnScrollChangeListener(CourseRefreshListener(this, 20))
        // The player's control buttons are looked up with a safe call, so a control missing from
        // the player layout just gets no listener.
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)?.setOnClickListener(
            PlayerControlListener(this, 0))
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)?.setOnClickListener(
            ToggleClickListener(this, 2))
        courseViewModel.getSelectedCourse(fragment)
    }

    /**
     * Clearing the field after release makes onResume, onPause, onStop and setMute skip a player
     * that no longer has a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    /**
     * Returns before doing anything when there is no player, so neither the icon nor the
     * VIDEO_MUTE preference changes then. Otherwise it loads the matching icon, passes 0f or
     * savedVolume to the player, and saves the choice for initializePlayer to read next time.
     */
    fun setMute(mute: Boolean) {
        if (exoPlayer == null) {
            return
        }
        if (mute) {
            Glide.with(fragment).load(R.drawable.ic_mute).into(binding.volumeControl)
            exoPlayer!!.y0(0f)
        } else {
            Glide.with(fragment).load(R.drawable.ic_un_mute).into(binding.volumeControl)
            exoPlayer!!.y0(savedVolume)
        }
        preferences.edit().putBoolean("VIDEO_MUTE", mute).apply()
    }

    /**
     * Fills every section from the model, chooses which purchase button to show from sentinel
     * price values, and starts the FAQ, faculty and discount requests whose results come back
     * through showFaqs, showFaculties and showDiscounts.
     */
    override fun showCourseItem(model: CourseModel) {
        course = model
        initializePlayer(course!!.courseDemoVideo)
        if (AppUtils.isStringEmpty(course!!.courseThumbnail)) {
            binding.banner.visibility = GONE
        } else {
            AppUtils.loadImage(baseContext, binding.banner, course!!.courseThumbnail)
        }
        // Only a course whose isPaid is "0" posts demo leads.
        if (model.isPaid == "0") {
            dashboardViewModel.postDemoLeads(model.id, "1", "1")
        }
        faqViewModel.getFAQs(model.id, false, fragment, false)
        facultyViewModel.getFaculties(model.id, false, fragment, false)
        binding.llCount.text = model.videoCount
        binding.dppsCount.text = model.pdfCount
        binding.dppssCount.text = model.pdfCount
        binding.testsCount.text = model.testCount
        // A missing start or end date leaves the label empty instead of hiding it.
        binding.startTime.text =
            if (AppUtils.isStringEmpty(model.startDate)) "" else "Starts on " + AppUtils.formatDate(model.startDate)
        binding.endTime.text =
            if (AppUtils.isStringEmpty(model.endDate)) "" else "Ends on " + AppUtils.formatDate(model.endDate)
        // The MRP and discount label appear only when MRP is above price. For example, mrp "1000"
        // with price "800" shows them, while "800" with "800" hides them. The toInt calls are not
        // guarded, so a value such as "799.50" throws NumberFormatException.
        if (model.mrp == null || model.mrp.isEmpty() || model.price.isEmpty() || model.mrp.toInt() <= model.price.toInt()
        ) {
            binding.mrp.visibility = GONE
            binding.discountRange.visibility = GONE
        } else if (model.mrp.toInt() <= 0 || model.price.toInt() <= 0) {
            binding.mrp.visibility = GONE
            binding.discountRange.visibility = GONE
        } else {
            binding.mrp.visibility = VISIBLE
            binding.discountRange.visibility = VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.mrp.setText(model.mrp, TextView.BufferType.SPANNABLE)
            val spannableStr = SpannableString.valueOf(binding.mrp.text)
            spannableStr.setSpan(
                strikethroughSpan, 0, model.mrp.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.discountRange.text = AppUtils.calculateDiscountLabel(model.mrp, model.price)
        }
        // Price "-10" on an unpaid course shows the free button, "-15" the join (access request) button.
        if ("-10" == model.price && "0" == model.isPaid) {
            binding.free.visibility = VISIBLE
            binding.buy.visibility = GONE
            binding.price.visibility = GONE
            binding.joinNow.visibility = GONE
        } else if ("-15" == model.price) {
            binding.free.visibility = GONE
            binding.buy.visibility = GONE
            binding.price.visibility = GONE
            binding.joinNow.visibility = VISIBLE
            // Once access has been requested, the join button turns grey and is disabled with no
            // listener; otherwise it is enabled and wired to MultiActionClickListener with code
            // 14.
            if ("1" == model.accessRequested) {
                binding.joinNow.text =
                    AppUtils.getString(R.string.access_requested)
                binding.joinNow.background = requireActivity().resources.getDrawable(
                        R.drawable.button_grey, null
                    )
                binding.joinNow.isEnabled = false
            } else {
                binding.joinNow.text = AppUtils.getString(R.string.join)
                binding.joinNow.background = requireActivity().resources.getDrawable(
                        R.drawable.new_reg_btn, null
                    )
                binding.joinNow.isEnabled = true
                binding.joinNow.setOnClickListener(MultiActionClickListener(binding, this, model, 14))
            }
        } else {
            binding.free.visibility = GONE
            binding.price.visibility = VISIBLE
            binding.buy.visibility = VISIBLE
            binding.joinNow.visibility = GONE
        }

        if (AppUtils.isStringEmpty(course!!.courseDescription)) {
            binding.descriptionLayout.visibility = GONE
        } else {
            binding.descriptionLayout.visibility = VISIBLE
            HtmlUtils.htmlToDescription(course!!.courseDescription, binding.description)
        }
        // The price text and the buy and free listeners are set whichever branch above made those
        // views visible.
        binding.price.text = AppUtils.formatPrice(course!!.price)
        binding.buy.text = AppConfig.getProceedLabel()
        binding.buy.isEnabled = true
        binding.buy.setOnClickListener(ClickListener(this, model, 7))
        binding.free.setOnClickListener(CourseActionListener(this, model, 0))
        // The offers row stays hidden until showDiscounts reports a non-empty list.
        binding.offers.visibility = GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, model.id, false)
    }

    override fun showCourseFooter() {
    }

    /**
     * An empty list hides the whole faculty section; otherwise the list is added to the adapter.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = GONE
        } else {
            binding.facultyLayout.visibility = VISIBLE
            facultyAdapter.addFaculties(facultyModels)
        }
    }

    /**
     * Same rule as faculties: an empty list hides the FAQ section.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = GONE
        } else {
            binding.faqLayout.visibility = VISIBLE
            faqAdapter.addFaqs(faqModels)
        }
    }

    override fun showCourseDetails() {
    }

    /**
     * Chooses exactly one payment route, checked in this order: the PaymentHandler flow, the
     * custom payment form, or the built-in payment bottom sheet. All three read course,
     * selectedStudyMaterial and, where used, the up-sell selection and the saved price plan.
     */
    fun startPurchaseFlow() {
        if (AppConfig.isPaymentHandlerEnabled()) {
            // Up-sell items go out as the map's keys plus JSON of the whole map, both empty
            // strings when nothing was picked. The plan id falls back to "-1" if no plan was
            // saved.
            PaymentHandler(requireContext()).startPayment(
                InterestedPaymentModel(
                    itemName = course!!.courseName,
                    itemId = course!!.id,
                    itemType = PurchaseType.Course.key.toString(),
                    amount = course!!.price,
                    studyMaterialSelected = selectedStudyMaterial.toString(),
                    bookSelected = 0.toString(),
                    upsellItems = if (AppUtils.isMapEmpty(upSellSelectedItems)) "" else AppUtils.getKeys(
                        upSellSelectedItems),
                    upsellPrice = if (AppUtils.isMapEmpty(upSellSelectedItems)) "" else Gson().toJson(upSellSelectedItems),
                    pricingPlanId = preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
                )
            )
        }
        else if (AppConfig.isCustomPaymentEnabled()) {
            // Strips an "EMI - " prefix from the price, so "EMI - 1200" becomes "1200"; the course
            // id must parse as an Int.
            customPaymentViewModel.setCurrentOrderModel(
                CustomOrderModel(
                    course!!.id.toInt(), "0", PurchaseType.Course.key,
                    course!!.price.replace("EMI - ", ""),
                    selectedStudyMaterial.toString(),
                    0.toString(),
                    course!!.courseName)
            )
            customPaymentViewModel.setPaymentDetailsModel(
                PaymentDetailsModel(
                    course!!.priceKicker,
                    course!!.priceWithoutGst,
                    course!!.courseThumbnail
                )
            )
            // The order and payment details are stored in customPaymentViewModel before
            // PaymentFormActivity is started.
            startActivity(Intent(baseContext, PaymentFormActivity::class.java))
        } else {
            // The discount is reset and a fresh dialog and binding are built on every call,
            // replacing the previous paymentsDialog and paymentsBinding.
            paymentViewModel.resetDiscountModel()
            paymentsDialog = BottomSheetDialog(baseContext)
            paymentsBinding = PaymentsBinding.inflate(layoutInflater)
            paymentsDialog!!.setContentView(paymentsBinding.root)
            paymentsDialog!!.setCanceledOnTouchOutside(true)
            // Clears the code and amount fields and hides the info row, so a reopened sheet shows
            // no old discount.
            if (paymentViewModel.isDiscountEnabled) {
                paymentsBinding.discountCodeText.setText("")
                paymentsBinding.discountAmountText.setText("")
                paymentsBinding.discountInfoLayout.visibility = GONE
                paymentsBinding.discountLayout.visibility =
                    VISIBLE
            } else {
                paymentsBinding.discountLayout.visibility =
                    GONE
            }
            // The total comes from getTotalPriceInDouble with the current selectedStudyMaterial
            // and 0 for the other option.
            AppUtils.setupPaymentView(
                paymentsBinding, PaymentDetailsModel(
                    course!!.priceKicker,
                    course!!.priceWithoutGst, course!!.courseThumbnail
                ),
                course!!.courseName, courseViewModel.getTotalPriceInDouble(
                    course, selectedStudyMaterial, 0
                ).toDouble()
            )
            // A discount already chosen in dashboardViewModel is requested at once with its coupon
            // code, the course purchase type and the course id, with this fragment as callback.
            if (dashboardViewModel.selectedDiscountModel != null) {
                val discountModel: DiscountModel = DiscountModel(dashboardViewModel.selectedDiscountModel)
                paymentViewModel.discount(
                    fragment,
                    DiscountRequestModel(
                        discountModel.couponCode, "",
                        PurchaseType.Course.key.toString(),
                        course!!.id
                    )
                )
            }
            paymentsDialog!!.setOnDismissListener(DismissHandler(this, 3))
            paymentsBinding.discountLayout.setOnClickListener(DiscountClickListener(this, 20))
            paymentsBinding.applyButton.setOnClickListener(CourseDetailClickListener(this, 1))
            paymentsBinding.proceedButton.setOnClickListener(GenericClickListener(this, 1))
            paymentsBinding.helpButton.visibility =
                if (AppUtils.isHelpEnabled()) VISIBLE else GONE
            paymentsBinding.proceedButton.visibility = if (AppUtils.shouldHideProceed()) GONE
            else VISIBLE
            paymentsBinding.helpButton.setOnClickListener(ClickDispatcher(this, 18))
            paymentsBinding.proceedButton.visibility =
                VISIBLE
            // The installment row is hidden for an empty value, "-1" or "0"; a value such as
            // "2500" shows it.
            val installmentAmount = course!!.installmentAmount
            paymentsBinding.installmentLayout
                .visibility =
                if (AppUtils.isStringEmpty(installmentAmount) || installmentAmount == "-1" || installmentAmount == "0")
                    GONE else VISIBLE
            paymentsBinding.installmentLayout.setOnClickListener(PlayerControlListener(this, 1))
            // Shows the dialog only if it is not already on screen, so a repeat call does not show
            // it twice.
            if (!paymentsDialog!!.isShowing) {
                paymentsDialog!!.show()
            }
        }
    }

    /**
     * Saves the chosen discount as JSON, then goes straight on with plan id "-1" when the course
     * has no pricing plans, or opens the plan sheet, whose choice comes back through
     * onPricingPlanSelected.
     */
    override fun onDiscountSelected(model: FeaturedDiscountDataModel) {
        preferences.edit()
            .putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(model)).apply()
        if (AppUtils.isListEmpty(course!!.pricingPlans)) {
            proceedWithPricePlan("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * Null or empty hides the offers row; otherwise a new horizontal adapter is attached each
     * time, with this fragment receiving the selections.
     */
    override fun showDiscounts(model: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(model)) {
            binding.offers.visibility = VISIBLE
            val adapter: FeaturedDiscountHandler = FeaturedDiscountHandler(this, model!!)
            binding.offers.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = GONE
        }
    }

    /**
     * Rebuilds the player for the current course only when both a player and a course exist.
     * Otherwise, such as after onDestroyView cleared the player, the player view is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (exoPlayer != null && course != null) {
            initializePlayer(course!!.courseDemoVideo)
        } else {
            binding.simpleExoPlayerView.visibility = GONE
        }
    }

    /**
     * onStop and onPause make the same call on the player whenever one exists.
     */
    override fun onStop() {
        super.onStop()
        if (exoPlayer != null) {
            exoPlayer!!.z0()
        }
    }

    override fun onPause() {
        super.onPause()
        if (exoPlayer != null) {
            exoPlayer!!.z0()
        }
    }

    /**
     * An empty URL hides the video card and returns. Otherwise any old player is released before a
     * new one is built and attached, and any exception during setup hides the card and is logged
     * without being thrown again.
     */
    fun initializePlayer(videoUrl: String) {
        try {
            if (AppUtils.isStringEmpty(videoUrl)) {
                binding.video.visibility = GONE
                return
            }
            binding.video.visibility = VISIBLE
            Logger.log("initializePlayer : $videoUrl")
            if (exoPlayer != null) {
                exoPlayer!!.release()
            }
            val bandwidthMeter = n9.m_2.b_2(baseContext).a()
            n9.l9.f_2(baseContext)
            val loadControlBuilder = s7.d_2.a_2()
            loadControlBuilder.b(n9.k_2())
            loadControlBuilder.c(60000, 120000)
            loadControlBuilder.e()
            loadControlBuilder.d()
            val loadControl = loadControlBuilder.a()
            val playerBuilder = com.google.android.exoplayer2.j_2.b_2(baseContext)
            playerBuilder.b(bandwidthMeter)
            playerBuilder.c(loadControl)
            val player = playerBuilder.a()
            exoPlayer = player as k_2
            binding.simpleExoPlayerView.setPlayer(player)
            val uri = Uri.parse(videoUrl)
            val mediaSource = AppUtils.buildMediaSource(baseContext, uri)
            exoPlayer!!.F0()
            exoPlayer!!.t0(mediaSource, false)
            exoPlayer!!.g()
            binding.simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            exoPlayer!!.w0(false)
            exoPlayer!!.H(2)
            exoPlayer!!.F0()
            // Read before setMute runs, so a muted start still leaves the original value for a
            // later unmute.
            savedVolume = exoPlayer!!.a0
            // VIDEO_MUTE defaults to false, so a user who has never toggled it hears the demo.
            setMute(
                preferences.getBoolean(
                    "VIDEO_MUTE",
                    false
                )
            )
        } catch (exception: Exception) {
            binding.video.visibility = GONE
            Logger.log("onCreate: $exception")
        }
    }

    /**
     * A cancelled payment only calls showEmptyState; the course data and selections are kept.
     */
    override fun onPaymentCancel() {
        showEmptyState()
    }

    /**
     * Starts MainActivity without finishing the current activity.
     */
    override fun close() {
        val mainIntent = Intent(activity, MainActivity::class.java)
        startActivity(mainIntent)
    }

    /**
     * The course parameter hides the field of the same name and is not used; the saved plan JSON
     * and the plan id passed on come only from model.
     */
    override fun onPricingPlanSelected(course: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL",
            Gson().toJson(model)).apply()
        proceedWithPricePlan(model.id)
    }

    /**
     * Saves the plan id, which startPurchaseFlow's PaymentHandler route reads back, and posts a
     * purchase notification. It then picks the next step: the up-sell sheet if the course has
     * up-sells, else study material (forced or offered), else payment straight away.
     */
    fun proceedWithPricePlan(pricePlanId: String) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply()
        AppUtils.showNotification(
            baseContext,
            PurchaseNotificationModel(
                course!!.courseName,
                course!!.id,
                course!!.courseThumbnail,
                course!!.price,
                course!!.mrp,
                course!!.test_series_id,
                PurchaseType.Course
            )
        )

        if (!AppUtils.isListEmpty(course!!.upSellModelList)) {
            upSellBinding = CourseUpsellDialogBinding.inflate(layoutInflater)
            // The adapter gets its own selection map; the fragment's upSellSelectedItems changes
            // only through onUpSellToggled.
            val upSellSelectedState: ArrayMap<String, String> = ArrayMap()
            val adapter: UpSellAdapter = UpSellAdapter(this, course!!, upSellSelectedState)

            upSellDialog = BottomSheetDialog(baseContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.rootView as RelativeLayout)
            upSellDialog.setCanceledOnTouchOutside(true)

            // Cleared here so items picked in an earlier visit to the sheet are not charged again.
            upSellSelectedItems = ArrayMap()
            (upSellBinding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(baseContext)
            (upSellBinding.recyclerView as RecyclerView).adapter = adapter
            adapter.differ.submitList(course!!.upSellModelList)
            // The total starts at the base course price and is recomputed on each toggle.
            upSellBinding.finalPriceText.text = "Total Price : ₹ ${course!!.price}"
            (upSellBinding.proceedButton as Button).setOnClickListener(CourseActionListener(this, course!!, 1))
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(course)) {
            // A compulsory value of "1" sets the flag to 1 and skips the choice sheet; any other
            // value, or null, offers the choice.
            if (course!!.studyMaterialCompulsory != null && course!!.studyMaterialCompulsory == "1") {
                selectedStudyMaterial = 1
                startPurchaseFlow()
                return
            }
            showCombData(course!!)
        } else {
            startPurchaseFlow()
        }
    }

    /**
     * Offers the course's study material. Skip sets the flag to 0 and proceed sets it to 1; both
     * dismiss the sheet and then call startPurchaseFlow. Closing the sheet by touching outside
     * calls neither, so the purchase stops there.
     */
    private fun showCombData(model: CourseModel) {
        val binding: ComboBookBinding = ComboBookBinding.inflate(layoutInflater)
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialog.setContentView(binding.rootView as RelativeLayout)
        dialog.setCanceledOnTouchOutside(true)

        (binding.titleText as TextView).text = model.studyMaterial.title
        (binding.priceText as TextView).text = model.studyMaterial.price
        ((binding.priceText as TextView).paintFlags) =
            (binding.priceText as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        (binding.offerPriceText as TextView).text = model.studyMaterial.discountPrice
        // The same placeholder drawable is shown while loading and on error.
        Glide.with(this).load(model.studyMaterial.image).placeholder(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.sample_image_placeholder,
                requireActivity().theme
            )
        )
            .error(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.sample_image_placeholder,
                    requireActivity().theme
                )
            )
            .into((binding.bookImage as ImageView))

        (binding.skipButton as Button).setOnClickListener { view: View? ->
            selectedStudyMaterial = 0
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            startPurchaseFlow()
        }
        (binding.proceedButton as Button).setOnClickListener { view: View? ->
            selectedStudyMaterial = 1
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            startPurchaseFlow()
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * A new dialog is built on each call and assigned to the lateinit field, so
     * onPricingPlanSelected always dismisses the latest sheet.
     */
    fun showPricingPlans() {
        val adapter: PricingPlansAdapter = PricingPlansAdapter(course!!, this)
        pricingPlansDialog = BottomSheetDialog(baseContext, R.style.SheetDialog)

        val binding: PricingPlansBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(binding.rootLayout)
        (binding.primaryValues as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (binding.primaryValues as RecyclerView).adapter = adapter

        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Recomputes the total from scratch on each toggle as the base price plus every selected
     * item's price. For example, a base of "1000" with items priced "200" and "150" shows 1350.
     * Any non-integer string throws NumberFormatException from parseInt.
     */
    override fun onUpSellToggled(model: CourseUpSellModel, isSelected: Boolean, course: CourseModel) {
        if (isSelected) {
            upSellSelectedItems[model.id] = model.discountPrice
            var finalPrice: Int = Integer.parseInt(course.price)
            for (costStr in upSellSelectedItems.values) {
                finalPrice += Integer.parseInt(costStr)
            }
            upSellBinding.finalPriceText.text = "Total Price : ₹ $finalPrice"
        } else {
            upSellSelectedItems.remove(model.id)
            var finalPrice: Int = Integer.parseInt(course.price)
            for (costStr in upSellSelectedItems.values) {
                finalPrice += Integer.parseInt(costStr)
            }
            upSellBinding.finalPriceText.text = "Total Price : ₹ $finalPrice"
        }
    }

    /**
     * Assumes the host is a CourseExploreActivity; any other host throws ClassCastException.
     */
    override fun onRetry() {
        super.onRetry()
        (activity as CourseExploreActivity).reloadCourses()
    }

    override fun showMessage(message: String) {
        Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Warnings and messages are shown the same way, as a short toast.
     */
    override fun showWarning(message: String) {
        Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val defaultFlag = 0
    }
}
