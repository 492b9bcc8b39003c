/*
 * Shows a purchase confirmation for an e-book. launch puts a CongratsEvBookParam into the intent
 * under "param", and onCreate inflates the layout before readParam unpacks that value into the
 * text fields. Because param is set only in readParam, onBackPressed depends on onCreate having
 * run. Both ways out, the view link to MyEvBooks and back navigation to EvBookDetail, finish this
 * screen.
 */
package com.elsazo.kaksha.congratulations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.databinding.ActivityCongratsForEvBookPurchaseBinding
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.myEvBooks.MyEvBooks
import kotlinx.parcelize.Parcelize

class CongratsForEvBookPurchase : AppCompatActivity() {
    private lateinit var binding : ActivityCongratsForEvBookPurchaseBinding

    companion object {
        fun launch(context: Context, param: CongratsEvBookParam)
        {
            context.startActivity(
                Intent(context, CongratsForEvBookPurchase::class.java)
                    .putExtra("param", param as Parcelable)
            )

        }
    }

    private lateinit var param: CongratsEvBookParam
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and hides the window content on non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityCongratsForEvBookPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvViewBatch.setOnClickListener {
            startActivity(Intent(this, MyEvBooks::class.java))
            finish()
        }
        readParam()
    }

    private fun readParam()
    {
        // The !! throws if the extra is absent, so the screen must be started through launch or
        // with the same "param" key.
        param = intent.getParcelableExtra("param")!!
        binding.tvQuizValue.text = param.eBookName
        binding.tvSeriesCode.text = param.eBookCode
        binding.tvBookValidity.text = param.eBookValidity
        // Only the exact value "Coupon" adds the note. For example, an amount of "199" shows "199
        // ₹ (Received via Coupon)", while an empty or any other comeFrom shows "199 ₹".
        if(param.comeFrom.isNotEmpty())
        {
            if(param.comeFrom == "Coupon")
            {
                binding.tvTotalCost.text = param.eBookAmount+" ₹ (Received via Coupon)"
            }
            else{
                binding.tvTotalCost.text = param.eBookAmount+" ₹"
            }
        }
        else{
            binding.tvTotalCost.text = param.eBookAmount+" ₹"
        }
    }

    @Parcelize
    data class CongratsEvBookParam(
        var eBookId : String,
        var eBookCode: String,
        var eBookName: String,
        var eBookAmount: String,
        var comeFrom: String,
        var eBookValidity: String
    ):Parcelable

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back opens the book's detail screen, built from the stored id and name, rather than
        // returning to the previous activity.
        EvBookDetail.launch(this, EvBookDetail.EvBookParam(param.eBookId, param.eBookName,"myEvBooks","1"))
        finish()
    }
}
