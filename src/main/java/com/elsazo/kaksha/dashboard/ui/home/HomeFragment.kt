/*
 * Hosts a three-tab bar (home poster, live classes, doubts) and swaps the matching child fragment
 * into frame_container. Once the view exists, updateStatus reads a pending destination from the
 * shared ParamUtils.PREFS_NAME to pick the starting tab or to navigate away. Tab clicks then go
 * through loadFragment, which restyles the bar through three helpers taking values in home, live
 * classes, doubts order, and then commits the child transaction.
 */
package com.elsazo.kaksha.dashboard.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtsFragment
import com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterFragment
import com.elsazo.kaksha.dashboard.ui.liveClass.LiveClassFrag
import com.elsazo.kaksha.databinding.FragmentHomeBinding
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper

class HomeFragment : Fragment(R.layout.fragment_home) {

    private var _binding: FragmentHomeBinding? = null
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        (activity as DashboardActivity).homeFragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpHomeBar()
        updateStatus()
        sharedPreferenceHelper = SharedPreferenceHelper(requireContext());
    }

    /**
     * Treats PREFS_NAME as a one-shot request: every branch clears it, so when the view is created
     * again after one use it falls back to the home poster. For example "Doubts" loads
     * DoubtsFragment and highlights tab 2, while null or any unknown string takes the else branch.
     */
    private fun updateStatus() {
        when(ParamUtils.PREFS_NAME){
           "MyBatch"->{
               ParamUtils.PREFS_NAME = null
               loadFragment(LiveClassFrag(), 1)
           }
            "MyEvBooks"->{
                ParamUtils.PREFS_NAME = null
               // This branch leaves the screen through the nav graph instead of loading a child,
               // so frame_container gets no fragment here.
               findNavController().navigate(R.id.action_nav_home_to_nav_ev_book)
            }
            "Doubts"->{
                ParamUtils.PREFS_NAME = null
                loadFragment(DoubtsFragment(), 2)
           }
            else ->{
                ParamUtils.PREFS_NAME = null
                loadFragment(HomePosterFragment(), 0)
            }
        }
    }

    private fun setUpHomeBar() {
        binding.llHome.setOnClickListener {
            loadFragment(HomePosterFragment(), 0)
        }
        binding.llLiveClasses.setOnClickListener {
            loadFragment(LiveClassFrag(), 1)
        }
        binding.llDoubts.setOnClickListener {
            loadFragment(DoubtsFragment(), 2)
        }
    }


    /**
     * The flag only picks the highlight; a value other than 0, 1 or 2 leaves the bar's styling
     * unchanged but still replaces the child fragment, so callers pass the flag that matches the
     * fragment they supply.
     */
    private fun loadFragment(fragment: Fragment, flag: Int) {
        when (flag) {
            0 -> {
                handleViewState(R.color.AppColour, R.color.white, R.color.white)
                manageState(
                        R.drawable.home_select,
                        R.drawable.live_class_unselect,
                        R.drawable.my_doubt_unselect
                )
                handleTextState(R.color.AppColour, R.color.black, R.color.black)
            }
            1 -> {
                handleViewState(R.color.white, R.color.AppColour, R.color.white)
                manageState(
                        R.drawable.home_unselect,
                        R.drawable.live_class_select,
                        R.drawable.my_doubt_unselect
                )
                handleTextState(R.color.black, R.color.AppColour, R.color.black)
            }
            2 -> {
                handleViewState(R.color.white, R.color.white, R.color.AppColour)
                manageState(
                        R.drawable.home_unselect,
                        R.drawable.live_class_unselect,
                        R.drawable.my_doubt_select
                )
                handleTextState(R.color.black, R.color.black, R.color.AppColour)
            }
        }
        // replace removes whatever child is in frame_container, and since addToBackStack is not
        // called, Back does not step through earlier tabs.
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.frame_container, fragment)
        ft.commit()
    }

    /**
     * Takes colour resource ids, resolved here, for the indicator views in home, live classes,
     * doubts order.
     */
    private fun handleViewState(color1: Int, color2: Int, color3: Int) {
        binding.view2.setBackgroundColor(ContextCompat.getColor(requireActivity(), color1))
        binding.view3.setBackgroundColor(ContextCompat.getColor(requireActivity(), color2))
        binding.view4.setBackgroundColor(ContextCompat.getColor(requireActivity(), color3))
    }

    /**
     * Uses the same positional order as handleViewState, but with drawable resource ids for the
     * tab icons.
     */
    private fun manageState(draw1: Int, draw2: Int, draw3: Int) {
        binding.ivHome.setImageDrawable(ContextCompat.getDrawable(requireActivity(), draw1))
        binding.ivLiveClasses.setImageDrawable(ContextCompat.getDrawable(requireActivity(), draw2))
        binding.ivDoubts.setImageDrawable(ContextCompat.getDrawable(requireActivity(), draw3))
    }

    private fun handleTextState(color1: Int, color2: Int, color3: Int) {
        binding.tvHome.setTextColor(ContextCompat.getColor(requireActivity(), color1))
        binding.tvLiveClasses.setTextColor(ContextCompat.getColor(requireActivity(), color2))
        binding.tvDoubts.setTextColor(ContextCompat.getColor(requireActivity(), color3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, keeps no reference to
        // destroyed views.
        _binding = null
    }

}
