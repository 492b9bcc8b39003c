/*
 * Requests a subject's series list and publishes its progress and outcome through LiveData. Each
 * sendSeriesListRequest call launches a coroutine that emits Loading, awaits the repository and
 * then emits the returned Resource. Overlapping calls are not cancelled, so whichever finishes
 * last sets the final value.
 */
package com.elsazo.kaksha.serieslist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.serieslist.data.model.SeriesListResponse
import com.elsazo.kaksha.serieslist.data.remote.SeriesListRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class SeriesListViewModel @Inject constructor(
    private var seriesListRepo: SeriesListRepo

) : ViewModel() {

    /**
     * Only the read-only getSeriesList view of this holder is exposed.
     */
    private var _seriesList: MutableLiveData<Resource<SeriesListResponse>> = MutableLiveData()
    val getSeriesList: LiveData<Resource<SeriesListResponse>>
        get() = _seriesList

     fun sendSeriesListRequest( subject_id : String, offset: Int) {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main dispatcher.
            _seriesList.value = Resource.Loading()
            val response= seriesListRepo.getSeriesList(subject_id, offset)
            _seriesList.value = response
        }
    }

}
