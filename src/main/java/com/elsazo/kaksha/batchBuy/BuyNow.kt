/*
 * Drives the screen for buying a batch or extending its validity. It reads a BuyParam from the
 * intent, asks BuyNowViewModel for the batch details and fills the order summary and installment
 * list from the response. The user then picks full or EMI payment, may apply a coupon, and
 * confirms, which passes the amount to the Razorpay or PayU activity. Shared fields carry the
 * state between these steps: the shown total, the charged total, the coupon state and the
 * first-unpaid-row flag. The click handlers and callForBuyNow read buyCoarseDetailResponse, so
 * they depend on a successful detail response having arrived first.
 */
package com.elsazo.kaksha.batchBuy

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.batchBuy.data.model.BuyCoarseDetailResponse
import com.elsazo.kaksha.databinding.ActivityBuyNowBinding
import com.elsazo.kaksha.databinding.EmiRowBinding
import com.elsazo.kaksha.databinding.EnterCouponCodeBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.paymentgateways.PayUmoneyNew
import com.elsazo.kaksha.paymentgateways.RazorPayActivity
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.CommonMethod.isOnline
import com.elsazo.kaksha.utils.CommonMethod.showAlert
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showSimpleAlert
import com.elsazo.kaksha.utils.showSnack
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.HashMap

/**
 * Hilt entry point, which is why the class extends Hilt_BuyNow and can obtain BuyNowViewModel
 * through viewModels().
 */
@AndroidEntryPoint
class BuyNow : Hilt_BuyNow(), View.OnClickListener {

