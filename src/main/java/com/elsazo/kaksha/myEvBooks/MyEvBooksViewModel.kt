/*
 * Publishes one MyEvBookListModel result to observers as LiveData of Resource.
 * makeMyEvBooksListRequest calls the injected repo inside viewModelScope and writes into the
 * private mutable holder, which the getter hands out read-only.
 */
package com.elsazo.kaksha.myEvBooks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.myBatch.data.model.MyEvBookListModel
import com.elsazo.kaksha.myEvBooks.data.remote.MyEvBooksRepo
import com.elsazo.kaksha.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyEvBooksViewModel @Inject constructor(
    private var repo: MyEvBooksRepo
) : ViewModel() {
    private val _myEvBooksDetail = MutableLiveData<Resource<MyEvBookListModel>>()

    val getMyEvBooksDetail: LiveData<Resource<MyEvBookListModel>>
        get() = _myEvBooksDetail

    fun makeMyEvBooksListRequest() {
        viewModelScope.launch {
            // Loading is set first so observers can show progress. The repo's Resource then
            // overwrites it when the call returns.
            _myEvBooksDetail.value = Resource.Loading()
            _myEvBooksDetail.value = repo.getMyEvBooksDetailData()
        }
    }

}
