/*
 * Shows the user's referral code, referral count and an HTML message, and lets the user copy the
 * code or share an invite message. On view creation it registers a network listener and, if the
 * device is online, asks the view model for referral data. The observer shows the loader, fills
 * the card on success, and stores the response for the click handlers. When connectivity returns,
 * handleConnection sends the request again. The copy and share actions read referralResponse, so
 * they rely on a successful load having come first.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.dashboard.ui.referalshare.data.model.ReferralResponse
import com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel.ReferralViewModel
import com.elsazo.kaksha.databinding.FragmentReferralBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralShareFrag : Hilt_ReferralShareFrag(), NetworkChangeReceiver.HandleInternetDialog {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws because of the non-null assertion.
     */
    private var _binding: FragmentReferralBinding? = null
    private lateinit var kProgressHUD: KProgressHUD
    private val binding get() = _binding!!
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    /**
     * Assigned only in the Success branch of the observer; the copy, share and WhatsApp actions
     * all read referralData from it.
     */
    private lateinit var referralResponse: ReferralResponse
    private val referralViewModel: ReferralViewModel by viewModels()

    private var updateProfilePercent = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //initialize shared preferences
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Writes the marker "referShare" under FROM_FRAGMENT in shared preferences each time the
        // view is created.
        sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT, "referShare")
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        //register network change listener
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)
        //load referral details when online
        if (CommonMethod.isOnline(requireActivity())) {
            // When offline, no request is made here; a later handleConnection(true) from the
            // receiver triggers the same call.
            callReferralApi()
        }
        clickHandler()

    }

    private fun clickHandler() {
        binding.rlShare.setOnClickListener {
            shareApplication()
        }

        binding.rlShareW.setOnClickListener {
            shareOnWhatsapp()
        }
        binding.rlCopyCode.setOnClickListener {
            // The toast is shown before the clipboard write, so it appears even if the copy step
            // fails.
            Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            val clipboard: ClipboardManager =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("CRWill", referralResponse.data.referralCode)
            clipboard.setPrimaryClip(clip)
        }

    }

    private fun shareOnWhatsapp() {
        val sendIntent = Intent()
        val shareText =
            MyApp.sharedPref.fName + " " + MyApp.sharedPref.lName + " has invited you to learn on Learnly App.\n\nRegister Now & get our premium course free.\n\nCheckout App : https://learnly.example/app\n\nUse this referral code to get free course :  " + referralResponse.data.referralCode
        sendIntent.action = Intent.ACTION_SEND
        // Restricting the intent to the WhatsApp package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which the catch below turns into a
        // toast.
        sendIntent.setPackage("com.whatsapp")
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText.trimIndent())
        sendIntent.type = "text/*"
        try {
            requireActivity().startActivity(sendIntent)
        } catch (ex: ActivityNotFoundException) {
            requireActivity().showToastLong("Whatsapp has not been installed.")
        }

    }

    private fun callReferralApi() {
        referralViewModel.sendReferralRequest()

        // Tied to the view lifecycle, so the observer is removed in onDestroyView. The previous
        // observer is removed first, so each reconnect leaves only one on the LiveData.
        referralViewModel.getReferralResponse.removeObservers(viewLifecycleOwner)
        referralViewModel.getReferralResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // Saving the response here is what gives the click handlers a referral code to
                    // use.
                    referralResponse = result.data

                    binding.cvRoot.show()
                    // For a code such as AB12, this produces "My Code : AB12  |  COPY".
                    binding.copyTv.text =
                        "My Code : " + referralResponse.data.referralCode + "" + "  |  COPY"
                    // The two-argument Html.fromHtml exists only from API 24 (N); older devices
                    // fall back to the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.topTv.text = Html.fromHtml(
                            referralResponse.data.rne,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        binding.topTv.text = Html.fromHtml(
                            referralResponse.data.rne
                        )
                    }


                    binding.tvTotalreferral.text =
                        "Your Total Referral till now : " + referralResponse.data.referredCount

                    // Makes links inside the rendered HTML in topTv respond to taps.
                    binding.topTv.movementMethod = LinkMovementMethod.getInstance()

                }
                is Resource.Error -> {
                    // Hides the loader before passing the error code and message to the shared
                    // error display.
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(
                        requireActivity(),
                        result.code,
                        result.msg
                    )
                }
            }
        }
    }


    private fun shareApplication() {
        val mIntent = Intent(Intent.ACTION_SEND)
        mIntent.type = "text/plain"
        val shareBody =
            MyApp.sharedPref.fName + " " + MyApp.sharedPref.lName + " has invited you to learn on Learnly App.\n\nRegister Now & get our premium course free.\n\nCheckout App : https://learnly.example/app\n\nUse this referral code to get free course :  " + referralResponse.data.referralCode
        mIntent.putExtra(Intent.EXTRA_SUBJECT, "Learnly")
        mIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // Wrapping the intent in a chooser shows the system app picker on every share, titled
        // "Share via".
        startActivity(Intent.createChooser(mIntent, "Share via"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here comes before the binding is cleared, so the receiver stops calling
        // handleConnection, which touches binding, once the view is gone.
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        _binding = null
    }

    /**
     * Receives the connection state from NetworkChangeReceiver; true reloads the referral data,
     * and either state updates the no-internet banner.
     */
    override fun handleConnection(b: Boolean) {
        if (b) {
            callReferralApi()
        }
        CommonMethod.handleAnimation(b, binding.textNoInternet, requireContext())
    }


}
