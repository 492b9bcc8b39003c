/*
 * Passes notes-topic inserts, updates, deletes and lookups to NotesTopicRepository, along with the
 * caller's Context. Writes and the single-record lookup run as coroutines in viewModelScope, so
 * they return a Job and are cancelled when this ViewModel is cleared. The batch query launches
 * nothing and returns the repository's LiveData directly.
 */
package com.elsazo.kaksha.database.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.database.model.NotesTopicDataModel
import com.elsazo.kaksha.database.repository.NotesTopicRepository
import kotlinx.coroutines.launch

class NotesTopicViewModel : ViewModel() {


    /**
     * Returns the launched Job at once, before the insert finishes; callers that need to know it
     * completed must join or observe it.
     */
    fun insertToNotesTopic(context: Context, notesTopicDataModel: NotesTopicDataModel) =viewModelScope.launch {
        NotesTopicRepository.insertToNotesTopic(context, notesTopicDataModel)
    }

    fun delete(context: Context, notesTopicDataModel: NotesTopicDataModel) =viewModelScope.launch {
        NotesTopicRepository.delete(context, notesTopicDataModel)
    }

    fun update(context: Context, notesTopicDataModel: NotesTopicDataModel) =viewModelScope.launch {
        NotesTopicRepository.update(context, notesTopicDataModel)
    }

    /**
     * Runs on the calling thread; the data reaches callers through observers of the returned
     * LiveData.
     */
    fun getNotesTopicDataByBatchId(context: Context, batchId: String):
            LiveData<List<NotesTopicDataModel>> {
        return NotesTopicRepository.getNotesTopicDataByBatchId(context, batchId)
    }

    /**
     * Passes the batch id to the repository, the same key getNotesTopicDataByBatchId uses.
     */
    fun deleteAll(context: Context, batchId: String)=viewModelScope.launch {
        NotesTopicRepository.deleteAll(context,batchId)
    }

    fun getSingleRecord(context: Context, topicId: String)=viewModelScope.launch {
        NotesTopicRepository.getSingleRecord(context, topicId)
    }
}
