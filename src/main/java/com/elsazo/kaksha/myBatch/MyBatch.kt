/*
 * Shows the user's batches in a list, loading them from the server when the device is online and
 * from the local database when it is not. On create and on each refresh tap, the connectivity
 * check chooses between getMyBatchData, which observes network results from MyBatchViewModel, and
 * getOfflineData, which observes stored rows from MyBatchDbViewModel. A non-empty server response
 * replaces the stored rows, so later offline loads show that list. Both paths fill the
 * RecyclerView through an anonymous GenericArrayAdapter that builds MyBatchViewHolder rows.
 * Tapping a row opens LiveClassDetail, and going back leads to DashboardActivity.
 */
package com.elsazo.kaksha.myBatch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.database.viewModel.MyBatchDbViewModel
import com.elsazo.kaksha.databinding.ActivityMyBatchBinding
import com.elsazo.kaksha.databinding.BatchListItemsBinding
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.myBatch.data.model.MyBatchDataParser
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.startNewActivityWithFinish
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyBatch() : Hilt_MyBatch(), View.OnClickListener {

    private lateinit var binding: ActivityMyBatchBinding

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, so the activity needs no
         * input to build its list.
         */
        fun launch(context: Context) {
            val intent = Intent(context, MyBatch::class.java)
            context.startActivity(intent)
        }
    }

    private val myBatchViewModel: MyBatchViewModel by viewModels()
    private lateinit var myBatchDbViewModel: MyBatchDbViewModel
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var itemList: ArrayList<MyBatchDataParser>
    /**
     * Holds the last database LiveData that was observed, so a repeated offline load can detach
     * the earlier observer first; it is only used for that removal.
     */
    private var offlineBatchData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window's content out of screenshots and the recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityMyBatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvHeader.text = getString(R.string.my_courses)
        kProgressHUD = CommonMethod.initializeLoader(this)
        // Must be assigned before the load below, because both load paths and the success handler
        // use this view model.
        myBatchDbViewModel = ViewModelProvider(this)[MyBatchDbViewModel::class.java]
        initData()

        // The same online check runs again on each refresh tap, so the data source can change
        // between taps.
        if (CommonMethod.isOnlineBrightcove(this)) {
            getMyBatchData()
        } else {
            getOfflineData()
        }
    }

    private fun getOfflineData() {
        // Without this, every offline refresh would add another observer, and each one would
        // rebuild the adapter on every database change.
        offlineBatchData?.removeObservers(this)
        val batchLiveData = myBatchDbViewModel.getAllBatchData(this)
        offlineBatchData = batchLiveData
        batchLiveData.observe(this) { dta ->
            if (dta == null) {
                binding.rvMyCourseListing.hide()
                binding.errorMsg.show()
                binding.errorMsg.text = getString(R.string.you_have_not_purchased_any_course_yet)
            } else {
                if (dta.isEmpty()) {
                    binding.rvMyCourseListing.hide()
                    binding.errorMsg.show()
                    binding.errorMsg.text = getString(R.string.you_have_not_purchased_any_course_yet)
                } else {
                    binding.errorMsg.hide()
                    binding.rvMyCourseListing.show()

                    var genericArrayAdapter = object :
                        GenericArrayAdapter<MyBatchDataParser>(this, dta as ArrayList<MyBatchDataParser>) {
                        override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                            val viewItem = LayoutInflater.from(this@MyBatch)
                                .inflate(R.layout.batch_list_items, parent, false)
                            val batchListItemsBinding = BatchListItemsBinding.bind(viewItem)
                            return MyBatchViewHolder(batchListItemsBinding)
                        }

                        override fun onBindData(holder: RecyclerView.ViewHolder, item: MyBatchDataParser) {
                            (holder as MyBatchViewHolder).bindData(item)
                        }
                    }
                    // A new adapter is set on each emission, replacing the previous one together
                    // with its rows.
                    binding.rvMyCourseListing.adapter = genericArrayAdapter

                }
            }
        }
    }

    private fun initData() {
        // Back and refresh share one click handler that tells them apart by view id.
        binding.refresh.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = p0?.id

        when (id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.refresh -> {
                if (CommonMethod.isOnlineBrightcove(this)) {
                    getMyBatchData()
                } else {
                    getOfflineData()
                }
            }


        }
    }

    private fun getMyBatchData() {
        // The request is started before observing, and the old observer is removed so that
        // repeated refreshes leave only one observer.
        myBatchViewModel.makeMyBatchListRequest()
        myBatchViewModel.getMyBatchDetail.removeObservers(this)
        myBatchViewModel.getMyBatchDetail.observe(this) {

            when (it) {
                is Resource.Loading -> {
                    // The loader is shown on Loading and dismissed on both Success and Error.
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // The batch count decides the outcome; for example 0 batches shows the message
                    // and leaves the stored rows as they were, while 3 batches replaces them.
                    val size = it.data.data.batchData.count()
                    if (size > 0) {
                        binding.errorMsg.hide()
                        binding.rvMyCourseListing.show()
                        itemList = it.data.data.batchData as ArrayList<MyBatchDataParser>

                        // Stored rows are cleared before the new ones are inserted, so batches the
                        // server no longer returns do not reappear offline.
                        myBatchDbViewModel.deleteAll(this@MyBatch)
                        for (data in it.data.data.batchData) {
                            // Each stored row is a fresh object built from the six fields shown,
                            // so only those fields are available to the offline list.
                            myBatchDbViewModel.insertToMyBatch(
                                this,
                                MyBatchDataParser(
                                    id = data.id,
                                    batchName = data.batchName,
                                    imageUrl = data.imageUrl,
                                    instructorName = data.instructorName,
                                    statusIcon = data.statusIcon,
                                    isPurchased = data.isPurchased
                                )
                            )
                        }
                        var genericArrayAdapter =
                            object : GenericArrayAdapter<MyBatchDataParser>(this, itemList) {
                                override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                    val viewItem = LayoutInflater.from(this@MyBatch)
                                        .inflate(R.layout.batch_list_items, parent, false)
                                    val batchListItemsBinding = BatchListItemsBinding.bind(viewItem)
                                    return MyBatchViewHolder(batchListItemsBinding)
                                }

                                override fun onBindData(
                                    holder: RecyclerView.ViewHolder,
                                    item: MyBatchDataParser
                                ) {
                                    (holder as MyBatchViewHolder).bindData(item)
                                }
                            }
                        binding.rvMyCourseListing.adapter = genericArrayAdapter

                    } else {
                        binding.rvMyCourseListing.hide()
                        binding.errorMsg.show()
                        binding.errorMsg.text = getString(R.string.you_have_not_purchased_any_course_yet)

                    }
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    // The error code and message go to the shared error display; the list keeps
                    // whatever it showed before.
                    CommonMethod.showErrors(this, it.code, it.msg)
                }

            }
        }
    }

    /**
     * Declared inner so that it can use the activity as the context for Glide and for opening the
     * detail screen.
     */
    inner class MyBatchViewHolder(private val batchListItemsBinding: BatchListItemsBinding) :
        RecyclerView.ViewHolder(batchListItemsBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(item: MyBatchDataParser?) {

            batchListItemsBinding.tvTitle.text = item?.batchName
            batchListItemsBinding.tvBatchCode.text = item?.instructorName

            // Connectivity is checked on every bind. Online rows load the remote logo and status
            // icon; offline rows show the app icon and a transparent status image.
            if (CommonMethod.isOnlineBrightcove(this@MyBatch)) {
                Glide.with(this@MyBatch).load(item?.imageUrl).into(batchListItemsBinding.ivLogo)
                Glide.with(this@MyBatch).load(item?.statusIcon).into(batchListItemsBinding.statusLiveNew)
            } else {
                Glide.with(this@MyBatch).load(R.drawable.app_icon).into(batchListItemsBinding.ivLogo)
                Glide.with(this@MyBatch).load(android.R.color.transparent)
                    .into(batchListItemsBinding.statusLiveNew)
            }
            // The purchased badge is shown only when isPurchased is exactly "1". A null item, an
            // empty string or any other value such as "0" hides it, and every branch sets
            // visibility, so recycled rows carry no stale badge.
            if (item != null) {
                if (item.isPurchased.isNotEmpty()) {
                    if (item.isPurchased == "1") {
                        batchListItemsBinding.purchasedIc.show()
                    } else {
                        batchListItemsBinding.purchasedIc.hide()
                    }
                } else {
                    batchListItemsBinding.purchasedIc.hide()
                }
            } else {
                batchListItemsBinding.purchasedIc.hide()
            }
            // The listener is replaced on every bind, so a recycled view always opens the item it
            // currently shows; a null item makes the tap do nothing.
            itemView.setOnClickListener {
                if (item == null)
                    return@setOnClickListener

                // Passes the batch id, name, the "myBatches" source tag and the purchase flag to
                // the detail screen.
                LiveClassDetail.launch(
                    this@MyBatch, LiveClassDetail.BatchParam(
                        batchId = item.id,
                        batchName = item.batchName,
                        "myBatches",
                        item.isPurchased
                    )
                )

            }
        }
    }

    /**
     * The toolbar home button goes through the same back handling, and the result from super is
     * still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * After the default back handling, the screen name is recorded in ParamUtils.PREFS_NAME and
     * the user is sent to DashboardActivity instead of the previous screen in the stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ParamUtils.PREFS_NAME = "MyBatch"
        startNewActivityWithFinish(this, DashboardActivity::class.java)
    }
}
