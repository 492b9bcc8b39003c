/*
 * Shows the order summary for an e-book batch and sends the buyer either to a payment screen or to
 * coupon redemption. launch packs a batch id into the intent, and onCreate reads it back, wires
 * the clicks and registers a network receiver. If the device is online, onCreate also asks the
 * view model for the book details. The details observer fills eBookBuyData and totalOrderValue,
 * and both the coupon path and the confirm path read these later, so the details must have arrived
 * before either runs. Confirm chooses Razorpay or PayU from the server's payMethod, while a
 * redeemed coupon skips payment and goes straight to the congratulations screen.
 */
package com.elsazo.kaksha.batchBuy.evBookBuy

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.NetworkChangeReceiver.HandleInternetDialog
import com.elsazo.kaksha.R
import com.elsazo.kaksha.batchBuy.BuyNowViewModel
import com.elsazo.kaksha.batchBuy.data.model.EvBookBuyModel
import com.elsazo.kaksha.congratulations.CongratsForEvBookPurchase
import com.elsazo.kaksha.databinding.ActivityEvBookPurchaseBinding
import com.elsazo.kaksha.databinding.EnterCouponCodeBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.paymentgateways.PayUmoneyNew
import com.elsazo.kaksha.paymentgateways.RazorPayActivity
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showSimpleAlert
import com.elsazo.kaksha.utils.showToastLong
import com.kaopiz.kprogresshud.KProgressHUD

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvBookPurchase : Hilt_EvBookPurchase(), View.OnClickListener,
    HandleInternetDialog {
    /**
     * Read from the intent extra in onCreate; its batchId keys the detail, coupon and payment
     * requests.
     */
    private lateinit var param: EBookBuyParam
    private lateinit var binding: ActivityEvBookPurchaseBinding
    /**
     * Replaced with a fresh inflation each time the coupon dialog opens.
     */
    private lateinit var couponCodeBinding: EnterCouponCodeBinding
    private lateinit var buyNowViewModel: BuyNowViewModel
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    /**
     * Assigned only in the detail observer's Success branch; reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    private lateinit var eBookBuyData: EvBookBuyModel.EBookBuyData
    private lateinit var typefaceRegular: Typeface
    /**
     * Stays 0 until the book details load successfully.
     */
    private var totalOrderValue = 0

    /**
     * Shared key for putExtra in launch and getParcelableExtra in onCreate, so both sides always
     * use the same name.
     */
    private object Extra {
        const val PARAM = "param"
    }

    /**
     * Carries the batch id across the intent; the parcel constructor must read fields in the same
     * order writeToParcel writes them.
     */
    data class EBookBuyParam(var batchId: String) : Parcelable {
        /**
         * A null string in the parcel makes the !! throw a NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(batchId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this companion through the CREATOR name when it rebuilds the parameter
         * from the intent extras.
         */
        companion object CREATOR : Parcelable.Creator<EBookBuyParam> {
            override fun createFromParcel(parcel: Parcel): EBookBuyParam {
                return EBookBuyParam(parcel)
            }

            override fun newArray(size: Int): Array<EBookBuyParam?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps view.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityEvBookPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the activity was started without the extra, so it should be started through
        // launch.
        param = intent.getParcelableExtra(Extra.PARAM)!!
        buyNowViewModel = ViewModelProvider(this).get(BuyNowViewModel::class.java)
        kProgressHUD = CommonMethod.initializeLoader(this)
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        CommonMethod.registerReceiver(this, networkChangeReceiver)
        clickHandler()
        // When offline, no detail request is made, so the summary stays unfilled.
        if (CommonMethod.isOnlineBrightcove(this))
            getEBookDetails()
    }

    /**
     * Besides setting the listeners, this sets the header colours and loads typefaceRegular, which
     * enterCouponCode needs later.
     */
    private fun clickHandler() {
        binding.tvBack.setOnClickListener(this)
        binding.tvCouponCode.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.llHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))
        binding.tvOrderSummary.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))
        typefaceRegular = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
    }

    /**
     * Both back views close the screen, the coupon text opens the coupon dialog, and confirm
     * starts payment.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tvBack,
            R.id.ivBack -> finish()
            R.id.tvCouponCode -> enterCouponCode()
            R.id.tvConfirm -> callForBuyNow()
        }
    }

    private fun getEBookDetails() {
        buyNowViewModel.makeEvBookDetailRequest(param.batchId)
        // Loading shows the loader, Success dismisses it and fills the summary, and Error
        // dismisses it and passes the code and message to showErrors.
        buyNowViewModel.getEvBookDetail.observe(this) { results ->
            when (results) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    eBookBuyData = (results.data as EvBookBuyModel).data
                    // The root layout is revealed only after a successful load.
                    binding.rlRoot.show()
                    binding.tvBookNameValue.text = eBookBuyData.batchDetail.batch_title
                    binding.tvBookCodeValue.text = eBookBuyData.batchDetail.code
                    // Duration fields are hidden on this screen.
                    binding.tvDuration.hide()
                    binding.tvDurationValue.hide()
                    binding.tvCourseValue.text = "INR : ${eBookBuyData.batchDetail.batch_mrp}"
                    binding.tvBasicCostValue.text = "INR : ${eBookBuyData.batchDetail.batch_cp}"
                    binding.tvTaxValue.text = "INR : ${eBookBuyData.batchDetail.taxAmount}"
                    // The order total is the cost price, converted to a whole number, plus the tax
                    // amount; the MRP is shown but never added. For example, a batch_cp of 499 and
                    // a taxAmount of 90 give 589, shown as "INR : 589". This same value is later
                    // passed on to the payment screens and the congratulations screen.
                    totalOrderValue = eBookBuyData.batchDetail.batch_cp.toDouble().toInt()+eBookBuyData.batchDetail.taxAmount
                    binding.tvOrderTotalValue.text = "INR : $totalOrderValue"
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, results.code, results.msg)
                }
            }
        }
    }

    /**
     * Builds a full-screen dialog with a transparent background that back presses and outside
     * touches cannot cancel; only Cancel or a successful coupon closes it.
     */
    private fun enterCouponCode() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        couponCodeBinding = EnterCouponCodeBinding.inflate(LayoutInflater.from(this))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(couponCodeBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Relies on typefaceRegular having been loaded in clickHandler.
        couponCodeBinding.etCouponCode.typeface = typefaceRegular
        couponCodeBinding.tvApply.typeface = typefaceRegular
        couponCodeBinding.tvCouponCode.typeface = typefaceRegular
        couponCodeBinding.tvCancel.typeface = typefaceRegular
        couponCodeBinding.apply {
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            tvApply.setOnClickListener {
                // Only an exactly empty field is rejected; text made only of spaces is still sent
                // to the server.
                if (couponCodeBinding.etCouponCode.text.toString() == "") {
                    showSimpleAlert("Please enter coupon code.", this@EvBookPurchase)
                } else {
                    getValidCouponCode(etCouponCode.text.toString(), dialog)
                }
            }
        }
    }

    private fun getValidCouponCode(couponCode: String, dialog: Dialog) {
        // Removing earlier observers first stops repeated Apply taps from stacking several
        // observers on the same coupon result.
        buyNowViewModel.getCouponDetailForEvBook.removeObservers(this)
        buyNowViewModel.makeCouponRequestForEvBook(param.batchId, couponCode)
        buyNowViewModel.getCouponDetailForEvBook.observe(this) { results ->
            when (results) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    val commentData = results.data as AddCommentModel
                    // Shows the server's response message before moving on.
                    showToastLong(this, commentData.responseMessage)
                    dialog.dismiss()
                    // A redeemed coupon skips payment: the method is "Coupon", the amount is
                    // totalOrderValue, and validity joins number and type with a space, for
                    // example "6" and "Month" become "6 Month".
                    CongratsForEvBookPurchase.launch(
                        this,
                        CongratsForEvBookPurchase.CongratsEvBookParam(
                            param.batchId,
                            eBookBuyData.batchDetail.code,
                            eBookBuyData.batchDetail.batch_title,
                            totalOrderValue.toString(),
                            "Coupon",
                            eBookBuyData.batchDetail.validity_num + " " + eBookBuyData.batchDetail.validity_type,
                        )
                    )
                    // Finishing removes this screen, so pressing back from the congratulations
                    // screen does not return to the order summary.
                    finish()
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, results.code, results.msg)
                }
            }
        }
    }

    /**
     * When offline, this does nothing and shows no message.
     */
    private fun callForBuyNow() {
        if (CommonMethod.isOnline(this)) {


            // A non-empty title is the check that the details can be used; an empty title only
            // shows a toast.
            if (eBookBuyData.batchDetail.batch_title.isNotEmpty()) {

                // Only an exact "razorpay" goes to Razorpay; any other value, including a
                // different letter case, goes to PayU with the fixed method "onepayu".
                if (eBookBuyData.payMethod == "razorpay") {
                    // The description joins code and title with no separator, for example "EB12"
                    // and "Physics" become "EB12Physics"; validity is passed here but left empty
                    // in the PayU call.
                    RazorPayActivity.launch(
                        this,
                        RazorPayActivity.RazorPayParam(
                            param.batchId,
                            eBookBuyData.payMethod,
                            totalOrderValue.toString(),
                            eBookBuyData.batchDetail.code + eBookBuyData.batchDetail.batch_title,
                            "",
                            eBookBuyData.batchDetail.batch_title,
                            "0",
                            "0",
                            "0",
                            "E-Book",
                            eBookBuyData.batchDetail.validity_num + " " + eBookBuyData.batchDetail.validity_type,
                            "",
                            eBookBuyData.batchDetail.code
                        )
                    )
                } else {
                    PayUmoneyNew.launch(
                        this,
                        PayUmoneyNew.PayUMoneyParam(
                            param.batchId,
                            "onepayu",
                            totalOrderValue.toString(),
                            eBookBuyData.batchDetail.code + eBookBuyData.batchDetail.batch_title,
                            "",
                            eBookBuyData.batchDetail.batch_title,
                            "0",
                            "0",
                            "0",
                            "E-Book",
                            "",
                            "",
                            eBookBuyData.batchDetail.code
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

    /**
     * Called through the HandleInternetDialog interface; it passes the connection state and the
     * no-internet text view to handleAnimation.
     */
    override fun handleConnection(isConnected: Boolean) {
        CommonMethod.handleAnimation(
            isConnected,
            binding.textNoInternet,
            this
        )
    }

    companion object {
        /**
         * Puts the parameter under the same key that onCreate reads back.
         */
        fun launch(
            context: Context,
            param: EBookBuyParam
        ) {
            val intent = Intent(context, EvBookPurchase::class.java)
                .putExtra(Extra.PARAM, param)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in onCreate.
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
    }
}
