/*
 * Shows a confirmation screen after a batch purchase or a validity extension, filled from a
 * CongratsParam that launch() packs into the Intent under the "param" key. onCreate inflates the
 * layout, then readParam stores the parcel and setDataInUI writes its fields into the views. Both
 * exits, the View Batch button and every back path, build a LiveClassDetail.BatchParam from the
 * stored param, so param must be set before any click can happen.
 */
package com.elsazo.kaksha.congratulations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.ActivityCongratsForBatchPurchaseBinding
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import kotlinx.parcelize.Parcelize

class CongratsForBatchPurchase : AppCompatActivity() {
    private lateinit var binding: ActivityCongratsForBatchPurchaseBinding
    private lateinit var param: CongratsParam

    companion object {
        fun launch(context: Context, param: CongratsParam) {
            context.startActivity(
                Intent(context, CongratsForBatchPurchase::class.java).putExtra("param", param)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppThemeNo)
        // FLAG_SECURE blocks screenshots and screen recording of the purchase details.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityCongratsForBatchPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readParam()
        clickHandler()
    }

    private fun clickHandler() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvViewBatch.setOnClickListener {
            // Builds the same BatchParam that onBackPressed builds, so both exits land on the same
            // detail page, and finish removes this screen from the back stack.
            LiveClassDetail.launch(this, LiveClassDetail.BatchParam(param.batchId, param.batchName, "myBatches", "1"))
            finish()
        }
    }

    private fun readParam() {
        // The !! throws if the Intent has no "param" extra, so the screen must be started through
        // launch or an Intent that uses the same key.
        param = intent.getParcelableExtra("param")!!
        setDataInUI()
    }

    private fun setDataInUI() {
        // Only the exact string "1" selects the extension wording, while null or any other value,
        // such as "0", shows the purchase wording.
        if (param.extendStatus != null && param.extendStatus == "1") {
            binding.tvCongratsText.text = "Your Batch Validity Extension is Successful and here are details:"
            binding.tvStartDate.text = "Validity Start Date :"
            binding.tvEndDate.text = "Validity End Date :"
        } else {
            binding.tvCongratsText.text = "You have purchased a course and here are your details:"
            binding.tvStartDate.text = "Start Date :"
            binding.tvEndDate.text = "End Date :"
        }

        binding.tvBatchValue.text = param.batchName
        binding.tvBatchCodeValue.text = param.batchCode
        binding.tvStartDateValue.text = param.startDate
        binding.tvEndDateValue.text = param.endDate
        binding.tvName.text = param.instructorName
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home item goes through onBackPressed, so the toolbar arrow also opens the batch
            // detail.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // Leaving this screen always opens the purchased batch's detail page
    override fun onBackPressed() {
        super.onBackPressed()
        LiveClassDetail.launch(this, LiveClassDetail.BatchParam(param.batchId, param.batchName, "myBatches", "1"))
        finish()
    }

    @Parcelize
    data class CongratsParam(
        var batchId: String,
        var batchName: String,
        var batchCode: String,
        var startDate: String,
        var endDate: String,
        var instructorName: String,
        var extendStatus: String?,
    ) : Parcelable
}
