/*
 * Shows a batch's topic tabs and the class list for the selected topic inside the LiveClassDetail
 * activity, and drives that activity's buy, share and search controls. Once online, onViewCreated
 * loads topics; the topic result builds the title row, picks the first tab into the activity's
 * catPosition and then loads the class list for that tab. The class-list result stores the batch
 * detail on the activity, which the Buy Now click handler later reads, and sets the bottom bar to
 * buy, enroll or status text. Tapping a title changes catPosition and reloads the class list,
 * reusing the observer attached on the first load.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.batchBuy.BuyNow
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.database.viewModel.BatchTopicViewModel
import com.elsazo.kaksha.databinding.FragmentLiveClassListBinding
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.liveClassDetail.liveClassList.adapter.ClassListAdapter
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchDetailSubModel.BatchDetailParser
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicSubModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.generics.GenericAdapter
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveClassListFrag : Hilt_LiveClassListFrag() {

    private var _binding: FragmentLiveClassListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroy, where _binding is cleared; reading it
     * outside that window throws.
     */
    val binding get() = _binding!!
    lateinit var batchId: String
    private lateinit var comingFrom: String
    lateinit var classListAdapter: ClassListAdapter
    private val batchTitle = mutableListOf<BatchTopicSubModel>()
    private lateinit var kProgressHUD: KProgressHUD
    private val liveClassViewModel: LiveClassListViewModel by viewModels()
    lateinit var batchTopicViewModel: BatchTopicViewModel
    private var itemList = ArrayList<BatchDetailParser>()
    /**
     * -1 means no row needs redrawing; any other value makes onResume call notifyItemChanged for
     * that row of classListAdapter.
     */
    var lastPosition = -1
    private lateinit var isPurchasedData: String
    lateinit var crWillAdapter: CareerwillDbAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The lateinit fields batchId, comingFrom and isPurchasedData are set only here, so the
        // fragment expects arguments; without them, the first read of those fields throws.
        arguments?.let {
            // The string template turns a missing key into the text "null" rather than a null
            // value, e.g. no "comingFrom" gives comingFrom == "null".
            batchId = "${it.getString("batchId")}"
            comingFrom = "${it.getString("comingFrom")}"
            isPurchasedData = "${it.getString("isPurchasedData")}"
        }

        _binding = FragmentLiveClassListBinding.inflate(inflater, container, false)
        // Scoped to the host activity rather than this fragment, so it outlives the fragment and
        // is shared with anything reading it from the same activity.
        batchTopicViewModel = ViewModelProvider(requireActivity())[BatchTopicViewModel::class.java]
        crWillAdapter = CareerwillDbAdapter(requireActivity())
        return binding.root
    }

    /**
     * Re-registers this fragment on the activity each time it resumes, matching the null
     * assignment in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        (activity as LiveClassDetail).liveClassListFrag = this
        if (lastPosition != -1)
            classListAdapter.notifyItemChanged(lastPosition)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        classListAdapter = ClassListAdapter(requireActivity(), this)
        binding.rvLectureList.adapter = classListAdapter
        (activity as LiveClassDetail).catPosition = "2000"
        // Topics, and through them the class list, load only when this check passes; otherwise
        // both lists stay empty.
        if (CommonMethod.isOnlineBrightcove(requireActivity()))
            getBatchTopic()

        // Reads the detailModel that getBatchesListing stores on the activity, so the click is
        // ignored until detailLoaded is set.
        binding.tvBuyNow.setOnClickListener {
            // Nothing to buy until the batch detail has loaded.
            if (!(activity as LiveClassDetail).detailLoaded) return@setOnClickListener

            // Without an active payment link, only the validity-extension case (not purchased,
            // extendedStatus "1") falls through to BuyNow; free batches enroll and all others get
            // the closed-admission toast, e.g. paymentLinkStatus "0", isPurchased "1", isFree "0"
            // shows the toast.
            if ((activity as LiveClassDetail).detailModel.paymentLinkStatus != "1") {
                if ((activity as LiveClassDetail).detailModel.isPurchased == "0" && (activity as LiveClassDetail).detailModel.extendedStatus == "1") {
                    // validity extension goes on to the purchase flow below
                } else {
                    if ((activity as LiveClassDetail).detailModel.isFree == "1") {
                        //click to call api
                        getEnrollInFreeBatch(batchId)
                    } else {
                        // Styling the toast view can throw, so it is wrapped; a failure is printed
                        // instead of crashing the click.
                        try {
                            val toast = Toast.makeText(
                                requireActivity(),
                                "Admission closed for this batch.", Toast.LENGTH_SHORT
                            )
                            // For text toasts on newer Android versions getView returns null, in
                            // which case the red/white styling is skipped and a plain toast is
                            // shown.
                            val toastView = toast.view
                            if (toastView != null) {
                                toastView.background.setColorFilter(
                                    Color.parseColor("#FF0000"),
                                    PorterDuff.Mode.SRC_IN
                                )
                                val text: TextView = toastView.findViewById(android.R.id.message)
                                text.setTextColor(Color.parseColor("#ffffff"))
                            }
                            toast.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Ends every non-extension branch here so none of them reaches the BuyNow
                    // launch below.
                    return@setOnClickListener
                }
            }

            // An empty btnBuyNowText selects full payment; any text selects instalments, e.g.
            // btnBuyNowText "Pay remaining" launches with "INSTALLMENTS".
            if ((activity as LiveClassDetail).detailModel.btnBuyNowText == "") {
                BuyNow.launch(
                    requireActivity(), BuyNow.BuyParam(
                        batchId,
                        (activity as LiveClassDetail).detailModel.extendedStatus,
                        "FULL_PAYMENT"
                    )
                )
            } else {
                BuyNow.launch(
                    requireActivity(), BuyNow.BuyParam(
                        batchId,
                        (activity as LiveClassDetail).detailModel.extendedStatus,
                        "INSTALLMENTS"
                    )
                )
            }
        }

        (activity as LiveClassDetail).binding.sortNotes.hide()

        (activity as LiveClassDetail).binding.searchNotes.setOnClickListener {
            // The activity's search icon toggles this fragment's SearchView.
            if (binding.videoSearch.isVisible) {
                binding.videoSearch.hide()
            } else {
                // Recolours the SearchView's internal icon and text views by their platform ids
                // before showing it.
                binding.videoSearch.findViewById<ImageView>(R.id.search_mag_icon)
                    .setColorFilter(Color.WHITE)
                binding.videoSearch.findViewById<ImageView>(R.id.search_close_btn)
                    .setColorFilter(Color.WHITE)
                binding.videoSearch.findViewById<TextView>(R.id.search_src_text)
                    .setTextColor(Color.WHITE)
                binding.videoSearch.findViewById<TextView>(R.id.search_src_text)
                    .setHintTextColor(Color.WHITE)

                // Expands the view so the query field is open immediately instead of showing only
                // the magnifier icon.
                binding.videoSearch.onActionViewExpanded()
                binding.videoSearch.queryHint =
                    getString(R.string.lecture_search_query)
                binding.videoSearch.show()
            }
        }

        binding.videoSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Each keystroke re-filters classListAdapter; returning false leaves the event to
            // SearchView's default handling.
            override fun onQueryTextChange(newText: String?): Boolean {
                classListAdapter.filter.filter(newText)
                return false
            }

        })

        (activity as LiveClassDetail).binding.shareBatch.setOnClickListener {
            // Joins a fixed promo line, the batch name and the share deep link from the stored
            // detailModel, separated by line breaks.
            val batchNameString: String =
                "Check out this Online course from Study Hub App and get enrolled to crack the Govt exams with India's Best Educators.\n\n" +
                        (activity as LiveClassDetail).detailModel.batchName +
                        "\n" + (activity as LiveClassDetail).detailModel.share_deeplink
            CommonMethod.shareItem("", batchNameString, requireActivity())
        }

    }

    /**
     * The request is sent first, then the observer is attached; each call adds another observer to
     * getBatchTopicDetail.
     */
    private fun getBatchTopic() {
        liveClassViewModel.makeBatchTopicRequest(batchId)
        liveClassViewModel.getBatchTopicDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // An empty topic list hides the title row and never triggers
                    // getBatchesListing, so the class list stays unloaded.
                    if (it.data.data.batch_topic.isNotEmpty()) {
                        binding.rvTitles.show()
                        // Rebuilt from scratch on every success so tabs don't duplicate across
                        // emissions.
                        batchTitle.clear()
                        // Collects the same topics without the "Today Class" entry, for storage
                        // only.
                        val list = mutableListOf<BatchTopicSubModel>()
                        // The extra "Today Class" tab with id "2000" appears only for myBatches or
                        // purchased batches, e.g. comingFrom "search", isPurchasedData "0" gives
                        // tabs starting at the first server topic.
                        if (comingFrom == "myBatches" || isPurchasedData == "1") {
                            batchTitle.add(
                                BatchTopicSubModel(
                                    "2000",
                                    "Today Class"
                                )
                            )
                        }
                        for (value in it.data.data.batch_topic) {
                            batchTitle.add(
                                BatchTopicSubModel(
                                    value.id,
                                    value.topicName
                                )
                            )
                            list.add(
                                BatchTopicSubModel(
                                    value.id,
                                    value.topicName
                                )
                            )
                        }
                        // Saves the server topics for this batchId through crWillAdapter.
                        crWillAdapter.insertLiveClassLecturesCatData(batchId, list)
                        val adapter =
                            object : GenericAdapter<BatchTopicSubModel>(
                                requireActivity(), batchTitle.toMutableList()
                            ) {
                                override fun setViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
                                    return TitleViewHolder(
                                        TitleRowLiveClassBinding.bind(
                                            LayoutInflater.from(requireActivity()).inflate(
                                                R.layout.title_row_live_class, viewGroup, false
                                            )
                                        )
                                    );
                                }

                                override fun onBindData(
                                    viewHolder: RecyclerView.ViewHolder,
                                    item: BatchTopicSubModel
                                ) {
                                    (viewHolder as TitleViewHolder).bindData(item)
                                }

                            };
                        binding.rvTitles.adapter = adapter

                        (activity as LiveClassDetail).catPosition = batchTitle[0].id
                        // Loads classes for batchTitle[0], the tab just chosen as the default
                        // selection.
                        if (CommonMethod.isOnlineBrightcove(requireActivity()))
                            getBatchesListing()
                    } else {
                        binding.rvTitles.hide()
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
     * Sends the enroll request each time, but attaches the observer only on the first call; later
     * calls reuse it through the LiveData.
     */
    private fun getEnrollInFreeBatch(batchId: String) {
        liveClassViewModel.getEnrollInFreeBatch(batchId)
        if (liveClassViewModel.getFreeBatchEnrollDetail.hasObservers()) return
        liveClassViewModel.getFreeBatchEnrollDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    showToastLong(requireActivity(), it.data.responseMessage)

                    // On success the bottom bar switches to the activated state and the buy button
                    // stops taking clicks.
                    binding.tvBuyNow.hide()
                    binding.tvContent.show()
                    binding.tvBuyNow.isClickable = false
                    binding.tvContent.gravity = Gravity.CENTER
                    binding.tvContent.text = "Your course is activated"

                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        }
    }

    /**
     * Uses the activity's catPosition as the topic; the !! throws if it is null.
     */
    private fun getBatchesListing() {
        val topicCat = (activity as LiveClassDetail).catPosition

        liveClassViewModel.makeBatchListRequest(
            batchId, topicCat!!,
            comingFrom
        )
        // Observer is attached once; tab taps only send a new request and the existing observer
        // renders the result.
        if (liveClassViewModel.getBatchListDetail.hasObservers()) return
        liveClassViewModel.getBatchListDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // Stores the whole response and its class_list on the activity; the Buy Now
                    // handler and share button depend on these values.
                    binding.rlBottom.show()
                    (activity as LiveClassDetail).batchDetailModel = it.data.data
                    (activity as LiveClassDetail).detailModel = it.data.data.class_list

                    if ((activity as LiveClassDetail).detailModel.share_deeplink.length == 0) {
                        (activity as LiveClassDetail).binding.shareBatch.hide()
                    } else {
                        (activity as LiveClassDetail).binding.shareBatch.show()
                    }

                    (activity as LiveClassDetail).binding.tvHeader.text =
                        it.data.data.class_list.batchName

                    // Overwrites the argument value with the server's isPurchased, so any later
                    // topic load uses it to decide on the "Today Class" tab.
                    isPurchasedData = it.data.data.class_list.isPurchased

                    // The activity's refresh icon is shown only when the batch has a description.
                    if (it.data.data.class_list.batchDescription.isNotEmpty())
                        (activity as LiveClassDetail).binding.refreshIv.show()
                    else
                        (activity as LiveClassDetail).binding.refreshIv.hide()

                    if (it.data.data.class_list.share_deeplink.isNotEmpty())
                        (activity as LiveClassDetail).binding.shareBatch.show()
                    else
                        (activity as LiveClassDetail).binding.shareBatch.hide()

                    // An empty class list shows the empty message and hides the notes icon and any
                    // open search.
                    if (it.data.data.class_list.classes.isEmpty()) {
                        binding.rvLectureList.hide()
                        binding.noClassMsg.show()
                        (activity as LiveClassDetail).binding.notesIc.hide()
                        if (binding.videoSearch.isVisible)
                            binding.videoSearch.hide()
                        binding.relativeLoader.hide()
                    } else {
                        binding.noClassMsg.hide()
                        (activity as LiveClassDetail).binding.notesIc.show()
                        binding.rvLectureList.show()

                        // classListAdapter receives the server list itself, so the
                        // itemList.clear() in TitleViewHolder also empties the list the adapter
                        // was given.
                        itemList = it.data.data.class_list.classes as ArrayList<BatchDetailParser>
                        classListAdapter.setData(itemList)
                    }

                    // Emergency text is shown only when non-empty; otherwise the banner is hidden.
                    if (it.data.data.class_list.emergencyDescription.isNotEmpty()) {
                        binding.tvClassMsg.show()
                        binding.tvClassMsg.text =
                            it.data.data.class_list.emergencyDescription
                    } else {
                        binding.tvClassMsg.hide()
                    }

                    // The first matching branch wins. Example: isFree "0", paymentLinkStatus "1",
                    // isPurchased "1", extendedStatus "0" fails the first four and lands in the
                    // fifth. If no branch matches, the bottom bar keeps its previous state.
                    if (it.data.data.class_list.isFree == "0" && it.data.data.class_list.paymentLinkStatus == "1" && it.data.data.class_list.isPurchased == "0") {
                        binding.tvBuyNow.show()
                        binding.tvContent.show()
                        binding.tvBuyNow.isClickable = true
                    } else if (it.data.data.class_list.isFree == "0" && it.data.data.class_list.extendedStatus == "1") {
                        binding.tvBuyNow.show()
                        binding.tvContent.show()
                        // Validity-extension purchases still go through BuyNow, since the click
                        // handler lets extendedStatus "1" with isPurchased "0" pass.
                        binding.tvContent.text = "Validity Extension"
                        binding.tvBuyNow.isClickable = true
                    } else if (it.data.data.class_list.isFree == "1" && it.data.data.class_list.isPurchased == "0") {
                        binding.tvBuyNow.hide()
                        binding.tvContent.show()
                        binding.tvBuyNow.isClickable = false
                        binding.tvContent.gravity = Gravity.CENTER
                        binding.tvContent.text = "Enroll Now"

                        // click to call api
                        binding.rlBottom.setOnClickListener {
                            // For free batches the whole bottom bar triggers enrollment, since
                            // tvBuyNow is hidden.
                            getEnrollInFreeBatch(batchId)
                        }
                    } else if (it.data.data.class_list.paymentLinkStatus == "0" && it.data.data.class_list.isPurchased == "0") {
                        // An empty paymentDescription falls back to a fixed closed message;
                        // otherwise the server's text is shown.
                        if (it.data.data.class_list.paymentDescription.isEmpty()) {
                            binding.tvBuyNow.hide()
                            binding.tvContent.show()
                            binding.tvBuyNow.isClickable = false
                            binding.tvContent.gravity = Gravity.CENTER
                            binding.tvContent.text = "Admission closed"
                        } else {
                            binding.tvBuyNow.hide()
                            binding.tvContent.show()
                            binding.tvBuyNow.isClickable = false
                            binding.tvContent.gravity = Gravity.CENTER
                            binding.tvContent.text = it.data.data.class_list.paymentDescription
                        }
                    } else if (it.data.data.class_list.paymentLinkStatus == "1" && it.data.data.class_list.isPurchased == "1") {
                        // Purchased with an active link: non-empty btnBuyNowText keeps the buy
                        // button visible, and the click handler launches it as "INSTALLMENTS".
                        if (it.data.data.class_list.btnBuyNowText.isNotEmpty()) {
                            binding.tvBuyNow.show()
                            binding.tvContent.show()
                            binding.tvContent.gravity = Gravity.CENTER
                            binding.tvContent.text = it.data.data.class_list.btnBuyNowText
                        } else {
                            binding.tvBuyNow.hide()
                            binding.tvContent.show()
                            binding.tvBuyNow.isClickable = false
                            binding.tvContent.gravity = Gravity.CENTER
                            binding.tvContent.text = "Your course is activated"
                        }
                    } else if (it.data.data.class_list.paymentLinkStatus == "0" && it.data.data.class_list.isPurchased == "1") {
                        binding.tvBuyNow.hide()
                        binding.tvContent.show()
                        binding.tvBuyNow.isClickable = false
                        binding.tvContent.gravity = Gravity.CENTER
                        binding.tvContent.text = "Your course is activated"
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
     * Clears the binding and removes this fragment from the activity, undoing onResume's
     * registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        (activity as LiveClassDetail).liveClassListFrag = null
    }

    /**
     * Binds one topic tab; the tab whose id equals the activity's catPosition is drawn with the
     * selected background and white text.
     */
    inner class TitleViewHolder(private val itemMoreBinding: TitleRowLiveClassBinding) :
        RecyclerView.ViewHolder(itemMoreBinding.root) {
        fun bindData(item: BatchTopicSubModel?) {
            val catPosser = (activity as LiveClassDetail).catPosition

            // A null item never equals catPosition, so it is drawn unselected with empty text.
            if (catPosser == item?.id) {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.selected_bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.parseColor("#000000"))
            }

            itemMoreBinding.tvTitle.text = item?.topicName
            itemView.setOnClickListener {
                // Resets the "View More Videos" control and makes it clickable again for the newly
                // chosen topic.
                binding.textAllComment.text = "View More Videos"
                binding.textAllComment.isClickable = true
                // Rebinding runs on the next layout pass, after this handler finishes, so the new
                // catPosition set below is already in place when the highlights are redrawn.
                binding.rvTitles.adapter?.notifyDataSetChanged()
                (activity as LiveClassDetail).catPosition = item?.id.toString()
                // Empties the current classes and drops recycled row views so rows from the
                // previous topic are not reused before the new list arrives.
                itemList.clear()
                binding.rvLectureList.recycledViewPool.clear()
                classListAdapter.notifyDataSetChanged()
                // Fetches classes for the tapped topic; the observer attached on the first load
                // renders them.
                if (CommonMethod.isOnlineBrightcove(requireActivity()))
                    getBatchesListing()
            }
        }
    }
}
