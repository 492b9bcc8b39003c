/*
 * Shows quiz categories as selectable title rows and, for the selected category, a list of
 * subjects that can be opened or bought. When the view is created, a network receiver is
 * registered, and categories are requested if the device is online. A successful category load
 * fills the title list, selects the first category and requests its subjects; tapping a title
 * changes subjectId and reloads the subjects. Buying a subject opens a dialog that sets couponId,
 * finalCostForQuiz and quizPurchaseBinding. An optional coupon dialog can lower the price, and
 * confirming launches a payment screen chosen by payMethod. subjectList and quizSubjectResponse
 * must already hold a subject load before any adapter callback or confirm runs.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.quizdashboard.adapter.QuizDashboardSubjectAdapter
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.MCQCategoryList
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.MCQSubject
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.QuizSubjectListResponse
import com.elsazo.kaksha.dashboard.ui.quizdashboard.viewmodel.QuizDashboardViewModel
import com.elsazo.kaksha.databinding.EnterCouponCodeBinding
import com.elsazo.kaksha.databinding.FragmentQuizDashboardBinding
import com.elsazo.kaksha.databinding.QuizPurchaseBinding
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.mytestseries.MyTestSeries
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.paymentgateways.PayUmoneyNew
import com.elsazo.kaksha.paymentgateways.RazorPayActivity
import com.elsazo.kaksha.serieslist.SeriesListingActivity
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showSimpleAlert
import com.elsazo.kaksha.utils.showSnack
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.generics.GenericAdapter
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.google.gson.JsonObject
import com.kaopiz.kprogresshud.KProgressHUD

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the generated Hilt_QuizDashboardFrag base performs the injection. It
 * implements HandleInternetDialog so that NetworkChangeReceiver can call handleConnection.
 */
@AndroidEntryPoint
class QuizDashboardFrag : Hilt_QuizDashboardFrag(), NetworkChangeReceiver.HandleInternetDialog {

    /**
     * Inner class, so rows can read the fragment's subjectId and binding and call getQuizSubjects
     * directly.
     */
    inner class TitleViewHolder(private val itemMoreBinding: TitleRowLiveClassBinding) :
        RecyclerView.ViewHolder(itemMoreBinding.root) {
        /**
         * Highlights the row whose id equals subjectId and styles the others plainly. A null item
         * leaves the style and text unset, but the row still gets a click listener.
         */
        fun bindData(item: MCQCategoryList?) {
            with(itemMoreBinding) {
                with(this@QuizDashboardFrag) {
                    item?.let {
                        if (subjectId == item.id) {
                            tvTitle.setBackgroundResource(R.drawable.selected_bg_comment)
                            tvTitle.setTextColor(Color.WHITE)
                        } else {
                            tvTitle.setBackgroundResource(R.drawable.bg_comment)
                            tvTitle.setTextColor(Color.BLACK)
                        }

                        tvTitle.text = it.name
                    }
                    // notifyDataSetChanged only schedules a rebind for the next layout pass, which
                    // runs after this handler has changed subjectId. The tapped row is therefore
                    // the one highlighted. When offline, subjectId does not change, so the earlier
                    // row stays highlighted and no subjects are requested.
                    itemView.setOnClickListener {
                        binding.rvTitles.adapter?.notifyDataSetChanged()
                        if (CommonMethod.isOnline(requireActivity())) {
                            // item?.id.toString() turns a null item into the text "null", and that
                            // text is then sent as the category id.
                            subjectId = item?.id.toString()
                            getQuizSubjects(subjectId)
                        }
                    }
                }
            }
        }
    }

