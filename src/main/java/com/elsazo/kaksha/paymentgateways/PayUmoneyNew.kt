/*
 * Runs a PayU Checkout Pro payment for a batch, e-book or quiz purchase and then opens the
 * matching congratulations screen. A PayUMoneyParam arrives in the intent, and the view model
 * supplies the gateway config, whose key, salt, email and phone are kept in fields. A transaction
 * id is then built and a server hash request is sent with the same udf values the checkout will
 * use. When that request succeeds the checkout opens, and the SDK calls back into generateHash for
 * salted hashes. Each of the four outcome callbacks closes the activity.
 */
package com.elsazo.kaksha.paymentgateways

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.congratulations.CongratsForBatchPurchase
import com.elsazo.kaksha.congratulations.CongratsForEvBookPurchase
import com.elsazo.kaksha.congratulations.CongratsForQuizPurchase
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.paymentgateways.data.model.RazorPayConfigResponse
import com.elsazo.kaksha.paymentgateways.viewmodel.PaymentGatewaysViewModel
import com.elsazo.kaksha.utils.CommonMethod
import com.kaopiz.kprogresshud.KProgressHUD
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Random

/**
 * Extends the generated Hilt base class so that viewModels() can build an injected view model.
 */
@AndroidEntryPoint
class PayUmoneyNew : Hilt_PayUmoneyNew() {

    /**
     * Scoped to this activity and supplies the config and hash LiveData observed below.
     */
    private val paymentGatewaysViewModel: PaymentGatewaysViewModel by viewModels()

    private lateinit var getPaymentConfigResponseParser: RazorPayConfigResponse

    /**
     * Stays empty until the config success branch fills it, so callHash and payUMoney read empty
     * strings if they run before then.
     */
    private var payKey = ""
    private var paySalt = ""
    private var email = ""
    private var phone = ""
    private lateinit var kProgressHUD: KProgressHUD

    /**
     * Built in getPaymentHash and reused by payUMoney, so the id sent for server hashing matches
     * the one given to the checkout.
     */
    private var transId = ""

