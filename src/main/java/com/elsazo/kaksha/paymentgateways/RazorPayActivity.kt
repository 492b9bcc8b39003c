/*
 * Runs a Razorpay checkout for one purchase described by a RazorPayParam passed in the launching
 * intent. On creation it reads that param and, when the app reports a network, asks
 * PaymentGatewaysViewModel for the payment config; a successful config triggers an order request,
 * and a successful order opens checkout. The steps must run in that order, because startPayment
 * reads razorPayKey, email, phone and orderId, which only the earlier callbacks set. Razorpay
 * reports back through onPaymentSuccess, which opens a congratulation screen chosen by comingFrom
 * and then finishes, or through onPaymentError, which only shows a toast.
 */
package com.elsazo.kaksha.paymentgateways

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.congratulations.CongratsForBatchPurchase
import com.elsazo.kaksha.congratulations.CongratsForEvBookPurchase
import com.elsazo.kaksha.congratulations.CongratsForQuizPurchase
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.paymentgateways.viewmodel.PaymentGatewaysViewModel
import com.elsazo.kaksha.utils.CommonMethod
import com.google.gson.JsonObject
import com.kaopiz.kprogresshud.KProgressHUD
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

private const val TAG = "razorpayTags"

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class RazorPayActivity : Hilt_RazorPayActivity(), PaymentResultListener {

    /**
     * Created in onCreate and shared by both request observers, which show it while loading and
     * dismiss it on success or error.
     */
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Set by readParam from the "param" extra; every request body, checkout option and success
     * screen reads it.
     */
    private lateinit var param: RazorPayParam
    private val paymentGatewaysViewModel: PaymentGatewaysViewModel by viewModels()
    /**
     * These start empty; the config callback fills key, email and phone, and the order callback
     * fills orderId before startPayment uses them.
     */
    private var razorPayKey: String = ""
    private var email: String = ""
    private var phone: String = ""
    private var orderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays while payment
        // details are on screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setTheme(R.style.AppThemeNo)
        setContentView(R.layout.activity_razor_pay)

        // readParam both loads param and starts the request chain.
        readParam()
        kProgressHUD = CommonMethod.initializeLoader(this)

        Log.d("razorpayTags", "onCreate: ========== "+param.comingFrom)
        // Preloading warms up the Razorpay SDK so checkout.open has less to do later.
        Checkout.preload(applicationContext)
    }

    private fun readParam() {
        // The !! throws if the activity was started without a "param" extra, so launch is the
        // expected way in.
        param = intent.getParcelableExtra("param")!!
        // Without a network only a toast appears and no request is sent, so nothing further
        // happens on this screen.
        if (MyApp.networkStatus) paymentConfigApiCall() else Toast.makeText(this, getString(R.string.networkError_Message), Toast.LENGTH_LONG).show()
    }

    private fun paymentConfigApiCall() {
        // The request goes out first; its result then arrives through getPaymentConfig as Loading,
        // Success or Error.
        paymentGatewaysViewModel.sendPaymentConfigRequest()
        paymentGatewaysViewModel.getPaymentConfig.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // paySalt is not read here; orderApiCall is only chained once the key, phone
                    // and email are stored.
                    razorPayKey = it.data.data.payConfig.payKey
                    phone = it.data.data.payConfig.phone
                    email = it.data.data.payConfig.email
                    orderApiCall()
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
            }
        }
    }

    private fun orderApiCall() {
        // The body maps comingFrom to type, batchId to courseId and batchAmount to amount, e.g.
        // {"type":"batch","courseId":"12","amount":"499"}.
        val jsonObject = JsonObject()
        jsonObject.addProperty("type", param.comingFrom)
        jsonObject.addProperty("courseId", param.batchId)
        jsonObject.addProperty("amount", param.batchAmount)
        paymentGatewaysViewModel.sendGenerateOrderRequest(jsonObject)
        paymentGatewaysViewModel.getGeneratedOrder.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // The server's order id is later passed to checkout as order_id.
                    orderId = it.data.data.orderId
                    startPayment()
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
            }
        }
    }

    private fun startPayment() {
        kProgressHUD.dismiss()
        val activity: Activity = this
        val checkout = Checkout()

        checkout.setKeyID(razorPayKey)

        checkout.setImage(R.drawable.app_icon)

        try {
            // Every character other than a letter or digit becomes a space, so "C++ Basics"
            // becomes "C   Basics", keeping commas out of the comma-separated udf5.
            val batchName = param.batchName.replace("[^a-zA-Z0-9]".toRegex(), " ")
            // An empty instructor name stays empty, which leaves an empty middle slot in udf5.
            var instructorName = if (param.instructorName.isNotEmpty() && param.instructorName != "") param.instructorName.replace("[^a-zA-Z0-9]".toRegex(), " ") else ""

            val notes = JSONObject()
            // udf1 packs user id, batch id and comingFrom, e.g. "u1,12,batch".
            notes.put("udf1", "${MyApp.sharedPref.userId},${param.batchId},${param.comingFrom}")
            notes.put("udf2", "live, ${param.paymentMode}")
            // udf3 starts with "1" only when extendStatus is exactly "1"; otherwise nothing
            // precedes the comma, e.g. "1,SAVE10" or ",SAVE10".
            if (param.extendStatus.isNotEmpty() && param.extendStatus == "1") notes.put("udf3", "1,${param.couponCode}") else notes.put("udf3", ",${param.couponCode}")
            notes.put("udf4", param.payMethod)
            notes.put("udf5", "$batchName,$instructorName,${param.batchId}")

            val options = JSONObject()
            options.put("name", param.batchName)
            if (param.instructorName.isNotEmpty() && param.instructorName != "") options.put("description", param.instructorName)
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            options.put("order_id", orderId)
            options.put("theme.color", R.color.gray)
            options.put("currency", "INR")
            // batchAmount is a string, so "00" is appended as text to give paise: "499" becomes
            // "49900".
            options.put("amount", param.batchAmount + "00")//pass amount in currency subunits

            options.put("prefill.email", email)
            options.put("prefill.contact", phone)

            // The readonly flags stop the user from editing the prefilled email and contact in the
            // checkout form.
            options.put("readonly.email", true)
            options.put("readonly.contact", true)

            options.put("notes", notes)

            val retryObj = JSONObject()
            // Checkout may retry the payment up to 4 times before giving up.
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)

            options.put("retry", retryObj)

            // The result of this checkout returns through onPaymentSuccess or onPaymentError on
            // this activity.
            checkout.open(activity, options)

            Log.d("razorpayTags", "startPayment: JSON Data::  " + options)

        } catch (e: Exception) {
            // Any failure while building options or opening checkout is only logged, and the user
            // sees no message.
            Log.e("razorpayTags", "Error in starting Razorpay Checkout", e)
        }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        // Only "mcq", "E-Book" and "batch" open a screen; any other value just finishes. Fields
        // are reused per type: for mcq, batchDetail carries the quiz code and instructorName the
        // total test count; for E-Book, startDate carries validity.
        when (param.comingFrom) {
            "mcq" -> {
                CongratsForQuizPurchase.launch(
                    this,
                    CongratsForQuizPurchase.CongratsQuizParam(
                        quizCode = param.batchDetail,
                        quizName = param.batchName,
                        quizAmount = param.batchAmount,
                        startDate = param.startDate,
                        endDate = param.endDate,
                        totalTest = param.instructorName
                    )
                )
            }
            "E-Book" -> {
                CongratsForEvBookPurchase.launch(
                    this,
                    CongratsForEvBookPurchase.CongratsEvBookParam(
                        eBookId = param.batchId,
                        eBookCode = param.batchCode,
                        eBookName = param.batchName,
                        eBookAmount = param.batchAmount,
                        comeFrom = param.comingFrom,
                        eBookValidity = param.startDate
                    )
                )
            }

            "batch" -> {
                CongratsForBatchPurchase.launch(
                    this,
                    CongratsForBatchPurchase.CongratsParam(
                        batchId = param.batchId,
                        batchName = param.batchName,
                        batchCode = param.batchCode,
                        startDate = param.startDate,
                        endDate = param.endDate,
                        instructorName = param.instructorName,
                        extendStatus = param.extendStatus
                    )
                )
            }
        }
        // finish runs in every branch, so back navigation does not return to this screen.
        finish()
    }

    override fun onPaymentError(errorCode: Int, errorDescription: String?) {
        // After a failure the activity stays open and nothing restarts checkout.
        Log.d("razorpayTags", "onPaymentError: " + errorDescription)
        Toast.makeText(this, "Payment Failed. Please try again!!", Toast.LENGTH_LONG).show()
    }


    companion object {
        /**
         * Callers pass a RazorPayParam, which readParam reads back under the same "param" key.
         */
        fun launch(context: Context, param: RazorPayParam) {
            context.startActivity(
                Intent(
                    context,
                    RazorPayActivity::class.java
                ).putExtra(
                    "param",
                    param
                )
            )
        }
    }

    @Keep
    data class RazorPayParam(
        var batchId: String,
        var payMethod: String,
        var batchAmount: String,
        var batchDetail: String,
        var instructorName: String,
        var batchName: String,
        var extendStatus: String,
        var paymentMode: String,
        var couponCode: String,
        var comingFrom: String,
        var startDate: String,
        var endDate : String,
        var batchCode: String,
    ) : Parcelable {
        /**
         * Reads the 13 strings in exactly the order writeToParcel writes them; reordering either
         * side would shift values into the wrong fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(batchId)
            parcel.writeString(payMethod)
            parcel.writeString(batchAmount)
            parcel.writeString(batchDetail)
            parcel.writeString(instructorName)
            parcel.writeString(batchName)
            parcel.writeString(extendStatus)
            parcel.writeString(paymentMode)
            parcel.writeString(couponCode)
            parcel.writeString(comingFrom)
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            parcel.writeString(batchCode)
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this CREATOR to rebuild RazorPayParam from the intent extra.
         */
        companion object CREATOR : Parcelable.Creator<RazorPayParam> {
            override fun createFromParcel(parcel: Parcel): RazorPayParam {
                return RazorPayParam(parcel)
            }

            override fun newArray(size: Int): Array<RazorPayParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
