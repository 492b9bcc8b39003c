/*
 * Exposes the test-series fetch as LiveData: each call to sendMyTestSeriesResponse publishes
 * Loading, then the repo's Success or Error result.
 */
package com.elsazo.kaksha.mytestseries.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.mytestseries.data.model.GetMyTestSeriesResponse
import com.elsazo.kaksha.mytestseries.data.remote.MyTestSeriesRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyTestSeriesViewModel @Inject constructor(private val myTestSeriesRepo: MyTestSeriesRepo) :
 ViewModel() {

 private var _testSeries: MutableLiveData<Resource<GetMyTestSeriesResponse>> = MutableLiveData()
 val getMyTestSeries: LiveData<Resource<GetMyTestSeriesResponse>>
  get() = _testSeries

 fun sendMyTestSeriesResponse() {
  viewModelScope.launch {
   // Loading is set before the suspend call so observers can show progress; both assignments run
   // on the main thread, which LiveData.value requires.
   _testSeries.value = Resource.Loading()
   _testSeries.value = myTestSeriesRepo.getMyTestSeries()
  }
 }

}
