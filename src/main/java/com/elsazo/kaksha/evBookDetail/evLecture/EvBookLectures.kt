/*
 * Shows the class list for one topic of an e-book batch and drives the host EvBookDetail
 * activity's toolbar: title, search, share and notes icon. onCreateView reads batchId, topicId and
 * topicName from the navigation args, and onViewCreated sets up the loader, network receiver,
 * adapter and toolbar listeners, then requests the list if online. The lecturesRequested flag is
 * shared with handleConnection, so a reconnect after a request has started does not repeat it. A
 * successful load fills the adapter and picks the bottom bar from the purchase flag. onDestroyView
 * undoes the toolbar changes and the receiver registration.
 */
package com.elsazo.kaksha.evBookDetail.evLecture

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.batchBuy.evBookBuy.EvBookPurchase
import com.elsazo.kaksha.database.viewModel.BatchTopicViewModel
import com.elsazo.kaksha.databinding.FragmentEvBookLecturesBinding
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel
import com.elsazo.kaksha.evBookDetail.data.model.EvBookClassModel
import com.elsazo.kaksha.evBookDetail.evLecture.adapter.EvBookClassListAdapter
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements HandleInternetDialog so the NetworkChangeReceiver created in onViewCreated can report
 * connectivity changes through handleConnection.
 */
@AndroidEntryPoint
class EvBookLectures : Hilt_EvBookLectures(), NetworkChangeReceiver.HandleInternetDialog {
    private var _binding: FragmentEvBookLecturesBinding? = null
    /**
     * Scoped to this fragment, so its class-list request and LiveData are separate from the
     * activity-scoped batchTopicViewModel.
     */
    private val evBookDetailViewModel by viewModels<EvBookDetailViewModel>()
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Purchase flag from the last successful load; "0" shows the buy option and "1" shows the
     * activation note.
     */
    private var isPurchased: String? = null
    private lateinit var topicName: String
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so callbacks that
     * touch it must run while the view exists.
     */
    val binding get() = _binding!!
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private val args: EvBookLecturesArgs by navArgs()
    lateinit var topicId: String
    lateinit var batchId: String
    lateinit var classListAdapter: EvBookClassListAdapter
    lateinit var batchTopicViewModel: BatchTopicViewModel
    lateinit var classDetail: EvBookClassModel.Data.ClassDetail
    /**
     * Set when a request starts and never reset here; handleConnection requests the list only
     * while it is still false.
     */
    private var lecturesRequested = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentEvBookLecturesBinding.inflate(inflater, container, false)
        batchId = args.batchId
        topicId = args.topicId
        topicName = args.topicName
        (activity as EvBookDetail).updateTitleName(topicName)

        binding.tvBuyNow.setOnClickListener {
            // The purchase screen receives only batchId, so buying applies to the batch rather
            // than to this topic.
            EvBookPurchase.launch(
                requireContext(), EvBookPurchase.EBookBuyParam(
                    batchId
                )
            )
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        kProgressHUD = CommonMethod.initializeLoader(requireActivity())

        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)

        classListAdapter = EvBookClassListAdapter(requireActivity(), this)

