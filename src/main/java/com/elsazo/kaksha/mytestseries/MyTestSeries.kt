/*
 * Shows the user's purchased test series in a window that blocks screenshots. onCreate starts the
 * fetch through the view model, then observes the resulting Resource to toggle a loader, an
 * empty-state message and the list. Tapping an entry opens its series listing as a paid series. A
 * network receiver registered in onCreate drives the offline banner and is unregistered in
 * onDestroy. Going back also starts the dashboard.
 */
package com.elsazo.kaksha.mytestseries

import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.ActivityMyTestSeriesBinding
import com.elsazo.kaksha.mytestseries.adapter.MyPurchasedTestAdapter
import com.elsazo.kaksha.mytestseries.data.model.GetMyTestSeriesResponse
import com.elsazo.kaksha.mytestseries.data.model.PurchasedList
import com.elsazo.kaksha.mytestseries.viewmodel.MyTestSeriesViewModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.serieslist.SeriesListingActivity
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.startNewActivityWithFinish
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyTestSeries : Hilt_MyTestSeries(), NetworkChangeReceiver.HandleInternetDialog {

    private lateinit var binding: ActivityMyTestSeriesBinding
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private val myTestSeriesViewModel: MyTestSeriesViewModel by viewModels()
    /**
     * Last successful payload; it is assigned at the top of the Success branch, so the !! reads
     * that follow it there always see a value.
     */
    private var myTestSeriesResponse: GetMyTestSeriesResponse.Data? = null
    /**
     * Mirror of what the adapter shows, so the click callback can turn a tapped position into that
     * item's name and id.
     */
    private val myTestSeriesArrayList: MutableList<PurchasedList> = mutableListOf()
    private lateinit var adapter: MyPurchasedTestAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the content out of screenshots, screen recordings and the recent-apps
        // preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityMyTestSeriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        kProgressHUD = CommonMethod.initializeLoader(this)
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(this, networkChangeReceiver)

        getMyTestSeriesData()
        clickHandler()
    }

    private fun getMyTestSeriesData() {
        // The adapter is built before observation starts, so it exists when the first Success
        // arrives. The callback receives the tapped position: tapping position 2 opens
        // myTestSeriesArrayList[2] with "paid".
        adapter = MyPurchasedTestAdapter(this) {
            SeriesListingActivity.launch(
                this@MyTestSeries,
                SeriesListingActivity.SeriesListParam(
                    myTestSeriesArrayList[it].name,
                    myTestSeriesArrayList[it].id,
                    "paid"
                )
            )

        }
        // Triggers the request first, then observes the result with this activity as lifecycle
        // owner.
        myTestSeriesViewModel.sendMyTestSeriesResponse()
        myTestSeriesViewModel.getMyTestSeries.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()

                    myTestSeriesResponse = it.data.data
                    // The empty message is shown only when both lists are empty. A response with
                    // series batches but no subjects just hides the list.
                    if (myTestSeriesResponse!!.seriesBatchData.isEmpty() && myTestSeriesResponse!!.subjectList.isEmpty()) {
                        show(binding.tvNoQuiz)
                    } else {
                        if (myTestSeriesResponse!!.subjectList.isNotEmpty()) {
                            hide(binding.tvNoQuiz)
                            show(binding.myquizRecyclerView)
                            // Clearing before addAll makes a repeated Success replace the items
                            // instead of appending duplicates.
                            myTestSeriesArrayList.clear()
                            myTestSeriesArrayList.addAll(myTestSeriesResponse!!.subjectList)
                            binding.myquizRecyclerView.adapter = adapter
                            adapter.submitList(myTestSeriesArrayList)
                        } else {
                            hide(binding.myquizRecyclerView)
                        }
                    }
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    // Dismisses the loader and passes the error's code and message to the shared
                    // error display.
                    CommonMethod.showErrors(this, it.code, it.msg)
                }

                else -> {}
            }
        }
    }

    private fun clickHandler() {
        binding.ivBack.setOnClickListener {
            finish()
        }

    }


    override fun onDestroy() {
        // Pairs with the registration in onCreate and runs before super.onDestroy.
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
        super.onDestroy()
    }

    override fun handleConnection(isConnected: Boolean) {
        // Called by the receiver whenever connectivity changes, to animate the no-internet banner
        // in or out.
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow follows the same path as the back button, including the dashboard
        // redirect.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed runs first. Then PREFS_NAME is set to "mcq" before the dashboard is
        // started, so the dashboard sees that value.
        ParamUtils.PREFS_NAME = "mcq"
        startNewActivityWithFinish(this, this, DashboardActivity::class.java)
    }

}
