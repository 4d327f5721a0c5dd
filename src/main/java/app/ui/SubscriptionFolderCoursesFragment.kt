package app.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.CourseAdapter2
import app.adapter.CoursePaymentHolder
import app.adapter.PricingPlansAdapter
import app.adapter.UpSellAdapter
import app.adapter.UpSellClickListener
import app.adapter.PayNowClickListener
import app.adapter.DiscountClickListener
import app.adapter.PaymentClickListener
import app.binding.ListRowHolder
import app.binding.UpSellBinding
import app.binding.PaymentsBinding
import app.binding.PricingPlansBinding
import app.binding.ComboBookBinding
import app.callback.CourseListingView
import app.callback.CustomOrderView
import app.callback.PaymentDiscountListener
import app.callback.MessageView
import app.listeners.CourseOptionClickListener2
import app.listeners.ActionClickListener2
import app.listeners.ClickDispatcher7
import app.listeners.ActionClickListener6
import app.payment.PaymentHandler

import com.appx.core.activity.AadharActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.MainActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.GeneralModel
import com.appx.core.model.InterestedPaymentModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.defence.zone.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.view.ViewFinder
import app.layout.EmptyStateBinding
import app.json.JsonParser
import app.res.DrawableLoader
import app.util.AppUtils
import app.config.AppConfig

/**
 * Lists the user's subscription courses and runs the purchase flow for the one tapped. The flow
 * goes through an Aadhaar check, then a pricing-plan sheet, then either an upsell sheet or a
 * study-material combo sheet, and finally either in-app payment or a custom order and payment
 * sheet. The class implements the adapter, listener and view-model callback interfaces, so those
 * components report back into these methods instead of holding their own state.
 */
