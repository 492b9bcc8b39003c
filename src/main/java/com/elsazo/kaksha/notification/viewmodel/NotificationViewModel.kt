/*
 * Exposes two request flows to the UI, each backed by a private MutableLiveData behind a read-only
 * LiveData getter. A send method launches in viewModelScope, sets Resource.Loading, then sets the
 * repository's Resource result on the same LiveData, so observers see loading followed by the
 * outcome. These coroutines are cancelled when the ViewModel is cleared.
 */
package com.elsazo.kaksha.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.notification.data.model.GetNotificationsResponse
import com.elsazo.kaksha.notification.data.remote.NotificationRepo
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(private val notificationRepo: NotificationRepo) :
    ViewModel() {

    private val _notificationList = MutableLiveData<Resource<GetNotificationsResponse>>()
    val getNotificationList: LiveData<Resource<GetNotificationsResponse>>
        get() = _notificationList

    fun  sendNotificationListRequest() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value here is allowed and
            // Loading reaches observers before the suspend call starts.
            _notificationList.value = Resource.Loading()
            _notificationList.value = notificationRepo.getNotificationList()
        }
    }

    private val _clearNotificationList = MutableLiveData<Resource<AddCommentModel>>()
    val getClearNotifications: LiveData<Resource<AddCommentModel>>
        get() = _clearNotificationList

    fun  sendNotificationClearRequest() {
        viewModelScope.launch {
            _clearNotificationList.value = Resource.Loading()
            // Repeated calls launch separate coroutines, and whichever finishes last sets the
            // final value.
            _clearNotificationList.value = notificationRepo.getNotificationClearResponse()
        }
    }


}
