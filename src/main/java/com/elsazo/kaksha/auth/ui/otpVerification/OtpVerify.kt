/*
 * Runs the four-box one-time-code screen: the user types one digit per box, taps verify, and the
 * code plus device details go to OtpVerifyViewModel. A successful reply is saved to preferences
 * and opens DashboardActivity. Text watchers move focus forward as each box fills, and key
 * listeners pair each box with the one before it. A Firebase messaging token is fetched in the
 * background into firebaseRegToken, which the verify request reads later. Resend uses the same
 * observe pattern, then locks the resend button for 30 seconds with a countdown kept in
 * resendTimer, which onDestroyView cancels.
 */
package com.elsazo.kaksha.auth.ui.otpVerification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.FragmentOtpVerifyBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.customcontrols.GenericKeyEvent
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpVerify : Hilt_OtpVerify(), View.OnClickListener {

    /**
     * Built in onViewCreated from the host activity, so it must not be touched before that
     * callback runs.
     */
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    lateinit var binding: FragmentOtpVerifyBinding
    private lateinit var kProgressHUD: KProgressHUD

    /**
     * Scoped to this fragment, so its LiveData outlives a view rebuild; that is why observers are
     * bound to viewLifecycleOwner.
     */
    private val otpVerifyViewModel: OtpVerifyViewModel by viewModels()
    private val args: OtpVerifyArgs by navArgs()

    private lateinit var otp: String
    private lateinit var mobile: String

    /**
     * Stays null until the Firebase token task succeeds; a verify sent before then carries the
     * text "null" as deviceToken.
     */
    private var firebaseRegToken: String? = null

    /**
     * Holds the running resend countdown so it can be cancelled when the view goes away.
     */
    private var resendTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtpVerifyBinding.inflate(inflater, container, false)
        // Navigation arguments are read here, so otp and mobile are set before onViewCreated uses
        // mobile in the heading.
        otp = args.otp
        mobile = args.mobile
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before any click listener is set, because the verify and resend paths read
        // USER_ID through it.
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        initializeLoader()
        addTextWatcher()

        // Get Firebase Registration Token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure the token stays null and nothing is stored; the screen still works.
                Log.w("ContentValues", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            firebaseRegToken = task.result
            // The token is kept in two places: the app-wide MyApp.sharedPref and the REG_KEY login
            // preference.
            MyApp.sharedPref.regKey = firebaseRegToken
            // The task can finish after the fragment is detached, when activity is null; the
            // preference write is then skipped.
            val hostActivity = activity ?: return@addOnCompleteListener
            sharedPreferenceHelper.saveLoginPreferences(
                hostActivity,
                "REG_KEY",
                firebaseRegToken
            )
            Log.d("ContentValues", "onViewCreated: token received")
        }

        binding.tvNumber.text = "Enter the OTP sent to Your Phone +91-$mobile"

    }

    override fun onDestroyView() {
        // Stops onTick and onFinish from touching binding and requireActivity after the view is
        // destroyed.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    /**
     * Each box's watcher names the box to focus next; otp4 has none because it closes the keyboard
     * instead.
     */
    private fun addTextWatcher() {
        binding.otp1.addTextChangedListener(GenericTextWatcher(binding.otp1, binding.otp2))
        binding.otp2.addTextChangedListener(GenericTextWatcher(binding.otp2, binding.otp3))
        binding.otp3.addTextChangedListener(GenericTextWatcher(binding.otp3, binding.otp4))
        binding.otp4.addTextChangedListener(GenericTextWatcher(binding.otp4, null))

        // Each key listener is given the box before it; otp1 gets null because it has no earlier
        // box.
        binding.otp1.setOnKeyListener(GenericKeyEvent(binding.otp1, null))
        binding.otp2.setOnKeyListener(GenericKeyEvent(binding.otp2, binding.otp1))
        binding.otp3.setOnKeyListener(GenericKeyEvent(binding.otp3, binding.otp2))
        binding.otp4.setOnKeyListener(GenericKeyEvent(binding.otp4, binding.otp3))

    }

    private fun initializeLoader() {
        kProgressHUD = KProgressHUD(requireActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .setCancellable(false)
            .setBackgroundColor(Color.TRANSPARENT)
        // All three clickable views route to onClick, which tells them apart by view id.
        binding.ivBack.setOnClickListener(this)
        binding.tvVerify.setOnClickListener(this)
        binding.tvReSend.setOnClickListener(this)
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                findNavController().navigateUp()
            }
            R.id.tvVerify -> {
                // Without a connection, verify shows a no-internet toast and checkValidation is
                // not run.
                if (CommonMethod.isOnline(requireActivity())) {
                    if (checkValidation()) {
                        callForOTPVerify()
                    }
                } else {
                    CommonMethod.getToastNoInternet(requireActivity())
                }
            }
            R.id.tvReSend -> {
                // A resend tap while offline does nothing and shows no message.
                if (CommonMethod.isOnline(requireActivity())) {
                    callForResendOtp()
                }
            }
        }
    }

    private fun callForResendOtp() {
        // Clearing old observers first means repeat taps leave one observer, so the loader, toast
        // and timer run once per reply.
        otpVerifyViewModel.getResendOtpDetail.removeObservers(viewLifecycleOwner)
        otpVerifyViewModel.makeResendOtpRequest(getResendParams())
        otpVerifyViewModel.getResendOtpDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()

                    Toast.makeText(requireActivity(), "OTP Sent Successfully on Your Mobile.", Toast.LENGTH_LONG).show()
                    // Clearing the boxes fires afterTextChanged with length 0, which moves no
                    // focus, so focus can be set to otp1 afterwards.
                    binding.otp1.setText("")
                    binding.otp2.setText("")
                    binding.otp3.setText("")
                    binding.otp4.setText("")
                    binding.otp1.requestFocus()

                    // The button stays unclickable and greyed until the countdown's onFinish turns
                    // it back on.
                    binding.tvReSend.isClickable = false
                    binding.tvReSend.setTextColor(ContextCompat.getColor(requireActivity(), R.color.lighter_grey))

                    binding.textOtpDesc.visibility = View.VISIBLE
                    // 30000 ms total with a 1000 ms tick, so the label counts down about once per
                    // second.
                    resendTimer = object : CountDownTimer(30000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            try {
                                // Integer division drops the remainder, e.g. 12400 ms left shows
                                // "Time remaining: 12Sec.".
                                binding.textOtpDesc.text = "Time remaining: " + millisUntilFinished / 1000 +"Sec."
                            } catch (e: Exception) {
                            }
                        }

                        override fun onFinish() {
                            binding.textOtpDesc.visibility = View.GONE
                            binding.tvReSend.isClickable = true
                            binding.tvReSend.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        }
                    }.start()
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(
                        requireActivity(),
                        it.code,
                        it.msg
                    )
                }
            }
        }
    }

    private fun callForOTPVerify() {
        // Same single-observer rule as resend; the request is made before observing, and the
        // LiveData sends Loading, then Success or Error.
        otpVerifyViewModel.getOtpVerifyDetail.removeObservers(viewLifecycleOwner)
        otpVerifyViewModel.makeOTPVerifyRequest(getParams())
        otpVerifyViewModel.getOtpVerifyDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()

                    // The session token and profile fields are copied from the nested reply into
                    // separate string preferences.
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
                    // The completion value is a fixed "50" and does not come from the reply.
                    sharedPreferenceHelper.setString("PROFILE_COMPLETION", "50")

                    // The dashboard is told the user came from sign-up through the COMING_FROM
                    // extra.
                    val intent = Intent(requireActivity(), DashboardActivity::class.java)
                    intent.putExtra("COMING_FROM", "SIGN_UP")
                    startActivity(intent)
                    // Finishing the host activity removes the auth screens, so Back from the
                    // dashboard does not return here.
                    requireActivity().finish()
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(
                        requireActivity(),
                        it.code,
                        it.msg
                    )
                    // After a rejected code all boxes are emptied and focus goes back to the first
                    // one for a new try.
                    binding.otp1.setText("")
                    binding.otp2.setText("")
                    binding.otp3.setText("")
                    binding.otp4.setText("")
                    binding.otp1.requestFocus()
                }
            }
        }
    }

    /**
     * Builds the verify body from the stored user id, the typed code, the Firebase token and
     * device details.
     */
    private fun getParams(): Map<String, String> {
        val hashMap: HashMap<String, String> = HashMap()

        val androidVersion: String =
            CommonMethod.getAndroidVersion(Build.VERSION.SDK_INT).toString()

        hashMap["user_id"] = sharedPreferenceHelper.getString("USER_ID").toString()
        // The four trimmed boxes are joined in order, e.g. "1", "2", "3", "4" gives "1234".
        hashMap["otp"] = binding.otp1.text.toString().trim() + binding.otp2.text.toString().trim() + binding.otp3.text.toString().trim() + binding.otp4.text.toString().trim()
        hashMap["deviceToken"] = firebaseRegToken.toString()
        // On SDK levels below M the IMEI helper is not called and a fixed value is sent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hashMap["deviceIMEI"] =
                CommonMethod.getDeviceIMEI(requireActivity()).toString()
        } else {
            hashMap["deviceIMEI"] = "0000"
        }
        hashMap["deviceType"] = "android"
        hashMap["deviceVersion"] = androidVersion
        hashMap["deviceModel"] = CommonMethod.getDeviceName().toString()

        CommonMethod.printValue("VerifyParam", hashMap.toString())
        return hashMap
    }

    /**
     * The resend body has only the stored user id and a fixed type value.
     */
    private fun getResendParams(): Map<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["id"] = sharedPreferenceHelper.getString("USER_ID").toString()
        hashMap["type"] = "t_reg"
        CommonMethod.printValue("ResendParam", hashMap.toString())
        return hashMap
    }

    // Check Validation before sending api request
    private fun checkValidation(): Boolean {
        // The boxes are checked in order and the first blank one shows the alert and returns
        // false; e.g. "1", "2", " ", "4" stops at otp3.
        if (binding.otp1.text.toString().trim().isEmpty()) {
            CommonMethod.showAlert(
                "Please enter OTP.",
                requireActivity()
            )
            return false
        } else if (binding.otp2.text.toString().trim().isEmpty()) {
            CommonMethod.showAlert(
                "Please enter OTP.",
                requireActivity()
            )
            return false
        } else if (binding.otp3.text.toString().trim().isEmpty()) {
            CommonMethod.showAlert(
                "Please enter OTP.",
                requireActivity()
            )
            return false
        } else if (binding.otp4.text.toString().trim().isEmpty()) {
            CommonMethod.showAlert(
                "Please enter OTP.",
                requireActivity()
            )
            return false
        } else return true
    }

    /**
     * An inner class, so it can call hideKeyboard and reach binding from the fragment.
     */
    inner class GenericTextWatcher(private val currentView: View, private val nextView: View?) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Focus moves only when a box holds exactly one character; deleting to empty moves
         * nothing.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                // The !! holds because otp1 to otp3 are always given a next box in addTextWatcher.
                R.id.otp1 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.otp2 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.otp3 -> if (text.length == 1) nextView!!.requestFocus()
                // The last box never reads nextView, which is null here; it closes the soft
                // keyboard instead.
                R.id.otp4 -> if (text.length == 1) hideKeyboard(binding.otp4)
            }
        }

    }

}
