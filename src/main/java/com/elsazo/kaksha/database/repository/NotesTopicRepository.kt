/*
 * Wraps the notes-topic DAO of CareerWillRoomDb in static calls that each take a Context, fetch
 * the database client and store it in a shared companion field before using it. Insert, delete,
 * update and deleteAll are launched on a one-lane IO dispatcher, so they run in call order and
 * return before the work finishes. The batch-id read hands back the DAO's LiveData for the caller
 * to observe.
 */
package com.elsazo.kaksha.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.elsazo.kaksha.database.model.NotesTopicDataModel
import com.elsazo.kaksha.database.room.CareerWillRoomDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotesTopicRepository {

    companion object {
        /** One write at a time, in call order, so a replace (delete, then inserts) cannot lose rows. */
        private val writes = Dispatchers.IO.limitedParallelism(1)
        /**
         * Overwritten by every call just before use, which is what the later non-null assertions
         * rely on.
         */
        var careerWillRoomDb: CareerWillRoomDb? = null
        /**
         * Keeps only the LiveData from the latest batch-id query; each call replaces it.
         */
        private lateinit var notesTopicLiveData: LiveData<List<NotesTopicDataModel>>

        private fun initializeDB(context: Context): CareerWillRoomDb {
            return CareerWillRoomDb.getDatBaseClient(context)
        }

        fun insertToNotesTopic(context: Context, notesTopicDataModel: NotesTopicDataModel) {
            careerWillRoomDb = initializeDB(context)
            // A fresh scope per call, so the caller gets no handle to wait on or cancel the write.
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesTopicDao().insertToBatchTopic(notesTopicDataModel)
            }
        }

        fun getNotesTopicDataByBatchId(context: Context, batchId: String): LiveData<List<NotesTopicDataModel>> {
            careerWillRoomDb = initializeDB(context)
            notesTopicLiveData = careerWillRoomDb!!.notesTopicDao().getBatchTopicByBatchId(batchId)
            return notesTopicLiveData
        }

        fun delete(context: Context, notesTopicDataModel: NotesTopicDataModel) {
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesTopicDao().delete(notesTopicDataModel)
            }
        }

        fun update(context: Context, notesTopicDataModel: NotesTopicDataModel) {
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesTopicDao().update(notesTopicDataModel)
            }
        }

        /**
         * Queued behind earlier writes, so calling deleteAll and then inserts for a batch replaces
         * its rows in that order.
         */
        fun deleteAll(context: Context, batchId: String) {
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesTopicDao().deleteAll(batchId)
            }
        }

        fun getSingleRecord(context: Context, batchId: String) {
            careerWillRoomDb = initializeDB(context)
            // Runs on the same serial dispatcher, so the lookup starts only after already-queued
            // writes.
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesTopicDao().getSingleRecord(batchId)
            }
        }
    }
}
