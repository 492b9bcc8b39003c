/*
 * Shows a confirmation screen after a quiz series purchase, filled from a parameter object passed
 * in the launching intent. Callers start it through launch, which puts a CongratsQuizParam into
 * the intent under the "param" key. onCreate inflates the layout, then readParam copies each field
 * into its text view. The view-batch link opens MyTestSeries and closes this screen.
 */
package com.elsazo.kaksha.congratulations

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.databinding.ActivityCongratsForQuizPurchaseBinding
import com.elsazo.kaksha.mytestseries.MyTestSeries
import kotlinx.parcelize.Parcelize

class CongratsForQuizPurchase:AppCompatActivity() {

    private lateinit var binding : ActivityCongratsForQuizPurchaseBinding;
    private lateinit var param:CongratsQuizParam

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        binding = ActivityCongratsForQuizPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvViewBatch.setOnClickListener {
            startActivity(Intent(this, MyTestSeries::class.java))
            // Finishing here means pressing back from MyTestSeries does not return to this screen.
            finish()
        }

        // This must run after binding is assigned, because it writes into the binding's views.
        readParam()
    }

    @SuppressLint("SetTextI18n")
    private fun readParam() {
        // The !! throws if the intent has no "param" extra, for example when this screen is not
        // started through launch.
        param = intent.getParcelableExtra("param")!!

        binding.tvQuizValue.text = param.quizName
        binding.tvSeriesCode.text = param.quizCode
        // A totalTest of "10" is shown as "10 Tests".
        binding.tvTotalTest.text = "${param.totalTest} Tests"
        binding.tvStartDate.text = param.startDate
        binding.tvEndDate.text = param.endDate
        // A quizAmount of "499" is shown as "499 ₹".
        binding.tvTotalCost.text = "${param.quizAmount} ₹"

    }

    companion object {
        fun launch(context: Context, param: CongratsQuizParam) {
            // The "param" key must match the key that readParam reads.
            context.startActivity(Intent(context, CongratsForQuizPurchase::class.java)
                .putExtra("param", param))
    }
    }

    @Parcelize
    data class CongratsQuizParam(
        var quizCode: String,
        var quizName:String,
        var quizAmount:String,
        var startDate:String,
        var endDate:String,
        var totalTest:String,

    ):Parcelable
}
