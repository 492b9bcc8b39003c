/*
 * Shows one batch's topic chips and the notes of the selected topic, with search, sorting and
 * sharing wired to buttons on the host LiveClassDetail screen. When online, getBatchTopic loads
 * the topics from the network and caches them, then getNotesListing loads the notes of the
 * selected topic and caches those rows. When offline, getOfflineBatchTopic and getOfflineNotes
 * read the same caches back. catPosition holds the selected topic id and is shared by every load
 * path and by TitleViewHolder's highlight. The sort menu always reads from the local cache, so it
 * can only order notes that an earlier load stored.
 */
package com.elsazo.kaksha.liveClassDetail.notesList

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.model.NotesDetailDataModel
import com.elsazo.kaksha.database.model.NotesTopicDataModel
import com.elsazo.kaksha.database.viewModel.NotesDbViewModel
import com.elsazo.kaksha.database.viewModel.NotesTopicViewModel
import com.elsazo.kaksha.databinding.FragmentNotesBinding
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicSubModel
import com.elsazo.kaksha.liveClassDetail.notesList.adapter.NotesAdapter
import com.elsazo.kaksha.liveClassDetail.notesList.data.model.NotesDetailParser
import com.elsazo.kaksha.liveClassDetail.notesList.data.model.NotesListModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.generics.GenericAdapter
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into the generated base class, which is why the fragment extends Hilt_NotesFragment
 * and not Fragment directly.
 */
@AndroidEntryPoint
class NotesFragment : Hilt_NotesFragment() {

