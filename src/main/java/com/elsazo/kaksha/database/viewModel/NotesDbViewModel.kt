/*
 * Routes note reads and writes from the UI to the NotesRepository object, passing the caller's
 * Context on every call. Queries return the repository's LiveData unchanged, while each write runs
 * in a coroutine on viewModelScope and returns its Job.
 */
package com.elsazo.kaksha.database.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.database.model.NotesDetailDataModel
import com.elsazo.kaksha.database.repository.NotesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotesDbViewModel : ViewModel() {
    /**
     * The LiveData comes straight from the repository, so observers get later changes without
     * calling this again.
     */
    fun getNotesListByTopicId(context: Context, topicId:String): LiveData<List<NotesDetailDataModel>> {
        return NotesRepository.getNotesListByTopicId(context, topicId)
    }

    fun getNotesListByName(context: Context, topicId:String): LiveData<List<NotesDetailDataModel>> {
        return NotesRepository.getNotesListByName(context, topicId)
    }

    fun getNotesListByDate(context: Context, topicId:String): LiveData<List<NotesDetailDataModel>> {
        return NotesRepository.getNotesListByDate(context, topicId)
    }

    /**
     * The returned Job lets a caller join or cancel the write; viewModelScope also cancels it when
     * the ViewModel is cleared.
     */
    fun insertNotesList(context: Context, notesDetailDataModel: NotesDetailDataModel): Job = viewModelScope.launch {
        NotesRepository.insertNotesList(context, notesDetailDataModel)
    }

    fun delete(context: Context, notesId:String): Job = viewModelScope.launch {
        NotesRepository.delete(context, notesId)
    }

    fun update(context: Context, notesDetailDataModel:NotesDetailDataModel): Job = viewModelScope.launch {
        NotesRepository.update(context, notesDetailDataModel)
    }

    /**
     * Takes a topicId rather than a note id, unlike delete.
     */
    fun deleteAll(context: Context, topicId:String): Job = viewModelScope.launch {
        NotesRepository.deleteAll(context, topicId)
    }

    fun getSingleRecord(context: Context, notesId:String): Job = viewModelScope.launch {
        NotesRepository.getSingleRecord(context, notesId)
    }
}
