/*
 * Gives the UI access to MyBatchRepository's stored batch records: the read returns LiveData
 * directly, while each write runs as a coroutine in viewModelScope, with the caller's Context
 * passed on every call.
 */
package com.elsazo.kaksha.database.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.database.repository.MyBatchRepository
import com.elsazo.kaksha.myBatch.data.model.MyBatchDataParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyBatchDbViewModel : ViewModel(){

    fun getAllBatchData(context: Context): LiveData<List<MyBatchDataParser>> {
        // The !! turns a null repository result into a NullPointerException here, so callers
        // always get a non-null LiveData to observe.
        return MyBatchRepository.getAllData(context)!!
    }

    /**
     * The returned Job can be joined or cancelled, and viewModelScope cancels it when the
     * ViewModel is cleared.
     */
    fun insertToMyBatch(context: Context, myBatchDataParser: MyBatchDataParser): Job = viewModelScope.launch {
        MyBatchRepository.insertToCart(context,myBatchDataParser)
    }

    fun delete(context: Context,myBatchDataParser: MyBatchDataParser): Job = viewModelScope.launch {
        MyBatchRepository.delete(context,myBatchDataParser)
    }

    fun update(context: Context,myBatchDataParser: MyBatchDataParser): Job = viewModelScope.launch {
        MyBatchRepository.update(context,myBatchDataParser)
    }

    fun deleteAll(context: Context): Job = viewModelScope.launch {
        MyBatchRepository.deleteAll(context)
    }

    /**
     * Returns the launched Job at once, not the record it looks up.
     */
    fun getSingleRecord(context: Context,batchId: String): Job = viewModelScope.launch {
        MyBatchRepository.getSingleRecord(context,batchId)
    }
}
