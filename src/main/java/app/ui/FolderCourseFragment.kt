/*
 * Lists folder courses in a paged RecyclerView and takes a chosen course through the steps that
 * lead to payment. onResume and swipe-to-refresh clear the list and request the page at offset 0.
 * The scroll listener adds a null placeholder and requests the page at offset; onCoursesLoaded
 * removes the placeholder, appends the page and moves offset on, and isLoadingMore keeps only one
 * request open. A selected course passes an Aadhaar check, then purchaseCourse, an optional
 * pricing-plan sheet, proceedToPayment with its upsell or study-material sheet, and finally
 * openPaymentSheet.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import app.adapter.CourseAdapter2
import app.adapter.CoursePaymentHolder
import app.adapter.PayNowClickListener
import app.adapter.PricingPlansAdapter
import app.adapter.UpSellAdapter
import app.adapter.UpSellClickListener
import app.binding.ComboBookBinding
import app.binding.PaymentsBinding
import app.binding.PricingPlansBinding
import app.binding.TestSeriesItemBinding
import app.binding.UpSellBinding
import app.callback.CustomOrderView
import app.callback.FolderCourseView
import app.callback.MessageView
import app.callback.PaymentDiscountListener
import app.common.FormHelper
import app.config.AppConfig
import app.listeners.ActionClickListener3
import app.listeners.CheckoutActivity
import app.listeners.ClickDispatcher7
import app.listeners.CourseOptionClickListener2
import app.listeners.MultiActionClickListener
import app.payment.BillingHandler
import app.payment.PaymentHandler
import app.util.AppUtils
import app.layout.EmptyStateBinding
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderCoursesActivity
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
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.defence.zone.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Hosts the list and receives callbacks from the view model, from both adapters and from the
 * payment sheets. AppConfig.isNewUi decides whether CoursePaymentHolder or CourseAdapter2 is
 * built. Every later branch reads the same flag and touches only that adapter, because the other
 * lateinit adapter is never set.
 */
