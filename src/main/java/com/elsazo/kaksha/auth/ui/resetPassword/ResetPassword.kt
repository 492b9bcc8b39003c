/*
 * A password-reset screen where the user types a four-digit OTP into four single boxes and enters
 * a new password twice. Navigation arguments are read in onCreateView before anything else:
 * layoutType chooses between the email and phone flows, mobileEmail is sent to the server, and
 * activityName decides where to go after success. Every click goes through one onClick. Apply
 * validates the input and then observes the view model's reset LiveData. Resend observes the
 * resend LiveData, clears the boxes and starts a 30-second countdown that keeps the resend button
 * disabled.
 */
package com.elsazo.kaksha.auth.ui.resetPassword

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.FragmentResetPasswordBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.customcontrols.GenericKeyEvent
import com.elsazo.kaksha.utils.helper.MyValidator
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.startNewActivityWithFinish
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * The fragment is its own click listener, so the five views registered in initializeLoader all
 * share one onClick that branches on view id.
 */
@AndroidEntryPoint
class ResetPassword : Hilt_ResetPassword(), View.OnClickListener {
    lateinit var binding: FragmentResetPasswordBinding
    /**
     * Scoped to this fragment. Its two LiveData results are re-observed on every request, not once
     * at start-up.
     */
    private val resetViewModel by viewModels<ResetPasswordModel>()
    /**
     * Built in initializeLoader, so it must run before any request can call show or dismiss.
     */
    private lateinit var kProgressHUD: KProgressHUD
    private val args: ResetPasswordArgs by navArgs()
    /**
     * The new and confirm password fields each have their own visibility flag, and onClick toggles
     * them separately.
     */
    private var isPasswordVisible = false
    private var isPasswordVisibleConfirm = false
    /**
     * These three values are copied from the navigation args in onCreateView. Only the exact value
     * "EMAIL" picks the email flow; any other value is treated as phone.
     */
    private lateinit var layoutType: String
    private lateinit var mobileEmail: String
    private lateinit var activityName: String
    /**
     * Set to "1" only by a resend tap. The resend success handler shows a toast only in that case
     * and then sets the flag back to "0".
     */
    private var showToast = "0"
    /**
     * Kept so a running countdown can be cancelled by the next resend or when the view is
     * destroyed.
     */
    private var resendTimer: CountDownTimer? = null

    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false);

        // The args must be set here because onViewCreated reads layoutType right after this.
        layoutType = args.layoutType
        mobileEmail = args.mobileEmail
        activityName = args.activityName
        return binding.root
    }

    override fun onDestroyView() {
        // The timer callbacks write to binding views and call requireContext, so the timer is
        // stopped before the view goes away.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        addTextWatcher()
        initializeLoader()

        // This describes where the OTP was sent. A later resend replaces the text with the
        // countdown.
        if (layoutType == "EMAIL") {
            binding.textOtpDesc.text = getString(R.string.otp_sent_on_your_mail)
        } else {
            binding.textOtpDesc.text = getString(R.string.otp_sent_on_your_phone)
        }
    }

    private fun addTextWatcher() {
        // Each box is chained to the next one for moving focus forward. otp4 gets null because its
        // watcher hides the keyboard instead.
        binding.otp1.addTextChangedListener(GenericTextWatcher(binding.otp1, binding.otp2))
        binding.otp2.addTextChangedListener(GenericTextWatcher(binding.otp2, binding.otp3))
        binding.otp3.addTextChangedListener(GenericTextWatcher(binding.otp3, binding.otp4))
        binding.otp4.addTextChangedListener(GenericTextWatcher(binding.otp4, null))

        // Key listeners are chained backwards, pairing each box with the one before it; otp1 has
        // none before it.
        binding.otp1.setOnKeyListener(GenericKeyEvent(binding.otp1, null))
        binding.otp2.setOnKeyListener(GenericKeyEvent(binding.otp2, binding.otp1))
        binding.otp3.setOnKeyListener(GenericKeyEvent(binding.otp3, binding.otp2))
        binding.otp4.setOnKeyListener(GenericKeyEvent(binding.otp4, binding.otp3))
    }

    private fun initializeLoader() {
        // The second setCancellable call comes last, so false is the value that ends up set.
        kProgressHUD =
            KProgressHUD(requireActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).setCancellable(false)
                .setBackgroundColor(Color.TRANSPARENT)
        // The click handlers are registered here as well, so this method must run in onViewCreated
        // for any button to work.
        binding.ivBack.setOnClickListener(this)
        binding.ivEyeNew.setOnClickListener(this)
        binding.ivEyeNewConfirm.setOnClickListener(this)
        binding.tvApplyChanges.setOnClickListener(this)
        binding.tvResendOtp.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // A null view matches no branch, so nothing happens.
        when (p0?.id) {
            R.id.ivBack -> {
                findNavController().navigateUp()
            }

            R.id.ivEyeNew -> {
                // PasswordTransformationMethod masks the text and null shows it plain. The eye
                // icon is swapped to match the new state.
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    binding.etNewPassword.transformationMethod = PasswordTransformationMethod()
                    binding.ivEyeNew.setImageResource(R.mipmap.eye_ic)
                } else {
                    isPasswordVisible = true
                    binding.etNewPassword.transformationMethod = null
                    binding.ivEyeNew.setImageResource(R.mipmap.eye_ic_comp)
                }
            }

            R.id.ivEyeNewConfirm -> {
                if (isPasswordVisibleConfirm) {
                    isPasswordVisibleConfirm = false
                    binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod()
                    binding.ivEyeNewConfirm.setImageResource(R.mipmap.eye_ic)
                } else {
                    isPasswordVisibleConfirm = true
                    binding.etConfirmPassword.transformationMethod = null
                    binding.ivEyeNewConfirm.setImageResource(R.mipmap.eye_ic_comp)
                }
            }

            R.id.tvApplyChanges -> {
                // When isOnline returns false, this branch does nothing more itself.
                if (CommonMethod.isOnline(requireActivity())) {
                    if (checkValidation()) {
                        callForUpdatePassword()
                    }
                }
            }

            R.id.tvResendOtp -> {
                if (CommonMethod.isOnline(requireActivity())) {
                    // The flag is set before the request so the success callback knows the user
                    // asked for this send.
                    showToast = "1"
                    callForResendOtp()
                }
            }
        }
    }

    private fun callForUpdatePassword() {
        // Without this, every tap would add another observer, and one result would show repeated
        // toasts and navigate more than once.
        resetViewModel.getResetPasswordDetail.removeObservers(viewLifecycleOwner)
        // The two parameter builders differ only in whether mobileEmail goes into "email" or
        // "phone"; the other key is sent empty.
        if (layoutType == "EMAIL") {
            resetViewModel.makeRequestForUpdatePassword(getEmailParams())
        } else {
            resetViewModel.makeRequestForUpdatePassword(getParams())
        }

        resetViewModel.getResetPasswordDetail.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    Toast.makeText(
                        requireActivity(),
                        "Password Changed Successfully.",
                        Toast.LENGTH_LONG
                    ).show()

                    // From the profile flow the user goes back to the dashboard. Otherwise the
                    // stored token and user id are blanked and the user is sent to login.
                    if (activityName == "Profile") {
                        requireActivity().startNewActivityWithFinish(
                            requireActivity(),
                            DashboardActivity::class.java
                        )
                    } else {
                        sharedPreferenceHelper.setString("SESSION_TOKEN", "")
                        sharedPreferenceHelper.setString("USER_ID", "")
                        // popUpTo resetPasswordFragment with inclusive true takes this screen off
                        // the back stack, so Back from login does not return here.
                        findNavController().navigate(
                            R.id.action_Reset_Password_Fragment_to_loginFragment, null,
                            NavOptions.Builder().setPopUpTo(R.id.resetPasswordFragment, true)
                                .build()
                        )
                    }

                }

                is Resource.Error -> {
                    // The HUD is dismissed before the error is passed on, so the loader never
                    // stays on top of the message.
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

    /**
     * The OTP is built by joining the four boxes in order after trimming each one. For example,
     * "1", "2", " 3", "4" becomes "1234". The trim drops leading and trailing characters up to and
     * including the space character.
     */
    private fun getParams() = HashMap<String, String>().apply {
        this["phone"] = mobileEmail
        this["email"] = ""
        var enterOtp = binding.otp1.text.toString().trim { it <= ' ' }
        enterOtp += binding.otp2.text.toString().trim { it <= ' ' }
        enterOtp += binding.otp3.text.toString().trim { it <= ' ' }
        enterOtp += binding.otp4.text.toString().trim { it <= ' ' }

        this["reset_otp"] = enterOtp
        this["password"] = binding.etNewPassword.text.toString().trim { it <= ' ' }
        this["confirm_password"] = binding.etConfirmPassword.text.toString().trim { it <= ' ' }

        // OTP and passwords are kept out of the log
        CommonMethod.printValue(
            "LoginParam",
            filterKeys { it != "reset_otp" && it != "password" && it != "confirm_password" }.toString()
        )
    }

    private fun getEmailParams() = HashMap<String, String>().apply {
        this["phone"] = ""
        this["email"] = mobileEmail
        var enterOtp = binding.otp1.text.toString().trim { it <= ' ' }
        enterOtp += binding.otp2.text.toString().trim { it <= ' ' }
        enterOtp += binding.otp3.text.toString().trim { it <= ' ' }
        enterOtp += binding.otp4.text.toString().trim { it <= ' ' }

        this["reset_otp"] = enterOtp
        this["password"] = binding.etNewPassword.text.toString().trim { it <= ' ' }
        this["confirm_password"] = binding.etConfirmPassword.text.toString().trim { it <= ' ' }

        // OTP and passwords are kept out of the log
        CommonMethod.printValue(
            "LoginParam",
            filterKeys { it != "reset_otp" && it != "password" && it != "confirm_password" }.toString()
        )
    }

    private fun checkValidation(): Boolean {

        // If any box is empty, the OTP alert is shown and the && skips MyValidator. For example,
        // an empty otp3 returns false without checking the passwords, so only one alert appears.
        var allOtpFilled = true

        if (binding.otp1.text.toString().trim { it <= ' ' }.isEmpty() || binding.otp2.text.toString()
                .trim { it <= ' ' }.isEmpty() || binding.otp3.text.toString()
                .trim { it <= ' ' }.isEmpty() || binding.otp4.text.toString().trim { it <= ' ' }.isEmpty()
        ) {
            allOtpFilled = false
            CommonMethod.showAlert("Please enter OTP.", requireActivity())
        }

        return allOtpFilled && MyValidator.isResetPasswordDataValid(
            binding.etNewPassword,
            binding.etConfirmPassword,
        )
    }

    private fun callForResendOtp() {
        // Old observers are removed first for the same reason as in callForUpdatePassword.
        resetViewModel.getResendOtpDetail.removeObservers(viewLifecycleOwner)
        resetViewModel.makeResendOtpRequest(getResendParams())

        resetViewModel.getResendOtpDetail.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()

                    // Resets the button label whether or not a toast follows.
                    binding.tvResendOtp.text = getString(R.string.resend_otp)

                    if (showToast == "1") {
                        if (layoutType == "EMAIL") {
                            Toast.makeText(
                                requireActivity(),
                                "OTP Sent Successfully on Your Email.",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                "OTP Sent Successfully on Your Mobile.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    // Reset on every success, so a later resend only shows a toast if it sets the
                    // flag again.
                    showToast = "0"
                    // Clearing a box calls afterTextChanged with length 0, which moves no focus.
                    // Focus is then put on otp1 by hand.
                    binding.otp1.setText("")
                    binding.otp2.setText("")
                    binding.otp3.setText("")
                    binding.otp4.setText("")

                    binding.otp1.requestFocus()

                    // The resend button stays disabled and gray until the countdown's onFinish
                    // turns it back on.
                    binding.tvResendOtp.isClickable = false
                    binding.tvResendOtp.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.gray
                        )
                    )

                    // onFinish sets this view to GONE, and the countdown writes into it again
                    // right after this call.
                    binding.textOtpDesc.show()

                    // Cancelling the previous timer stops two countdowns from both writing the
                    // text and re-enabling the button.
                    resendTimer?.cancel()
                    // Runs 30000 ms and ticks every 1000 ms. Integer division gives whole seconds,
                    // so 29500 ms shows "Time remaining: 29Sec.".
                    resendTimer = object : CountDownTimer(30000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.textOtpDesc.text =
                                "Time remaining: " + millisUntilFinished / 1000 + "Sec."
                        }

                        // Hides the countdown text and makes the resend button clickable again in
                        // the app colour.
                        override fun onFinish() {
                            binding.textOtpDesc.visibility = View.GONE
                            binding.tvResendOtp.isClickable = true
                            binding.tvResendOtp.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.AppColour
                                )
                            )
                        }
                    }.start()
                }

                is Resource.Error -> {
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

    /**
     * mobileEmail goes into "userid" for both the email and phone flows, and "type" is always the
     * same fixed value.
     */
    private fun getResendParams() = HashMap<String, String>().apply {
        this["userid"] = mobileEmail
        this["type"] = "t_fpwd"

        // This logs the whole map, which holds only the user id and the type.
        CommonMethod.printValue("ResendParam", this.toString())
    }

    /**
     * The keyboard is hidden using the window token of the given view, with no extra flags.
     */
    fun hideKeyboard(view: View) {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * An inner class, so it can reach binding and hideKeyboard. addTextWatcher always passes a
     * non-null next view for otp1 to otp3, which the !! below depends on.
     */
    inner class GenericTextWatcher(private val currentView: View, private val nextView: View?) :
        TextWatcher {

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Only a length of exactly 1 acts. Deleting a box to empty or pasting two characters moves
         * no focus.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()

            when (currentView.id) {
                R.id.otp1 -> {
                    if (text.length == 1) nextView!!.requestFocus() // if otp1 move focus to otp2
                }

                R.id.otp2 -> {
                    if (text.length == 1) nextView!!.requestFocus() // if otp2 move focus to otp3
                }

                R.id.otp3 -> {
                    if (text.length == 1) nextView!!.requestFocus() // if otp3 move focus to otp4
                }

                // Typing the last digit hides the keyboard, since otp4 has no next box.
                R.id.otp4 ->  // last digit typed, hide the keyboard
                    if (text.length == 1) hideKeyboard(binding.otp4)
            }
        }
    }


}
