/*
 * Runs the sign-up screen: it reads name, mobile number, email, password, confirmation and
 * referral code, validates them once the device is online, and posts a string map to
 * SignUpViewModel. It observes the result, which drives a progress loader. On success it saves the
 * returned user id and opens OTP verification with the OTP and the phone number. The domain
 * spinner shapes the email: a chosen domain is appended to the typed text, while the last entry
 * means the full address is typed by hand. Validation, parameter building and the spinner listener
 * all depend on that last position.
 */
package com.elsazo.kaksha.auth.ui.signup

import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.FragmentSignUpBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.customcontrols.EmojiExcludeFilter
import com.elsazo.kaksha.utils.helper.MyValidator
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(), NetworkChangeReceiver.HandleInternetDialog, View.OnClickListener {
    private lateinit var binding: FragmentSignUpBinding
    private val signUpViewModel: SignUpViewModel by viewModels()
    private lateinit var kProgressHUD: KProgressHUD
    private var isPasswordVisible: Boolean = false
    private var isPasswordVisibleConfirm: Boolean = false
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Order matters: the last element is the sentinel compared at index size-1 (7 here) in the
     * listener, in checkValidation and in getParams, so any new domain must go before it.
     */
    private val domainListing = listOf<String>("@gmail.com","@outlook.com","@yahoo.com","@yahoo.in","@hotmail.com","@rediffmail.com","@icloud.com","Any Other")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up before any sign-up can finish, because the success branch writes the user id
        // through this lateinit helper.
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Besides creating the loader, this attaches the click listeners and input filters, so
        // kProgressHUD exists before callForSignUp can show it.
        initializeLoader()
        getDomainType()
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Registered once per view and paired with the unregister in onDestroyView.
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)
        // The two tabs only swap backgrounds here; only the login tab navigates.
        binding.tvSignUpp.setOnClickListener {
            binding.tvSignUpp.setBackgroundResource(R.drawable.active_bg)
            binding.tvLoginn.setBackgroundResource(R.drawable.login_bg)
        }

        binding.tvLoginn.setOnClickListener {
            binding.tvLoginn.setBackgroundResource(R.drawable.active_bg)
            binding.tvSignUpp.setBackgroundResource(R.drawable.login_bg)
            findNavController().navigate(R.id.loginFragment)
        }

        binding.termAndCond.setOnClickListener{
            findNavController().navigate(R.id.privacyPolicyFragment)
        }

    }

    private fun getDomainType() {
        // A local subclass that only fixes the closed-spinner layout; it receives the same
        // domainListing instance that the index checks read.
        class DomainAdapter(activity: FragmentActivity, userList: List<String>) :
            ArrayAdapter<String>(activity, R.layout.custom_spinner, userList)
        val domainAdapter =
            DomainAdapter(requireActivity(),domainListing)
        domainAdapter.setDropDownViewResource(R.layout.custom_drop_down)
        binding.spDomain.adapter = domainAdapter
        binding.spDomain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // "Any Other" is the last entry: the full address is typed by hand
                if (position == domainListing.size - 1){
                    // Only moves focus; picking a named domain needs no action here because the
                    // domain is read later from selectedItem.
                    binding.etEmail.requestFocus()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    private fun initializeLoader() {
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        binding.ivBack.setOnClickListener(this)
        binding.llBottom.setOnClickListener(this)
        binding.ivEyePass.setOnClickListener(this)
        binding.ivEyeConPass.setOnClickListener(this)
        binding.tvSignUpSubmit.setOnClickListener(this)
        // Assigning the array replaces any filters the field already had.
        binding.etName.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
        // Disabling long-click and selection blocks the copy and paste menu; only the name, email
        // and password fields get this, not the repeat, mobile or referral fields.
        binding.etName.setLongClickable(false)
        binding.etName.setTextIsSelectable(false)
        binding.etEmail.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
        binding.etEmail.setLongClickable(false)
        binding.etEmail.setTextIsSelectable(false)
        binding.etPassword.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
        binding.etPassword.setLongClickable(false)
        binding.etPassword.setTextIsSelectable(false)
    }

    override fun onDestroyView() {
        // Unregistered before super while the context is still attached, matching the registration
        // in onViewCreated.
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        super.onDestroyView()
    }

    /**
     * Left empty; connectivity is checked only when submit is tapped.
     */
    override fun handleConnection(isConnected: Boolean) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                findNavController().navigateUp()
            }

            R.id.llBottom -> {
                findNavController().navigateUp()
            }

            R.id.ivEyePass -> {
                //register password visible
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    // The flag, transformation and icon change together; a null transformation
                    // shows plain text, while a new PasswordTransformationMethod masks it again.
                    binding.etPassword.transformationMethod = PasswordTransformationMethod()
                    binding.ivEyePass.setImageResource(R.mipmap.eye_ic)
                } else {
                    isPasswordVisible = true
                    binding.etPassword.transformationMethod = null
                    binding.ivEyePass.setImageResource(R.mipmap.eye_ic_comp)
                }
            }

            R.id.ivEyeConPass -> {
                //register confirm password visible
                if (isPasswordVisibleConfirm) {
                    isPasswordVisibleConfirm = false
                    binding.etPasswordRepeat.transformationMethod = PasswordTransformationMethod()
                    binding.ivEyeConPass.setImageResource(R.mipmap.eye_ic)
                } else {
                    isPasswordVisibleConfirm = true
                    binding.etPasswordRepeat.transformationMethod = null
                    binding.ivEyeConPass.setImageResource(R.mipmap.eye_ic_comp)
                }
            }

            R.id.tvSignUpSubmit -> {
                // The online check comes first, so validation errors appear only when the device
                // is connected.
                if (CommonMethod.isOnline(requireActivity())) {
                    if (checkValidation()) {
                        callForSignUp()
                    }
                } else {
                    CommonMethod.getToastNoInternet(requireActivity())
                }
            }

            else -> {
                // The when result is unused, so this branch does nothing.
                null
            }
        }
    }

    private fun checkValidation(): Boolean {
        // There are three cases. With "Any Other" and an invalid typed address, it sets an error
        // and returns false. With "Any Other" and a valid address, the text is validated as a full
        // address. Otherwise the domain string, for example "@gmail.com", goes to the validator
        // along with the typed local part.
        return if (binding.spDomain.selectedItem == domainListing[domainListing.size-1] && !MyValidator.isEmailValid2(binding.etEmail)){
            binding.etEmail.requestFocus()
            binding.etEmail.error = "Please enter valid email."
            false
        }else if (binding.spDomain.selectedItem == domainListing[domainListing.size-1] && MyValidator.isEmailValid2(binding.etEmail)){
            MyValidator.isSignUpDataValid(
                binding.etName,
                binding.etMobileNumber,
                binding.etEmail,
                binding.etPassword,
                binding.etPasswordRepeat,
                binding.etReferral)
        }else{
            MyValidator.isSignUpDataValid1(
                binding.etName,
                binding.etMobileNumber,
                binding.etEmail,
                binding.spDomain.selectedItem.toString(),
                binding.etPassword,
                binding.etPasswordRepeat,
                binding.etReferral)
        }

    }

    private fun callForSignUp() {
        // Clearing earlier observers first stops repeated taps from stacking observers, each of
        // which would show the loader and navigate again.
        signUpViewModel.getSignUpDetail.removeObservers(viewLifecycleOwner)
        // The request is issued before the observer is attached; the observer then reacts to the
        // Loading, Success and Error states.
        signUpViewModel.makeSignUpRequest(getParams())
        signUpViewModel.getSignUpDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                     // Stored before navigating, so the id is kept even if opening the OTP screen
                     // fails.
                     sharedPreferenceHelper.setString("USER_ID",it.data.data.user_id)
                     // Failures while building the directions or navigating are caught and shown
                     // as a toast, using the exception message or the fallback text.
                     try {
                        val otp = it.data.data.otp
                         // The phone number here uses the default whitespace trim, while getParams
                         // trims every character up to and including space.
                         val directions = SignUpFragmentDirections.actionSignUpFragmentToOtpVerifyFragment(otp,binding.etMobileNumber.text.toString().trim())
                         findNavController().navigate(directions)
                     }catch (e:Exception){
                         Toast.makeText(requireContext(), e.message ?: "Unable to open OTP verification.", Toast.LENGTH_LONG).show()
                     }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    // The loader is dismissed before the error is reported with the code and
                    // message from the response.
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        }
    }

    private fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        // trim { it <= ' ' } strips leading and trailing spaces and control characters.
        params["name"] = binding.etName.text.toString().trim { it <= ' ' }
        params["phone"] = binding.etMobileNumber.text.toString().trim { it <= ' ' }
        if (binding.spDomain.selectedItem == domainListing[domainListing.size-1]){
            params["email"] = binding.etEmail.text.toString().trim { it <= ' ' }
        }else{
            val eMailPartA = binding.etEmail.text.toString().trim { it <= ' ' }
            // selectedItem is typed Any; the string concatenation below turns it into its text.
            val eMailPartB = binding.spDomain.selectedItem
            params["email"] =eMailPartA+eMailPartB
        }
        params["password"] = binding.etPassword.text.toString().trim { it <= ' ' }
        params["referralCode"] = binding.etReferral.text.toString().trim { it <= ' ' }
        CommonMethod.printValue("SignUpParam", params.toString())
        return params
    }
}
