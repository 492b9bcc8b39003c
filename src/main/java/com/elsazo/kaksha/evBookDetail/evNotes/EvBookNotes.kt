/*
 * Shows the notes list for one topic inside the book detail activity and lets the user filter it
 * by text. Batch and topic ids come from navigation arguments, and the topic name becomes the
 * activity title. The view model is asked for the listing right away when online; otherwise
 * handleConnection asks once the connection returns. The observed Resource drives the loader, then
 * shows either the list or an empty message, or reports the error through CommonMethod. The
 * notesRequested flag keeps the two request paths from both firing for the same view.
 */
package com.elsazo.kaksha.evBookDetail.evNotes

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.FragmentEvBookNotesBinding
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel
import com.elsazo.kaksha.evBookDetail.data.model.EvBookNotesModel
import com.elsazo.kaksha.evBookDetail.evNotes.adapter.EvBookNotesAdapter
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvBookNotes : Hilt_EvBookNotes(), NetworkChangeReceiver.HandleInternetDialog {
    private var _binding: FragmentEvBookNotesBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy.
     */
    val binding get() = _binding!!
    lateinit var notesAdapter: EvBookNotesAdapter
    private lateinit var batchId: String
    private lateinit var topicId: String
    private lateinit var topicName: String
    var isOffline: Boolean = false
    lateinit var notesDetailModel: EvBookNotesModel.NotesData
    private lateinit var kProgressHUD: KProgressHUD
    private val evBookDetailViewModel: EvBookDetailViewModel by viewModels()
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    /**
     * Stays empty until a non-empty listing arrives, then holds that response's isPurchased value.
     */
    var isPurchased: String = ""
    private lateinit var itemList: ArrayList<EvBookNotesModel.NotesData.NotesList>
    private val args: EvBookNotesArgs by navArgs()
    private var sharedPreferenceHelper: SharedPreferenceHelper? = null
    /**
     * Set when the listing request is made, so handleConnection does not request it a second time.
     */
    private var notesRequested = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root itself and the framework
        // attaches it.
        _binding = FragmentEvBookNotesBinding.inflate(inflater, container, false)
        // The arguments are read again on each view creation, so the ids always match the current
        // navigation entry.
        batchId = args.batchId
        topicId = args.topicId
        topicName = args.topicName
        (activity as EvBookDetail).updateTitleName(topicName)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader has to exist before getEvBookNotesListing, whose observer shows and dismisses
        // it.
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        // Registered on every view creation and unregistered in onDestroyView, so registrations
        // stay paired one to one.
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Stores "E-NOTES" under FROM_EV_BOOK in shared preferences for this screen.
        sharedPreferenceHelper!!.setString(ParamUtils.FROM_EV_BOOK, "E-NOTES")
        notesAdapter =
            EvBookNotesAdapter(
                requireActivity(),
                this@EvBookNotes,
            )
        binding.rvEvBookNotes.adapter = notesAdapter
        (activity as EvBookDetail).binding.sortNotes.show()
        (activity as EvBookDetail).binding.searchNotes.setOnClickListener {
            // The activity's search button toggles the field: a hidden field is recolored white,
            // expanded and shown, and a visible one is hidden.
            if (binding.notesSearch.visibility != View.VISIBLE) {
                binding.notesSearch.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
                    .setColorFilter(Color.WHITE)
                binding.notesSearch.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
                    .setColorFilter(Color.WHITE)
                binding.notesSearch.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
                    .setTextColor(Color.WHITE)
                binding.notesSearch.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
                    .setHintTextColor(Color.WHITE)
                // Expanding the SearchView opens its text field at once instead of leaving only
                // the icon.
                binding.notesSearch.onActionViewExpanded()
                binding.notesSearch.queryHint = getString(R.string.notes_search_query)
                binding.notesSearch.show()
            } else {
                binding.notesSearch.hide()
            }
        }

        binding.notesSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each change to the text, including clearing it, re-runs the adapter's filter;
                // returning false keeps the default handling.
                notesAdapter.filter.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
        (activity as EvBookDetail).binding.sortNotes.hide()
        // The listing is requested here when online at view creation; otherwise handleConnection
        // requests it once the connection returns.
        notesRequested = false
        // When offline at this point no request is made, and the flag stays false for
        // handleConnection.
        if (CommonMethod.isOnlineBrightcove(requireActivity())) {
            getEvBookNotesListing()
        }
    }

    private fun getEvBookNotesListing() {
        // Set before the request so that a connectivity callback arriving while the request is
        // loading does not start another one.
        notesRequested = true
        evBookDetailViewModel.makeEvBooksNotesTopicsListRequest(batchId, topicId)
        // The observer is tied to the view lifecycle, so it stops receiving once the view is
        // destroyed.
        evBookDetailViewModel.getEvBooksNotesTopicsDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    val notesData = it.data
                    // A non-empty list shows the list and the activity's notes icon; an empty one
                    // hides them and shows the empty message instead.
                    if (notesData.data.notes_list.isNotEmpty()) {
                        binding.errMsgNotes.hide()
                        (activity as EvBookDetail).binding.notesIc.show()
                        binding.rvEvBookNotes.show()
                        isPurchased = notesData.data.isPurchased
                        notesDetailModel = notesData.data
                        itemList = notesData.data.notes_list as ArrayList<EvBookNotesModel.NotesData.NotesList>
                        notesAdapter.setData(itemList)
                    } else {
                        binding.rvEvBookNotes.hide()
                        (activity as EvBookDetail).binding.notesIc.hide()
                        // The search field is hidden as well, because there is nothing to filter.
                        if (binding.notesSearch.visibility == View.VISIBLE)
                        binding.notesSearch.hide()
                        binding.errMsgNotes.show()
                    }

                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    // The loader is dismissed first so that it does not stay over the error
                    // display.
                    CommonMethod.showErrors(
                        requireActivity(),
                        it.code,
                        it.msg
                    )
                }
            }
        }
    }

    /**
     * b is the connection state passed on by NetworkChangeReceiver to animate the no-internet
     * banner and to request the listing if it was not requested yet.
     */
    override fun handleConnection(b: Boolean) {
        // The no-internet banner is animated on every change in connection state, whether or not a
        // request follows.
        CommonMethod.handleAnimation(b, binding.textNoInternet, requireContext())
        // Example: offline at creation leaves the flag false; when true arrives the listing is
        // requested, and later true events are skipped.
        if (b && !notesRequested) {
            getEvBookNotesListing()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onViewCreated.
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this point _binding is null, and the binding getter throws.
        _binding = null
    }

}