    private var _binding: FragmentNotesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding, so every callback
     * that touches views must run while the view exists.
     */
    val binding get() = _binding!!
    /**
     * Read from the "batchId" argument in onCreateView, and used as the key for both the topic
     * request and the cached topic rows.
     */
    private lateinit var batchId: String
    private val notesViewModel by viewModels<NotesViewModel>()
    /**
     * Set only after a successful online notes response, so reading it before then throws.
     */
    lateinit var notesDetailModel: NotesListModel.NotesDetailModel
    /**
     * Topics of the current batch, rebuilt from scratch on each load, with element 0 taken as the
     * default selection.
     */
    private val batchTitle = ArrayList<BatchTopicSubModel>()
    /**
     * Selected topic id, compared against each chip's id in bindData and passed to every notes
     * query; it is replaced by the first topic's id as soon as topics load.
     */
    private var catPosition: String = "2000"
    private lateinit var kProgressHUD: KProgressHUD
    lateinit var notesAdapter: NotesAdapter
    private lateinit var itemList: ArrayList<NotesDetailParser>
    private lateinit var notesTopicViewModel: NotesTopicViewModel
    private lateinit var notesDbViewModel: NotesDbViewModel
    /**
     * Set to true only when the device is offline at view creation, and never reset here.
     */
    var isOffline: Boolean = false
    /**
     * Overwritten for every cached row and for every network response, so it ends up holding the
     * value of the last row or response processed.
     */
    var isPurchased: String = ""
    /** The cached notes on show; one observer at a time, so a sort does not bring back an earlier topic. */
    private var cachedNotes: LiveData<List<NotesDetailDataModel>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no arguments, batchId is never assigned, and the first later read of it throws.
        arguments?.let {
            batchId = it.getString("batchId").toString()
        }
        _binding = FragmentNotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is created before any request starts because the Loading and Error branches
        // show and dismiss it.
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        // Both database view models are scoped to the activity, so other fragments of the same
        // screen share these instances.
        notesTopicViewModel = ViewModelProvider(requireActivity())[NotesTopicViewModel::class.java]
        notesDbViewModel = ViewModelProvider(requireActivity())[NotesDbViewModel::class.java]
        notesAdapter = NotesAdapter(requireActivity(), this)
        binding.rvNotes.adapter = notesAdapter
        // The connectivity check at this point picks the network path or the cache path for the
        // whole first load.
        if (CommonMethod.isOnlineBrightcove(requireActivity())) {
            getBatchTopic()
        } else {
            isOffline = true
            getOfflineBatchTopic()
        }
        (activity as LiveClassDetail).binding.sortNotes.show()
        (activity as LiveClassDetail).binding.searchNotes.setOnClickListener {
            // The button toggles the search bar, and the inner icons and text are tinted white
            // each time before the bar is shown.
            if (binding.notesSearch.visibility != View.VISIBLE) {
                binding.notesSearch.findViewById<ImageView>(R.id.search_mag_icon)
                    .setColorFilter(Color.WHITE)
                binding.notesSearch.findViewById<ImageView>(R.id.search_close_btn)
                    .setColorFilter(Color.WHITE)
                binding.notesSearch.findViewById<TextView>(R.id.search_src_text)
                    .setTextColor(Color.WHITE)
                binding.notesSearch.findViewById<TextView>(R.id.search_src_text)
                    .setHintTextColor(Color.WHITE)
                // Expands the SearchView so its text field is ready without a second tap.
                binding.notesSearch.onActionViewExpanded()
                binding.notesSearch.queryHint = getString(R.string.notes_search_query)
                binding.notesSearch.show()
            } else {
                binding.notesSearch.hide()
            }
        }
        binding.notesSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke goes to the adapter's Filter, so the search narrows only the
                // notes already loaded into the list. Returning false leaves the SearchView's
                // default handling in place.
                notesAdapter.filter.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
        (activity as LiveClassDetail).binding.sortNotes.setOnClickListener {
            val popup =
                PopupMenu((activity as LiveClassDetail), (activity as LiveClassDetail).binding.sortNotes)
            popup.menuInflater.inflate(
                R.menu.notes_menu,
                popup.menu
            )
            // The "recently added" item sorts by date, and any other item sorts by name. Both read
            // the cached rows of catPosition, even when online.
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.recently_added) {
                    getOfflineNotesByDate()
                } else {
                    getOfflineNotesByName()
                }
                true
            }
            popup.show()
        }
        // Sharing is offered only when the host has finished loading its detail and that detail
        // carries a non-empty share link.
        if (!(activity as LiveClassDetail).detailLoaded || (activity as LiveClassDetail).detailModel.share_deeplink.isEmpty()){
            (activity as LiveClassDetail).binding.shareBatch.hide()
        }else{
            (activity as LiveClassDetail).binding.shareBatch.show()
        }
        (activity as LiveClassDetail).binding.shareBatch.setOnClickListener {
            val shareDetail = (activity as LiveClassDetail).detailModel
            // The message is built when the button is clicked, so it uses the batch name and link
            // the host holds at that moment.
            val msg = "Check out this Online course from Apni Kaksha App and get enrolled to crack the Govt exams with India's Best Educators.\n\n${shareDetail.batchName}\n${shareDetail.share_deeplink}"
            CommonMethod.shareItem(
                "",
                msg,
                requireActivity()
            )
        }
    }

    /**
     * Registers this fragment with the host on every resume, and onDestroy clears the registration
     * again.
     */
    override fun onResume() {
        super.onResume()
        (activity as LiveClassDetail).notes = this@NotesFragment
    }

    /**
     * This is the offline counterpart of getBatchTopic, filling the chips from the topics cached
     * for batchId.
     */
    private fun getOfflineBatchTopic() {
        notesTopicViewModel.getNotesTopicDataByBatchId(requireActivity(), batchId)
            ?.observe(viewLifecycleOwner) {
                // Null and empty results both hide the chips. No notes load in that case, and
                // catPosition keeps its previous value.
                if (it == null) {
                    binding.rvTitles.hide()
                } else if (it.isEmpty()) {
                    binding.rvTitles.hide()
                } else {
                    binding.rvTitles.show()
                    batchTitle.clear()
                    for (m in it) {
                        batchTitle.add(
                            BatchTopicSubModel(
                                m.topicId,
                                m.topicName
                            )
                        )
                    }
                    // The adapter gets a copy of batchTitle, so later changes to batchTitle do not
                    // reach an adapter that already exists.
                    val titleAdapter: GenericAdapter<BatchTopicSubModel> = object : GenericAdapter<BatchTopicSubModel>(
                        requireActivity(),
                        batchTitle.toMutableList()
                    ) {
                        override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                            val view = LayoutInflater.from(requireActivity())
                                .inflate(R.layout.title_row_live_class, parent, false)
                            val itemMoreBinding = TitleRowLiveClassBinding.bind(view)
                            return TitleViewHolder(itemMoreBinding)
                        }

                        override fun onBindData(
                            holder: RecyclerView.ViewHolder,
                            item: BatchTopicSubModel
                        ) {
                            (holder as TitleViewHolder).bindData(item)
                        }
                    }
                    binding.rvTitles.adapter = titleAdapter
                    // Selects the first topic by default. For example, cached topics with ids "7"
                    // and "9" make "7" both the highlighted chip and the notes query.
                    catPosition = batchTitle[0].id
                    // Connectivity is checked again here, so if the device came online since view
                    // creation, the notes come from the network.
                    if (CommonMethod.isOnlineBrightcove(requireActivity())) {
                        getNotesListing()
                    } else {
                        getOfflineNotes()
                    }
                }
            }
    }

    /**
     * Loads the cached notes of catPosition in stored order. The sort variants below differ only
     * in which query they run.
     */
    private fun getOfflineNotes() {
        // Detaching the old LiveData first means a topic switch or sort leaves exactly one source
        // updating the list.
        cachedNotes?.removeObservers(viewLifecycleOwner)
        cachedNotes = notesDbViewModel.getNotesListByTopicId(requireActivity(), catPosition)
        cachedNotes?.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    binding.errMsgNotes.hide()
                    (activity as LiveClassDetail).binding.notesIc.show()
                    binding.rvNotes.show()
                    itemList = ArrayList()
                    for (m in it) {
                        // Each cached row carries the purchase flag that the online path stored
                        // with it, so the flag survives offline.
                        isPurchased = m.isPurchased
                        itemList.add(
                            NotesDetailParser(
                                m.id, m.docTitle, m.docUrl,
                                m.isPaid, CommonMethod.getDateForOfflineNotes(m.publishedAt)!!, m.notesno.toString()
                            )
                        )
                    }
                    notesAdapter.setData(itemList)
                } else {
                    binding.errMsgNotes.show()
                    (activity as LiveClassDetail).binding.notesIc.hide()
                    if (binding.notesSearch.visibility == View.VISIBLE) {
                        binding.notesSearch.hide()
                    }
                    binding.rvNotes.hide()
                }
            }
    }

    /**
     * Same mapping as getOfflineNotes, but it runs the date-ordered query for catPosition.
     */
    private fun getOfflineNotesByDate() {
        cachedNotes?.removeObservers(viewLifecycleOwner)
        cachedNotes = notesDbViewModel.getNotesListByDate(requireActivity(), catPosition)
        cachedNotes?.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    binding.errMsgNotes.hide()
                    (activity as LiveClassDetail).binding.notesIc.show()
                    binding.rvNotes.show()
                    itemList = ArrayList()
                    for (m in it) {
                        isPurchased = m.isPurchased
                        itemList.add(
                            NotesDetailParser(
                                m.id, m.docTitle, m.docUrl,
                                m.isPaid, CommonMethod.getDateForOfflineNotes(m.publishedAt)!!, m.notesno.toString()
                            )
                        )
                    }
                    notesAdapter.setData(itemList)
                } else {
                    binding.errMsgNotes.show()
                    (activity as LiveClassDetail).binding.notesIc.hide()
                    if (binding.notesSearch.visibility == View.VISIBLE) {
                        binding.notesSearch.hide()
                    }
                    binding.rvNotes.hide()
                }
            }
    }

    /**
     * Same mapping as getOfflineNotes, but it runs the name-ordered query for catPosition.
     */
    private fun getOfflineNotesByName() {
        cachedNotes?.removeObservers(viewLifecycleOwner)
        cachedNotes = notesDbViewModel.getNotesListByName(requireActivity(), catPosition)
        cachedNotes?.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    binding.errMsgNotes.hide()
                    (activity as LiveClassDetail).binding.notesIc.show()
                    binding.rvNotes.show()
                    itemList = ArrayList()
                    for (m in it) {
                        isPurchased = m.isPurchased
                        itemList.add(
                            NotesDetailParser(
                                m.id, m.docTitle, m.docUrl,
                                m.isPaid, CommonMethod.getDateForOfflineNotes(m.publishedAt)!!, m.notesno.toString()
                            )
                        )
                    }
                    notesAdapter.setData(itemList)
                } else {
                    binding.errMsgNotes.show()
                    (activity as LiveClassDetail).binding.notesIc.hide()
                    if (binding.notesSearch.visibility == View.VISIBLE) {
                        binding.notesSearch.hide()
                    }
                    binding.rvNotes.hide()
                }
            }
    }

    /**
     * Requests the batch's topics. On success it caches the topics and then loads the notes of the
     * first topic.
     */
    private fun getBatchTopic() {
        notesViewModel.makeNotesTopicRequest(batchId)
        // The observer is added once per call. onViewCreated is the only caller, so the observers
        // do not pile up.
        notesViewModel.getNotesTopicDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // An empty topic list only hides the chips and leaves the cache as it was.
                    // Only a non-empty response replaces it.
                    if (it.data.data.batch_topic.isNotEmpty()) {
                        binding.rvTitles.show()
                        batchTitle.clear()
                        // Replace the cached topics of this batch with the fresh ones
                        notesTopicViewModel.deleteAll(requireActivity(), batchId)
                        for (m in it.data.data.batch_topic) {
                            batchTitle.add(
                                BatchTopicSubModel(
                                    m.id,
                                    m.topicName
                                )
                            )
                            // Each topic is inserted as it is added to batchTitle, so the cache
                            // ends up matching the list the chips show.
                            notesTopicViewModel.insertToNotesTopic(
                                requireActivity(),
                                NotesTopicDataModel(
                                    batchId,
                                    m.id,
                                    m.topicName
                                )
                            )
                        }
                        val titleAdapter: GenericAdapter<BatchTopicSubModel> = object : GenericAdapter<BatchTopicSubModel>(
                            requireActivity(),
                            batchTitle.toMutableList()
                        ) {
                            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                val view = LayoutInflater.from(requireActivity())
                                    .inflate(R.layout.title_row_live_class, parent, false)
                                val itemMoreBinding = TitleRowLiveClassBinding.bind(view)
                                return TitleViewHolder(itemMoreBinding)
                            }

                            override fun onBindData(
                                holder: RecyclerView.ViewHolder,
                                item: BatchTopicSubModel
                            ) {
                                (holder as TitleViewHolder).bindData(item)
                            }
                        }
                        binding.rvTitles.adapter = titleAdapter
                        catPosition = batchTitle[0].id
                        if (CommonMethod.isOnlineBrightcove(requireActivity())) {
                            getNotesListing()
                        } else {
                            getOfflineNotes()
                        }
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
     * This is an inner class so that it can read and change the fragment's catPosition and
     * cachedNotes.
     */
    inner class TitleViewHolder(private val itemMoreBinding: TitleRowLiveClassBinding) :
        RecyclerView.ViewHolder(itemMoreBinding.root) {
        fun bindData(item: BatchTopicSubModel?) {
            // The chip whose id equals catPosition gets the selected background with white text.
            // Every other chip gets the plain background with black text.
            if (catPosition == item?.id) {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.selected_bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.WHITE)
            } else {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.BLACK)
            }
            itemMoreBinding.tvTitle.text = item?.topicName
            itemView.setOnClickListener {
                // The chips are redrawn on the next layout pass, and catPosition is set just
                // below, so the new selection shows up when they rebind.
                binding.rvTitles.adapter?.notifyDataSetChanged()
                catPosition = item?.id.toString()
                // Stops updates from the previous topic's cached LiveData on both paths, so an old
                // topic cannot overwrite the list after the switch.
                cachedNotes?.removeObservers(viewLifecycleOwner)
                notesAdapter.notifyDataSetChanged()
                // The connectivity check runs on each chip tap, so a single session can mix
                // network and cache loads.
                if (CommonMethod.isOnlineBrightcove(requireActivity())) {
                    getNotesListing()
                } else {
                    getOfflineNotes()
                }
            }
        }
    }

    /**
     * Requests the notes of catPosition. A success refreshes that topic's cache and the list.
     */
    private fun getNotesListing() {
        notesViewModel.makeRequestForNotes(batchId, catPosition)
        // The request is sent on every call, but the observer is attached only once. Later topic
        // taps reuse it, and it reads catPosition when each result arrives.
        if (notesViewModel.getNotesListDetail.hasObservers()) return
        notesViewModel.getNotesListDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    if (it.data.data.notesDetails.isNotEmpty()) {
                        binding.errMsgNotes.hide()
                        (activity as LiveClassDetail).binding.notesIc.show()
                        binding.rvNotes.show()
                        // Replace the cached notes of this topic with the fresh ones
                        notesDbViewModel.deleteAll(requireActivity(), catPosition)
                        isPurchased = it.data.data.isPurchased
                        notesDetailModel = it.data.data
                        // The adapter receives the response's own list object cast to ArrayList,
                        // not a copy.
                        itemList = it.data.data.notesDetails as ArrayList<NotesDetailParser>
                        for (m in it.data.data.notesDetails) {
                            notesDbViewModel.insertNotesList(
                                requireActivity(),
                                NotesDetailDataModel(
                                    m.id, catPosition, m.docTitle.trim(), m.docUrl, m.isPaid,
                                    CommonMethod.getDateMillis(m.publishedAt), m.notesno.toInt(), it.data.data.isPurchased
                                )
                            )
                        }
                        notesAdapter.setData(itemList)
                    } else {
                        binding.rvNotes.hide()
                        (activity as LiveClassDetail).binding.notesIc.hide()
                        if (binding.notesSearch.visibility == View.VISIBLE) {
                            binding.notesSearch.hide()
                        }
                        binding.errMsgNotes.show()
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
     * Clears the binding and the host's reference to this fragment when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        (activity as LiveClassDetail).notes = null
    }
}
