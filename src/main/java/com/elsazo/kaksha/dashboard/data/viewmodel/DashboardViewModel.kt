/*
 * Runs the logout request in viewModelScope and publishes its progress through logout, a read-only
 * view of the private MutableLiveData.
 */
package com.elsazo.kaksha.dashboard.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.data.model.LogoutResponse
import com.elsazo.kaksha.dashboard.data.remote.DashboardRepo
import com.elsazo.kaksha.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(private val dashboardRepo: DashboardRepo) : ViewModel() {

    private val _logout = MutableLiveData<Resource<LogoutResponse>>()
    val logout: LiveData<Resource<LogoutResponse>>
        get() = _logout

    fun logoutUser() {
        viewModelScope.launch {
            // Each call posts Loading first and then the repository's result. Both assignments run
            // on the main thread under viewModelScope, and the coroutine is cancelled if the
            // ViewModel is cleared first.
            _logout.value = Resource.Loading()
            _logout.value = dashboardRepo.logoutUser()
        }
    }
}
