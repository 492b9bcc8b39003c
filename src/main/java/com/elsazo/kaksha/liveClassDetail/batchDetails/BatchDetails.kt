/*
 * Shows a batch's banner image and its HTML-formatted description on a screen that blocks
 * screenshots. Callers open it through launch, which packs a BatchDetailParam into the intent
 * under the key "param". onCreate reads the object back under that same key. BatchDetailParam
 * carries both strings across the process boundary by writing and reading them in a fixed order.
 */
package com.elsazo.kaksha.liveClassDetail.batchDetails

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.elsazo.kaksha.databinding.ActivityBatchDetailsBinding
import com.elsazo.kaksha.utils.glideLoadImage

class BatchDetails : AppCompatActivity() {
    private lateinit var binding: ActivityBatchDetailsBinding
    private lateinit var param: BatchDetailParam
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this screen out of screenshots and out of recent-apps thumbnails.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityBatchDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the activity was started without the "param" extra, so start it through
        // launch, which always puts that extra.
        param = intent.getParcelableExtra("param")!!
        binding.ivBack.setOnClickListener {
            finish()
        }
        val face =
            Typeface.createFromAsset(this.assets, "fonts/Montserrat-Regular.ttf")
        binding.tvBatchDetails.typeface = face
        // set image from batch policy
        binding.ivBatchPolicyBanner.glideLoadImage(param.batchImage)
        // setting html tags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The Html.fromHtml overload that takes a mode flag exists only from API 24 (N), so
            // older devices take the HtmlCompat branch with the same compact mode.
            binding.tvBatchDetails.text = Html.fromHtml(param.batchText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvBatchDetails.text = HtmlCompat.fromHtml(param.batchText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    companion object {
        fun launch(context: Context, param: BatchDetailParam) {
            val intent = Intent(context, BatchDetails::class.java)
            // The key "param" must match the key that onCreate reads.
            intent.putExtra("param", param)
            context.startActivity(intent)
        }
    }

    data class BatchDetailParam(
        var batchText: String,
        var batchImage: String
    ) : Parcelable {

        /**
         * Writes batchText and then batchImage, and createFromParcel reads them back in that
         * order, so swapping either side would swap the two fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(batchText)
            parcel.writeString(batchImage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BatchDetailParam> {
            override fun createFromParcel(parcel: Parcel): BatchDetailParam {
                return BatchDetailParam(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BatchDetailParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
