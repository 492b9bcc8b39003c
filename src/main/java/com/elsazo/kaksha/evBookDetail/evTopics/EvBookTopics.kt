/*
 * Shows a batch's topics in two tabs, class topics and notes topics, each loaded through one
 * shared view-model LiveData. onCreateView reads the navigation arguments. onViewCreated wires the
 * listeners and the connectivity receiver, then picks the first tab from a stored preference flag.
 * Picking a tab restyles the tab headers and, if the online check passes, sends a "class" or
 * "notes" request and re-attaches the single observer. A successful response updates the purchase
 * banner and builds an adapter whose rows navigate to lectures or notes. The fields onPage and
 * topicsRequested let handleConnection repeat the missing request once the connection returns.
 */
package com.elsazo.kaksha.evBookDetail.evTopics

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.batchBuy.evBookBuy.EvBookPurchase
import com.elsazo.kaksha.databinding.EvBookTopicItemsBinding
import com.elsazo.kaksha.databinding.FragmentEvBookTopicsBinding
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel
import com.elsazo.kaksha.evBookDetail.data.model.EvBookTopicsModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvBookTopics : Hilt_EvBookTopics(),View.OnClickListener, NetworkChangeReceiver.HandleInternetDialog{

    private var _binding: FragmentEvBookTopicsBinding? = null
    /**
     * Non-null view of _binding. It throws once onDestroy has set _binding to null, so it may only
     * be read while a view exists.
     */
    val binding get() = _binding!!
    private val evBookDetailViewModel : EvBookDetailViewModel by viewModels()

    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    private val args: EvBookTopicsArgs by navArgs()
    /**
     * 0 means the class tab and 1 means the notes tab. handleConnection reads it to decide which
     * request to repeat.
     */
    private var onPage:Int = 0
    /**
     * Taken from the navigation arguments. It is passed to every topic request, to the purchase
     * launch and to both row navigation actions.
     */
    lateinit var batchId:String
    private var comingFrom:String? = null
    private var isPurchasedData:String? = null
    /**
     * Filled only by a class-tab success. The share click listener reads it when tapped, so it
     * always shares the latest class response.
     */
    private lateinit var evBatchDetail:EvBookTopicsModel.Data.EvBatchDetail
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Set to true at the start of either topic request. handleConnection checks it so it sends a
     * request only when none has been made for the current view.
     */
    private var topicsRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentEvBookTopicsBinding.inflate(inflater, container, false)
        batchId = args.batchId
        comingFrom = args.comingFrom
        isPurchasedData = args.isPurchased
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, so each new view starts as not yet
        // requested.
        topicsRequested = false
        initListeners()
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Open the notes tab once when arriving from an E-Notes entry
        if (sharedPreferenceHelper.getString(ParamUtils.FROM_EV_BOOK) != null){
            // Only the exact value "E-NOTES" opens the notes tab and is then cleared. Any other
            // stored value, or none, opens the class tab and stays in place.
            if (sharedPreferenceHelper.getString(ParamUtils.FROM_EV_BOOK) == "E-NOTES"){
                selectMyNotesTopics()
                sharedPreferenceHelper.setString(ParamUtils.FROM_EV_BOOK,null)
            }else{
                selectLiveClassesTopics()
            }
        }else{
            selectLiveClassesTopics()
        }
    }

    private fun initListeners() {
        binding.liveClass.setOnClickListener(this)
        binding.myNotes.setOnClickListener(this)
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        // onViewCreated can run again for the same fragment, so the previous receiver is
        // unregistered before it is replaced. onDestroy only unregisters the latest one.
        if (::networkChangeReceiver.isInitialized)
            CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)
        // The buy button starts the purchase flow for this batchId only.
        binding.tvBuyNow.setOnClickListener {
            EvBookPurchase.launch(requireContext(),EvBookPurchase.EBookBuyParam(batchId))
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as EvBookDetail).updateTitleName((activity as EvBookDetail).param.batchName)
    }


    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch and does nothing.
        when(v?.id){
            R.id.liveClass -> {
                selectLiveClassesTopics()
            }
            R.id.myNotes -> {
                selectMyNotesTopics()
            }
        }
    }

    private fun selectLiveClassesTopics(){
         // onPage is set before the request so that a later handleConnection call repeats this
         // same tab.
         onPage = 0
         binding.rlLiveClass.setBackgroundResource(R.drawable.test_box_background_fill)
         binding.liveClass.setTextColor(ContextCompat.getColor(requireActivity(), R.color.AppColour))
         binding.rlNotes.setBackgroundResource(android.R.color.transparent)
         binding.myNotes.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        // If the online check fails, no request is made and topicsRequested stays false.
        // handleConnection then makes the request when connectivity is reported.
        if (CommonMethod.isOnlineBrightcove(requireActivity())){
            getEvBookClassTopics()
        }
    }

     private fun selectMyNotesTopics(){
         onPage = 1
         binding.rlNotes.setBackgroundResource(R.drawable.test_box_background_fill)
         binding.myNotes.setTextColor(ContextCompat.getColor(requireActivity(), R.color.AppColour))
         binding.rlLiveClass.setBackgroundResource(android.R.color.transparent)
         binding.liveClass.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        if (CommonMethod.isOnlineBrightcove(requireActivity())){
            getEvBookNotesTopics()
        }
     }

    private fun getEvBookClassTopics(){
        topicsRequested = true
        // The second argument chooses the list type. The notes tab sends "notes" to the same call,
        // and both results arrive on getEvBooksClassTopicsDetail.
        evBookDetailViewModel.makeEvBookClassTopicListRequest(batchId,"class")
        // Both tabs share this LiveData, so only the current tab keeps an observer
        evBookDetailViewModel.getEvBooksClassTopicsDetail.removeObservers(viewLifecycleOwner)
        evBookDetailViewModel.getEvBooksClassTopicsDetail.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Loading -> {
                    // Loading can arrive more than once, and the isShowing check keeps the loader
                    // from being shown a second time.
                    if (!kProgressHUD.isShowing)
                        kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    val data = it.data.data
                    // Assigned before the share listener can run, because that listener reads this
                    // field at tap time.
                    evBatchDetail = data.batchDetail

                    // A non-empty share_deeplink shows the header title, the query layout and the
                    // share button; an empty one hides the last two. The notes tab leaves these
                    // views as the last class response set them.
                    if (!data.batchDetail.share_deeplink.isEmpty()){
                        (activity as EvBookDetail).binding.tvHeader.setText(evBatchDetail.batch_title)
                        (activity as EvBookDetail).binding.llQuery.show()
                        (activity as EvBookDetail).binding.shareEvBook.show()
                        (activity as EvBookDetail).binding.shareEvBook.setOnClickListener {
                            // Built as the fixed text, then a blank line, the batch title, a
                            // newline and the deeplink. It is handed to CommonMethod.shareItem
                            // with an empty first argument.
                            val msg = "Check out this E-Book from Learnhub App and get enrolled to crack the Govt exams with India's Best Educators. \n\n"+evBatchDetail.batch_title+"" +
                                    "\n"+evBatchDetail.share_deeplink
                            CommonMethod.shareItem("",msg,requireActivity())
                        }
                    }else{
                        (activity as EvBookDetail).binding.llQuery.hide()
                        (activity as EvBookDetail).binding.shareEvBook.hide()
                    }

                    // isPurchased "0" shows the banner with the buy button, "1" shows the centred
                    // activation text without it, and any other value, including empty, hides the
                    // whole banner.
                    if (!data.isPurchased.isEmpty() && data.isPurchased == "0"){
                        binding.rlBottom.show()
                        binding.tvContent.show()
                        binding.tvBuyNow.show()
                    }else if (data.isPurchased == "1"){
                        binding.rlBottom.show()
                        binding.tvBuyNow.hide()
                        binding.tvContent.show()
                        binding.tvBuyNow.isClickable = false
                        binding.tvContent.gravity = Gravity.CENTER
                        binding.tvContent.setText("Your E-Book is activated")
                    }else{
                        binding.rlBottom.hide()
                        binding.tvContent.hide()
                        binding.tvBuyNow.hide()
                    }

                    // An empty list clears the RecyclerView.
                    if (!data.topic_list.isEmpty()){
                        // A new anonymous adapter replaces the old one on every success.
                        // topic_list is cast because the adapter takes an ArrayList.
                        binding.rvEvBookTopics.adapter = object : GenericArrayAdapter<EvBookTopicsModel.Data.EvBookTopic>(requireActivity(),data.topic_list as ArrayList) {
                            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                val view = LayoutInflater.from(requireActivity())
                                    .inflate(R.layout.ev_book_topic_items, parent, false)
                                val itemsBinding = EvBookTopicItemsBinding.bind(view)
                                return EvBookClassViewHolder(itemsBinding)
                            }

                            // setViewHolder only ever creates EvBookClassViewHolder, so this cast
                            // matches every holder it receives.
                            override fun onBindData(holder: RecyclerView.ViewHolder,item: EvBookTopicsModel.Data.EvBookTopic) {
                                (holder as EvBookClassViewHolder).bindData(item)
                            }
                        }
                    }else{
                        binding.rvEvBookTopics.adapter = null
                    }

                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    // Dismisses the loader and passes the error code and message on to
                    // CommonMethod.showErrors.
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        }
    }

    /**
     * Mirrors getEvBookClassTopics, but does not touch the host activity's header or share views,
     * and does not set evBatchDetail.
     */
    private fun getEvBookNotesTopics(){
        topicsRequested = true
        evBookDetailViewModel.makeEvBookClassTopicListRequest(batchId,"notes")
        // Both tabs share this LiveData, so only the current tab keeps an observer
        evBookDetailViewModel.getEvBooksClassTopicsDetail.removeObservers(viewLifecycleOwner)
        evBookDetailViewModel.getEvBooksClassTopicsDetail.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Loading -> {
                    if (!kProgressHUD.isShowing)
                        kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    val data = it.data.data

                    if (!data.isPurchased.isEmpty() && data.isPurchased == "0"){
                        binding.rlBottom.show()
                        binding.tvContent.show()
                        binding.tvBuyNow.show()
                    }else if (data.isPurchased == "1"){
                        binding.rlBottom.show()
                        binding.tvBuyNow.hide()
                        binding.tvContent.show()
                        binding.tvBuyNow.isClickable = false
                        binding.tvContent.gravity = Gravity.CENTER
                        binding.tvContent.setText("Your E-Book is activated")
                    }else{
                        binding.rlBottom.hide()
                        binding.tvContent.hide()
                        binding.tvBuyNow.hide()
                    }

                    if (!data.topic_list.isEmpty()){
                        binding.rvEvBookTopics.adapter = object : GenericArrayAdapter<EvBookTopicsModel.Data.EvBookTopic>(requireActivity(),
                            data.topic_list as ArrayList
                        ) {
                            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                val view = LayoutInflater.from(requireActivity())
                                    .inflate(R.layout.ev_book_topic_items, parent, false)
                                val itemsBinding = EvBookTopicItemsBinding.bind(view)
                                // Rows in the notes tab use EvBookNotesViewHolder, which opens the
                                // notes destination instead of lectures.
                                return EvBookNotesViewHolder(itemsBinding)
                            }

                            override fun onBindData(holder: RecyclerView.ViewHolder,item: EvBookTopicsModel.Data.EvBookTopic) {
                                (holder as EvBookNotesViewHolder).bindData(item)
                            }
                        }
                    }else{
                        binding.rvEvBookTopics.adapter = null
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        }
    }

    /**
     * Declared inner so that each row can read the fragment's batchId and call its
     * findNavController.
     */
    inner class EvBookClassViewHolder constructor(private val itemsBinding: EvBookTopicItemsBinding) :
        RecyclerView.ViewHolder(itemsBinding.root) {

            /**
             * Shows the title and a count badge. For example, clsCount "3" shows the badge with 3,
             * while "0" or an empty value hides it. Tapping the row opens the lectures destination
             * with batchId, the topic id and the title.
             */
            fun bindData(model: EvBookTopicsModel.Data.EvBookTopic?) {
                itemsBinding.tvTitle.setText(model?.tpc_title)
                if (model != null && !model.clsCount.isEmpty() && model.clsCount != "0"){
                    itemsBinding.cardImage.show()
                    itemsBinding.tvCount.setText(model.clsCount)
                }else{
                    itemsBinding.cardImage.hide()
                }

                itemView.setOnClickListener {
                    if (model != null) {
                        // Any exception from building the action or navigating is caught and
                        // ignored, so a tap that cannot navigate simply does nothing.
                        try {
                            val toEvBookLecturesFragment = EvBookTopicsDirections.actionEvBookTopicsToEvBookLectures(batchId,
                                model.id,model.tpc_title)
                            findNavController().navigate(toEvBookLecturesFragment)
                        }catch (e : Exception){}
                    }
                }
            }

    }

    inner class EvBookNotesViewHolder constructor(private val itemsBinding: EvBookTopicItemsBinding) :
        RecyclerView.ViewHolder(itemsBinding.root) {

        /**
         * Uses the same title and count-badge rules as the class row. Tapping opens the notes
         * destination with batchId, the topic id and the title.
         */
        fun bindData(model: EvBookTopicsModel.Data.EvBookTopic?) {
            itemsBinding.tvTitle.setText(model?.tpc_title)
            if (model != null && !model.clsCount.isEmpty() && model.clsCount != "0"){
                itemsBinding.cardImage.show()
                itemsBinding.tvCount.setText(model.clsCount)
            }else{
                itemsBinding.cardImage.hide()
            }

            itemView.setOnClickListener {
                if (model != null) {
                    try {
                        val toEvBookNotesFragment = EvBookTopicsDirections.actionEvBookTopicsToEvBookNotes(batchId,
                            model.id,model.tpc_title)
                        findNavController().navigate(toEvBookNotesFragment)
                    }catch (e : Exception){}
                }
            }
        }

    }

    override fun handleConnection(isConnected: Boolean) {
        // Shows or hides the no-internet banner as connectivity changes, and requests the selected
        // tab's topics if the view was created offline.
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, requireContext())
        // The receiver stays registered until onDestroy, so callbacks can arrive while no view
        // exists. The view check avoids observing with viewLifecycleOwner at such times, when it
        // would throw.
        if (isConnected && !topicsRequested && view != null) {
            // The request sets topicsRequested, so later reconnect callbacks for this view do not
            // repeat it.
            if (onPage == 0) getEvBookClassTopics() else getEvBookNotesTopics()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered and the binding is released here, in onDestroy, rather than
        // when the view is destroyed.
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        _binding = null
    }
}
