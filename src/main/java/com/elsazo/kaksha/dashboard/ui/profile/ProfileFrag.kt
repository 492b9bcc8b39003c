/*
 * Shows the user's profile, lets the user edit it, and sends the edited fields back as an update.
 * Loading runs as a chain of LiveData observers. The profile result starts the course and country
 * requests, choosing a country requests its states, and choosing a state requests its cities. The
 * chosen ids stay in countryId, stateId and cityId until updateProfile sends them. The loader
 * shown while the profile loads is dismissed by an error, by a placeholder selection or by a city
 * selection. A separate dialog verifies a new email address in two steps, sending the address
 * first and then an OTP.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import android.app.Dialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.profile.data.model.City
import com.elsazo.kaksha.dashboard.ui.profile.data.model.Country
import com.elsazo.kaksha.dashboard.ui.profile.data.model.Course
import com.elsazo.kaksha.dashboard.ui.profile.data.model.ProfileDetail
import com.elsazo.kaksha.dashboard.ui.profile.data.model.State
import com.elsazo.kaksha.databinding.CustomLoginPopupBinding
import com.elsazo.kaksha.databinding.FragmentProfileBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.GenericTextWatcher
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.customcontrols.MultiSelectSpinner
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * Acts as the NetworkChangeReceiver callback through handleConnection and as the
 * MultiSelectSpinner click callback through onClick.
 */
