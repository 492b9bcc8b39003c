/*
 * Wraps the notes API calls in getResult from ResponseHelper, which turns each Retrofit Response
 * into a Resource for callers. Hilt provides it as a single shared instance built with the API
 * service.
 */
package com.elsazo.kaksha.liveClassDetail.notesList.data.remote

import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicModel
import com.elsazo.kaksha.liveClassDetail.notesList.data.model.NotesListModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotesListRepo @Inject constructor(
    private val notesListApiService: NotesListApiService
) : ResponseHelper() {

    suspend fun getBatchTopicDataDetail(batchId: String): Resource<BatchTopicModel> {
        return getResult {
            // The type is always "notes", so only note topics are requested.
            notesListApiService.requestBatchTopicData(batchId, "notes")
        }
    }

    suspend fun getNotesListDataDetail(batchId: String, catId: String): Resource<NotesListModel> {
        return getResult {
            // "2000" and "-1" mean no topic filter: fetch all notes of the batch
            if (catId == "2000" || catId == "-1") {
                notesListApiService.requestNotesListData(batchId)
            } else {
                // Any other id is sent as the topicId query; for example, "15" requests
                // batch-notes/{batchId}?topicId=15.
                notesListApiService.requestNotesListData(batchId, catId)
            }
        }
    }

}