        binding.rvEvBookLectures.adapter = classListAdapter

        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Obtained from the activity, so this instance is shared with anything else scoped to
        // EvBookDetail.
        batchTopicViewModel = ViewModelProvider(requireActivity()).get(BatchTopicViewModel::class.java)
        // Stores E-CLASS under FROM_EV_BOOK in shared preferences each time this view is created.
        sharedPreferenceHelper.setString(ParamUtils.FROM_EV_BOOK, "E-CLASS")
        (activity as EvBookDetail).binding.sortNotes.hide()
        (activity as EvBookDetail).binding.searchNotes.setOnClickListener {
            // The activity's search icon toggles this fragment's SearchView: it is styled,
            // expanded and shown when not visible, and hidden otherwise.
            if (binding.videoSearch.visibility != View.VISIBLE) {


                // The SearchView's inner icon, close button and text field are found by their ids
                // and tinted white before the view is shown.
                binding.videoSearch.findViewById<ImageView>(R.id.search_mag_icon)
                    .setColorFilter(Color.WHITE)
                val searchClose: ImageView = binding.videoSearch.findViewById<View>(R.id.search_close_btn) as ImageView
                searchClose.setColorFilter(Color.WHITE)

                val queryText: TextView = binding.videoSearch.findViewById(R.id.search_src_text)
                queryText.setTextColor(Color.WHITE)
                queryText.setHintTextColor(Color.WHITE)


                // Opens the field ready for typing instead of leaving it as the collapsed icon.
                binding.videoSearch.onActionViewExpanded()
                binding.videoSearch.queryHint = getString(R.string.lecture_search_query)
                binding.videoSearch.show()
            } else {
                binding.videoSearch.hide()
            }
        }
        binding.videoSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false lets the SearchView handle submission in its default way.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // Each text change re-filters the adapter's current data, so results update while
                // typing rather than on submit.
                classListAdapter.getFilter().filter(newText)
                return false
            }
        })
        (activity as EvBookDetail).binding.shareEvBook.setOnClickListener {
            // classDetail is assigned only by a successful load, and that is also the only place
            // here that shows the share button.
            val shareText =
                "Check out this E-Book from Studyvale App and get enrolled to crack the Govt exams with India's Best Educators." + " \n\n" + classDetail.batch_title + "\n" + classDetail.share_deeplink
            CommonMethod.shareItem("", shareText, requireActivity())
        }

        // The list is requested here when online; otherwise handleConnection requests it once the
        // connection returns.
        if (CommonMethod.isOnlineBrightcove(requireActivity())) {
            getEvLectures()
        }

    }

    private fun getEvLectures() {
        // Set before the request goes out, so a connection callback that arrives while loading
        // does not start a second request.
        lecturesRequested = true
        evBookDetailViewModel.makeEvBooksClassListRequest(batchId, topicId)
        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        evBookDetailViewModel.getEvBooksClassListDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // The isShowing check avoids calling show on a loader that is already on
                    // screen.
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // Kept for the share handler, which builds its text from batch_title and
                    // share_deeplink.
                    classDetail = it.data.data.class_list
                    (activity as EvBookDetail).updateTitleName(classDetail.batch_title)
                    isPurchased = it.data.data.class_list.isPurchased
                    // An empty class list hides the list, the notes icon and any open search, and
                    // shows the no-class message instead.
                    if (it.data.data.class_list.classes.isEmpty()) {
                        binding.rvEvBookLectures.hide()
                        binding.noClassMsg.show()
                        (activity as EvBookDetail).binding.notesIc.hide()
                        if (binding.videoSearch.visibility == View.VISIBLE) {
                            binding.videoSearch.hide()
                        }
                        binding.relativeLoader.hide()
                    } else {
                        // The share and query controls appear only when there is a deeplink to
                        // share.
                        if (it.data.data.class_list.share_deeplink.isNotEmpty()) {
                            (activity as EvBookDetail).binding.llQuery.show()
                            (activity as EvBookDetail).binding.shareEvBook.show()
                        } else {
                            (activity as EvBookDetail).binding.llQuery.hide()
                            (activity as EvBookDetail).binding.shareEvBook.hide()
                        }
                        binding.noClassMsg.hide()
                        (activity as EvBookDetail).binding.notesIc.show()
                        binding.rvEvBookLectures.show()
                        // setData takes an ArrayList, so the classes list is cast to that type.
                        classListAdapter.setData(it.data.data.class_list.classes as ArrayList<EvBookClassModel.Data.ClassDetail.ClassData>)
                    }
                    // Bottom bar: buy option when not purchased, activation note when purchased
                    if (it.data.data.class_list.isPurchased.isNotEmpty() && it.data.data.class_list.isPurchased == "0") {
                        binding.rlBottom.show()
                        binding.tvContent.show()
                        binding.tvBuyNow.show()
                    } else if (isPurchased == "1") {
                        binding.rlBottom.show()
                        binding.tvBuyNow.hide()
                        binding.tvContent.show()
                        binding.tvBuyNow.isClickable = false
                        binding.tvContent.gravity = Gravity.CENTER
                        binding.tvContent.text = "Your E-Book is activated"
                    } else {
                        // Any flag other than "0" or "1" hides the whole bottom bar.
                        binding.rlBottom.hide()
                        binding.tvContent.hide()
                        binding.tvBuyNow.hide()
                    }

                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    // An error only dismisses the loader and reports the code and message, leaving
                    // the list with whatever it already showed.
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }

        }
    }

    /**
     * The activity outlives this view, so the activity-level controls this fragment showed are
     * hidden again here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as EvBookDetail).binding.llQuery.hide()
        (activity as EvBookDetail).binding.shareEvBook.hide()
        (activity as EvBookDetail).binding.notesIc.hide()
        // Matches the registration made in onViewCreated; unregistered before _binding is cleared,
        // because handleConnection reads binding.
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        _binding = null
    }

    override fun handleConnection(isConnected: Boolean) {
        // The no-internet banner reacts to every change, but the list is requested only on a
        // reconnect when no request has started yet.
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, requireContext())
        if (isConnected && !lecturesRequested) {
            getEvLectures()
        }
    }



}
