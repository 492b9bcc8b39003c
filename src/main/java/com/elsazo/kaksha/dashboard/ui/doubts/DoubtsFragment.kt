/*
 * Shows the doubts screen: it fetches doubt subject categories through DoubtFragmentViewModel,
 * then swaps one of three child fragments (all, my, ask) into frameBottomNavView and highlights
 * the matching tab. When online, the category observer picks the My or All tab by
 * ParamUtils.MY_PREF once a non-empty list arrives. When offline, that tab is loaded at once with
 * whatever list is held, which is empty on first entry. The fragment registers itself as
 * DashboardActivity.myDoubtsFragment in onCreateView and onResume and clears it in onStop, so the
 * activity holds it only while it is started. Every loader hands the current subject list to the
 * child under the "doubtSubjectList" argument key.
 */
package com.elsazo.kaksha.dashboard.ui.doubts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.doubts.allDoubt.AllDoubtFrag
import com.elsazo.kaksha.dashboard.ui.doubts.askDoubt.AskDoubtFrag
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtSubjectParser
import com.elsazo.kaksha.dashboard.ui.doubts.myDoubt.MyDoubtFrag
import com.elsazo.kaksha.databinding.FragmentDoubtsBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class DoubtsFragment : Hilt_DoubtsFragment(), NetworkChangeReceiver.HandleInternetDialog {
    private var _binding: FragmentDoubtsBinding? = null
    /**
     * Valid from onCreateView until onDestroyView sets _binding to null; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated and dismissed in onStop and onDestroy, so it must be initialised
     * before either of those runs.
     */
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so each view creation pairs
     * with exactly one unregistration.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private val doubtFragViewModel: DoubtFragmentViewModel by viewModels()
    /**
     * Starts empty and is replaced only by a successful response whose doubt_cat list is
     * non-empty; every loader except loadMyDoubtFragmentFromAskDoubt passes this field to the
     * child.
     */
    var doubtSubjectList = ArrayList<DoubtSubjectParser>()
    private var updateProfilePercent = ""
    var isAllFabsVisible: Boolean? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentDoubtsBinding.inflate(inflater, container, false)
        (activity as DashboardActivity).myDoubtsFragment = this@DoubtsFragment
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT, "doubt")

        // Created before getDoubtCatListing runs, because its Loading branch shows this loader.
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)
        // Online, the tab is chosen later inside the response observer; offline, it is chosen now
        // with the current, possibly empty, list.
        if (CommonMethod.isOnlineBrightcove(requireActivity())) {
            getDoubtCatListing()
        } else {
            if (ParamUtils.MY_PREF.equals("my_doubt")) {
                loadMyDoubtFragment()
            } else {
                loadAllDoubtFragment()
            }
        }

        // Each tap builds and swaps in a new child even if that tab is already showing, so the
        // child's state is not kept.
        binding.llAllDoubt.setOnClickListener {
            loadAllDoubtFragment()
        }

        binding.llMyDoubt.setOnClickListener {
            loadMyDoubtFragment()
        }

        binding.llAskDoubt.setOnClickListener {
            loadAskDoubtFragment()
        }
    }

    /**
     * Restores the activity's reference that onStop cleared, so returning to this screen makes it
     * reachable again.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashboardActivity).myDoubtsFragment = this@DoubtsFragment
    }

    /**
     * Dismisses the loader so it does not stay over another screen, and drops the activity's
     * reference to this fragment.
     */
    override fun onStop() {
        super.onStop()
        kProgressHUD.dismiss()
        (activity as DashboardActivity).myDoubtsFragment = null
    }

    /**
     * Fires the category request, then observes the result LiveData; this runs on first online
     * entry and again on every reconnect.
     */
    private fun getDoubtCatListing() {
        doubtFragViewModel.makeDoubtCatRequest()
        // handleConnection can call this repeatedly, so old observers are removed first; without
        // this, each call would add another observer and one response would load the tab several
        // times.
        doubtFragViewModel.getDoubtCatDetail.removeObservers(viewLifecycleOwner)
        doubtFragViewModel.getDoubtCatDetail.observe(
                viewLifecycleOwner) { doubtCatDataModel ->
            when (doubtCatDataModel) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // The badge is updated only once the activity's menu exists; unreadNotiCount
                    // comes from the same response.
                    if ((activity as DashboardActivity).mMenu != null) {
                        (activity as DashboardActivity).setupBadge(
                            (activity as DashboardActivity).mMenu!!,
                            doubtCatDataModel.data.unreadNotiCount
                        )
                    }
                    // With an empty doubt_cat, no tab is loaded and the previous list is kept; for
                    // example, online on first entry the frame stays blank.
                    if (doubtCatDataModel.data.data.doubt_cat.isNotEmpty()) {
                        // The cast is needed because Bundle.putParcelableArrayList accepts only an
                        // ArrayList.
                        doubtSubjectList =
                            doubtCatDataModel.data.data.doubt_cat as ArrayList<DoubtSubjectParser>
                        if (ParamUtils.MY_PREF.equals("my_doubt")) {
                            loadMyDoubtFragment()
                        } else {
                            loadAllDoubtFragment()
                        }
                    }
                }
                is Resource.Error -> {
                    // On failure the loader is hidden and the code and message go to
                    // CommonMethod.showErrors; the tab is left unchanged.
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), doubtCatDataModel.code, doubtCatDataModel.msg)
                }
            }
        }
    }

    /**
     * Colours the first tab's text and underline with AppColour and the other two gray; it is the
     * only tab that shows the toolbar's filterDoubt control.
     */
    fun loadAllDoubtFragment() {
        binding.tvAllDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.AppColour
                )
        )
        binding.tvMyDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.tvAskDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.view1.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.AppColour
                )
        )
        binding.view2.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.view3.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )

        (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.show()
        // A new instance on every call, so the previous child and its state are discarded.
        val frag = AllDoubtFrag()

        val bundle = Bundle()
        bundle.putParcelableArrayList("doubtSubjectList", doubtSubjectList)
        frag.arguments = bundle

        // The child is held by childFragmentManager, so it lives inside this fragment's lifecycle;
        // commit() schedules the replace rather than running it at once, and throws if called
        // after state has been saved.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frameBottomNavView, frag)
        transaction.commit()
    }

    /**
     * Highlights the third tab and hides filterDoubt; AskDoubtFrag gets the same subject list.
     */
    private fun loadAskDoubtFragment() {
        binding.tvAllDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.tvMyDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.tvAskDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.AppColour
                )
        )
        binding.view1.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.view2.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.view3.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.AppColour
                )
        )

        (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.hide()
        val frag = AskDoubtFrag()

        val bundle = Bundle()
        bundle.putParcelableArrayList("doubtSubjectList", doubtSubjectList)
        frag.arguments = bundle

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frameBottomNavView, frag)
        transaction.commit()
    }

    /**
     * Highlights the second tab and hides filterDoubt; it applies the same styling as
     * loadMyDoubtFragmentFromAskDoubt but passes no subject id.
     */
    private fun loadMyDoubtFragment() {
        binding.tvAllDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.tvMyDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.AppColour
                )
        )
        binding.tvAskDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.view1.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.view2.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.AppColour
                )
        )
        binding.view3.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )

        (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.hide()
        val frag = MyDoubtFrag()

        val bundle = Bundle()
        bundle.putParcelableArrayList("doubtSubjectList", doubtSubjectList)
        frag.arguments = bundle

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frameBottomNavView, frag)
        transaction.commit()
    }

    /**
     * The doubtSubjectList parameter shadows the field, so the caller's list goes to MyDoubtFrag
     * while the field stays unchanged. A null doubtSubjectId is stored as a null string argument.
     */
    fun loadMyDoubtFragmentFromAskDoubt(
            doubtSubjectId: String?,
            doubtSubjectList: ArrayList<DoubtSubjectParser>) {
        binding.tvAllDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.tvMyDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.AppColour
                )
        )
        binding.tvAskDoubtt.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.view1.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )
        binding.view2.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.AppColour
                )
        )
        binding.view3.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray
                )
        )

        (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.hide()
        val frag = MyDoubtFrag()

        val bundle = Bundle()
        bundle.putString("doubtSubjectId", doubtSubjectId)
        bundle.putParcelableArrayList("doubtSubjectList", doubtSubjectList)
        frag.arguments = bundle

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frameBottomNavView, frag)
        transaction.commit()
    }

    /**
     * On reconnect the categories are fetched again; a successful non-empty response then reloads
     * the tab chosen by MY_PREF, replacing whichever tab was open. The animation call runs for
     * both states to show or hide textNoInternet.
     */
    override fun handleConnection(flag: Boolean) {
        if (flag) {
            getDoubtCatListing()
        }
        CommonMethod.handleAnimation(flag, binding.textNoInternet, requireContext())
    }

    /**
     * The receiver is unregistered before the binding is cleared, because its callback touches
     * binding.textNoInternet.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        kProgressHUD.dismiss()
    }
}
