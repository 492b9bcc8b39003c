/*
 * Runs two separate fetches, one for categories and one for the book listing of a chosen category.
 * Each fetch publishes into its own private MutableLiveData, which the UI reads through a
 * read-only getter. Each request first posts Loading, then replaces it with whatever Resource the
 * repository returns.
 */
package com.elsazo.kaksha.dashboard.ui.evBook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.evBook.data.model.EvBookCatParser
import com.elsazo.kaksha.dashboard.ui.evBook.data.model.EvBookListModel
import com.elsazo.kaksha.dashboard.ui.evBook.data.remote.EvBookRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class EvBookViewModel @Inject constructor(private var repo: EvBookRepo) : ViewModel() {
    private val _evBookCatDetail = MutableLiveData<Resource<EvBookCatParser>>()
    val getEvBookCatDetail: LiveData<Resource<EvBookCatParser>> get() = _evBookCatDetail
    fun makeEvBookCatReq() {
        viewModelScope.launch {
            // Loading is set before the suspending call so observers can show progress. Assigning
            // value directly works because viewModelScope runs on the main thread.
            _evBookCatDetail.value = Resource.Loading()
            _evBookCatDetail.value = repo.getEvBookCatDataDetail()
        }
    }
    private val _evBookDetail = MutableLiveData<Resource<EvBookListModel>>()
    val getEvBookDetail: LiveData<Resource<EvBookListModel>> get() = _evBookDetail
    /**
     * catPosition goes to the repository unchanged. Repeated calls launch separate coroutines, and
     * the last to finish sets the final value.
     */
    fun makeEvBookListingReq(catPosition: String) {
        viewModelScope.launch {
            _evBookDetail.value = Resource.Loading()
            _evBookDetail.value = repo.getEvBookDataDetail(catPosition)
        }
    }
}
