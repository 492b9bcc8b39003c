/*
 * Holds profile screen state as one private MutableLiveData per request, each exposed read-only
 * through a getter property or function. Every send or update method launches a coroutine in
 * viewModelScope that first posts Resource.Loading and then replaces it with whatever the matching
 * ProfileRepo call returns, so observers see a loading state followed by the result. The state and
 * city lists are fetched for the id passed in. Running coroutines are cancelled when the ViewModel
 * is cleared.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetCityListResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetCountryListResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetCourseListResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetStateListResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.UpdateProfileResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.UserProfileDetailResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.model.VerifiedEmailResponse
import com.elsazo.kaksha.dashboard.ui.profile.data.remote.ProfileRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(private var repo: ProfileRepo) : ViewModel() {


    /**
     * Backing holder written only inside this class; the getter below returns it typed as
     * LiveData, so observers cannot post values into it.
     */
    private val _profileDetail = MutableLiveData<Resource<UserProfileDetailResponse>>()

    val getProfileDetail: LiveData<Resource<UserProfileDetailResponse>>
        get() = _profileDetail

    fun sendProfileRequest() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here. Setting Loading first lets the UI show progress until the repo returns. If
            // this is called twice before the first call finishes, both coroutines write here, and
            // whichever finishes later overwrites the other's result.
            _profileDetail.value = Resource.Loading()
            _profileDetail.value = repo.getProfileDetail()
        }
    }

    private val _country = MutableLiveData<Resource<GetCountryListResponse>>()

    val getCountryList: LiveData<Resource<GetCountryListResponse>>
        get() = _country

    fun sendCountryRequest() {
        viewModelScope.launch {
            _country.value = Resource.Loading()
            _country.value = repo.getCountry()
        }
    }

    private val _state = MutableLiveData<Resource<GetStateListResponse>>()

    val getStateList: LiveData<Resource<GetStateListResponse>>
        get() = _state

    /**
     * Each call replaces the previous state list result; the country id is forwarded unchanged to
     * the repo.
     */
    fun sendStateRequest(countryId: String) {
        viewModelScope.launch {
            _state.value = Resource.Loading()
            _state.value = repo.getState(countryId)
        }
    }

    private val _city = MutableLiveData<Resource<GetCityListResponse>>()

    val getCityList: LiveData<Resource<GetCityListResponse>>
        get() = _city

    fun sendCityRequest(stateId: String) {
        viewModelScope.launch {
            _city.value = Resource.Loading()
            _city.value = repo.getCity(stateId)
        }
    }

    private val _course = MutableLiveData<Resource<GetCourseListResponse>>()

    val getCourseList: LiveData<Resource<GetCourseListResponse>>
        get() = _course

    fun sendCourseRequest() {
        viewModelScope.launch {
            _course.value = Resource.Loading()
            _course.value = repo.getCourseList()
        }
    }

    /**
     * Email address verification and OTP verification share a response type but use separate
     * holders, so an observer of one never receives the other's result.
     */
    private val _mail = MutableLiveData<Resource<VerifiedEmailResponse>>()

    fun getVerifiedEmail(): LiveData<Resource<VerifiedEmailResponse>> = _mail

    fun sendEmailVerificationRequest(map: Map<String, String>) {
        viewModelScope.launch {
            _mail.value = Resource.Loading()
            _mail.value = repo.verifyEmailAdd(map)
        }
    }

    private val _mailOtp = MutableLiveData<Resource<VerifiedEmailResponse>>()

    fun getVerifiedEmailOtp(): LiveData<Resource<VerifiedEmailResponse>> = _mailOtp

    fun sendEmailOtpVerificationRequest(map: Map<String, String>) {
        viewModelScope.launch {
            _mailOtp.value = Resource.Loading()
            _mailOtp.value = repo.verifyEmailOTP(map)
        }
    }

    private val _updatedDetail = MutableLiveData<Resource<UpdateProfileResponse>>()

    val getUpdatedProfile: LiveData<Resource<UpdateProfileResponse>>
        get() = _updatedDetail

    fun updateProfileRequest(
        firstName: String,
        email: String,
        dob: String,
        country: String,
        state: String,
        city: String,
        pincode: String,
        gender: String,
        courseIds: String,
        manualCourse: String
    ) {
        viewModelScope.launch {
            _updatedDetail.value = Resource.Loading()
            // All ten arguments are Strings passed by position, so their order must match the
            // repo's parameter order exactly; a swap would still compile and send the wrong field.
            _updatedDetail.value = repo.updateProfile(
                firstName,
                email,
                dob,
                country,
                state,
                city,
                pincode,
                gender,
                courseIds,
                manualCourse
            )
        }
    }

}
