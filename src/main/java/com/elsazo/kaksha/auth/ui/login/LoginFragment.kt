/*
 * Drives the login screen: it wires up click handling, fetches the Firebase Cloud Messaging
 * registration token in the background, and on submit checks the email and password fields and
 * sends them, with device details, through LoginViewModel. It then reacts to each Resource state
 * the view model emits. A successful response is copied field by field into SharedPreferenceHelper
 * and MyApp.sharedPref, then DashboardActivity is started and the host activity is finished. Every
 * handler shares the view binding, which is usable only between onCreateView and onDestroyView.
 */
package com.elsazo.kaksha.auth.ui.login

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.FragmentLoginBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.helper.MyValidator
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), LoginNavigation, View.OnClickListener {

    /**
     * Backing field for binding; it is null before onCreateView and after onDestroyView, so view
     * references are not held past the view's life.
     */
    private var _binding: FragmentLoginBinding? = null
    /**
     * Assigned in onViewCreated, so any member that touches it (including onDestroy) relies on the
     * view having been created first.
     */
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Valid only between onCreateView and the point where _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Filled in asynchronously by the token callback in onViewCreated; it stays null if the fetch
     * fails or has not finished yet.
     */
    private var firebaseRegToken: String? = null
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Starts false and is flipped only by the eye icon branch in onClick, which keeps the icon and
     * the password masking in step.
     */
    private var isPasswordVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        initializeLoader()


        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)


        // The callback can run after the fragment has lost its activity. MyApp.sharedPref still
        // gets the token, but the guard below skips the SharedPreferenceHelper write in that case.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(ContentValues.TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            firebaseRegToken = task.result
            MyApp.sharedPref.setRegKey(firebaseRegToken)
            val hostActivity = activity ?: return@addOnCompleteListener
            sharedPreferenceHelper.saveLoginPreferences(hostActivity, "REG_KEY", firebaseRegToken)
        }


        binding.tvHelpline.setOnClickListener {
            // The call starts only when CALL_PHONE is already granted. Otherwise the permission is
            // requested, and the user has to tap again after granting it.
            if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED){
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel: 5550100123")
                startActivity(intent)
            }
            else{
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 777)
            }
        }

    }

    /**
     * Besides creating the HUD, this routes the five tappable views to onClick. It must run after
     * onCreateView has inflated the binding.
     */
    private fun initializeLoader() {
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        binding.tvLoginSubmit.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)
        binding.ivEye.setOnClickListener(this)
        binding.tvLoginn.setOnClickListener(this)
    }

    override fun signUp() {
        val navController = findNavController()
        // Navigates only when the current destination differs from the action's target. This stops
        // a second tap from pushing sign-up twice. If currentDestination is null, both sides are
        // null and nothing happens.
        if (navController.currentDestination?.id != navController.currentDestination?.getAction(R.id.action_loginFragment_to_signUpFragment)?.destinationId)
            navController.navigate(R.id.action_loginFragment_to_signUpFragment)
    }

    /**
     * Finishing the host activity after starting the dashboard keeps Back from returning to the
     * login screen.
     */
    override fun home() {
        val showIntent = Intent(requireActivity(), DashboardActivity::class.java)
        startActivity(showIntent)
        requireActivity().finish()
    }

    override fun close() {
        findNavController().navigateUp()
    }

    override fun forgotPassword() {
        val action = LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment()
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the temporary session token to an empty string each time the fragment is
        // destroyed, whether or not login succeeded.
        sharedPreferenceHelper.setString("SESSION_TEMP_TOKEN", "")
    }

    /**
     * Dispatches by view id against the binding's views. A null view matches no branch and is
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivEye.id -> {
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    binding.etPassword.transformationMethod = PasswordTransformationMethod()
                    binding.ivEye.setImageResource(R.mipmap.eye_ic)
                } else {
                    isPasswordVisible = true
                    binding.etPassword.transformationMethod = null
                    binding.ivEye.setImageResource(R.mipmap.eye_ic_comp)
                }
            }
            // Login is attempted only when the device is online and MyValidator accepts both
            // fields. A validation failure makes no request here.
            binding.tvLoginSubmit.id -> {
                if (CommonMethod.isOnline(requireActivity())) {
                    if (MyValidator.isLoginValid(binding.etEmail, binding.etPassword))
                        callLogin()
                } else {
                    Toast.makeText(requireContext(), "Please check your internet.", Toast.LENGTH_SHORT).show()
                }
            }
            binding.tvForgotPassword.id -> {
                forgotPassword()
            }
            // Highlights the sign-up tab and dims the login tab before navigating. The tvLoginn
            // branch below reverses this without navigating.
            binding.tvSignUp.id -> {
                binding.tvSignUp.setBackgroundResource(R.drawable.active_bg)
                binding.tvLoginn.setBackgroundResource(R.drawable.login_bg)
                signUp()
            }
            binding.tvLoginn.id -> {
                binding.tvLoginn.setBackgroundResource(R.drawable.active_bg)
                binding.tvSignUp.setBackgroundResource(R.drawable.login_bg)
            }

        }
    }

    private fun callLogin() {
        // Old observers are removed before a new one is added. Without this, repeated submits
        // would stack observers, and one result could show several toasts or start the dashboard
        // more than once.
        loginViewModel.getLoginDetail.removeObservers(viewLifecycleOwner)
        loginViewModel.makeRequestLogin(getParams())
        loginViewModel.getLoginDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    binding.etEmail.setText(null)
                    binding.etPassword.setText(null)
                    // An interface value of exactly "comp" stores interface id "1". Anything else,
                    // including an empty string, stores "2".
                    if (it.data.data.profile_detail.`interface`.isNotEmpty() && it.data.data.profile_detail.`interface` == "comp"){
                        MyApp.sharedPref.setInterfaceId("1")
                    }
                    else{
                        MyApp.sharedPref.setInterfaceId("2")
                    }

                    // The token, user id and profile fields are saved one by one under fixed keys
                    // that other screens read back. Renaming a key here breaks those readers.
                    sharedPreferenceHelper.setString("SESSION_TOKEN", it.data.data.token)
                    sharedPreferenceHelper.setString("USER_ID", it.data.data.user_id)
                    sharedPreferenceHelper.setString("USER_TYPE", it.data.data.profile_detail.userType)
                    sharedPreferenceHelper.setString("FIRST_NAME", it.data.data.profile_detail.firstName)
                    sharedPreferenceHelper.setString("LAST_NAME", it.data.data.profile_detail.lastName)
                    sharedPreferenceHelper.setString("EMAIL", it.data.data.profile_detail.email)
                    sharedPreferenceHelper.setString("PHONE", it.data.data.profile_detail.phone)
                    sharedPreferenceHelper.setString("GENDER", it.data.data.profile_detail.gender)
                    sharedPreferenceHelper.setString("DOB", it.data.data.profile_detail.dob)
                    sharedPreferenceHelper.setString("COUNTRY", it.data.data.profile_detail.country)
                    sharedPreferenceHelper.setString("STATE", it.data.data.profile_detail.state)
                    sharedPreferenceHelper.setString("CITY", it.data.data.profile_detail.city)
                    sharedPreferenceHelper.setString("PINCODE", it.data.data.profile_detail.pincode)
                    // upc_percentage is stored as a string here and also passed to the dashboard
                    // as the showUpdateProfileDialog extra below.
                    sharedPreferenceHelper.setString("PROFILE_COMPLETION", it.data.data.upc_percentage.toString())
                    sharedPreferenceHelper.setString("DOUBT_EXPERT", it.data.data.profile_detail.doubt_expert)

                    Toast.makeText(requireContext(), "Welcome, ${it.data.data.profile_detail.firstName}", Toast.LENGTH_LONG).show()

                    val showIntent = Intent(requireActivity(), DashboardActivity::class.java)
                    showIntent.putExtra("COMING_FROM", "LOGIN")
                    showIntent.putExtra("showUpdateProfileDialog",it.data.data.upc_percentage)
                    startActivity(showIntent)
                    requireActivity().finish()
                }
                is Resource.Error -> {
                    // The loader is dismissed on error as well as success, so a failed request
                    // does not leave the HUD spinning.
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        }
    }

    /**
     * Builds the request body for makeRequestLogin. Only the email is trimmed; the password is
     * sent exactly as typed.
     */
    private fun getParams(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            this["email"] = binding.etEmail.text.toString().trim()
            this["password"] = binding.etPassword.text.toString()
            this["deviceType"] = "android"
            // If the token callback has not delivered yet, this falls back to the registration key
            // saved earlier by SharedPreferenceHelper.
            this["deviceToken"] = if (firebaseRegToken != null) firebaseRegToken!! else sharedPreferenceHelper.getFireBaseRegistrationKey(requireActivity()).toString()
            // deviceIMEI is added only on API 23 and above. On older devices the key is missing
            // from the map entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this["deviceIMEI"] = CommonMethod.getDeviceIMEI(requireActivity()).toString()
            }
            this["deviceVersion"] = CommonMethod.getAndroidVersion(Build.VERSION.SDK_INT).toString()
            this["deviceModel"] = CommonMethod.getDeviceName()
        }
    }
}
