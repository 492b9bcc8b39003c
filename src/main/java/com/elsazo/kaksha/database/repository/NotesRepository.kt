/*
 * Wraps the notes DAO of the Room database in static calls that take a Context. Reads return the
 * DAO's LiveData at once. Inserts, updates and deletes are launched as coroutines on one serial IO
 * dispatcher, so they finish after the call returns but in the order they were made. Each call
 * first stores the database client in the shared careerWillRoomDb field, and the coroutines read
 * that field when they run.
 */
package com.elsazo.kaksha.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.elsazo.kaksha.database.model.NotesDetailDataModel
import com.elsazo.kaksha.database.room.CareerWillRoomDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotesRepository {
    companion object {
        /** One write at a time, in call order, so a replace (delete, then inserts) cannot lose rows. */
        private val writes = Dispatchers.IO.limitedParallelism(1)

        // Room database
        internal var careerWillRoomDb: CareerWillRoomDb? = null
        /**
         * Holds only the LiveData from the latest read; each of the three read methods overwrites
         * it.
         */
        private var notesTopicLiveData: LiveData<List<NotesDetailDataModel>>? = null

        /**
         * Every public method calls this first, so the field holds the client getDatBaseClient
         * returned for the latest context.
         */
        private fun initializeDB(context: Context): CareerWillRoomDb {
            return CareerWillRoomDb.getDatBaseClient(context)
        }

        fun insertNotesList(context: Context, notesDetailDataModel: NotesDetailDataModel) {
            careerWillRoomDb = initializeDB(context)
            // The method returns before the insert has run; writes run in call order.
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesDao().insertNotesList(notesDetailDataModel)
            }
        }

        fun getNotesListByTopicId(context: Context,topicId:String): LiveData<List<NotesDetailDataModel>> {
            careerWillRoomDb = initializeDB(context)
            notesTopicLiveData = careerWillRoomDb!!.notesDao().getNotesByTopicId(topicId)
            // The cast only strips the nullable type of the field that was just assigned.
            return notesTopicLiveData as LiveData<List<NotesDetailDataModel>>
        }

        fun getNotesListByName(context: Context,topicId:String): LiveData<List<NotesDetailDataModel>> {
            careerWillRoomDb = initializeDB(context)
            // The topicId argument is passed unchanged to the DAO's name query, which decides the
            // filtering and order.
            notesTopicLiveData = careerWillRoomDb!!.notesDao().getNotesListByName(topicId)
            return notesTopicLiveData as LiveData<List<NotesDetailDataModel>>
        }

        fun getNotesListByDate(context: Context,topicId:String): LiveData<List<NotesDetailDataModel>> {
            careerWillRoomDb = initializeDB(context)
            notesTopicLiveData = careerWillRoomDb!!.notesDao().getNotesListByDate(topicId)
            return notesTopicLiveData as LiveData<List<NotesDetailDataModel>>
        }

        fun delete(context: Context, notesId: String) {
            careerWillRoomDb = initializeDB(context)
            // Because writes runs one task at a time, a delete made after an insert cannot run
            // before it.
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesDao().delete(notesId)
            }
        }

        fun update(context: Context, notesDetailDataModel: NotesDetailDataModel) {
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesDao().update(notesDetailDataModel)
            }
        }

        /**
         * Runs asynchronously, in order with the other writes.
         */
        fun deleteAll(context: Context,topicId:String){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesDao().deleteAll(topicId)
            }
        }

        fun getSingleRecord(context: Context,notesId: String){
            careerWillRoomDb = initializeDB(context)
            // The lookup goes on the write queue, so it runs after every write queued before it.
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.notesDao().getSingleRecord(notesId)

            }
        }

    }
}
