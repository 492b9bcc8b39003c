/*
 * Asks for a password reset code by phone number or by email, then opens the reset screen for the
 * same contact. onCreateView inflates the layout and sets the title from the activityName
 * navigation argument. onViewCreated loads the saved phone number, fills the field and wires the
 * click handlers. onClick validates the input and calls callForForgotPassword, which starts the
 * request on ForgotPasswordViewModel and reacts to getForgotPasswordDetail. The
 * isEmailLayoutVisible flag links these steps: it picks both the request body and the argument
 * passed to the reset screen.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.FragmentForgotPasswordBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.helper.MyValidator
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.startNewActivityWithFinish
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Valid only while _binding is set; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val forgotViewModel: ForgotPasswordViewModel by viewModels()
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Filled from the "PHONE" preference in initializeLoader; when it is empty the user may type a
     * number.
     */
    private var phoneNo: String = ""
    private lateinit var activityName: String
    private val args: ForgotPasswordFragmentArgs by navArgs()

    /**
     * Chooses email or phone both when building the request and when navigating on success, so it
     * must be set before callForForgotPassword runs.
     */
    private var isEmailLayoutVisible: Boolean = false

    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        // The value "Profile" changes both the title and what the back button does.
        activityName = args.activityName

        if (activityName == "Profile") {
            binding.let {
                it.tvForgetPassword.text = "Change Password"
            }
        } else {
            binding.let {
                it.tvForgetPassword.text = "Forgot Password"
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initializeLoader, which reads the saved phone through this helper.
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        initializeLoader()
    }

    private fun initializeLoader() {
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        phoneNo = sharedPreferenceHelper.getString("PHONE").toString()

        // With a saved number the field is pre-filled and locked, so the request uses the stored
        // phone rather than typed input.
        if (phoneNo.isEmpty()) {
            binding.let {
                it.etMobileNumber.setText("")
                it.etMobileNumber.isEnabled = true
            }
        } else {
            binding.let {
                it.etMobileNumber.setText(phoneNo)
                it.etMobileNumber.isEnabled = false
            }
        }

        binding.let {
            it.ivBackButton.setOnClickListener(this)
            it.lostPhone.setOnClickListener(this)
            it.tvSend.setOnClickListener(this)
            it.tvSendEmail.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBackButton -> {
                // Coming from Profile, back starts DashboardActivity through
                // startNewActivityWithFinish instead of returning through this navigation graph.
                if (activityName == "Profile") {
                    requireActivity().startNewActivityWithFinish(
                        requireActivity(),
                        DashboardActivity::class.java
                    )
                } else {
                    findNavController().popBackStack()
                }
            }

            R.id.lostPhone -> {
                isEmailLayoutVisible = true

                binding.let {
                    it.lLMobile.visibility = View.GONE
                    it.linearLayoutEmail.visibility = View.VISIBLE
                    // TYPE_NULL stops the hidden mobile field from taking keyboard input while the
                    // email layout is shown.
                    it.etMobileNumber.inputType = InputType.TYPE_NULL
                    it.etEmailAdd.inputType = InputType.TYPE_CLASS_TEXT

                    it.etEmailAdd.requestFocus()
                }
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_FORCED opens the keyboard on the email field right after the layout switch.
                imm.showSoftInput(binding.etEmailAdd, InputMethodManager.SHOW_FORCED)
            }

            R.id.tvSendEmail -> {
                // The request is sent only when the device is online and the input passes the
                // validator; otherwise this handler does nothing more.
                if (CommonMethod.isOnline(requireActivity())) {
                    if (MyValidator.isEmailValid2(binding.etEmailAdd)) {
                        isEmailLayoutVisible = true
                        callForForgotPassword()
                    }
                }
            }

            R.id.tvSend -> {
                if (CommonMethod.isOnline(requireActivity())) {
                    if (MyValidator.isMobileNumberValid2(binding.etMobileNumber)) {
                        isEmailLayoutVisible = false
                        callForForgotPassword()
                    }
                }
            }
        }
    }

    private fun callForForgotPassword() {
        // call Api
        forgotViewModel.getForgotPasswordDetail.removeObservers(viewLifecycleOwner)
        if(isEmailLayoutVisible) {
            forgotViewModel.makeRequestForgotPassword(getEmailParams())
        } else {
            forgotViewModel.makeRequestForgotPassword(getParams())
        }


        forgotViewModel.getForgotPasswordDetail.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { response ->
                when(response) {
                    is Resource.Loading -> {
                        kProgressHUD.show()
                    }

                    is Resource.Success -> {
                        kProgressHUD.dismiss()

                        // The contact is read from the field again at success time and sent with
                        // its type, "EMAIL" or "MOBILE_NUMBER", along with activityName so the
                        // reset screen knows where the flow began.
                        if(isEmailLayoutVisible) {
                            val action = ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToResetPasswordFragment("EMAIL", binding.etEmailAdd.text.toString().trim(), activityName)
                            findNavController().navigate(action)
                        } else {
                            val action = ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToResetPasswordFragment("MOBILE_NUMBER", binding.etMobileNumber.text.toString().trim(), activityName)
                            findNavController().navigate(action)
                        }
                    }

                    is Resource.Error -> {
                        kProgressHUD.dismiss()
                        // The error code and message from the response are passed on for display.
                        CommonMethod.showErrors(requireActivity(), response.code, response.msg)
                    }
                    else -> {}
                }
            })
    }

    private fun getParams(): Map<String, String> {
        val fields: MutableMap<String, String> = HashMap()
        // The trim predicate removes every leading and trailing character up to the space
        // character, including control characters, so " 9876543210\n" becomes "9876543210".
        fields["phone"] = binding.etMobileNumber.text.toString().trim { it <= ' ' }
        // Logs the outgoing parameter map under the "ForgetPassParam" tag.
        CommonMethod.printValue("ForgetPassParam", fields.toString())

        return fields
    }

    private fun getEmailParams(): Map<String, String> {
        val fields: MutableMap<String, String> = HashMap()
        // Trimmed the same way as the phone number, and sent under the "email" key.
        fields["email"] = binding.etEmailAdd.text.toString().trim { it <= ' ' }
        CommonMethod.printValue("ForgetPassParam", fields.toString())

        return fields
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view; binding
        // throws if it is read after this.
        _binding = null
    }
}
