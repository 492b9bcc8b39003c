/*
 * Shows an e-book detail screen: launch packs an EvBookParam into the Intent, and onCreate reads
 * it back, puts the batch name in the header and starts the nav graph with batch id, origin and
 * purchase flag as start arguments. The window is marked secure before content is set.
 * updateTitleName lets other code replace the header text afterwards, and both the back icon and
 * the home menu item go to onBackPressed.
 */
package com.elsazo.kaksha.evBookDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.WindowManager

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.ActivityEvBookDetailBinding
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.kaopiz.kprogresshud.KProgressHUD

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class EvBookDetail : Hilt_EvBookDetail() {

    lateinit var binding: ActivityEvBookDetailBinding
    lateinit var param: EvBookParam
    private lateinit var navController: NavController
    private var kProgressHUD: KProgressHUD? = null
    private var sharedPreferenceHelper: SharedPreferenceHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and display of this window on non-secure screens.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        binding = ActivityEvBookDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        kProgressHUD = CommonMethod.initializeLoader(this)
        // The non-null assertion throws if the activity is started without a "param" extra, for
        // example by not going through launch.
        param = intent.getParcelableExtra("param")!!
        binding.tvHeader.text = param.batchName
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_ev_book_fragment) as NavHostFragment
        navController = navHostFragment.navController
        runOnUiThread {
            val bundle = Bundle()
            bundle.putString("batchId", param.batchId)
            bundle.putString("comingFrom", param.comingFrom)
            bundle.putString("isPurchased", param.isPurchased)
            // The bundle becomes the start destination's arguments, so its fragment reads batchId,
            // comingFrom and isPurchased from there.
            navController.setGraph(R.navigation.ev_book_navigation, bundle)
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    @Parcelize
    data class EvBookParam(
        var batchId: String,
        var batchName: String,
        var comingFrom: String,
        var isPurchased: String
    ) :
        Parcelable

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Every item is reported as handled, not only android.R.id.home.
        return true
    }

    fun updateTitleName(title: String) {
        binding.tvHeader.text = title
    }

    companion object {
        /**
         * Uses the same "param" key that onCreate reads back.
         */
        fun launch(context: Context, param: EvBookParam) {
            context.startActivity(
                Intent(context, EvBookDetail::class.java).putExtra("param", param)
            )
        }
    }
}
