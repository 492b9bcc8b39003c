/*
 * Holds the FAQ fetch result as observable state: sendFAQRequest publishes a loading value, then
 * whatever the repository returns, for the UI to observe through getFaqList.
 */
package com.elsazo.kaksha.dashboard.ui.faq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.faq.data.model.FAQListResponse
import com.elsazo.kaksha.dashboard.ui.faq.data.remote.FAQRepo
import com.elsazo.kaksha.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FAQViewModel @Inject constructor(private val faqRepo: FAQRepo) : ViewModel() {

    private val _faqList = MutableLiveData<Resource<FAQListResponse>>()
    val getFaqList : LiveData<Resource<FAQListResponse>>
        get() = _faqList


    fun sendFAQRequest() {
        viewModelScope.launch {
            _faqList.value = Resource.Loading()
            // viewModelScope runs on the main thread, so setting value directly is allowed; each
            // sendFAQRequest call launches another fetch.
            _faqList.value  = faqRepo.getFaqList()
        }
    }
}