@AndroidEntryPoint
class ProfileFrag : Hilt_ProfileFrag(), NetworkChangeReceiver.HandleInternetDialog,
MultiSelectSpinner.ClickableInterface {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! operator.
     */
    private var _binding: FragmentProfileBinding? = null
    internal val binding get() = _binding!!
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    internal lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var genderAdapter: ArrayAdapter<String>
    private lateinit var cityAdapter: ArrayAdapter<String>
    private lateinit var stateAdapter: ArrayAdapter<String>
    private lateinit var countryAdapter: ArrayAdapter<String>
    private lateinit var date: DatePickerDialog.OnDateSetListener
    /**
     * The first entry is the placeholder that checkValidation rejects; the other two must match
     * the capitalised gender built in setProfileProgressAndDataInUI for the saved value to be
     * preselected.
     */
    private val genderList = listOf("Select Gender", "Male", "Female")
    private lateinit var profileDetail: ProfileDetail
    /**
     * The three name listings keep the same order as the API lists they are built from, so a
     * spinner position i indexes both the name and its API object.
     */
    private var countryListing = ArrayList<String>()
    private var courseListing = ArrayList<Course>()
    private var stateListing = ArrayList<String>()
    private var cityListing = ArrayList<String>()
    /**
     * Empty until a spinner listener fills them; updateProfile sends whatever they hold at that
     * moment, and countryId becomes "0" if the country spinner reports nothing selected.
     */
    private var countryId: String = ""
    private var stateId: String = ""
    private var cityId: String = ""
    /**
     * Holds today's date as dd-MM-yyyy after getInit, and is replaced by the DOB field converted
     * to yyyy-MM-dd just before an update.
     */
    private var formattingDate: String = ""
    private val profileViewModel:ProfileViewModel by viewModels()
    private lateinit var countryListFromApi:List<Country>
    private lateinit var courseListFromApi:List<Course>
    /**
     * Sum of per-field weights computed in setProfileProgressAndDataInUI, from 0 to 100.
     */
    private var profilePercentage = 0
    private var courseIds = ArrayList<String>()
    private var gender = ""
    /**
     * Last value passed to visibility(). The update click treats 0 (View.VISIBLE) as the
     * exam-preference field being shown, and the starting value is not 0, so an untouched screen
     * skips that check.
     */
    private var isViewVisible = 100
    /**
     * Zero-padded two-character strings, written by the date picker listener.
     */
    private var selectedMonth: String = ""
    private var selectedDay: String = ""
    /**
     * Rebuilt each time showEmailDialog runs, so its helper methods always act on the dialog
     * currently open.
     */
    internal lateinit var customLoginPopupBinding: CustomLoginPopupBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records "profile" under FROM_FRAGMENT each time the view is created.
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT,"profile")
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        // The receiver is registered here and unregistered in onDestroyView, so the pair must stay
        // balanced across view recreation.
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)
        // getInit only wires listeners; callGetProfileDetail then starts the request chain that
        // fills the form.
        getInit()
        callGetProfileDetail()
    }

    /**
     * Wires the click listeners and date picker, and seeds formattingDate with today's date.
     */
    private fun getInit() {
        sharedPreferenceHelper = SharedPreferenceHelper(requireContext())
        // The choice of cancel behaviour is made once, from the profilePercentage held when
        // getInit runs; later changes to the percentage do not swap the listener.
        if (profilePercentage == 100){
            binding.tvCancel.setOnClickListener {
                requireActivity().findNavController(R.id.tvCancel).popBackStack()
            }
        }else{
            binding.tvCancel.setOnClickListener {
                Toast.makeText(
                    requireContext(),
                    "Complete your profile.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.tvUpdate.setOnClickListener {
            // Only a form that passes validation is converted: selected course values become
            // courseIds and the DOB text is reformatted for the request.
            if (checkValidation()){
                val list = binding.multiSpinner.selectedItems.map { it.value }
                   courseIds = list as ArrayList<String>

                // For example "07-05-2000" parses to 7 May 2000 and is re-formatted as
                // "2000-05-07".
                val oldFormat = SimpleDateFormat("dd-MM-yyyy")
                val newFormat = SimpleDateFormat("yyyy-MM-dd")
                val oldDate: Date = oldFormat.parse(binding.etDOB.text.toString())!!
                val newDate: String = newFormat.format(oldDate)
                formattingDate = newDate

                // When the exam-preference field has been made visible, it must hold text before
                // the update goes out; otherwise the update is sent without that check.
                if (isViewVisible==0){
                    if (binding.etExamPrefrence.text.toString().isNotEmpty()){
                     updateProfile()
                    }else{
                        Toast.makeText(
                            requireContext(),
                            "Mention exam preferences.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }else{
                    updateProfile()
                }
            }
        }
        binding.updateEmail.setOnClickListener {
            showEmailDialog()
        }

        // The time zone is handed to CommonMethod.showDateDialog for the picker; the formatter
        // gives formattingDate a dd-MM-yyyy default.
        val currentTime = Calendar.getInstance().time
        val timeZone = Calendar.getInstance(TimeZone.getDefault())
        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        formattingDate = formatter.format(currentTime)

        binding.etDOB.setOnClickListener {
            // monthOfYear is zero-based, so picking 7 May 2000 gives monthOfYear 4, padded month
            // "05" and day "07", and the field reads "07-05-2000", the format the update click
            // parses.
            date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                // Zero-pad day and month so the field reads dd-MM-yyyy
                var month = (monthOfYear + 1).toString()
                var day = dayOfMonth.toString()
                selectedMonth = if (month.length == 1) "0$month" else month
                selectedDay = if (day.length == 1) "0$day" else day
                binding.etDOB.setText(selectedDay+"-"+selectedMonth+"-"+year)
            }
            CommonMethod.showDateDialog(requireContext(),date,timeZone)
        }
        // Opens MainActivity with call=change_password and finishes the host activity, so this
        // screen is not kept behind it.
        binding.tvChangePassword.setOnClickListener {
            startActivity(Intent(requireActivity(), MainActivity::class.java).putExtra("call","change_password"))
            requireActivity().finish()
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a snackbar. Spinner
     * fields are compared against literal placeholder text, so that check can only fail if the
     * spinner's list contains that exact entry.
     */
    private fun checkValidation(): Boolean {
        if (binding.etFirstName.text.toString().trim().isEmpty()){
            CommonMethod.showSnack(binding.parent, "Please enter your first name.")
            return false
        }
        else if (binding.etEmail.text.toString().trim().isEmpty()){
            CommonMethod.showSnack(binding.parent, "Please enter your email.")
            return false
        }
        else if (binding.etMobileNumber.text.toString().trim().isEmpty()){
            CommonMethod.showSnack(binding.parent, "Please enter your mobile number.")
            return false
        }
        else if (binding.etDOB.text.toString().trim().isEmpty()){
            CommonMethod.showSnack(binding.parent, "Please enter your DOB.")
            return false
        }else if (binding.spGender.selectedItem.toString()=="Select Gender"){
            CommonMethod.showSnack(binding.parent, "Please select gender.")
            return false
        }else if (binding.spCountry.selectedItem.toString()=="Select Country"){
            CommonMethod.showSnack(binding.parent, "Please select country.")
            return false
        }else if (binding.spState.selectedItem.toString()=="Select State"){
            CommonMethod.showSnack(binding.parent, "Please select state.")
            return false
        }else if (binding.spCity.selectedItem.toString()=="Select City"){
            CommonMethod.showSnack(binding.parent, "Please select city.")
            return false
        }else if (binding.etPinCode.text.toString().isEmpty()){
            // Unlike the fields above, the pin code is not trimmed, so a value made only of spaces
            // passes.
            CommonMethod.showSnack(binding.parent, "Please select pin code")
            return false
        }else if (binding.multiSpinner.selectedItem.toString().isEmpty()){
            CommonMethod.showSnack(binding.parent, "Please select exam preferences")
            return false
        }
        return true
    }

    /**
     * Requests the profile and observes the result for the lifetime of the view. A Success with
     * responseCode 401 shows the logout alert instead of filling the form.
     */
    private fun callGetProfileDetail() {
        profileViewModel.sendProfileRequest()
        profileViewModel.getProfileDetail.observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading -> {
                    // The loader stays up after a Success; later links in the chain dismiss it.
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    if (it.data.responseCode == 401){
                        CommonMethod.showLogoutAlert("Session expired!!!", requireContext())
                    }else{
                        // profileDetail must be assigned before the course and country requests,
                        // because their handlers and the state and city setters read it. getGender
                        // must attach the gender adapter before setProfileProgressAndDataInUI
                        // selects a gender on that spinner.
                        profileDetail = it.data.data.profile_detail
                        getGender()
                        callCourseList(profileDetail)
                        getCountryList()
                        // An emailUpdated value of "0" shows the update-email action and hides the
                        // verified icon; any other value, or an empty one, does the opposite.
                        if (profileDetail.emailUpdated.isNotEmpty() && profileDetail.emailUpdated == "0"){
                            binding.ivEmailVerified.hide()
                            binding.updateEmail.show()
                        }else{
                            binding.updateEmail.hide()
                            binding.ivEmailVerified.show()
                        }
                        setProfileProgressAndDataInUI(profileDetail)
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    Log.d("ProfScreen", "callGetProfileDetail: "+it.code+" & "+it.msg)
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        }

    }

    /**
     * Loads every course into the multi-select spinner and preselects the ones whose value appears
     * in the profile's comma-separated courseIds.
     */
    private fun callCourseList(profileDetail: ProfileDetail) {
        profileViewModel.sendCourseRequest()
        profileViewModel.getCourseList.observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    courseListing.clear()
                    courseListFromApi = it.data.data.course_list
                    // For example courseIds "3,7" becomes ["3", "7"]. Each course's trimmed value
                    // is compared exactly with each piece, so a course with value "7" is
                    // preselected.
                    val courseIdsList = ArrayList(profileDetail.courseIds.split(","))

                    courseListFromApi.forEach{course ->
                        courseIdsList.forEach {id ->
                            if (course.value.trim() == id ){
                                courseListing.add(Course(course.value, course.name))
                            }
                        }
                    }
                    // The spinner receives the full course list plus this fragment as its click
                    // callback, and the matched courses become the initial selection.
                    binding.multiSpinner.setItems(courseListFromApi as ArrayList<Course>,this)
                    binding.multiSpinner.setSelection(courseListing)
                    courseListing.clear()
                    // After the temporary list is cleared, courseListing is replaced by the
                    // spinner's own selectedItems list.
                    courseListing = binding.multiSpinner.selectedItems

                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        }
    }

    /**
     * Fills the text fields and adds 20 for first name and 10 each for email, phone, gender,
     * country, state, city, pin code and DOB, so every filled field together gives 100. For
     * example, a profile missing only pin code and DOB scores 80.
     */
    private fun setProfileProgressAndDataInUI(profileDetail: ProfileDetail) {
        profilePercentage = 0
        if (profileDetail.firstName.isNotEmpty()){
            binding.etFirstName.setText(profileDetail.firstName)
            profilePercentage += 20
        }
        if (profileDetail.email.isNotEmpty()){
            binding.etEmail.setText(profileDetail.email)
            profilePercentage += 10
        }
        if (profileDetail.phone.isNotEmpty()){
            binding.etMobileNumber.setText(profileDetail.phone)
            profilePercentage += 10
        }
        if (profileDetail.gender.isNotEmpty()){
            profilePercentage += 10
        }
        if (profileDetail.country.isNotEmpty()){
            profilePercentage += 10
        }
        if (profileDetail.state.isNotEmpty()){
            profilePercentage += 10
        }
        if (profileDetail.city.isNotEmpty()){
            profilePercentage += 10
        }
        if (profileDetail.pincode.isNotEmpty()){
            binding.etPinCode.setText(profileDetail.pincode)
            profilePercentage += 10
        }
        if (profileDetail.dob.isNotEmpty()){
            binding.etDOB.setText(profileDetail.dob)
            profilePercentage += 10
        }

        // The exam-preference row is shown only when the profile already carries a manual course.
        if (profileDetail.manualCourse.isNotEmpty()){
            binding.llEditExamPreference.show()
            binding.etExamPrefrence.setText(profileDetail.manualCourse)
        }

        binding.stackedHorizontalProgressBar.setProgress(profilePercentage)
        binding.tvPercentage.text = "$profilePercentage %"
        // Stores the percentage under PROFILE_COMPLETION as a string, for example "80".
        sharedPreferenceHelper.setString("PROFILE_COMPLETION", profilePercentage.toString())
        // At 100 the update area is hidden and the spinners, DOB and pin code are disabled. Below
        // 100 they are all enabled again, so a reload of the profile can unlock the form.
        if (profilePercentage == 100){
            binding.profileIsFullyUpdated.show()
            binding.updateLayout.hide()
            binding.spGender.setEnabled(false)
            binding.multiSpinner.setEnabled(false)
            binding.etDOB.setEnabled(false)
            binding.etPinCode.setEnabled(false)
            binding.spCountry.setEnabled(false)
            binding.spState.setEnabled(false)
            binding.spCity.setEnabled(false)

        }else{
            binding.profileIsFullyUpdated.hide()
            binding.updateLayout.show()
            binding.spGender.setEnabled(true)
            binding.multiSpinner.setEnabled(true)
            binding.etDOB.setEnabled(true)
            binding.etPinCode.setEnabled(true)
            binding.spCountry.setEnabled(true)
            binding.spState.setEnabled(true)
            binding.spCity.setEnabled(true)
        }
        if (profileDetail.gender.isNotEmpty()){
            // Capitalises the first letter with the default locale, for example "female" becomes
            // "Female", to match an entry in genderList.
            gender=profileDetail.gender.substring(0,1).uppercase(Locale.getDefault())+profileDetail.gender.substring(1)
        }
        // This adapter is used only for the position lookup; positions match the spinner's adapter
        // because both wrap genderList.
        genderAdapter = ArrayAdapter(requireActivity(), R.layout.custom_spinner, genderList)
        if (profileDetail.gender.isNotEmpty()){
            binding.spGender.setSelection(genderAdapter.getPosition(gender))
        }
    }

    /**
     * Attaches the gender list to its spinner; must run before any setSelection on spGender.
     */
    private fun getGender() {
        genderAdapter = ArrayAdapter(requireActivity(), R.layout.custom_spinner, genderList)
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spGender.adapter = genderAdapter
    }
    /**
     * Requests countries and rebuilds the country names in API order. An empty list leaves the
     * country spinner as it was.
     */
    private fun getCountryList() {
        profileViewModel.sendCountryRequest()
        profileViewModel.getCountryList.observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    countryListFromApi = it.data.data.country_list
                    if (countryListFromApi.isNotEmpty()){
                        countryListing.clear()
                        countryListFromApi.forEach{
                            countryListing.add(it.countryName)
                        }
                        getCountry(countryListing)
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        }
    }

    /**
     * Preselects the profile's saved country by name. The spinner reports that initial selection
     * to the listener once it lays out, which starts the state request for the saved country.
     */
    private fun getCountry(countryListing: ArrayList<String>) {

        countryAdapter = ArrayAdapter(requireActivity(), R.layout.custom_spinner, countryListing)
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spCountry.adapter = countryAdapter
        binding.spCountry.setSelection(countryAdapter.getPosition(profileDetail.country))
        binding.spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

                // Any entry other than the placeholder stores its id and requests its states; the
                // placeholder only dismisses the loader.
                if (binding.spCountry.selectedItem.toString() != "Select Country") {
                    // Index i is valid for countryListFromApi because countryListing was built
                    // from it in the same order.
                    countryId = countryListFromApi[i].id
                    getStateList(countryListFromApi[i].id)
                } else {
                    kProgressHUD.dismiss()
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                countryId = "0"
            }
        }
    }

    /**
     * Sends the state request and attaches an observer built from StateListCallback with this
     * fragment. Each country selection attaches another observer to the same LiveData.
     */
    private fun getStateList(countryId: String) {
        profileViewModel.sendStateRequest(countryId)
        lifecycleScope.launch {
            profileViewModel.getStateList.observe(viewLifecycleOwner, StateListCallback(this@ProfileFrag))
        }
    }

    /**
     * Internal visibility lets other classes in the module call this. Each call rebuilds the state
     * names, swaps in a new adapter and preselects the profile's saved state by name.
     */
    internal fun setState(stateList: List<State>) {
        stateListing.clear()
        stateList.forEach {
            stateListing.add(it.stateName)
        }
        stateAdapter = ArrayAdapter(requireActivity(), R.layout.custom_spinner, stateListing)
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spState.adapter = stateAdapter
        binding.spState.setSelection(stateAdapter.getPosition(profileDetail.state))
        binding.spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, i: Int, p3: Long) {
                if (binding.spState.selectedItem != "Select State") {
                    // stateList and stateListing share order, so position i picks the matching id;
                    // choosing a state starts the city request.
                    stateId = stateList[i].id
                    getCityList(stateId)
                } else {
                    kProgressHUD.dismiss()
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                // Falls back to the first state's id.
                stateId = stateList[0].id
            }
        }
    }

    /**
     * Same pattern as getStateList, for cities of the chosen state, using CityListCallback.
     */
    private fun getCityList(stateId: String) {
        profileViewModel.sendCityRequest(stateId)
        lifecycleScope.launch {
            profileViewModel.getCityList.observe(viewLifecycleOwner, CityListCallback(this@ProfileFrag))
        }
    }

    /**
     * Last link of the chain: rebuilds the city spinner and preselects the saved city. Any city
     * selection dismisses the loader, and a non-placeholder selection stores its id.
     */
    internal fun setCity(cityList: List<City>) {
        cityListing.clear()
        cityList.forEach {
            cityListing.add(it.cityName)
        }
        cityAdapter = ArrayAdapter(requireActivity(), R.layout.custom_spinner, cityListing)
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spCity.adapter = cityAdapter
        binding.spCity.setSelection(cityAdapter.getPosition(profileDetail.city))
        binding.spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, i: Int, p3: Long) {
                kProgressHUD.dismiss()
                if (binding.spCity.selectedItem != "Select City") {
                    cityId = cityList[i].id
                }
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
                // Falls back to the first city's id.
                cityId = cityList[0].id
            }
        }
    }

    /**
     * Builds a fresh non-cancellable dialog from the login popup layout, configured for email
     * entry, so only the back text closes it.
     */
    private fun showEmailDialog(){
        customLoginPopupBinding = CustomLoginPopupBinding.inflate((LayoutInflater.from(requireActivity())))
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(customLoginPopupBinding.root)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // The dialog takes 90% of each screen dimension, for example 972 px of a 1080 px wide
        // display.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
        dialog.window!!.setLayout(width, height)
        setEditEvents()
        handleVisibility()
        customLoginPopupBinding.linearLayoutEmail.show()
        customLoginPopupBinding.textTitle.text = "Verify Email"
        customLoginPopupBinding.tvMobileNumberSubmit.text = "Send"

        customLoginPopupBinding.textBack.setOnClickListener {
            dialog.dismiss()
        }
            // The button text selects the step: "Send" submits the email address, and any other
            // text submits the OTP.
            customLoginPopupBinding.tvMobileNumberSubmit.setOnClickListener {
                if (customLoginPopupBinding.tvMobileNumberSubmit.text == "Send"){
                    val emailAddressPattern = CommonMethod.EMAIL_ADDRESS_PATTERN
                    val emailAddressMatcher = emailAddressPattern.matcher(customLoginPopupBinding.etEmailAdd.text.toString())
                    // An address that does not match the pattern sends nothing and shows no
                    // message.
                    if (emailAddressMatcher.matches()) {
                        val parameters: MutableMap<String, String> = HashMap()
                        parameters["email"] = customLoginPopupBinding.etEmailAdd.text.toString()
                        profileViewModel.sendEmailVerificationRequest(parameters)
                        // Each send attaches another EmailVerifiedCallback observer to the
                        // LiveData returned by getVerifiedEmail().
                        profileViewModel.getVerifiedEmail().observe(viewLifecycleOwner, EmailVerifiedCallback(this@ProfileFrag))
                    }
                }else{
                    if (checkOtpValidation()) {
                        val data: MutableMap<String, String> = HashMap()
                        data["otp"] = customLoginPopupBinding.etOTP.text.toString()
                        profileViewModel.sendEmailOtpVerificationRequest(data)
                        // The OTP callback receives the dialog as well as the fragment.
                        profileViewModel.getVerifiedEmailOtp().observe(viewLifecycleOwner,
                            EmailOtpVerifiedCallback(this@ProfileFrag,dialog))
                    }
                }
            }
        dialog.show()
    }

    /**
     * Sets up the email step: it hides the mobile choice and the OTP block and shows the button
     * row.
     */
    private fun handleVisibility() {
        customLoginPopupBinding.radioMobileChoice.hide()
        customLoginPopupBinding.buttonLinearLayout.show()
        customLoginPopupBinding.otpLinearLayout.hide()

    }
    /**
     * Gives each of the four single-digit boxes a watcher built from the next box and the previous
     * box. The first box is passed as its own previous box and the fourth as its own next box.
     */
    private fun setEditEvents() {
        customLoginPopupBinding.etEnterText1.addTextChangedListener(GenericTextWatcher(customLoginPopupBinding.etEnterText2,customLoginPopupBinding.etEnterText1))
        customLoginPopupBinding.etEnterText2.addTextChangedListener(GenericTextWatcher(customLoginPopupBinding.etEnterText3,customLoginPopupBinding.etEnterText1))
        customLoginPopupBinding.etEnterText3.addTextChangedListener(GenericTextWatcher(customLoginPopupBinding.etEnterText4,customLoginPopupBinding.etEnterText2))
        customLoginPopupBinding.etEnterText4.addTextChangedListener(GenericTextWatcher(customLoginPopupBinding.etEnterText4,customLoginPopupBinding.etEnterText3))

    }

    /**
     * Rejects an empty OTP, then any OTP shorter than four characters after trimming; for example
     * "123" shows "Please enter valid OTP.".
     */
    private fun   checkOtpValidation(): Boolean {
        return if (TextUtils.isEmpty(customLoginPopupBinding.etOTP.text)) {
            Toast.makeText(requireActivity(), "Please enter OTP.", Toast.LENGTH_LONG).show()
            false
        }
        else if (customLoginPopupBinding.etOTP.text.toString().trim().length<4) {
            Toast.makeText(requireActivity(), "Please enter valid OTP.", Toast.LENGTH_LONG).show()
            false
        } else {
            true
        }
    }


    /**
     * Sends the form using the ids chosen in the spinners, the yyyy-MM-dd date prepared by the
     * update click and the course ids joined with commas, for example ["3", "7"] becomes "3,7".
     */
    private fun updateProfile() {
        profileViewModel.updateProfileRequest(
            binding.etFirstName.text.toString().trim(),
            binding.etEmail.text.toString().trim(),
            formattingDate,
            countryId,
            stateId,
            cityId,
            binding.etPinCode.text.toString().trim(),
            binding.spGender.selectedItem.toString(),
            TextUtils.join(",", courseIds),
            binding.etExamPrefrence.text.toString()
            )
        // Removing earlier observers first keeps repeated update taps from stacking handlers that
        // would each react to one result.
        profileViewModel.getUpdatedProfile.removeObservers(viewLifecycleOwner)
        profileViewModel.getUpdatedProfile.observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // A successful update stores the completion as "100" without recomputing it,
                    // then opens DashboardActivity with FLAG_ACTIVITY_CLEAR_TOP.
                    sharedPreferenceHelper.setString("PROFILE_COMPLETION", "100")
                    Toast.makeText(requireActivity(),"Profile Updated Successfully!!",Toast.LENGTH_LONG).show()
                    startActivity(Intent(requireContext(),DashboardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                    CommonMethod.run { "All the fields are mandatory".snack(Color.RED, binding.root) }

                }
            }
        }
    }

    /**
     * The receiver is unregistered before the binding is cleared, because handleConnection reads
     * the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        _binding = null
    }


    /**
     * Called by NetworkChangeReceiver; passes the connection state and the no-internet text view
     * to CommonMethod.handleAnimation.
     */
    override fun handleConnection(isConnected: Boolean) {
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, requireContext())
    }

    /**
     * Public setter that shows or hides the exam-preference row and records the value the update
     * click compares against 0.
     */
    fun visibility(isVisible: Int) {
        binding.llEditExamPreference.visibility=isVisible
        isViewVisible = isVisible
    }

    /**
     * Shows the exam-preference row without changing isViewVisible, so the update click keeps
     * using the last value passed to visibility().
     */
    override fun onClick() {
        binding.llEditExamPreference.show()
    }
}