    /**
     * "0" means no coupon applied. Each purchase dialog starts with "0"; only a coupon that
     * lowers the price replaces it.
     */
    private var couponId = "0"
    private var categoryList = arrayListOf<String>()
    /**
     * Payable total in whole rupees, as text, handed to the payment screen. The purchase dialog
     * sets it to cost plus tax, and an accepted coupon lowers it.
     */
    private var finalCostForQuiz = ""
    /**
     * Scoped to this fragment. Its LiveData fields carry the category, subject and coupon results
     * observed below.
     */
    private val quizDashBoardViewModel by viewModels<QuizDashboardViewModel>()
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var couponCodeBinding: EnterCouponCodeBinding
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var quizPurchaseBinding: QuizPurchaseBinding
    /**
     * Set by each successful subject load. Confirm reads its payMethod to choose the payment
     * screen.
     */
    private lateinit var quizSubjectResponse: QuizSubjectListResponse.Data
    private lateinit var subjectAdapter: QuizDashboardSubjectAdapter
    /**
     * Adapter positions index into this list, so it must come from the same load that the adapter
     * was given.
     */
    private lateinit var subjectList: List<MCQSubject>
    private var updateProfilePercent = ""
    /**
     * Categories from the latest successful load, cleared and refilled each time. Index 0 becomes
     * the default selection.
     */
    private val batchTitle = mutableListOf<MCQCategoryList>()
    /**
     * Id of the selected category. TitleViewHolder compares it with row ids, and the subject
     * request sends it as the last argument.
     */
    private var subjectId = ""
    private var mcqCatList: MutableList<MCQCategoryList>? = null
    private var selectedType = "paid"
    /**
     * Makes handleConnection load categories at most once per view. getCategoryListing sets it,
     * and onViewCreated resets it.
     */
    private var categoriesRequested = false