class FolderCourseFragment : BaseFragment(), FolderCourseView, CourseAdapter2.CourseAdapterListener,
    PaymentDiscountListener, CustomOrderView, CoursePaymentHolder.NewCourseAdapterListener,
    PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener, MessageView {

    companion object {
        /**
         * Serves two uses: the item count of an empty adapter, and the "not selected" value for
         * study material and books sent with an order.
         */
        const val NO_VALUE = 0
    }

    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var binding: TestSeriesItemBinding
    lateinit var courseAdapter: CourseAdapter2
    lateinit var newUICourseAdapter: CoursePaymentHolder

    lateinit var paymentsBinding: PaymentsBinding
    lateinit var paymentDialog: BottomSheetDialog
    /**
     * Number of courses received since the last reload. It is the start position sent with the
     * next page request, so after pages of 10 and 10 the next request asks from 20.
     */
    var offset = 0
    /**
     * True from the moment a page request is sent until onCoursesLoaded runs. While it is set,
     * scrolling to the bottom adds no placeholder and sends no request.
     */
    var isLoadingMore: Boolean = false
    /**
     * Either NO_VALUE or 1. It is reset in proceedToPayment and set to 1 only when the study
     * material is compulsory; it is sent as a string with the order.
     */
    var studyMaterialSelected: Int = NO_VALUE

    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: UpSellBinding
    /**
     * Maps an upsell id to its discount price string. openPaymentSheet sends its keys and its
     * JSON, and an empty map sends empty strings.
     */
    var upSellSelectedItems: ArrayMap<String, String> = ArrayMap()
    /**
     * Set in onViewCreated. It hides Fragment.getActivity within this class, so any use before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: CheckoutActivity
    lateinit var paginator: BillingHandler

    /**
     * Shows the empty state first, then passes the discount to the inherited overload, which fills
     * the payment sheet held in paymentsBinding.
     */
    override fun applyDiscount(model: DiscountModel?) {
        showEmptyState()
        applyDiscount(paymentsBinding, model)
    }

    /**
     * Both branches compute the total again from the course price plus every selected upsell
     * price. For example, a price of "500" with upsells "100" and "50" selected shows 650. A price
     * that is not a whole-number string makes toInt throw.
     */
    override fun onUpSellSelectionChanged(
        upSellModel: CourseUpSellModel,
        selected: Boolean,
        courseModel: CourseModel
    ) {
        if (selected) {
            // Choosing the same id twice replaces its entry, so an upsell is never counted twice.
            upSellSelectedItems[upSellModel.id] = upSellModel.discountPrice
            var totalPrice = courseModel.price.toInt()
            for (price in upSellSelectedItems.values)
                totalPrice += price.toInt()
            upSellBinding.finalPriceText.text = "Total Price : ₹ $totalPrice"
        } else {
            upSellSelectedItems.remove(upSellModel.id)
            var totalPrice = courseModel.price.toInt()
            for (price in upSellSelectedItems.values)
                totalPrice += price.toInt()
            upSellBinding.finalPriceText.text = "Total Price : ₹ $totalPrice"
        }
    }


    /**
     * The selected course is stored on the view model before the contents screen starts.
     */
    override fun OpenCourseContents(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * The new UI opens the explore screen and the old UI opens the detail screen; in both cases
     * the view model first holds the course.
     */
    override fun onSelectedFromCourses(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model

        if(AppConfig.isNewUi()){
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        }else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun showCustomOrder() {}

    override fun showMessage(message: String) {
        Toast.makeText(fragmentContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun showWarning(message: String) {
        Toast.makeText(fragmentContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onRetryRequested() {
        showEmptyState()
    }

    override fun onRefreshRequested() {
        hideProgress()
    }

    /**
     * The cast needs FolderCoursesActivity as host and throws ClassCastException under any other
     * activity. Price and the two selection flags are converted from strings, so a string that
     * does not parse throws.
     */
    override fun showCustomOrderDetail(orderModel: CustomOrderModel) {
        (activity as FolderCoursesActivity).startCoursePayment(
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
     * Hides the list and shows the no-data layout with a fixed message.
     */
    fun showEmptyState3() {

        binding.recyclerView.visibility = View.GONE
        binding.noData.rootLayout.visibility = View.VISIBLE
        binding.noData.messageText.text = "No Data"

    }


    /**
     * Takes the Aadhaar check only when the course sets isAadharMandatory to "1"; otherwise it
     * goes straight to purchase.
     */
    override fun onCourseSelected(model: CourseModel) {
        if (!AppUtils.isNullOrEmpty(model.isAadharMandatory) &&model.isAadharMandatory=="1") {
            // Gson returns null for the empty default, so a user with no stored details reaches
            // the "incomplete" message.
            val mGeneralModel  = Gson().fromJson(
                preferences.getString(
                    "USER_DETAILS",
                    ""
                ), GeneralModel::class.java
            )
            // Cases: an image with status 1 goes on to purchase; no image shows a message and
            // opens AadharActivity; an image with status 0 shows "in progress". An image with any
            // other status matches no branch and nothing happens.
            if(mGeneralModel!=null) {
                if(!AppUtils.isNullOrEmpty(mGeneralModel.aadharImage)&&mGeneralModel.aadharStatus !=null
                    &&mGeneralModel.aadharStatus==1){
                    purchaseCourse(model)
                }else  if (AppUtils.isNullOrEmpty(mGeneralModel.aadharImage)) {
                    Toast.makeText(
                        activity,
                        "Aadhaar Verification is mandatory to view the course",
                        Toast.LENGTH_LONG
                    ).show()
                    requireActivity().startActivity(Intent(activity, AadharActivity::class.java))
                } else if (!AppUtils.isNullOrEmpty(mGeneralModel.aadharImage)&&mGeneralModel.aadharStatus !=null
                    &&mGeneralModel.aadharStatus==0){

                    Toast.makeText(
                        activity,
                        "Aadhaar Verification is in progress",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    activity,
                    "Aadhaar Verification is incomplete",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }else {
            purchaseCourse(model)
        }
    }

    /**
     * offset grows by listSize before the list is drawn, so the next scroll request asks for the
     * following page even if this one was empty.
     */
    override fun onCoursesLoaded(list: List<CourseModel>?, listSize: Int) {
        offset += listSize
        // Any page that arrives, the first after a reload too, lets the scroll listener request the next.
        isLoadingMore = false
        binding.refreshLayout.isRefreshing = false

        if(AppConfig.isNewUi()){
            // The empty state shows only when nothing arrived and the adapter holds nothing, so an
            // empty last page does not hide courses already loaded.
            if (AppUtils.isListEmpty(list) && newUICourseAdapter.itemCount == NO_VALUE) {
                showEmptyState3()
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.noData.rootLayout.visibility = View.GONE
                // A non-empty adapter here ends with the null the scroll listener added.
                if (newUICourseAdapter.itemCount != NO_VALUE) {

                    // drop the loading placeholder at the end of the list
                    newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                    // removeAt has already lowered itemCount, so itemCount is now the index that
                    // was removed. For example, with 11 rows it removes index 10 and notifies 10.
                    newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                }

                newUICourseAdapter.addItems(list!!)

            }

        }else {

            // Same steps as the new-UI branch, applied to CourseAdapter2.
            if (AppUtils.isListEmpty(list) && courseAdapter.itemCount == NO_VALUE) {
                showEmptyState3()
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.noData.rootLayout.visibility = View.GONE
                if (courseAdapter.itemCount != NO_VALUE) {

                    // drop the loading placeholder at the end of the list
                    courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                    courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                }

                courseAdapter.addItems(list!!)

            }
        }
    }

    override fun onFolderListUnsupported(list: List<*>?) {

        TODO("Not yet implemented")

    }

    override fun onSecondaryListUnsupported(list: List<*>?) {

        TODO("Not yet implemented")

    }

    override fun onFolderCourseUnsupported(folderCourse: CourseModel) {

        TODO("Not yet implemented")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds the layout by hand. Before each lookup, id is set to the view about to be
        // searched, so if any lookup fails, the exception names the first missing view.
        val root = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)
        var id = R.id.course_recycler
        val courseRecycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.course_recycler)
        if (courseRecycler != null) {
            id = R.id.no_data
            val findViewById: View? = ViewBindings.findChildViewById<View>(root, R.id.no_data)
            if (findViewById != null) {
                val bindEmptyState = EmptyStateBinding.bind(findViewById)
                id = R.id.no_network
                val findViewById2: View? = ViewBindings.findChildViewById<View>(root, R.id.no_network)
                if (findViewById2 != null) {
                    val bind = FormHelper.bind(findViewById2)
                    id = R.id.refresh
                    val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.refresh)
                    if (refreshLayout != null) {
                        binding = TestSeriesItemBinding(
                            root as LinearLayout,
                            courseRecycler,
                            bindEmptyState,
                            bind,
                            refreshLayout
                        )
                        // Reached only when all four child views were found.
                        return binding.root
                    }
                }
            }
        }
        // For example, if no_network is missing, id still holds R.id.no_network, and its resource
        // name goes into the message.
        val resName = root.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }

    /**
     * Runs on every return to the screen, so the list always restarts from the first page.
     * onViewCreated has already built the adapter this branch uses.
     */
    override fun onResume() {
        super.onResume()
        if(AppConfig.isNewUi()){
            newUICourseAdapter.courses.clear()
            newUICourseAdapter.notifyDataSetChanged()
        }else {
            courseAdapter.courses.clear()
            courseAdapter.notifyDataSetChanged()
        }
        offset = 0
        // Set before the request so the scroll listener cannot add a placeholder into the list
        // while it is empty.
        isLoadingMore = true
        folderCourseViewModel.getFolderCourses(this,0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so selectedCourse and the request state are lost when the
        // fragment is destroyed.
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // The cast needs a CheckoutActivity host and throws ClassCastException under any other
        // activity.
        activity = (requireActivity() as CheckoutActivity)

        if(AppConfig.isNewUi()){
            newUICourseAdapter = CoursePaymentHolder(activity, this,false, this)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter =newUICourseAdapter
        }else {

            courseAdapter = CourseAdapter2(this, true)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = courseAdapter
        }
        // Built here with the host activity and this fragment; nothing else in this class reads
        // it.
        paginator = BillingHandler(requireActivity() as CheckoutActivity, this)
        binding.refreshLayout.setOnRefreshListener { refreshCurrentPage() }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // AppUtils.isAtBottom decides when a scroll counts as reaching the end; other
                // scrolls do nothing.
                if (!AppUtils.isAtBottom(binding.recyclerView)) return
                // Only one placeholder and one request at a time. The flag stays set until
                // the page (or a reload's first page) reaches onCoursesLoaded.
                if (isLoadingMore) return
                // append a loading placeholder while the next page is fetched
                if(AppConfig.isNewUi()){
                    // A null row marks the placeholder, and onCoursesLoaded removes it as the last
                    // item.
                    newUICourseAdapter.courses.add(null)
                    newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                }else {
                    courseAdapter.courses.add(null)
                    courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                }
                isLoadingMore = true
                if(AppConfig.isNewUi()){
                    folderCourseViewModel.getFolderCourses(this@FolderCourseFragment, offset)
                }else {
                    folderCourseViewModel.getFolderCourses(this@FolderCourseFragment, offset)
                }
            }
        })
    }

    /**
     * Clears the list, resets offset and the loading flag, then asks for the page at offset 0, in
     * the same steps as onResume.
     */
    private fun refreshCurrentPage() {
        if(AppConfig.isNewUi()){
            newUICourseAdapter.courses.clear()
            newUICourseAdapter.notifyDataSetChanged()
        }else {
            courseAdapter.courses.clear()
            courseAdapter.notifyDataSetChanged()
        }
        offset = 0
        isLoadingMore = true
        folderCourseViewModel.getFolderCourses(this, 0)
    }

    /**
     * Same as OpenCourseContents, except that the course may be null here.
     */
    override fun onCourseTabContentsRequested(course: CourseModel?) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Three paths: interested payment hands an InterestedPaymentModel to PaymentHandler; otherwise
     * a CustomOrderModel goes to customPaymentViewModel, and then either PaymentFormActivity opens
     * or a bottom sheet is built here.
     */
    fun openPaymentSheet(model: CourseModel) {
        if(AppConfig.isInterestedPaymentEnabled()){
            val paymentHandler = PaymentHandler(requireContext())
            val order= InterestedPaymentModel()
            order.itemName=model.courseName
            order.itemId=model.id
            order.itemType=PurchaseType.FolderCourse.key.toString()
            order.amount=model.price
            order.studyMaterialSelected=(studyMaterialSelected.toString())
            order.bookSelected=(NO_VALUE.toString())
            order.upsellItems=(if(AppUtils.isMapEmpty(upSellSelectedItems))"" else AppUtils.getKeys(
                upSellSelectedItems))
            order.upsellPrice=(if(AppUtils.isMapEmpty(upSellSelectedItems))"" else Gson().toJson(upSellSelectedItems))
            // proceedToPayment writes this value, so it must run first; "-1" means no plan was
            // chosen.
            order.pricingPlanId=(preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID","-1")!!)
            paymentHandler.OpenPaymentsOptions(order)
        }else {
            // Arguments in order: course id as an int, then "0", the folder-course type key, the
            // price string, the study-material flag, NO_VALUE for the book flag and the course
            // name.
            val currentOrder = CustomOrderModel(
                model.id.toInt(),
                "0",
                PurchaseType.FolderCourse.key,
                model.price,
                studyMaterialSelected.toString(),
                NO_VALUE.toString(),model.courseName
            )
            // Stored before either path, so the payment form and the sheet's click listeners can
            // both read the same order.
            customPaymentViewModel.setCurrentOrderModel(currentOrder)
            if (AppConfig.isPaymentFormEnabled()) {
                customPaymentViewModel.setPaymentDetailsModel(
                    PaymentDetailsModel(
                        model.priceKicker,
                        model.priceWithoutGst,
                        model.courseThumbnail
                    )
                )
                startActivity(Intent(fragmentContext, PaymentFormActivity::class.java))
            } else {

                // A new binding and dialog are created on each call. The fields point at the
                // newest sheet, which applyDiscount later updates.
                paymentsBinding = PaymentsBinding.inflate(layoutInflater)
                paymentDialog = BottomSheetDialog(requireContext())
                paymentDialog.setContentView(paymentsBinding.root)
                paymentDialog.setCanceledOnTouchOutside(true)

                // The EMI row shows only for prices that start with the "EMI - " prefix.
                paymentsBinding.emiLayout.visibility =
                    if (model.price.startsWith("EMI - ")) View.VISIBLE else View.GONE
                paymentsBinding.payNowButton.visibility = View.VISIBLE

                AppUtils.bindPaymentDetails(
                    paymentsBinding, PaymentDetailsModel(
                        model.priceKicker,
                        model.priceWithoutGst,
                        model.courseThumbnail
                    ), model.courseName, model.price.toDouble()
                )

                paymentsBinding.payNowButton.setOnClickListener(
                    UpSellClickListener(
                        this,
                       currentOrder, 4
                    )
                )
                // Wallet and coupon buttons follow AppUtils and the payment view model settings
                // each time the sheet opens.
                paymentsBinding.walletButton.visibility =
                    if (AppUtils.isWalletEnabled()) View.VISIBLE else View.GONE
                paymentsBinding.payNowButton.visibility =
                    if (AppUtils.isUpiEnabled()) View.GONE else View.VISIBLE
                paymentsBinding.walletButton.setOnClickListener(
                    ClickDispatcher(
                        this,
                        3
                    )
                )
                paymentsBinding.emiLayout.setOnClickListener(
                    ActionClickListener3(
                        this,
                        model,
                        currentOrder,
                        10
                    )
                )
                // The coupon accepted earlier is dropped and the coupon fields are blanked each time
                // the sheet opens, so no earlier discount shows or goes with this order.
                paymentViewModel.resetDiscountModel()
                if (paymentViewModel.isDiscountEnabled) {
                    paymentsBinding.discountText.text = ""
                    paymentsBinding.discountAmountText.text = ""
                    paymentsBinding.discountLayout.visibility = View.GONE
                    paymentsBinding.couponButton.visibility = View.VISIBLE
                } else paymentsBinding.couponButton.visibility = View.GONE
                paymentsBinding.couponButton.setOnClickListener(ClickDispatcher7(this, 17))
                paymentsBinding.dismissButton.setOnClickListener(
                    ClickListener(
                        this,
                       currentOrder,
                        2
                    )
                )
                // Shows the dialog only if it is not already showing.
                if (!paymentDialog.isShowing) paymentDialog.show()
            }
        }

    }
    
    override fun onPricingPlanSelected(
        courseModel: CourseModel,
        pricingPlansModel: CoursePricingPlansModel
    ) {

        // Closes the plan sheet and stores the chosen plan as JSON before moving on to
        // proceedToPayment.
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL",Gson().toJson(pricingPlansModel)).apply()
        proceedToPayment(courseModel,pricingPlansModel.id)
    }

    /**
     * Stores the purchase notification data first, then checks the price. With no pricing plans it
     * moves on with plan id "-1"; otherwise it opens a sheet where onPricingPlanSelected continues
     * the flow.
     */
    fun purchaseCourse(model: CourseModel){
        AppUtils.storePurchaseNotification(
            activity, PurchaseNotificationModel(
                model.courseName, model.id, model.courseThumbnail,
                model.price, model.mrp, model.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        // Stops with a message when the price is negative and isPaid is "0". A price that is not a
        // whole-number string makes toInt throw before the check.
        if (model.price.toInt()<0&& "0"==model.isPaid.toString()) {
            Toast.makeText(
                activity,
                AppUtils.getStringResource(R.string.price_invalid),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        else if (AppUtils.isListEmpty(model.pricingPlans)) proceedToPayment(model, "-1")
        else  {
            val pricingPlansAdapter = PricingPlansAdapter(model, this)
            // The field is set here so onPricingPlanSelected can dismiss this sheet.
            pricingPlansDialog = BottomSheetDialog(fragmentContext, R.style.SheetDialog)
            val bindings = PricingPlansBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(bindings.rootLayout)
            val usp: RecyclerView = bindings.primaryValues as RecyclerView
            usp.layoutManager = LinearLayoutManager(activity)
            (bindings.primaryValues as RecyclerView).adapter =pricingPlansAdapter
            if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
        }
    }
    /**
     * Clears earlier study-material and upsell choices and saves the plan id. It then shows the
     * upsell sheet, or the study-material sheet, or goes straight to openPaymentSheet.
     */
    fun proceedToPayment(model: CourseModel,pricingPlanId: String) {
        studyMaterialSelected = NO_VALUE
        upSellSelectedItems = ArrayMap()
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply()
        AppUtils.storePurchaseNotification(
            fragmentContext,
            PurchaseNotificationModel(
                model.courseName, model.id, model.courseThumbnail,
                model.price, model.mrp, model.test_series_id,PurchaseType.FolderCourse
            )
        )
        if (!AppUtils.isListEmpty(model.upSellModelList)) {
            upSellBinding = UpSellBinding.inflate(layoutInflater)
            // The adapter gets its own empty map; selections reach upSellSelectedItems only
            // through onUpSellSelectionChanged.
            val upSellAdapter = UpSellAdapter(this, model, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(fragmentContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.rootView)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Cleared again so the sheet starts with no upsell chosen and the total equals the
            // course price.
            upSellSelectedItems = ArrayMap()
            val usp = upSellBinding.proceedButton as RecyclerView
            usp.layoutManager = LinearLayoutManager(fragmentContext)
            (upSellBinding.proceedButton as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(model.upSellModelList)
            // Shows the bare course price until an upsell is selected.
            upSellBinding.finalPriceText.text = "Total Price : ₹ ${model.price}"
            (upSellBinding.headerLayout as Button).setOnClickListener(
                PayNowClickListener(
                    this,
                    model,
                    9
                )
            )

            if (!upSellDialog.isShowing) upSellDialog.show()
        }else{
            if (AppUtils.hasStudyMaterial(model)) {
                // Compulsory material skips the choice sheet and is sent as selected.
                if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                    studyMaterialSelected = 1
                    openPaymentSheet(model)
                    return
                }
                val s = ComboBookBinding.inflate(layoutInflater)
                val c = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                c.setContentView(s.rootView)
                c.setCanceledOnTouchOutside(true)
                s.titleText.text = model.studyMaterial.title
                s.priceText.text = model.studyMaterial.price
                // The list price is drawn struck through and the discount price is shown next to
                // it.
                s.priceText.paintFlags = s.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                s.offerPriceText.text = model.studyMaterial.discountPrice
                Glide.with(this)
                    .load(model.studyMaterial.image)
                    .placeholder(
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
                    .into(s.bookImage)
                // Skip and proceed both receive the dialog, this fragment and the course, so each
                // can close the sheet and continue the order.
                s.skipButton.setOnClickListener(MultiActionClickListener(c, this, model, 11))
                s.proceedButton.setOnClickListener(
                    CourseOptionClickListener2(
                        c,
                        this,
                        model,
                        11
                    )
                )
                if (!c.isShowing) c.show()
            } else openPaymentSheet(model)
        }
    }

    /**
     * Shows the success message and the stored purchase notification, then finishes the host
     * activity.
     */
    override fun onRetry() {
        Toast.makeText(
            fragmentContext,
            resources.getString(R.string.transaction_successful),
            Toast.LENGTH_LONG
        ).show()
        activity.showPurchaseNotification(AppUtils.getPurchaseData(fragmentContext))
        activity.finish()
    }

}
