/*
 * Holds MCQ instruction state for the UI. A screen calls sendInstructionRequest with a series id
 * and observes getInstruction, which first emits Loading and then the repository's Resource.
 */
package com.elsazo.kaksha.quizinstruction.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.quizinstruction.data.model.GetMCQInstructionResponse
import com.elsazo.kaksha.quizinstruction.data.remote.QuizInstructionRepo

import javax.inject.Inject

import kotlinx.coroutines.launch

class QuizInstructionViewModel @Inject constructor(private val quizInstructionRepo: QuizInstructionRepo): ViewModel() {

    /**
     * This is the only writable holder; the UI sees it only through the read-only getInstruction.
     */
    private var _instruction = MutableLiveData<Resource<GetMCQInstructionResponse>>()
    val getInstruction: LiveData<Resource<GetMCQInstructionResponse>>
        get() = _instruction

    fun sendInstructionRequest(seriesId: String){
        // viewModelScope runs on the main thread, so setting value directly is allowed, and the
        // request is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Each call emits Loading first; with overlapping calls, whichever request finishes
            // last sets the final value.
            _instruction.value = Resource.Loading()
            _instruction.value = quizInstructionRepo.getMCQInstruction(seriesId)
        }
    }
}
