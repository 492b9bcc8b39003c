/*
 * Shows the FAQ list. Once the view exists, it registers a network receiver and, if online, asks
 * FAQViewModel for the FAQs and observes the result. Loading shows a progress HUD. Success builds
 * a new FAQAdapter and submits the list, while an error hides the HUD and reports the code and
 * message. When the connection returns, handleConnection repeats the request. The receiver and the
 * binding are released in onDestroyView.
 */
package com.elsazo.kaksha.dashboard.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.dashboard.ui.faq.adapter.FAQAdapter
import com.elsazo.kaksha.dashboard.ui.faq.viewmodel.FAQViewModel
import com.elsazo.kaksha.databinding.FragmentFAQBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQFrag : Hilt_FAQFrag(), NetworkChangeReceiver.HandleInternetDialog {

    private var _binding: FragmentFAQBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private var updateProfilePercent = ""
    private val faqViewModel by viewModels<FAQViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFAQBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Records this screen's name under FROM_FRAGMENT in shared preferences.
        sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT, "FAQ")
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Registered once per view, and paired with the unregister in onDestroyView.
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // When offline, no request is made here; handleConnection fetches once connectivity is
        // reported.
        if (CommonMethod.isOnline(requireActivity())) {
            callFaqListApi()
        }

    }

    private fun callFaqListApi() {
        faqViewModel.sendFAQRequest()
        // Clears earlier observers first, so that repeated calls from handleConnection leave only
        // one observer and each result is handled once.
        faqViewModel.getFaqList.removeObservers(viewLifecycleOwner)
        faqViewModel.getFaqList.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                kProgressHUD.show()
            } else if (it is Resource.Success) {
                kProgressHUD.dismiss()
                // A new adapter is attached on each success, replacing any earlier list.
                val adapter = FAQAdapter();
                binding.rvFaq.adapter=adapter
                adapter.submitList(it.data.data.faq)
            } else if (it is Resource.Error) {
                kProgressHUD.dismiss()
                CommonMethod.showErrors(requireActivity(),it.code,it.msg)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering before the binding is cleared stops later callbacks from reaching the
        // nulled binding.
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        _binding = null
    }

    /**
     * Called by NetworkChangeReceiver. On reconnect it reloads the list, and in both states it
     * animates the no-internet text.
     */
    override fun handleConnection(isConnected: Boolean) {
        if (isConnected) {
            callFaqListApi()
        }
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, requireContext());

    }

}
