/*
 * Shows a row of category titles and a list of book batches for the selected category, both loaded
 * through EvBookViewModel and rendered with generic RecyclerView adapters. onViewCreated sets up
 * the loader, stores "EvBook" under ParamUtils.FROM_FRAGMENT and registers the network receiver,
 * then requests categories and the listing only when the online check passes. catPosition is the
 * shared state: TitleViewHolder reads it to highlight the chosen title and writes it on tap, and
 * getEvBookListing sends it as the request argument. Both observers share one KProgressHUD, which
 * is created in onViewCreated and must exist before onResume, onPause or onDestroyView dismiss it.
 */
package com.elsazo.kaksha.dashboard.ui.evBook

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.NetworkChangeReceiver.HandleInternetDialog
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.evBook.data.model.EvBookCatParser.Data.CatResponse
import com.elsazo.kaksha.dashboard.ui.evBook.data.model.EvBookListModel.Data.EvBatch
import com.elsazo.kaksha.databinding.BatchListItemsBinding
import com.elsazo.kaksha.databinding.FragmentEvBookBinding
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.myEvBooks.MyEvBooks
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.CommonMethod.handleAnimation
import com.elsazo.kaksha.utils.CommonMethod.initializeLoader
import com.elsazo.kaksha.utils.CommonMethod.isOnline
import com.elsazo.kaksha.utils.CommonMethod.isOnlineBrightcove
import com.elsazo.kaksha.utils.CommonMethod.showErrors
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.generics.GenericAdapter
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvBook : Hilt_EvBook(), HandleInternetDialog {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws from the !! in the getter.
     */
    private var _binding: FragmentEvBookBinding? = null
    private val binding get() = _binding!!
    private val evBookViewModel by viewModels<EvBookViewModel>()
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so each registration is
     * paired with one unregistration per view.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    //from title row
    private lateinit var catPosition: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEvBookBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT, "EvBook")
        kProgressHUD = initializeLoader(requireActivity())
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)

        binding.rlMyBatches.setOnClickListener {
            MyEvBooks.launch(requireActivity())

        }
        // Matches the id of the "All" entry that getBatchCategory adds, so "All" is highlighted
        // first and the first listing request uses that id.
        catPosition = "2000"

        // When this check fails, neither request is made, and handleConnection only animates the
        // no-internet text, so it does not load them later.
        if (isOnlineBrightcove(requireActivity())) {

            getBatchCategory()
            getEvBookListing()
        }


    }


    /**
     * Requests the category list and attaches an observer that builds the title row from it; this
     * runs once per view, so the observer is not removed first.
     */
    private fun getBatchCategory() {
        evBookViewModel.makeEvBookCatReq()
        evBookViewModel.getEvBookCatDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {

                    // Both observers can emit Loading at the same time, so the HUD is shown only
                    // if the other request has not already shown it.
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // With no categories the whole title row is hidden, including the "All" entry.
                    if (it.data.data.cat_list.isEmpty()) {
                        binding.rvTitles.hide()

                    } else {
                        binding.rvTitles.show()
                        // "All" always sits at position 0 ahead of the server categories; for
                        // example, two server categories give three titles, with "All" first.
                        val itemList = ArrayList<CatResponse>().apply {
                            add(
                                CatResponse(
                                    "2000",
                                    "All"
                                )
                            )

                        }

                        // The lambda never returns null, so every server category is copied in its
                        // original order after "All".
                        it.data.data.cat_list.mapNotNullTo(itemList) {
                            CatResponse(
                                it.id,
                                it.cat_title
                            )
                        }
                        binding.rvTitles.show()
                        binding.rvTitles.adapter =
                            object : GenericAdapter<CatResponse>(requireActivity(), itemList.toMutableList()) {
                                override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                    val itemView =
                                        LayoutInflater.from(requireActivity())
                                            .inflate(
                                                R.layout.title_row_live_class,
                                                parent,
                                                false
                                            )
                                    val itemMoreBinding = TitleRowLiveClassBinding.bind(itemView)
                                    return TitleViewHolder(itemMoreBinding)
                                }

                                override fun onBindData(
                                    holder: RecyclerView.ViewHolder,
                                    item: CatResponse
                                ) {
                                    (holder as TitleViewHolder).bindData(item)
                                }

                            }


                    }
                }


                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    showErrors(requireActivity(), it.code, it.msg)
                }

                else -> {
                    kProgressHUD.dismiss()

                }
            }
        }
    }

    /**
     * Requests the listing for the current catPosition and rebuilds the list adapter on each
     * successful result; it runs at start and again on each title tap.
     */
    private fun getEvBookListing() {
        evBookViewModel.makeEvBookListingReq(catPosition)
        // This method runs on every title tap, so earlier observers are removed first; otherwise
        // each tap would add another observer and one result would rebuild the adapter several
        // times.
        evBookViewModel.getEvBookDetail.removeObservers(viewLifecycleOwner)
        evBookViewModel.getEvBookDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // An empty batch list swaps the list for the "no course" view rather than
                    // showing an empty list.
                    if (it.data.data.batch_list.isEmpty()) {
                        binding.rvCourseListing.hide()
                        binding.noCourseAvail.show()
                    } else {
                        binding.noCourseAvail.hide()
                        binding.rvCourseListing.show()
                        if (it.data.data.batch_list.isNotEmpty()) {
                            val mItemList: ArrayList<EvBatch> =
                                (it.data.data.batch_list) as ArrayList<EvBatch>
                            binding.rvCourseListing.adapter = object :
                                GenericArrayAdapter<EvBatch>(requireActivity(), mItemList) {
                                override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                    val itemView =
                                        LayoutInflater.from(requireActivity())
                                            .inflate(
                                                R.layout.batch_list_items,
                                                parent,
                                                false
                                            )
                                    val batchListItemsBinding =
                                        BatchListItemsBinding.bind(itemView)
                                    return BatchViewHolder(batchListItemsBinding)
                                }

                                override fun onBindData(
                                    holder: RecyclerView.ViewHolder, item: EvBatch
                                ) {
                                    (holder as BatchViewHolder).bindData(item)
                                }

                            }
                        }
                    }


                }


                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    showErrors(requireActivity(), it.code, it.msg)

                }

                else -> {}
            }
        }
    }

    /**
     * Fills one batch row: title, poster loaded by Glide and a purchased icon shown only when
     * isPurchased is "1"; the batch code and live-status views are always hidden.
     */
    inner class BatchViewHolder(private val batchListItemsBinding: BatchListItemsBinding) :
        RecyclerView.ViewHolder(batchListItemsBinding.root) {

        fun bindData(item: EvBatch?) {
            batchListItemsBinding.tvTitle.text = item?.batch_title

            batchListItemsBinding.tvBatchCode.hide()
            Glide.with(requireActivity())
                .load(item?.batch_poster).into(batchListItemsBinding.ivLogo)

            if (item?.isPurchased == "1") {
                batchListItemsBinding.purchasedIc.show()
            } else {
                batchListItemsBinding.purchasedIc.hide()

            }
            batchListItemsBinding.statusLiveNew.hide()


            // Opens EvBookDetail with the batch id, title, an empty string and the purchase flag;
            // with a null item the click does nothing.
            itemView.setOnClickListener {
                item?.let { it1 ->
                    EvBookDetail.launch(
                        requireActivity(),
                        EvBookDetail.EvBookParam(
                            item.id, it1.batch_title, "",
                            it1.isPurchased
                        )
                    )

                }

            }
        }

    }


    /**
     * Draws one category title, using the selected style when its id equals catPosition, and
     * switches the listing to that category on tap.
     */
    inner class TitleViewHolder(private val itemMoreBinding: TitleRowLiveClassBinding) :
        RecyclerView.ViewHolder(itemMoreBinding.root) {

        fun bindData(item: CatResponse?) {

            // For a null item, item?.id.toString() gives the string "null", so the row only counts
            // as selected if catPosition holds that same text.
            if (catPosition == item?.id.toString()) {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.selected_bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.WHITE)
            } else {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.BLACK)
            }
            itemMoreBinding.tvTitle.text = item?.cat_title

            // notifyDataSetChanged only schedules a rebind, and the rebind runs after this
            // listener returns, so the rows are redrawn with the new catPosition set on the next
            // line.
            itemView.setOnClickListener {
                binding.rvTitles.adapter?.notifyDataSetChanged()
                catPosition = item?.id.toString()
                // Offline taps still move the highlight but keep the previous listing on screen.
                if (isOnline(requireActivity())) {
                    getEvBookListing()
                }

            }

        }

    }

    /**
     * The cast assumes the host is DashboardActivity; any other host throws here. The filterDoubt
     * control in its app bar is hidden while this screen is shown.
     */
    override fun onResume() {
        super.onResume()
        kProgressHUD.dismiss()
        (activity as DashboardActivity).binding.apply {
            appBarDashboard.filterDoubt.hide()
        }
    }

    override fun onPause() {
        super.onPause()
        kProgressHUD.dismiss()

    }

    /**
     * The receiver is unregistered before _binding is cleared, so handleConnection, which reads
     * binding, is no longer called once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        kProgressHUD.dismiss()
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)

        _binding = null
    }

    /**
     * Passes the connectivity state to handleAnimation along with the textNoInternet view, which
     * the helper uses to signal that the connection is lost or restored.
     */
    override fun handleConnection(isConnected: Boolean) {
        handleAnimation(isConnected, binding.textNoInternet, requireContext())

    }


}
