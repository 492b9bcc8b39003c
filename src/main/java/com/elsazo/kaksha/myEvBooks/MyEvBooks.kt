/*
 * Shows the ev book list that the ViewModel loads, using the batch screen's layout and row layout.
 * onCreate sets up the view and the loader, starts observing before the first request, and the
 * refresh button requests again. Each Resource state drives the loader, the list or the empty
 * message, or the error display. Tapping a row opens EvBookDetail, and back press continues to
 * DashboardActivity.
 */
package com.elsazo.kaksha.myEvBooks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.ActivityMyBatchBinding
import com.elsazo.kaksha.databinding.BatchListItemsBinding
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.myBatch.data.model.MyEvBookListModel.Data.EvBatch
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
class MyEvBooks : Hilt_MyEvBooks(), View.OnClickListener {

    private lateinit var binding: ActivityMyBatchBinding

    companion object {
        /**
         * Starts this screen with a plain intent and no extras, and this activity reads none.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, MyEvBooks::class.java))
        }
    }

    private val myEvBooksViewModel: MyEvBooksViewModel by viewModels()
    private lateinit var kProgressHUD: KProgressHUD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityMyBatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout comes from the batch screen, so the header is set to this screen's title.
        binding.tvHeader.text = getString(R.string.my_ev_books)
        kProgressHUD = CommonMethod.initializeLoader(this)
        binding.refresh.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        observeMyEvBooks()
        getMyEvBooksData()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.refresh -> getMyEvBooksData()
        }
    }

    // E-books are not cached, so the list is only requested when online.
    private fun getMyEvBooksData() {
        // When this check fails, no request is made and the observer gets no new state, so
        // whatever list or message is on screen stays there.
        if (CommonMethod.isOnlineBrightcove(this)) {
            myEvBooksViewModel.makeMyEvBooksListRequest()
        }
    }

    private fun observeMyEvBooks() {
        myEvBooksViewModel.getMyEvBooksDetail.observe(this) {
            when (it) {
                is Resource.Loading -> kProgressHUD.show()

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // Zero items hides the RecyclerView and shows the no-ev-book message instead
                    // of an empty list.
                    if (it.data.data.batch_list.isNotEmpty()) {
                        binding.errorMsg.hide()
                        binding.rvMyCourseListing.show()
                        // A new adapter is built on every Success and replaces the previous one.
                        // It holds a new ArrayList copied from batch_list.
                        binding.rvMyCourseListing.adapter = object :
                            GenericArrayAdapter<EvBatch>(this, ArrayList(it.data.data.batch_list)) {
                            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                val viewItem = LayoutInflater.from(this@MyEvBooks)
                                    .inflate(R.layout.batch_list_items, parent, false)
                                return MyEvBookViewHolder(BatchListItemsBinding.bind(viewItem))
                            }

                            override fun onBindData(holder: RecyclerView.ViewHolder, item: EvBatch) {
                                (holder as MyEvBookViewHolder).bindData(item)
                            }
                        }
                    } else {
                        binding.rvMyCourseListing.hide()
                        binding.errorMsg.show()
                        binding.errorMsg.text = getString(R.string.you_have_not_purchased_any_ev_book_yet)
                    }
                }

                is Resource.Error -> {
                    // The loader is dismissed first so it does not stay over the error. The list
                    // keeps whatever it showed before.
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
            }
        }
    }

    inner class MyEvBookViewHolder(private val batchListItemsBinding: BatchListItemsBinding) :
        RecyclerView.ViewHolder(batchListItemsBinding.root) {

        fun bindData(item: EvBatch) {
            batchListItemsBinding.tvTitle.text = item.batch_title
            // The row layout is shared, so the batch code and live status views are hidden on
            // every ev book row.
            batchListItemsBinding.tvBatchCode.hide()
            batchListItemsBinding.statusLiveNew.hide()
            Glide.with(this@MyEvBooks).load(item.batch_poster).into(batchListItemsBinding.ivLogo)
            // The value is compared as a string: only exactly "1" shows the purchased icon, and
            // any other value hides it.
            if (item.isPurchased == "1") {
                batchListItemsBinding.purchasedIc.show()
            } else {
                batchListItemsBinding.purchasedIc.hide()
            }
            // The click passes the item's id, its title, the literal "myEvBooks" and the
            // isPurchased value to EvBookDetail.
            itemView.setOnClickListener {
                EvBookDetail.launch(
                    this@MyEvBooks,
                    EvBookDetail.EvBookParam(item.id, item.batch_title, "myEvBooks", item.isPurchased)
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // PREFS_NAME is a shared static field. It is set here after super.onBackPressed and before
        // DashboardActivity is started.
        ParamUtils.PREFS_NAME = "MyEvBooks"
        startNewActivityWithFinish(this, DashboardActivity::class.java)
    }
}
