/*
 * Shows a selectable row of batch categories and the batches of the selected category, both loaded
 * through LiveClassViewModel LiveData and shown in adapters rebuilt on each successful response.
 * onViewCreated registers a network receiver and, when online, requests the categories and then
 * the listing. Tapping a category stores its id in catPosition, redraws the selector and reloads
 * the listing. The listingRequested flag lets handleConnection start the first load when the
 * connection returns, and onDestroyView resets it together with the binding and the receiver.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.liveClass.data.model.BatchSubListResponse
import com.elsazo.kaksha.database.model.LiveClassTopics
import com.elsazo.kaksha.databinding.BatchListItemsBinding
import com.elsazo.kaksha.databinding.FragmentLiveClassBinding
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.myBatch.MyBatch
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.generics.GenericAdapter
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveClassFrag: Hilt_LiveClassFrag(),  NetworkChangeReceiver.HandleInternetDialog{

    private var _binding: FragmentLiveClassBinding? = null

    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView;
     * onDestroyView sets _binding to null, so reading it afterwards throws.
     */
    private val binding get() = _binding!!
    private val liveClassViewModel: LiveClassViewModel by viewModels()

    private var sharedPreferenceHelper: SharedPreferenceHelper? =null
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    /**
     * Id of the selected category as a string, compared with topicId.toString() in TitleViewHolder
     * and sent to makeBatchListingReq; it is assigned in onViewCreated before any request or bind
     * reads it.
     */
    private lateinit var catPosition: String
    /**
     * Set only in getBatchCategory and cleared in onDestroyView, so handleConnection loads at most
     * once per view unless the view is recreated.
     */
    private var listingRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Records under FROM_FRAGMENT that the user came from this screen.
        sharedPreferenceHelper?.setString(ParamUtils.FROM_FRAGMENT,"LiveClasses")
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        // The receiver reports back through handleConnection on this fragment; it stays registered
        // until onDestroyView unregisters it.
        networkChangeReceiver = NetworkChangeReceiver( this)
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)

        binding.rlMyBatches.setOnClickListener {
            MyBatch.launch(requireActivity())
        }
        // "2000" is the id of the "All" category
        catPosition = "2000"
        // When offline nothing is requested here; listingRequested stays false, so
        // handleConnection performs the first load once connected.
        if(CommonMethod.isOnlineBrightcove(requireActivity())){
            getBatchCategory()
            getBatchesListing()
        }
    }

    /**
     * Shows a toast and then a non-cancelable, untitled dialog whose only way out is btYes, which
     * dismisses it and navigates to nav_profile.
     */
    private fun showUpdateProfileScreenDialog() {
        Toast.makeText(requireContext(), "Live class", Toast.LENGTH_SHORT).show()
        val dialog = Dialog(requireContext(),R.style.Theme_Dialog)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog)
        val textDialog = dialog.findViewById<View>(R.id.text_dialog) as TextView
        val btYes = dialog.findViewById<View>(R.id.btYes) as Button
        btYes.setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.nav_profile)
        }
        dialog.show()
    }

    private fun getBatchCategory() {
        // Set before the request, so a connectivity callback that arrives while loading does not
        // start a second load.
        listingRequested = true
        liveClassViewModel.makeBatchCatReq()
        val getBatchCatDetail = liveClassViewModel.getBatchCatDetail
        getBatchCatDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    val batchCatData = it.data.data.batch_cat
                    if(batchCatData.isEmpty()){
                        binding.rvTitles.hide()
                    }else{
                        binding.rvTitles.show()
                        // The list always starts with the "All" entry, followed by the server
                        // categories in their order; categories [5 "Math", 7 "Physics"] become
                        // [2000 All, 5 Math, 7 Physics]. Each server id is parsed with toInt(), so
                        // it must be a decimal integer string.
                        val dataResponseTitle = ArrayList<LiveClassTopics>()
                        val responseData= LiveClassTopics("2000".toInt(), "All")
                        dataResponseTitle.add(responseData)
                        for(i in batchCatData.indices) {
                            val response= LiveClassTopics(batchCatData[i].id.toInt(), batchCatData[i].batchCat_name)
                            dataResponseTitle.add(response)
                        }
                        binding.rvTitles.show()
                        // A new adapter is built on every Success; each row's highlight comes from
                        // comparing its topicId with catPosition at bind time.
                        val adapter = object : GenericAdapter<LiveClassTopics>(requireActivity(),dataResponseTitle.toMutableList()) {

                            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                val view = LayoutInflater.from(requireActivity()).inflate(R.layout.title_row_live_class, parent, false)
                                val binding = TitleRowLiveClassBinding.bind(view)
                                return TitleViewHolder(binding)
                            }

                            override fun onBindData(holder: RecyclerView.ViewHolder, item: LiveClassTopics) {
                                (holder as TitleViewHolder).bindData(item)
                            }
                        }
                        binding.rvTitles.adapter = adapter
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(),it.code,it.msg)
                }
                is Resource.Loading -> {
                    // Checking isShowing keeps the shared loader from being shown again while it
                    // is already up.
                    if (!kProgressHUD.isShowing)
                        kProgressHUD.show()
                }
                else -> {
                    kProgressHUD.dismiss()
                }
            }
        }
    }

    private fun getBatchesListing() {
        // The request is issued before observing; the LiveData object is the same on every call,
        // and getBatchesListing runs again on each category tap.
        liveClassViewModel.makeBatchListingReq(catPosition)
        val getBatchesDetail = liveClassViewModel.getBatchDetail
        // Clears the observer added by the previous call; without this, every tap would add
        // another observer and each Success would rebuild the adapter once per observer.
        getBatchesDetail.removeObservers(viewLifecycleOwner)
        getBatchesDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    kProgressHUD.dismiss()

                    // The response's unread notification count updates the badge on the host
                    // activity's menu, only when mMenu is non-null; the cast requires
                    // DashboardActivity as host.
                    val dashboardActivity = activity as DashboardActivity
                    val menuItem = dashboardActivity.mMenu
                    menuItem?.let { it1 -> dashboardActivity.setupBadge(it1, it.data.unreadNotiCount) }

                    val batchList = it.data.data.batchData
                    if(batchList.isEmpty()){
                        binding.rvCourseListing.hide()
                        binding.noCourseAvail.show()
                    }else{
                        binding.noCourseAvail.hide()
                        binding.rvCourseListing.show()
                        if(batchList.isNotEmpty()){
                            // The listing is cast to ArrayList for GenericArrayAdapter; each row
                            // is bound through BatchViewHolder.
                            val adapter = object : GenericArrayAdapter<BatchSubListResponse>(requireActivity(),batchList as ArrayList<BatchSubListResponse>) {

                                override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                    val view = LayoutInflater.from(requireActivity()).inflate(R.layout.batch_list_items, parent, false)
                                    val binding = BatchListItemsBinding.bind(view)
                                    return BatchViewHolder(binding)
                                }

                                override fun onBindData(holder: RecyclerView.ViewHolder, item: BatchSubListResponse) {
                                    (holder as BatchViewHolder).bindData(item)
                                }
                            }
                            binding.rvCourseListing.adapter = adapter
                        }

                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(),it.code,it.msg)
                }
                else -> {}
            }
        }
    }

    inner class BatchViewHolder(private val batchListItemsBinding: BatchListItemsBinding): RecyclerView.ViewHolder(batchListItemsBinding.root){
        /**
         * Fills the title, the instructor name (shown in tvBatchCode), the logo and the status
         * icon; the purchased badge appears only when isPurchased equals the string "1".
         */
        fun bindData(myBatchResponse: BatchSubListResponse?) {
            batchListItemsBinding.tvTitle.text = myBatchResponse?.batchName
            batchListItemsBinding.tvBatchCode.text = myBatchResponse?.instructorName
            Glide.with(requireActivity()).load(myBatchResponse?.imageUrl).into(batchListItemsBinding.ivLogo)
            if(myBatchResponse?.isPurchased == "1"){
                batchListItemsBinding.purchasedIc.show()
            }else{
                batchListItemsBinding.purchasedIc.hide()
            }
            Glide.with(requireActivity()).load(myBatchResponse?.statusIcon).into(batchListItemsBinding.statusLiveNew)

            // Opens LiveClassDetail with the batch id, its name, an empty string and the purchase
            // flag as text; batchName!! throws if the name is null.
            itemView.setOnClickListener {
                if (myBatchResponse != null) {
                    LiveClassDetail.launch(requireActivity(),LiveClassDetail.BatchParam(myBatchResponse.id,myBatchResponse.batchName!!,"",
                        myBatchResponse.isPurchased.toString()))
                }
            }
        }
    }

    inner class TitleViewHolder(private val itemMoreBinding: TitleRowLiveClassBinding): RecyclerView.ViewHolder(itemMoreBinding.root){
        fun bindData(response: LiveClassTopics?) {
            // Both branches set the background and the text colour, because recycled holders would
            // otherwise keep the previous row's highlight.
            if(catPosition==response?.topicId.toString())
            {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.selected_bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.WHITE)
            }else{
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.BLACK)
            }

            itemMoreBinding.tvTitle.text = response?.topicName
            itemView.setOnClickListener {
                // Rebinding happens in a later layout pass, after catPosition has been updated
                // below, so the tapped chip is highlighted and the old one cleared.
                binding.rvTitles.adapter?.notifyDataSetChanged()
                catPosition = response?.topicId.toString()
                // The listing is reloaded only when online; offline, the new selection is
                // highlighted but the old list stays.
                if(CommonMethod.isOnlineBrightcove(requireActivity())){
                    getBatchesListing()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides any loader left from a request and hides the doubt filter in the host activity's
        // app bar while this screen is visible.
        kProgressHUD.dismiss()

        val mainAct=activity as DashboardActivity
        mainAct.binding.appBarDashboard.filterDoubt.hide()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        kProgressHUD.dismiss()
        // Pairs with the registration in onViewCreated; listingRequested is reset so a recreated
        // view loads its data again.
        CommonMethod.unregisterReceiver(requireContext(),networkChangeReceiver)
        _binding = null
        listingRequested = false
    }

    override fun onPause() {
        super.onPause()
        kProgressHUD.dismiss()
    }

    /**
     * Animates the no-internet banner for the new state and starts the category and listing
     * requests only when connected and no category request has been made for this view yet.
     */
    override fun handleConnection(isConnected: Boolean) {
        CommonMethod.handleAnimation(isConnected,binding.textNoInternet,requireContext())
        if (isConnected && !listingRequested) {
            getBatchCategory()
            getBatchesListing()
        }
    }
}
