package com.elsazo.kaksha.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.elsazo.kaksha.database.model.NotesDetailDataModel
import com.elsazo.kaksha.database.room.CareerWillRoomDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stateless wrapper over the notes DAO. Every call fetches the database client from the given
 * context first, so callers need no setup step.
 */
class NotesRepository {
    companion object {

        // Room database
        internal var careerWillRoomDb: CareerWillRoomDb? = null
        /**
         * Each getter overwrites this, so it only ever holds the latest query. Callers must keep
         * the reference they are returned.
         */
        private var notesTopicLiveData: LiveData<List<NotesDetailDataModel>>? = null

        private fun initializeDB(context: Context): CareerWillRoomDb {
            return CareerWillRoomDb.getDatBaseClient(context)
        }

        fun insertNotesList(context: Context, notesDetailDataModel: NotesDetailDataModel) {
            careerWillRoomDb = initializeDB(context)
            // This launch is fire-and-forget on the IO pool, so the method returns before the
            // insert has run. Each call starts its own coroutine, so an insert followed by a
            // delete or update may run in either order.
            CoroutineScope(Dispatchers.IO).launch {
                careerWillRoomDb!!.notesDao().insertNotesList(notesDetailDataModel)
            }
        }

        /**
         * No coroutine is launched here. The DAO's LiveData is returned as is, for callers to
         * observe.
         */
        fun getNotesListByTopicId(context: Context,topicId:String): LiveData<List<NotesDetailDataModel>> {
            careerWillRoomDb = initializeDB(context)
            notesTopicLiveData = careerWillRoomDb!!.notesDao().getNotesByTopicId(topicId)
            return notesTopicLiveData as LiveData<List<NotesDetailDataModel>>
        }

        fun getNotesListByName(context: Context,topicId:String): LiveData<List<NotesDetailDataModel>> {
            careerWillRoomDb = initializeDB(context)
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
            CoroutineScope(Dispatchers.IO).launch {
                careerWillRoomDb!!.notesDao().delete(notesId)
            }
        }

        fun update(context: Context, notesDetailDataModel: NotesDetailDataModel) {
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                careerWillRoomDb!!.notesDao().update(notesDetailDataModel)
            }
        }

        /**
         * Runs asynchronously, and like insert it has no ordering with other writes.
         */
        fun deleteAll(context: Context,topicId:String){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                careerWillRoomDb!!.notesDao().deleteAll(topicId)
            }
        }

        fun getSingleRecord(context: Context,notesId: String){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                careerWillRoomDb!!.notesDao().getSingleRecord(notesId)

            }
        }

    }
}
