/*
 * Shows the privacy policy as HTML fetched through PrivacyPolicyViewModel and fetches it again
 * when connectivity returns. onViewCreated records the source fragment in shared preferences,
 * builds the loader, registers a NetworkChangeReceiver and requests the policy if already online,
 * while onDestroyView unregisters it and drops the binding. Each fetch attaches one observer that
 * maps Loading, Success and Error to the loader, the HTML text and an error display.
 * handleConnection is the receiver's callback and also toggles the no-internet banner.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel.PrivacyPolicyViewModel
import com.elsazo.kaksha.databinding.FragmentPrivacyPolicyBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyFrag : Hilt_PrivacyPolicyFrag(), NetworkChangeReceiver.HandleInternetDialog {

    private var _binding: FragmentPrivacyPolicyBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val privacyPolicyViewModel: PrivacyPolicyViewModel by viewModels()

    private lateinit var kProgressHUD: KProgressHUD
    private var sharedPreferenceHelper: SharedPreferenceHelper? = null
    private var updateProfilePercent = ""

    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrivacyPolicyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity()).apply {
            setString(ParamUtils.FROM_FRAGMENT, "privacyPolicy")
        }

        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)

        // When offline here, the first fetch is left to handleConnection once the receiver reports
        // a connection.
        if (CommonMethod.isOnline(requireActivity())) {
            getPrivacyPolicy()
        }
    }

    private fun getPrivacyPolicy() {
        privacyPolicyViewModel.sendPrivacyRequest()
        // Clearing old observers first keeps repeated calls from handleConnection from stacking
        // observers that would each react to the same update.
        privacyPolicyViewModel.getPrivacyPolicy.removeObservers(viewLifecycleOwner)
        privacyPolicyViewModel.getPrivacyPolicy.observe(viewLifecycleOwner) {
            when(it){
                is Resource.Loading ->{
                    kProgressHUD.show()
                }
                is Resource.Success ->{
                    kProgressHUD.dismiss()
                    // The flag-taking fromHtml overload exists from API 24; older devices use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.tvPrivacyPolicy.text = Html.fromHtml(it.data.data.pnp, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        binding.tvPrivacyPolicy.text = Html.fromHtml(it.data.data.pnp)
                    }
                    // Lets links inside the rendered HTML respond to taps.
                    binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
                }
                is Resource.Error ->{
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        }
    }

    

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated so each created view holds one
        // registration.
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        _binding = null
    }

    override fun handleConnection(flag: Boolean) {
        if (flag) {
            getPrivacyPolicy()
        }
        // Uses binding, so this callback relies on the view still existing.
        CommonMethod.handleAnimation(flag, binding.textNoInternet, requireContext())
    }
}