    private var _binding: FragmentQuizDashboardBinding? = null
    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to container. The passed
     * inflater is not used.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentQuizDashboardBinding.inflate(layoutInflater)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Writes "quizDashboard" under FROM_FRAGMENT each time the view is created.
        sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT, "quizDashboard")

        // One loader serves every request here. The lifecycle callbacks below dismiss it so it is
        // not left showing.
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())

        // Registered here; a receiver from an earlier view is unregistered first, and the last one
        // in onDestroy. handleConnection uses binding, so
        // callbacks are only expected while the view exists.
        if (::networkChangeReceiver.isInitialized) {
            // Stops callbacks from the previous view's receiver before a new receiver replaces the
            // reference.
            CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        }
        networkChangeReceiver = NetworkChangeReceiver(this)


        CommonMethod.registerReceiver(requireContext(),networkChangeReceiver)

        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Categories load here if online when the view is created. Otherwise handleConnection
        // loads them once the connection returns while the view exists.
        categoriesRequested = false
        if (CommonMethod.isOnline(requireActivity())) {
            getCategoryListing()
        }

        // Opens MyTestSeries with FLAG_ACTIVITY_CLEAR_TOP.
        binding.rlMyQuiz.setOnClickListener {
            startActivity(
                Intent(requireContext(), MyTestSeries::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }

    }


    /**
     * The !! throws if PROFILE_COMPLETION is null. An empty value does nothing, "100" only prints,
     * and any other value shows the profile dialog.
     */
    private fun getProfileCom() {
        updateProfilePercent = sharedPreferenceHelper.getString("PROFILE_COMPLETION")!!

        if (updateProfilePercent.isNotEmpty()) {

            if (updateProfilePercent == "100") {
                print("completed")
            } else showUpdateProfileScreenDialog()

        }

    }

    /**
     * The dialog cannot be cancelled. Its only way out is btYes, which navigates to nav_profile
     * and then dismisses.
     */
    private fun showUpdateProfileScreenDialog() {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog)
        val text_dialog = dialog.findViewById<View>(R.id.text_dialog) as TextView

        val button = dialog.findViewById<View>(R.id.btYes) as Button

        button.setOnClickListener {
            findNavController().navigate(R.id.nav_profile)

            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The flag is set before the request, so a connectivity callback arriving during the load does
     * not start a second one.
     */
    private fun getCategoryListing() {
        categoriesRequested = true
        quizDashBoardViewModel.sendMCQCategoryListRequest()
        quizDashBoardViewModel.getMCQCategoryList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // An empty category list hides the titles and requests no subjects, so the
                    // subject area keeps whatever it showed before.
                    if (it.data.data.catList.isNotEmpty()) {
                        binding.rvTitles.show()
                        batchTitle.clear()
                        it.data.data.catList.forEach {
                            batchTitle.add(MCQCategoryList(it.id, it.name))
                        }

                        // The adapter gets a copy of batchTitle, so a later clear and refill of
                        // batchTitle does not change rows already shown.
                        binding.rvTitles.adapter = object : GenericAdapter<MCQCategoryList>(
                                requireActivity(), batchTitle.toMutableList()
                        ) {
                            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                return TitleViewHolder(
                                        TitleRowLiveClassBinding.bind(
                                                LayoutInflater.from(requireActivity()).inflate(
                                                        R.layout.title_row_live_class, parent, false
                                                )
                                        )
                                )
                            }

                            override fun onBindData(holder: RecyclerView.ViewHolder, item: MCQCategoryList) {
                                (holder as TitleViewHolder).bindData(item)
                            }

                        }

                        // Selects the first category and loads its subjects, but only when online.
                        // Offline, subjectId keeps its earlier value.
                        if (CommonMethod.isOnline(requireActivity())) {
                            subjectId = batchTitle[0].id
                            getQuizSubjects(subjectId)
                        }
                    } else {
                        binding.rvTitles.hide()

                    }

                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()

                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)




                }
            }
        }
    }

    /**
     * Every caller passes subjectId, so selectedType here holds the category id. That value
     * reaches the adapter and SeriesListParam. A new adapter is built on each call, with row taps
     * opening SeriesListingActivity and the second callback opening the purchase dialog.
     */
    private fun getQuizSubjects(selectedType: String) {
        subjectAdapter = QuizDashboardSubjectAdapter(requireContext(), selectedType, { position ->
            SeriesListingActivity.launch(
                    requireContext(),
                    SeriesListingActivity.SeriesListParam(subjectList[position].name, subjectList[position].id,selectedType)
            )
        }) { position -> purchaseQuizSubjectDialog(position) }
        // The !! on interfaceId throws if it is null. The category id sent is read from the
        // subjectId field, not from the parameter.
        quizDashBoardViewModel.sendSubjectListRequest(
            "100", 1, MyApp.sharedPref.interfaceId!!,subjectId
        )
        quizDashBoardViewModel.getSubjectList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()

                    // Kept for the purchase dialog and for the payMethod lookup done at confirm.
                    quizSubjectResponse = it.data.data
                    subjectList = it.data.data.subjectList

                    // An empty subject list shows tvNoSubjects and leaves the previous adapter in
                    // place. Only a non-empty list attaches the new adapter.
                    if (subjectList.isEmpty()) {
                        binding.tvNoSubjects.show()
                        binding.quizRecyclerView.hide()
                    } else {
                        binding.tvNoSubjects.hide()
                        binding.quizRecyclerView.show()

                        binding.quizRecyclerView.adapter = subjectAdapter
                        subjectAdapter.submitList(subjectList)
                    }
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()

                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)

                }
            }
        }
    }

    /**
     * Each dialog starts with no coupon and a fresh binding. The binding is stored in a field so
     * that a later coupon result updates this dialog's totals.
     */
    private fun purchaseQuizSubjectDialog(position: Int) {
        couponId = "0"
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        quizPurchaseBinding = QuizPurchaseBinding.inflate(LayoutInflater.from(context))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setContentView(quizPurchaseBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        with(quizPurchaseBinding) {
            // Every field is read from subjectList at the tapped position, so the list must not
            // have been replaced since the row was bound.
            tvQuizSeriesName.text = subjectList[position].name
            tvQuizCode.text = subjectList[position].code
            tvSDateValue.text = subjectList[position].startDateTime
            tvEndDateValue.text = subjectList[position].endDateTime
            // Prices are shown as the server's raw strings with " ₹" added. Only the total is
            // computed.
            tvSeriesValue.text = subjectList[position].mrpCost + " ₹"
            tvBasicCostValue.text = subjectList[position].cost + " ₹"
            tvTaxValue.text = subjectList[position].taxAmount + " ₹"

            // A decimal cost or taxAmount counts as its whole part. Example: cost "500" and tax
            // "90" give 590.
            val totalAmount = subjectList[position].taxAmount.toDouble().toInt() + subjectList[position].cost.toDouble().toInt()

            tvOrderTotalValue.text = "$totalAmount ₹"

            tvQuizTitle.text = subjectList[position].name

            // Cost plus tax, kept until a coupon is accepted.
            finalCostForQuiz = totalAmount.toString()

            // Only couponStatus "1" shows the coupon link. Any other value hides it.
            if (subjectList[position].couponStatus == "1") {
                tvCouponCodeForQuiz.visibility = View.VISIBLE
            } else {
                tvCouponCodeForQuiz.visibility = View.GONE
            }

            // The coupon dialog receives the pre-tax cost, and the discount is taken off that
            // cost.
            tvCouponCodeForQuiz.setOnClickListener {
                enterCouponCode(position, subjectList[position].id, subjectList[position].cost)
            }

            tvBack.setOnClickListener {
                dialog.dismiss()
            }

            // couponId and finalCostForQuiz are read when the tap happens, so a coupon applied
            // beforehand is included. "payubiz" only dismisses the dialog. "razorpay" opens
            // RazorPayActivity, and any other method opens PayUmoneyNew, with the same argument
            // list.
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                when (quizSubjectResponse.payMethod) {

                    "payubiz" -> {
                    }
                    "razorpay" -> {
                        RazorPayActivity.launch(
                                requireActivity(),
                                RazorPayActivity.RazorPayParam(
                                        subjectList[position].id,
                                        quizSubjectResponse.payMethod,
                                        finalCostForQuiz,
                                        subjectList[position].code,
                                        subjectList[position].totalTest,
                                        subjectList[position].name,
                                        "",
                                        "0",
                                        couponId,
                                        "mcq", subjectList[position].startDateTime, subjectList[position].endDateTime,""
                                )
                        )

                    }
                    else -> {
                        PayUmoneyNew.launch(
                                requireActivity(),
                                PayUmoneyNew.PayUMoneyParam(
                                        subjectList[position].id,
                                        quizSubjectResponse.payMethod,
                                        finalCostForQuiz,
                                        subjectList[position].code,
                                        subjectList[position].totalTest,
                                        subjectList[position].name,
                                        "",
                                        "0",
                                        couponId,
                                        "mcq",
                                        subjectList[position].startDateTime,
                                        subjectList[position].endDateTime,""

                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * The coupon binding is stored in a field so that getValidCouponCode's observer can show its
     * snack message on it. The dialog closes only through Cancel or a successful response.
     */
    private fun enterCouponCode(position: Int, quizId: String, quizCost: String) {
        val dialog2 = Dialog(requireActivity())
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
        couponCodeBinding = EnterCouponCodeBinding.inflate(LayoutInflater.from(context))

        dialog2.setCanceledOnTouchOutside(false)
        dialog2.setCancelable(false)
        dialog2.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog2.setContentView(couponCodeBinding.root)
        dialog2.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog2.show()

        with(couponCodeBinding) {

            tvCancel.setOnClickListener {
                dialog2.dismiss()
            }

            tvApply.setOnClickListener {
                // Only a completely empty field is rejected here. Whitespace is sent to the server
                // as it is.
                if (couponCodeBinding.etCouponCode.text.toString() == "") {
                    showSimpleAlert("Please enter coupon code.", requireActivity())
                } else {
                    getValidCouponCode(position, couponCodeBinding.etCouponCode.text.toString(), quizId, quizCost, dialog2)
                }
            }
        }
    }

    /**
     * Sends the code, item id and type "mcq" as a JSON body. A successful response carries
     * couponCost and couponId.
     */
    private fun getValidCouponCode(position: Int, couponCode: String, quizId: String, quizCost: String, dialog2: Dialog) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("code", couponCode)
        jsonObject.addProperty("itemId", quizId)
        jsonObject.addProperty("type", "mcq")

        // Removes this owner's earlier coupon observers, so a repeated Apply does not add another
        // handler for the same result.
        quizDashBoardViewModel.getCouponValidationResponse.removeObservers(viewLifecycleOwner)
        quizDashBoardViewModel.validateCouponRequest(jsonObject)
        quizDashBoardViewModel.getCouponValidationResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    val couponResponse = it.data.data

                    // couponCost arrives as text. It is parsed here and also shown as it is in the
                    // span below.
                    val couponCodeValue = couponResponse.couponCost
                    // The coupon comes off the pre-tax cost, and tax is added afterwards. Example:
                    // cost 500, coupon 100 and tax 90 give 400, then 490. A decimal value counts
                    // as its whole part.
                    val totalAmount = quizCost.toDouble().toInt() - couponCodeValue.toDouble().toInt()

                    // A discount that would bring the cost to zero or below is not applied, and
                    // the earlier total and couponId are left alone.
                    if (totalAmount <= 0) {
                        showSnack("Something went wrong. Please try again later.", couponCodeBinding.root)
                    } else {
                        // couponId changes only when the discount is accepted, so a rejected
                        // coupon leaves the earlier one in force.
                        couponId = couponResponse.couponId
                        Toast.makeText(requireContext(), "Coupon code applied successfully.", Toast.LENGTH_LONG).show()

                        quizPurchaseBinding.tvCouponCodeForQuiz.hide()
                        quizPurchaseBinding.llCoupon.show()

                        // The span starts at couponCodeValue.length + 2, which is just past " ₹",
                        // so only " (applied)" is coloured. Example: "100" gives "100 ₹
                        // (applied)", with length 15 and span 5 to 15.
                        val spanText: Spannable = SpannableString(couponCodeValue + " ₹ (applied)")
                        spanText.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                                couponCodeValue.length + 2,
                                spanText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        quizPurchaseBinding.tvCouponValue.setText(spanText, TextView.BufferType.SPANNABLE)

                        val seriesAmount = subjectList[position].cost.toDouble().toInt()

                        // Tax is added to the discounted pre-tax cost. This total then replaces
                        // both the shown total and finalCostForQuiz.
                        val orderTotalWithTax = totalAmount + subjectList[position].taxAmount.toDouble().toInt()

                        quizPurchaseBinding.tvOrderTotalValue.text = "$orderTotalWithTax ₹"

                        finalCostForQuiz = orderTotalWithTax.toString()
                    }

                    // Any success closes the coupon dialog, including one whose discount was
                    // refused.
                    dialog2.dismiss()
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }

                is Resource.Loading -> {
                    // Shows the loader only if it is not already visible, so a repeated Loading
                    // value does not show it again.
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }

                else -> {
                    kProgressHUD.dismiss()
                }
            }
        }
    }

    /**
     * Clears any leftover loader and hides filterDoubt in the host's app bar. The cast throws if
     * the host is not DashboardActivity.
     */
    override fun onResume() {
        super.onResume()
        kProgressHUD.dismiss()
        (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.hide()

    }

    override fun onPause() {
        super.onPause()
        kProgressHUD.dismiss()

    }

    /**
     * Plays the no-internet animation on each change. On reconnect, it loads categories if this
     * view has not requested them yet and a view exists.
     */
    override fun handleConnection(isConnected: Boolean) {
       CommonMethod.handleAnimation(isConnected,binding.textNoInternet,requireContext())
       if (isConnected && !categoriesRequested && view != null) {
           getCategoryListing()
       }
    }

    override fun onStop() {
        super.onStop()
        kProgressHUD.dismiss()

    }

    /**
     * Unregisters the most recent receiver and releases the binding, after which binding must not
     * be read.
     */
    override fun onDestroy() {
        super.onDestroy()
        kProgressHUD.dismiss()

        CommonMethod.unregisterReceiver(requireContext(),networkChangeReceiver)



        _binding = null

    }

}