class SubscriptionFolderCoursesFragment: BaseFragment(),CourseListingView, CourseAdapter2.CourseAdapterListener,
    CoursePaymentHolder.NewCourseAdapterListener, PaymentDiscountListener, CustomOrderView,
    PricingPlansAdapter.PricingPlanListener,UpSellAdapter.UpSellListener,MessageView{

    /**
     * Each path that opens a course screen sets selectedCourse here first, so the activity it
     * starts can find the chosen course.
     */
    private lateinit var folderCourseViewModel:FolderCourseViewModel
    /**
     * Built by hand in onCreateView; later code uses only its recycler and its empty-state item.
     */
    private lateinit var binding: ListRowHolder
    private lateinit var courseViewModel: CourseViewModel
    /**
     * Only one of the two adapters is created, depending on AppConfig.isNewUiEnabled(). Every
     * access checks the same flag, because touching the uninitialized one would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseAdapter: CourseAdapter2
    private lateinit var newUICourseAdapter: CoursePaymentHolder
    /**
     * Created only on the custom payment-sheet path of showPaymentOptions. onDiscountLoaded writes
     * into it, so a discount result assumes such a sheet has already been built.
     */
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var paymentDialog: BottomSheetDialog

    /**
     * Becomes 1 when study material is part of the order, either because it is compulsory or
     * through the combo sheet. It is reset to NO_SELECTION at the start of every proceedToPurchase
     * and sent as a string with the order.
     */
    var studyMaterialSelected: Int = NO_SELECTION
    /**
     * Assigned only when the tapped course has pricing plans; onPricingPlanSelected dismisses it
     * before moving on.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * The upsell dialog and its binding exist only after a course with upsell items went through
     * proceedToPurchase. onUpSellToggled writes the running total into that binding.
     */
    private lateinit var upSellDialog:BottomSheetDialog
    private lateinit var upSellBinding: UpSellBinding
    /**
     * Maps each checked upsell id to its discount price string. The values are summed for the
     * displayed total; the keys and the JSON form of the map go into the in-app payment request.
     */
    private var upSellSelectedItems: ArrayMap<String, String> = ArrayMap()


    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * Fills whichever adapter the UI flag selected. When AppUtils.isEmptyList reports no courses,
     * it shows the "No Data" state through showLiveClasses instead.
     */
    override fun showListedCourses(courses: MutableList<CourseModel>?) {
        hideProgress()
        if (!AppUtils.isEmptyList(courses)) {
            if (AppConfig.isNewUiEnabled()){
                newUICourseAdapter.setItems(courses!!)
            } else {
                courseAdapter.setItems(courses!!)
            }
        } else {
            showLiveClasses()
        }
    }

    /**
     * The discount result is applied to the most recently built payment sheet's binding.
     */
    override fun onDiscountLoaded(model: DiscountModel?) {
        hideProgress()
        applyDiscount(paymentsBinding, model)
    }

    override fun showCustomOrder() {
    }

    /**
     * Casting to MainActivity means this path needs the fragment to be hosted by MainActivity. The
     * price string is parsed as a double and the two selection flags as ints before the payment
     * opens.
     */
    override fun showCustomOrderDetail(orderModel: CustomOrderModel) {
        (activity as MainActivity).openPayment(requireActivity(),orderModel.itemId,orderModel.itemType, orderModel.itemName, orderModel.price.toDouble(),orderModel.isStudyMaterialSelected.toInt(),orderModel.isBookSelected.toInt())
    }

    override fun hideLoading() {
        hideProgress()
    }

    override fun showMessage(message: String) {
        Toast.makeText(baseContext,message,Toast.LENGTH_SHORT).show()
    }

    override fun showFilteredCourses(courses: MutableList<CourseModel>?) {
        TODO("Not yet implemented")
    }

    /**
     * Hands the adapter's selection to the Aadhaar gate in onCourseClicked; a null model throws at
     * the !! instead of being ignored.
     */
    override fun onCourseSelected(model: CourseModel?) {
        onCourseClicked(model!!)
    }

    override fun showWarning(msg: String?) {
        Toast.makeText(baseContext,msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * Only starts the spinner. It is hidden again by showListedCourses, showEmptyCourses or
     * showLiveClasses when the fetch reports back.
     */
    override fun reloadCourses() {
        showProgress()
    }

    override fun showEmptyCourses() {
        hideProgress()
    }

    override fun onCourseClicked(model: CourseModel) {
        // Courses flagged as Aadhaar-mandatory can only be bought after a verified Aadhaar upload
        if (!AppUtils.isEmptyString(model.isAadharMandatory)){
            // Only the exact value "1" enforces the check; any other non-empty value goes straight
            // to purchase, just like an empty one.
            if (model.isAadharMandatory=="1"){
                // The stored user profile is a JSON string under "USER_DETAILS"; an empty default
                // makes the parse yield no profile, which leads to the "incomplete" toast below.
                val generalModel = JsonParser().fromJson(preferences.getString("USER_DETAILS", ""), GeneralModel::class.java)
                if (generalModel != null){
                    // Verified means an uploaded image plus status 1. For example, image present
                    // and status 1 opens the purchase; image present and status 0 only shows the
                    // in-progress toast.
                    if (!AppUtils.isEmptyString(generalModel.aadharImage) && generalModel.aadharStatus != null && generalModel.aadharStatus == 1){
                        openCoursePurchase(model)
                        return
                    }
                    // No uploaded image sends the user to AadharActivity to upload one, whatever
                    // the status is.
                    if (AppUtils.isEmptyString(generalModel.aadharImage)) {
                        Toast.makeText(activity, "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG).show()
                        requireActivity().startActivity(Intent(activity, AadharActivity::class.java))
                        return
                    }
                    if (!AppUtils.isEmptyString(generalModel.aadharImage) && generalModel.aadharStatus != null && generalModel.aadharStatus == 0){
                        Toast.makeText(activity, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show()
                        return
                    }
                }else {
                    // Reached when no user profile could be read from preferences; nothing is
                    // opened.
                    Toast.makeText(activity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show()
                }
            }else{
                openCoursePurchase(model)
            }
        }else{
            openCoursePurchase(model)
        }



    }

    /**
     * Sends the purchase notification, rejects an invalid price, then either goes straight to
     * proceedToPurchase or lets the user pick a plan first.
     */
    fun openCoursePurchase(model: CourseModel) {
        AppUtils.sendPurchaseNotification(
            activity,
            PurchaseNotificationModel(
                model.courseName,
                model.id,
                model.courseThumbnail,
                model.price,
                model.mrp,
                model.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        // Both conditions must hold: for example, price "-1" with isPaid 0 shows the invalid-price
        // toast and stops, while price "-1" with isPaid 1 continues.
        if (model.price.toInt() < 0 && "0" == model.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getStringRes(R.string.price_invalid), Toast.LENGTH_SHORT).show()
            return
        }
        // "-1" stands for "no pricing plan". proceedToPurchase stores it, and showPaymentOptions
        // reads it back with the same "-1" default.
        if (AppUtils.isEmptyList(model.pricingPlans)){
            proceedToPurchase(model, "-1")
            return
        }
        // The adapter gets this fragment as its listener, so picking a plan calls
        // onPricingPlanSelected, which continues the flow.
        val adapter=PricingPlansAdapter(model,this)
        pricingPlansDialog= BottomSheetDialog(baseContext, R.style.SheetDialog)
        val pricingPlansBinding=PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(pricingPlansBinding.rootLayout)
        (pricingPlansBinding.primaryValues as RecyclerView).layoutManager=LinearLayoutManager(activity)
        (pricingPlansBinding.primaryValues as RecyclerView).adapter=adapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Both detail callbacks record the course in the shared view model and open the same
     * tab-contents screen.
     */
    override fun onCourseDetails(model: CourseModel?) {
        folderCourseViewModel.selectedCourse=model
        startActivity(Intent(activity,FolderCourseTabContentsActivity::class.java))
    }

    override fun onCourseTabs(model: CourseModel?) {
        folderCourseViewModel.selectedCourse=model
        startActivity(Intent(activity,FolderCourseTabContentsActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are looked up by hand. missingId follows the lookup that is in progress, so the
        // exception names the view that was absent: for example, a layout with courses but no
        // no_data_layout reports no_data_layout.
        val view = layoutInflater.inflate(R.layout.fragment_subscription_folder_courses_layout, null, false)
        var missingId = R.id.courses
        val courses = ViewFinder.findChildViewById(view, R.id.courses) as RecyclerView?
        if (courses != null) {
            missingId = R.id.no_data_layout
            val no_data_layout = ViewFinder.findChildViewById<View>(view, R.id.no_data_layout)
            if (no_data_layout != null) {
                // The root is cast to LinearLayout, so the layout's root must be one.
                binding = ListRowHolder(view as LinearLayout,EmptyStateBinding.bind(no_data_layout),courses,4)
                return binding.row
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
            missingId)))
    }


    /**
     * The view models are obtained with this fragment as owner. The adapter matching the UI flag
     * is attached, then the subscription-course fetch starts with this fragment as its listener
     * and the spinner shows until it answers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseViewModel=ViewModelProvider(this).get(CourseViewModel::class.java)
        folderCourseViewModel= ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        if (AppConfig.isNewUiEnabled()){
            newUICourseAdapter= CoursePaymentHolder(requireActivity(),this,false, this)
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = newUICourseAdapter
        }else{
            courseAdapter = CourseAdapter2(this, true)
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = courseAdapter
        }
        showProgress()
        courseViewModel.fetchSubscriptionCourses(this,true)
    }



    /**
     * Serves as the empty state: the list is hidden and the empty-state layout shows "No Data".
     */
    override fun showLiveClasses() {
        hideProgress()
        binding.recycler.visibility = View.GONE
        (binding.item.emptyText as TextView).text = "No Data"
        binding.item.rootLayout.visibility = View.VISIBLE
    }

    /**
     * The whole plan is saved as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL, and its id is passed
     * on for proceedToPurchase to store. A null plan throws at the !!.
     */
    override fun onPricingPlanSelected(courseModel: CourseModel, plan: CoursePricingPlansModel?) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", JsonParser().toJson(plan)).apply()
        proceedToPurchase(courseModel, plan!!.id)
    }

    /**
     * Chooses the next step in a fixed order: the upsell sheet if the course has upsell items,
     * else study-material handling if it has study material, else payment directly. The earlier
     * selections are cleared first so a previous course's choices are not sent with this one.
     */
    fun proceedToPurchase(model : CourseModel, pricingPlanId: String?) {
        studyMaterialSelected = NO_SELECTION
        upSellSelectedItems = ArrayMap()
        // On SharedPreferences, putString with null acts as remove, so a null id is later read
        // back as the "-1" default.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply()
        AppUtils.sendPurchaseNotification(
            baseContext,
            PurchaseNotificationModel(
                model.courseName,
                model.id,
                model.courseThumbnail,
                model.price,
                model.mrp,
                model.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        // This branch returns after showing the sheet; the purchase continues only through the
        // listener attached to the sheet's button.
        if (!AppUtils.isEmptyList(model.upSellModelList)) {
            upSellBinding = UpSellBinding.inflate(layoutInflater)
            // The adapter gets its own map; checked items reach upSellSelectedItems through the
            // onUpSellToggled callback.
            val selectedItems = ArrayMap<String, String>()
            val upSellAdapter = UpSellAdapter(this, model, selectedItems)
            upSellDialog = BottomSheetDialog(baseContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.rootLayout as RelativeLayout)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap()
            (upSellBinding.proceedButton as RecyclerView).layoutManager = LinearLayoutManager(baseContext)
            (upSellBinding.proceedButton as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(model.upSellModelList)
            // The sheet opens with the base price alone, before any upsell item is checked.
            upSellBinding.finalPriceText.text = "Total Price : ₹ ${model.price}"
            (upSellBinding.headerLayout as Button).setOnClickListener(UpSellClickListener(this, model, 7))
            if (!upSellDialog.isShowing) upSellDialog.show()
            return
        }
        if (AppUtils.hasStudyMaterial(model)) {
            // Compulsory study material is added without asking, and the combo sheet is skipped.
            if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                showPaymentOptions(model)
                return
            }
            // The combo sheet shows the study material with its regular price struck through next
            // to the discount price. The skip and proceed buttons each carry the dialog and the
            // course, so the listener that runs decides how the purchase continues.
            val comboBookBinding = ComboBookBinding.inflate(layoutInflater)
            val comboBookDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            comboBookDialog.setContentView(comboBookBinding.rootView as RelativeLayout)
            comboBookDialog.setCanceledOnTouchOutside(true)
            (comboBookBinding.titleText as TextView).text = model.studyMaterial.title
            (comboBookBinding.priceText as TextView).text = model.studyMaterial.price
            val priceText = comboBookBinding.priceText as TextView
            priceText.paintFlags =
                priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (comboBookBinding.offerPriceText as TextView).text = model.studyMaterial.discountPrice
            // The same placeholder drawable is used both while the image loads and when loading
            // fails.
            Glide.with(this).load(model.studyMaterial.image).placeholder(
                DrawableLoader.Compat.getDrawable(
                    resources,
                     R.drawable.sample_image_placeholder,
                    requireActivity().theme
                )
            )
                .error(
                    DrawableLoader.Compat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).into(comboBookBinding.bookImage as ImageView)
            (comboBookBinding.skipButton as Button).setOnClickListener(
                ActionClickListener6(
                    comboBookDialog,
                    this,
                    model,
                    14
                )
            )
            (comboBookBinding.proceedButton as Button).setOnClickListener(
                ActionClickListener2(
                    comboBookDialog,
                    this,
                    model
                )
            )
            if (!comboBookDialog.isShowing) {
                comboBookDialog.show()
            }
            return
        }
        // Reached only when there are no upsell items and no study material, so
        // studyMaterialSelected is still NO_SELECTION here.
        showPaymentOptions(model)
    }

    /**
     * The total is rebuilt from scratch on every toggle as base price plus every selected discount
     * price. For example, price "500" with items at "100" and "50" checked shows 650, and
     * unchecking the "50" item shows 600. Keying by id means checking the same item twice
     * overwrites its entry instead of counting it twice.
     */
    override fun onUpSellToggled(upSellModel: CourseUpSellModel?, isChecked: Boolean, courseModel: CourseModel) {
        if (isChecked) {
            upSellSelectedItems[upSellModel!!.id] = upSellModel.discountPrice
            var total = courseModel.price.toInt()
            upSellSelectedItems.values.forEach { total += it.toInt() }

            upSellBinding.finalPriceText.text = "Total Price : ₹ $total"
        } else {
            upSellSelectedItems.remove(upSellModel!!.id)
            var total = courseModel.price.toInt()
            upSellSelectedItems.values.forEach { total += it.toInt() }
            upSellBinding.finalPriceText.text = "Total Price : ₹ $total"
        }
    }

    /**
     * Only records the course; no screen is opened.
     */
    override fun showCourseCard(course: CourseModel?) {
        folderCourseViewModel.selectedCourse = course
    }

    /**
     * The same UI flag that picked the adapter also decides between the explore screen and the
     * detail screen.
     */
    override fun selectCourse(model: CourseModel?) {
        folderCourseViewModel.selectedCourse=model
        if (AppConfig.isNewUiEnabled()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * Payment takes one of two routes. With in-app payment enabled, a request goes to
     * PaymentHandler. Otherwise a custom order is stored and either the payment form activity or a
     * payment bottom sheet is opened.
     */
    fun showPaymentOptions(model: CourseModel) {
        if (AppConfig.isInAppPaymentEnabled()) {
            val paymentHandler = PaymentHandler(requireContext())
            val payment = InterestedPaymentModel()
            payment.itemName = model.courseName
            payment.itemId = model.id
            payment.itemType = PurchaseType.FolderCourse.key.toString()
            payment.amount = model.price
            payment.studyMaterialSelected = studyMaterialSelected.toString()
            payment.bookSelected = NO_SELECTION.toString()
            // Upsell ids and their prices are sent only when something was checked; otherwise both
            // fields are empty strings.
            payment.upsellItems = if (!AppUtils.isEmptyMap(upSellSelectedItems)) AppUtils.getKeys(
                upSellSelectedItems
            ) else ""
            payment.upsellPrice =
                if (!AppUtils.isEmptyMap(upSellSelectedItems)) JsonParser().toJson(
                    upSellSelectedItems
                ) else ""
            // Reads back the plan id that proceedToPurchase stored; "-1" when there was no plan.
            payment.pricingPlanId = preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
            paymentHandler.startPayment(payment)
        } else {
            val orderModel = CustomOrderModel(
                model.id.toInt(),
                "0",
                PurchaseType.FolderCourse.key,
                model.price,
                studyMaterialSelected.toString(),
                NO_SELECTION.toString(),
                model.courseName
            )
            // The order is stored before either branch below, so the payment form activity and the
            // sheet's listeners share the same order.
            customPaymentViewModel.setCurrentOrderModel(orderModel)
            // With the payment form enabled, its activity replaces the bottom sheet completely.
            if (AppConfig.isPaymentFormEnabled()) {
                customPaymentViewModel.setPaymentDetailsModel(
                    PaymentDetailsModel(
                        model.priceKicker,
                        model.priceWithoutGst,
                        model.courseThumbnail
                    )
                )
                startActivity(Intent(baseContext, PaymentFormActivity::class.java))
                return
            }
            // A new binding and dialog are built on every call, so onDiscountLoaded always targets
            // the newest sheet.
            paymentsBinding = PaymentsBinding.inflate(layoutInflater)
            paymentDialog = BottomSheetDialog(requireContext()).apply {
                setContentView(paymentsBinding.rootView)
                setCanceledOnTouchOutside(true)
                // The EMI option is shown only when the price string starts with "EMI - ".
                paymentsBinding.emiView.visibility =
                    if (model.price.startsWith("EMI - ")) View.VISIBLE else View.GONE
                paymentsBinding.payButton.visibility = View.VISIBLE
                AppUtils.bindPaymentDetails(
                    paymentsBinding,
                    PaymentDetailsModel(
                        model.priceKicker,
                        model.priceWithoutGst,
                        model.courseThumbnail
                    ),
                    model.courseName,
                    model.price.toDouble()
                )
                paymentsBinding.payButton.setOnClickListener(
                    PaymentClickListener(
                        this@SubscriptionFolderCoursesFragment,
                        orderModel,
                        8
                    )
                )
                paymentsBinding.couponButton.visibility =
                    if (AppUtils.isCouponEnabled()) View.VISIBLE else View.GONE
                // This later assignment decides the pay button's visibility and overrides the
                // VISIBLE set above: when AppUtils.shouldHidePayButton() is true the button ends
                // up GONE.
                paymentsBinding.payButton.visibility =
                    if (AppUtils.shouldHidePayButton()) View.GONE else View.VISIBLE
                paymentsBinding.couponButton.setOnClickListener(
                    ClickDispatcher7(
                        this@SubscriptionFolderCoursesFragment,
                        27
                    )
                )
                paymentsBinding.emiView.setOnClickListener(
                    CourseOptionClickListener2(
                        this@SubscriptionFolderCoursesFragment,
                        model,
                        orderModel,
                        13
                    )
                )
                // The accepted coupon and the discount fields are cleared each time the sheet is
                // built, so a code from an earlier sheet is not carried over.
                paymentViewModel.resetDiscountModel()
                // When discounts are enabled, the code fields are cleared and collapsed so only
                // the button that opens them shows; otherwise that button is hidden.
                if (paymentViewModel.isDiscountEnabled) {
                    paymentsBinding.discountInput.setText("")
                    paymentsBinding.discountAmount.setText("")
                    paymentsBinding.discountLayout.visibility = View.GONE
                    paymentsBinding.discountButton.visibility = View.VISIBLE
                } else {
                    paymentsBinding.discountButton.visibility = View.GONE
                }
                paymentsBinding.discountButton.setOnClickListener(
                    DiscountClickListener(
                        this@SubscriptionFolderCoursesFragment,
                        16
                    )
                )
                paymentsBinding.applyCouponButton.setOnClickListener(
                    PaymentClickListener(
                        this@SubscriptionFolderCoursesFragment,
                        orderModel,
                        9
                    )
                )
                paymentsBinding.payNowButton.setOnClickListener(
                    PayNowClickListener(
                        this@SubscriptionFolderCoursesFragment,
                        orderModel,
                        10
                    )
                )
                if (!isShowing) show()
            }
        }
    }


}
