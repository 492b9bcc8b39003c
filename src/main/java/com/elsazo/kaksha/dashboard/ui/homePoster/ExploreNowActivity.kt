/*
 * Shows an HTML description passed in the launching intent and titles the screen with the batch
 * name. Tapping the buy button opens batch detail. onCreate sets the binding as content before
 * getInit runs, so the views exist when getInit reads the extras, fills them and attaches the
 * listeners.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.databinding.ActivityExploreNowBinding
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.quizquesans.customControl.PicassoImageGetter

class ExploreNowActivity : AppCompatActivity() {
    lateinit var binding: ActivityExploreNowBinding
    /**
     * These fields start empty and are filled once from the intent extras in getInit.
     */
    private var exploreVal: String = ""
   private var batch_id:String = ""
    private var batch_name:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreNowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()
    }

    private fun getInit() {
        if (intent != null) {

            // A missing extra becomes an empty string here, so the isNotEmpty
            // check below falls back to "Batch" when no name was passed.
            exploreVal = intent.getStringExtra("explore") ?: ""
            batch_id = intent.getStringExtra("batchId") ?: ""
            batch_name = intent.getStringExtra("batchName") ?: ""
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        if(batch_name.isNotEmpty()){
            binding.tvTitle.text=batch_name
        }else{
            binding.tvTitle.text="Batch"
        }




        val imgGetter = PicassoImageGetter(
            binding.tvExploreNow, 2500, 1200
        )
        // On API 24 and above, fromHtml needs an explicit mode flag, and older releases use the
        // overload without it. Both pass imgGetter so that img tags in the HTML are resolved
        // through it.
        val fText =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    exploreVal.trim(), Html.FROM_HTML_MODE_LEGACY, imgGetter, null
                ) as Spannable
            } else {
                Html.fromHtml(exploreVal.trim(), imgGetter, null) as Spannable
            }

        binding.tvExploreNow.text = fText
        // Without LinkMovementMethod, anchors in the HTML are drawn as styled text but do not
        // respond to taps.
        binding.tvExploreNow.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBuyNow.setOnClickListener {
            // The batch id and name captured in getInit are forwarded, and the last two BatchParam
            // values are fixed.
            LiveClassDetail.launch(this,
                LiveClassDetail.BatchParam(batch_id, batch_name, "", "0")
            )
        }

    }
}