    /**
     * Assigned in onCreate from the "param" extra, and any read before that throws because the
     * property is lateinit.
     */
    private lateinit var param: PayUMoneyParam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and shows the window blank in the recent-apps list.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.activity_pay_ubiz)

        // setCancellable is called twice and the later false wins, so back presses cannot dismiss
        // the spinner.
        kProgressHUD =
            KProgressHUD(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true)
                .setAnimationSpeed(2).setDimAmount(0.5f).setCancellable(false)
                .setBackgroundColor(Color.TRANSPARENT)

        // The observers registered here fire only once the activity is started, so param is
        // already set when they read it.
        getInit()
        param = intent.getParcelableExtra<PayUMoneyParam>("param")!!
        // Starts a hash request straight away, and the config success branch calls getPaymentHash
        // again with the loaded values.
        getPaymentHash()

    }

    private fun getInit() {
        paymentGatewaysViewModel.sendPaymentConfigRequest()

        // Loading shows the spinner, Success copies the four payConfig values into fields, and
        // Error passes the code and message to CommonMethod.
        paymentGatewaysViewModel.getPaymentConfig.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    getPaymentConfigResponseParser = it.data
                    payKey = getPaymentConfigResponseParser.data.payConfig.payKey
                    paySalt = getPaymentConfigResponseParser.data.payConfig.paySalt
                    email = getPaymentConfigResponseParser.data.payConfig.email
                    phone = getPaymentConfigResponseParser.data.payConfig.phone

                    // Each config success builds a fresh transaction id and sends a new hash
                    // request using the new key.
                    getPaymentHash()
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
            }
        })
    }

    private fun getPaymentHash() {
        // Epoch millis followed by a six-digit zero-padded random number, so millis 1234 and
        // random 42 give "1234000042".
        transId = Calendar.getInstance().timeInMillis.toString() + getRandomNumberString()
        if (transId.isNullOrEmpty()) Toast.makeText(
            this,
            "Please Try Again!",
            Toast.LENGTH_SHORT
        ).show()
        else callHash(transId)
    }

    private fun getRandomNumberString(): String {
        // It will generate 6 digit random Number.
        // from 0 to 999998
        val rnd = Random()
        val number = rnd.nextInt(999999)

        // this pads the number with leading zeros to 6 characters.
        return String.format("%06d", number)
    }

    /**
     * These values describe the same transaction as payUMoney's builder, so the two must be kept
     * identical when either is changed.
     */
    private fun callHash(transId: String) {
        val firstName = MyApp.sharedPref.fName.toString()
        val params: HashMap<String, String> = HashMap()
        params["key"] = payKey
        params["txnid"] = transId
        params["amount"] = param.batchAmount
        params["firstname"] = firstName
        params["email"] = email
        // Every non-alphanumeric character becomes a space, so "Maths & Sci." becomes "Maths   Sci
        // ".
        var cleanText_batch = param.batchName.replace("[^a-zA-Z0-9]".toRegex(), " ")

        var cleanText = ""
        // The instructor name is optional, and when it is empty productinfo ends with the batch
        // text and a trailing space.
        if(!param.instructorName.isNullOrEmpty() && param.instructorName != ""){
            cleanText = param.instructorName.replace("[^a-zA-Z0-9]".toRegex(), " ")
        }
        params["productinfo"] = "$cleanText_batch $cleanText"
        // Joins the user id, batch id and purchase source with commas.
        params["udf1"] = MyApp.sharedPref.userId+","+param.batchId+","+param.comingFrom
        params["udf2"] = "live, "+param.paymentMode
        // The flag is "1" only when extendStatus is exactly "1" and "0" otherwise, followed by the
        // coupon code, giving for example "1,SAVE10" or "0,".
        if (!param.extendStatus.isNullOrEmpty() && param.extendStatus == "1") params["udf3"] =
            "1,"+param.couponCode
        else params["udf3"] = "0,"+param.couponCode
        params["udf4"] = param.payMethod
        // Comma-joins the cleaned batch text, the cleaned instructor text and the batch id.
        params["udf5"] = "$cleanText_batch,$cleanText,${param.batchId}"

       CommonMethod.printValue("D/ ========================== :  ", params.toString())

        paymentGatewaysViewModel.sendGeneratePaymentHashRequest(params)

        // A new observer is added each time callHash runs, and Success opens checkout without
        // reading the response data.
        paymentGatewaysViewModel.getGeneratedPaymentHash.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    payUMoney()
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
            }
        })
    }

    private fun payUMoney() {

        // Repeats callHash's cleaning and udf construction so that the checkout carries the same
        // productinfo and udf1–udf5 values.
        var cleanText_batch =  param.batchName.replace("[^a-zA-Z0-9]".toRegex(), " ")
        var cleanText = ""
        if(!param.instructorName.isNullOrEmpty() && param.instructorName != ""){
            cleanText = param.instructorName.replace("[^a-zA-Z0-9]".toRegex()," ")
        }

        val additionalParams = HashMap<String, Any?>()
        additionalParams["udf1"] = MyApp.sharedPref.userId+","+param.batchId+","+param.comingFrom
        additionalParams["udf2"] = "live, "+param.paymentMode
        if (!param.extendStatus.isNullOrEmpty() && param.extendStatus == "1") additionalParams["udf3"] =
            "1,"+param.couponCode
        else additionalParams["udf3"] = "0,"+param.couponCode
        additionalParams["udf4"] = param.payMethod
        additionalParams["udf5"] = "$cleanText_batch,$cleanText,${param.batchId}"

        // setIsProduction(true) selects the live environment, and the transaction id is the field
        // set by getPaymentHash.
        val builder: PayUPaymentParams.Builder = PayUPaymentParams.Builder()
            .setAmount(param.batchAmount)
            .setIsProduction(true)
            .setKey(payKey)
            .setProductInfo("$cleanText_batch $cleanText")
            .setPhone(phone)
            .setTransactionId(transId)
            .setFirstName(MyApp.sharedPref.fName)
            .setEmail(email)
            .setSurl("https://payments.example/api/v1/pay/success")
            .setFurl("https://payments.example/api/v1/pay/fail")
            .setUserCredential(MyApp.sharedPref.userId)
            .setAdditionalParams(additionalParams)

        val config = PayUCheckoutProConfig()
        config.merchantName = "Sample Learning"
        config.merchantLogo = R.drawable.app_icon
        config.showCbToolbar = false

        PayUCheckoutPro.open(
            this,
            builder.build(),
            config,
            object : PayUCheckoutProListener {
                override fun onPaymentSuccess(response: Any) {
                    // The cast throws a ClassCastException if the SDK passes anything other than a
                    // HashMap.
                    val resultModel = response as HashMap<*, *>
                    // Only the exact strings "batch" and "E-Book" are matched, and every other
                    // source goes to the quiz screen.
                    when (param.comingFrom) {
                        "batch" -> CongratsForBatchPurchase.launch(
                            this@PayUmoneyNew,CongratsForBatchPurchase.CongratsParam(param.batchId,param.batchName,param.batchCode,param.startDate,param.endDate,param.instructorName,param.extendStatus))

                        "E-Book" -> CongratsForEvBookPurchase.launch(
                            this@PayUmoneyNew,CongratsForEvBookPurchase.CongratsEvBookParam(param.batchId,param.batchCode,param.batchName,param.batchAmount, param.comingFrom,param.startDate))

                        else -> CongratsForQuizPurchase.launch(
                            this@PayUmoneyNew,CongratsForQuizPurchase.CongratsQuizParam(param.batchDetail,param.batchName,param.batchAmount,param.startDate,param.endDate,param.instructorName))
                    }
                    // Closes the payment screen so that back navigation does not return to a
                    // finished checkout.
                    finish()
                }

                override fun onPaymentFailure(response: Any) {
                    val resultMap = response as HashMap<*, *>
                    // Shows the payuResponse entry, which appears as the text "null" when the key
                    // is absent.
                    val payUResponse = resultMap["payuResponse"]
                    Toast.makeText(this@PayUmoneyNew,payUResponse.toString(),Toast.LENGTH_LONG).show()
                    finish()
                }

                override fun onPaymentCancel(isTxnInitiated: Boolean) {
                    Toast.makeText(this@PayUmoneyNew, "Payment Canceled", Toast.LENGTH_LONG).show()
                    finish()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // Falls back to the app's generic error string when the SDK message is null or
                    // empty.
                    var errorMessage: String? = ""
                    errorMessage =
                        if (errorResponse.errorMessage != null && errorResponse.errorMessage!!.isNotEmpty()) {
                            errorResponse.errorMessage!!
                        } else {
                            resources.getString(R.string.some_error_occurred)
                        }
                    Toast.makeText(this@PayUmoneyNew, errorMessage, Toast.LENGTH_LONG).show()
                    finish()
                }

                override fun setWebViewProperties(webView: android.webkit.WebView?, bank: Any?) {
                    // No custom WebView settings are applied.
                }

                // Requires both hashString and hashName to be present, otherwise nothing is
                // returned. The salt is paySalt with any postSalt appended, so "ab" plus "cd"
                // gives "abcd". The result is returned under hashName, and the listener is not
                // called if the hash comes back empty.
                override fun generateHash(
                    valueMap: HashMap<String, String?>,
                    hashGenerationListener: PayUHashGenerationListener
                ) {
                    if (valueMap.containsKey("hashString")
                        && valueMap.containsKey("hashName")
                    ) {
                        val hashData = valueMap["hashString"]
                        val hashName = valueMap["hashName"]
                        var salt = paySalt

                        if (valueMap.containsKey("postSalt")) {
                            salt += valueMap["postSalt"].toString()
                        }
                        val hash = HashGenerationUtils.generateHashFromSDK(
                            hashData!!, salt
                        )
                        if (!TextUtils.isEmpty(hash)) {
                            val dataMap = HashMap<String, String?>()
                            dataMap[hashName!!] = hash!!
                            hashGenerationListener.onHashGenerated(dataMap)
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * Puts the param under the "param" key that onCreate reads back with getParcelableExtra.
         */
        fun launch(context: Context, param: PayUMoneyParam) {
            context.startActivity(
                Intent(
                    context,
                    PayUmoneyNew::class.java
                ).putExtra("param", param)
            )
        }
    }

    @Parcelize
    data class PayUMoneyParam(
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
        var endDate: String,
        var batchCode: String
    ) : Parcelable

}