    // Kotlin class variables
    private lateinit var binding: ActivityBuyNowBinding
    /**
     * Re-inflated every time the coupon dialog opens, so the coupon observer's snackbar always
     * targets the most recent dialog.
     */
    private lateinit var couponCodeBinding: EnterCouponCodeBinding
    /**
     * Assigned only when a course-detail request succeeds; onClick and callForBuyNow read it
     * afterwards.
     */
    private lateinit var buyCoarseDetailResponse: BuyCoarseDetailResponse
    /**
     * Read from the "param" extra in onCreate; it holds the batch id, the extension flag and the
     * payment type that shape the screen.
     */
    private lateinit var param: BuyParam
    private lateinit var kProgressHUD: KProgressHUD
    private val buyNowViewModel: BuyNowViewModel by viewModels()
    private lateinit var typefaceRegular: Typeface
    /**
     * Holds "1" for EMI and "0" for full payment; getPaymentType sets it right before a gateway is
     * launched.
     */
    private lateinit var paymentMode: String
    /**
     * Total shown in the summary, cost plus tax; the coupon discount is subtracted from this
     * value.
     */
    private var totalOrderValueShown =0
    /**
     * Amount sent to the gateway as batchAmount: the next unpaid installment plus tax in EMI mode,
     * cost plus tax in full mode, or the discounted amount after a coupon.
     */
    private var totalOrderValue =0
    /**
     * Coupon id taken from the coupon response and sent to the gateway as couponCode; "0" means no
     * coupon.
     */
    private var couponId = "0"
    /**
     * Becomes "1" once a coupon is applied; switching payment mode checks it to hide the coupon
     * row, then resets it to "0".
     */
    private var couponApplied = "0"
    /**
     * Shared by every EMI row; it turns "1" at the first unpaid row bound, so only that row's
     * checkbox is ticked.
     */
    private var flagCheckBox = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and screen recording of this screen, and blanks it in the
        // recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityBuyNowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the activity is started without a "param" extra; the companion's launch
        // always adds one.
        param = intent.getParcelableExtra("param")!!
        // The loader must exist before getCourseDetails, because the Loading state shows it.
        kProgressHUD = CommonMethod.initializeLoader(this)
        // setUpBuyScreen runs before the detail response arrives, so the response can still
        // override visibility, for example of the coupon entry. It also loads typefaceRegular,
        // which the coupon dialog needs.
        setUpBuyScreen()
        clickHandler()
        // When offline, no details are requested, so the summary is never filled.
        if (isOnline(this)) {
            getCourseDetails()
        }

    }

    // Handling click events
    private fun clickHandler() {
        // tvBack and ivBack both simply finish the activity.
        binding.tvBack.setOnClickListener(this)
        binding.rbEmi.setOnClickListener(this)
        binding.rbFull.setOnClickListener(this)
        binding.tvCouponCode.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    // Handling views according to course status
    private fun setUpBuyScreen() {
        // Only an extendStatus of "1" switches the labels to validity-extension wording; an empty
        // value or any other value gives the Buy Course labels.
        if (param.extendStatus.isNotEmpty()) {
            if (param.extendStatus == "1") {
                binding.tvHeader.text = "Validity Extension"
                binding.tvStartDate.text = "Validity Start Date :"
                binding.tvEndDate.text = "Validity End Date :"
            } else {
                binding.tvHeader.text = "Buy Course"
                binding.tvStartDate.text = "Start Date :"
                binding.tvEndDate.text = "End Date :"
            }
        } else {
            binding.tvHeader.text = "Buy Course"
            binding.tvStartDate.text = "Start Date :"
            binding.tvEndDate.text = "End Date :"
        }

        if (param.paymentType.isNotEmpty()) {
            // "INSTALLMENTS" forces EMI mode: the full-payment option is hidden, EMI is checked,
            // the installment list is shown and the coupon entry is hidden. Any other value leaves
            // the layout defaults.
            if (param.paymentType == "INSTALLMENTS") {
                binding.rbFull.hide()
                binding.rbEmi.isChecked = true
                binding.llInstallments.show()
                binding.tvCouponCode.hide()
            }
        }

        binding.llHeader.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.AppColour
            )
        )
        binding.tvOrderSummary.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.AppColour
            )
        )
        // Loaded here because enterCouponCode applies this typeface to the dialog views.
        typefaceRegular = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")

    }

    // Get course details
    private fun getCourseDetails() {
        buyNowViewModel.makeCourseDetailRequest(param.batchId)
        buyNowViewModel.getCourseDetail.observe(this@BuyNow) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    buyCoarseDetailResponse = it.data
                    binding.rlRoot.show()
                    // EMI is removed only when emistatus is exactly "0" and the EMI list is empty;
                    // full payment is then forced.
                    if (it.data.data.batchDetail.emistatus.isNotEmpty() && it.data.data.batchDetail.emistatus == "0" && it.data.data.batchDetail.emiDetail.isEmpty()) {
                        binding.rbEmi.hide()
                        binding.llEMI.hide()
                        binding.rbFull.isChecked = true
                    }
                    // The coupon entry becomes visible only when extendStatus is "0", emistatus is
                    // "0" and couponStatus is 1; every other combination hides it.
                    if (param.extendStatus.isNotEmpty()) {
                        if (param.extendStatus == "0") {
                            if (buyCoarseDetailResponse.data.batchDetail.emistatus.isNotEmpty()) {
                                if (buyCoarseDetailResponse.data.batchDetail.emistatus == "0") {
                                    if (buyCoarseDetailResponse.data.batchDetail.couponStatus == 1) {
                                        binding.tvCouponCode.show()
                                    } else {
                                        binding.tvCouponCode.hide()
                                    }
                                } else {
                                    binding.tvCouponCode.hide()
                                }
                            } else {
                                binding.tvCouponCode.hide()
                            }
                        } else {
                            binding.tvCouponCode.hide()
                        }
                    } else {
                        binding.tvCouponCode.hide()
                    }
                    binding.tvTeacherValue.text = it.data.data.batchDetail.instructorName
                    binding.tvBatchValue.text = it.data.data.batchDetail.batchName
                    binding.tvBatchCodeValue.text = it.data.data.batchDetail.batchCode
                    // Duration and time are always blanked; the response does not fill them.
                    binding.tvDurationValue.text = ""
                    binding.tvEndDateValue.text = it.data.data.batchDetail.endDate
                    binding.tvStartDateValue.text = it.data.data.batchDetail.startDate
                    binding.tvTimeValue.text = ""
                    binding.tvCourseValue.text = "INR : " + it.data.data.batchDetail.mrpCost
                    binding.tvBasicCostValue.text = "INR : " + it.data.data.batchDetail.cost
                    binding.tvTaxValue.text = "INR : " + it.data.data.batchDetail.taxAmount
                    // This is the displayed order total, always cost plus tax whatever the mode.
                    // For example, "5000" and 900 give 5900. A decimal cost such as "4999.50" counts
                    // as its whole part, 4999.
                    totalOrderValueShown = it.data.data.batchDetail.cost.toDouble().toInt()+it.data.data.batchDetail.taxAmount
                    // With EMI selected, the charge is the first installment whose paid_status is
                    // "0", plus tax. For example, installments "2000" (paid) and "1500" (unpaid)
                    // with tax 270 give 1770. If no installment is unpaid, totalOrderValue keeps
                    // its earlier value, which starts at 0.
                    if(!binding.rbFull.isChecked){
                        val size = it.data.data.batchDetail.emiDetail.size
                        for (i in 0 until size) {
                            if (it.data.data.batchDetail.emiDetail[i].paid_status == "0") {
                                totalOrderValue = it.data.data.batchDetail.emiDetail[i].emiins_cost.toDouble().toInt() + it.data.data.batchDetail.taxAmount
                                break
                            }
                        }
                    }else{
                        totalOrderValue =  it.data.data.batchDetail.cost.toDouble().toInt()+it.data.data.batchDetail.taxAmount
                    }
                    // The label shows the shown total. In EMI mode, the gateway is charged the
                    // installment amount held in totalOrderValue instead.
                    binding.tvOrderTotalValue.text = "INR : $totalOrderValueShown"
                    // The cast throws a ClassCastException if the parsed list is not an ArrayList.
                    val emiDetail = it.data.data.batchDetail.emiDetail as ArrayList<BuyCoarseDetailResponse.Data.BatchDetail.EmiDetailParser>
                    val emiAdapter =
                        object : GenericArrayAdapter<BuyCoarseDetailResponse.Data.BatchDetail.EmiDetailParser>(
                            this@BuyNow,
                            emiDetail
                        ) {
                            // Each row is inflated from emi_row without being attached to the
                            // parent, and is wrapped in an EmiViewHolder.
                            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                return EmiViewHolder(
                                    EmiRowBinding.bind(
                                        LayoutInflater.from(this@BuyNow).inflate(
                                            R.layout.emi_row,
                                            parent,
                                            false
                                        )
                                    )
                                )
                            }

                            // setViewHolder only ever creates EmiViewHolder, so this cast always
                            // holds.
                            override fun onBindData(
                                holder: RecyclerView.ViewHolder,
                                item: BuyCoarseDetailResponse.Data.BatchDetail.EmiDetailParser
                            ) {
                                (holder as EmiViewHolder).bindData(item)
                            }
                        }
                    // A fresh adapter is attached each time the detail LiveData emits Success.
                    binding.rvInstallments.adapter = emiAdapter

                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@BuyNow, it.code, it.msg)
                }
            }

        }
    }

    // EMI Class
    inner class EmiViewHolder(private val emiRowBinding: EmiRowBinding) :
        RecyclerView.ViewHolder(emiRowBinding.root) {
        /**
         * Fills one installment row with its amount, due date, ordinal label, paid state and
         * checkbox.
         */
        fun bindData(item: BuyCoarseDetailResponse.Data.BatchDetail.EmiDetailParser) {
            emiRowBinding.tvAmount.text = "\u20b9 " + item.emiins_cost
            emiRowBinding.tvDueOn.text = item.emiins_date
            // position is the holder's adapter position. Positions 0 to 4 get written ordinals,
            // and later rows get a number plus "th"; for example, position 5 gives "6th".
            when (position) {
                0 -> {
                    emiRowBinding.tvInstallment.text = "1st\nInstallment"
                }
                1 -> {
                    emiRowBinding.tvInstallment.text = "2nd\nInstallment"
                }
                2 -> {
                    emiRowBinding.tvInstallment.text = "3rd\nInstallment"
                }
                3 -> {
                    emiRowBinding.tvInstallment.text = "4th\nInstallment"
                }
                4 -> {
                    emiRowBinding.tvInstallment.text = "5th\nInstallment"
                }
                else -> {
                    emiRowBinding.tvInstallment.text = "${position + 1}th\nInstallment"
                }
            }
            // Only paid_status "1" counts as Paid, shown in green; any other value shows Pending
            // in the app colour.
            if (item.paid_status == "1") {
                emiRowBinding.tvStatus.text = "Paid"
                emiRowBinding.tvStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BuyNow, android.R.color.holo_green_light
                    )
                )
                emiRowBinding.ivStatus.setBackgroundResource(R.drawable.doubt_approved_ic)
            } else {
                emiRowBinding.tvStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BuyNow, R.color.AppColour
                    )
                )
                emiRowBinding.tvStatus.text = "Pending"
                emiRowBinding.ivStatus.setBackgroundResource(R.drawable.clock)
            }
            // Works only until the first unpaid row has been bound. Paid rows before it are
            // unchecked and disabled, the unpaid row is checked, and the flag then stops touching
            // later rows' checkboxes.
            if(flagCheckBox=="0"){
                if(item.paid_status=="0"){
                    flagCheckBox="1"
                    emiRowBinding.cbInstallment.isChecked = true
                }else{
                    emiRowBinding.cbInstallment.isChecked = false
                    emiRowBinding.cbInstallment.isEnabled=false
                }
            }

        }
    }

    // Handling click events
    override fun onClick(p0: View?) {
        // A null view matches no branch, so nothing happens.
        when (p0?.id) {
            R.id.tvBack, R.id.ivBack -> {
                finish()
            }
            // Choosing EMI hides the coupon entry and drops any applied coupon, restoring the
            // shown total to cost plus tax.
            R.id.rbEmi -> {
                binding.llInstallments.show()
                binding.tvCouponCode.hide()
                if (couponApplied == "1") {
                    binding.llCoupon.hide()
                    binding.viewCoupon.hide()
                    totalOrderValueShown=buyCoarseDetailResponse.data.batchDetail.cost.toDouble().toInt()+buyCoarseDetailResponse.data.batchDetail.taxAmount
                    binding.tvOrderTotalValue.text = "INR : $totalOrderValueShown"
                }
                couponApplied = "0"
                couponId = "0"
                // Same rule as in getCourseDetails: the charge becomes the first unpaid
                // installment plus tax.
                val size = buyCoarseDetailResponse.data.batchDetail.emiDetail.size
                for (i in 0 until size) {
                    if (buyCoarseDetailResponse.data.batchDetail.emiDetail[i].paid_status == "0") {
                        totalOrderValue = buyCoarseDetailResponse.data.batchDetail.emiDetail[i].emiins_cost.toDouble().toInt() +buyCoarseDetailResponse.data.batchDetail.taxAmount
                        break
                    }

                }

            }
            R.id.rbFull -> {
                binding.llInstallments.hide()
                // Full payment charges cost plus tax with no discount, so an applied coupon is dropped
                // as on EMI. The coupon entry comes back whenever couponStatus is 1.
                totalOrderValue =  buyCoarseDetailResponse.data.batchDetail.cost.toDouble().toInt()+buyCoarseDetailResponse.data.batchDetail.taxAmount
                binding.tvOrderTotalValue.text = "INR : "+totalOrderValue
                if (couponApplied == "1") {
                    binding.llCoupon.hide()
                    binding.viewCoupon.hide()
                }
                couponApplied = "0"
                couponId = "0"
                if (buyCoarseDetailResponse.data.batchDetail.couponStatus == 1) {
                    binding.tvCouponCode.show()
                }
            }
            R.id.tvCouponCode -> {
                enterCouponCode()
            }
            R.id.tvConfirm -> {
                callForBuyNow()
            }
        }
    }

    // Buy Course
    private fun callForBuyNow() {
        // When offline, confirming does nothing at all.
        if (isOnline(this)) {
            // A checked id of -1 means no button in the payment-mode group is selected.
            if (binding.rgPaymentMode.checkedRadioButtonId == -1) {
                showAlert("Please select a payment mode.", this@BuyNow)
            } else {
                // paymentMode is lateinit, so it is filled here before either gateway parameter
                // object reads it.
                getPaymentType()
                // An empty batch name is treated as unusable details, and only a toast is shown.
                if (buyCoarseDetailResponse.data.batchDetail.batchName.isNotEmpty()) {
                    // Only a payMethod of exactly "razorpay" opens Razorpay. Any other value opens
                    // PayU with payMethod fixed to "onepayu". Both receive batchDetail as code and
                    // name joined without a separator, for example "B12" and "Physics" give
                    // "B12Physics".
                    if (buyCoarseDetailResponse.data.payMethod=="razorpay") {
                        RazorPayActivity.launch(
                            this,
                            RazorPayActivity.RazorPayParam(
                                batchId = param.batchId,
                                payMethod = buyCoarseDetailResponse.data.payMethod,
                                batchAmount = totalOrderValue.toString(),
                                batchDetail = buyCoarseDetailResponse.data.batchDetail.batchCode + buyCoarseDetailResponse.data.batchDetail.batchName,
                                instructorName = buyCoarseDetailResponse.data.batchDetail.instructorName,
                                batchName = buyCoarseDetailResponse.data.batchDetail.batchName,
                                extendStatus = param.extendStatus,
                                paymentMode = paymentMode,
                                couponCode = couponId,
                                comingFrom = "batch",
                                startDate=buyCoarseDetailResponse.data.batchDetail.startDate,
                                endDate=buyCoarseDetailResponse.data.batchDetail.endDate,
                                batchCode=buyCoarseDetailResponse.data.batchDetail.batchCode
                            )
                        )
                    } else {
                        PayUmoneyNew.launch(
                            this,
                            PayUmoneyNew.PayUMoneyParam(
                                batchId = param.batchId,
                                payMethod ="onepayu",
                                batchAmount = totalOrderValue.toString(),
                                batchDetail = buyCoarseDetailResponse.data.batchDetail.batchCode + buyCoarseDetailResponse.data.batchDetail.batchName,
                                instructorName = buyCoarseDetailResponse.data.batchDetail.instructorName,
                                batchName = buyCoarseDetailResponse.data.batchDetail.batchName,
                                extendStatus = param.extendStatus,
                                paymentMode = paymentMode,
                                couponCode = couponId,
                                comingFrom = "batch",
                                startDate=buyCoarseDetailResponse.data.batchDetail.startDate,
                                endDate=buyCoarseDetailResponse.data.batchDetail.endDate,
                                batchCode=buyCoarseDetailResponse.data.batchDetail.batchCode
                            )
                        )
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Request can't be proceed now, try after sometime.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // Get payment type
    private fun getPaymentType() {
        // Reads the radio state at confirm time, giving "1" for EMI and "0" otherwise.
        paymentMode = if (binding.rbEmi.isChecked) {
            "1"
        } else {
            "0"
        }
    }

    // Get coupon code dialog
    private fun enterCouponCode() {
        // Full-screen dialog with a transparent background that back and outside taps cannot
        // close. Only Cancel or a coupon Success response dismisses it.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A new binding replaces the field each time, so older dialogs' views are no longer
        // referenced by it.
        couponCodeBinding = EnterCouponCodeBinding.inflate(LayoutInflater.from(this))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(couponCodeBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Relies on setUpBuyScreen having already initialised typefaceRegular.
        couponCodeBinding.etCouponCode.typeface = typefaceRegular
        couponCodeBinding.tvApply.typeface = typefaceRegular
        couponCodeBinding.tvCouponCode.typeface = typefaceRegular
        couponCodeBinding.tvCancel.typeface = typefaceRegular

        // onclick
        couponCodeBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        couponCodeBinding.tvApply.setOnClickListener {
            // Only an exactly empty field is rejected; a code made of spaces is still sent.
            if (couponCodeBinding.etCouponCode.text.toString() == "") {
                showSimpleAlert("Please enter coupon code.", this)
            } else {
                getValidCouponCode(
                    couponCodeBinding.etCouponCode.text.toString(), dialog
                )

            }
        }


    }

    // Valid coupon code
    private fun getValidCouponCode(couponCode: String, dialog: Dialog) {
        // The request body carries the entered code, the batch id as itemId, and the fixed type
        // "batch".
        val map = HashMap<String, String>()
        map["code"] = couponCode
        map["itemId"] = param.batchId
        map["type"] = "batch"
        // Earlier observers are removed first, so repeated Apply taps do not stack observers that
        // would each react, with an older dialog, to the same result.
        buyNowViewModel.getCouponDetail.removeObservers(this@BuyNow)
        buyNowViewModel.makeCouponRequest(map)
        buyNowViewModel.getCouponDetail.observe(this@BuyNow) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    couponId = it.data.data.couponId
                    // The discount comes off the shown total, with the decimal part of couponCost
                    // dropped. For example, 5900 with "500.75" gives 5400. A coupon worth 5900 or
                    // more gives 0 or less and is rejected with a snackbar.
                    val amount = totalOrderValueShown - it.data.data.couponCost.toDouble().toInt()
                    if (amount <= 0) {
                        showSnack(
                            "Something went wrong. Please try again later.",
                            couponCodeBinding.root
                        )
                    } else {
                        couponApplied = "1"
                        Toast.makeText(
                            this,
                            "Coupon code applied successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        binding.llCoupon.show()
                        binding.viewCoupon.show()
                        binding.tvCouponCode.hide()
                        binding.tvCouponValue.text = HtmlCompat.fromHtml(
                            "INR : " + it.data.data.couponCost + " " + " <font color=#00a7c6>( Applied )</font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        totalOrderValue = amount
                        binding.tvOrderTotalValue.text = "INR : "+amount
                    }
                    // Runs for every Success, so the dialog closes even when the discount was
                    // rejected.
                    dialog.dismiss()
                }
                is Resource.Error -> {
                    // On error the dialog stays open, so the user can edit the code and try again.
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@BuyNow, it.code, it.msg)
                }
            }
        }

    }

    @Parcelize
    data class BuyParam(
        var batchId: String,
        var extendStatus: String,
        var paymentType: String
    ) : Parcelable

    companion object {
        /**
         * Starts BuyNow with the given param under the "param" key that onCreate reads.
         */
        fun launch(context: Context, param: BuyParam) {
            context.startActivity(Intent(context, BuyNow::class.java).putExtra("param", param))
        }
    }
}
