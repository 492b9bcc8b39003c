/*
 * Keeps records of downloaded lectures in the app's Room database through the lecture list DAO,
 * using static companion calls only. Each call first gets the database client from the given
 * context and stores it in a shared field. Writes are launched and return at once, queued on one
 * serial dispatcher. Reads either hand back the DAO's LiveData or block the caller for a single
 * record. Reads skip the write queue, so a lookup made just after a write can run before that
 * write lands.
 */
package com.elsazo.kaksha.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.database.room.CareerWillRoomDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

public class LectureListRepository {

    companion object {
        /** One write at a time, in call order, so a replace (delete, then inserts) cannot lose rows. */
        private val writes = Dispatchers.IO.limitedParallelism(1)
        /**
         * Every method sets this before using it, so the `!!` that follows never sees the initial
         * null.
         */
        private var careerWillRoomDb: CareerWillRoomDb? = null

        /**
         * These hold only the latest result before it is returned; each call overwrites them, and
         * all callers share them.
         */
        private var batchTopicLiveData : LiveData<List<DownloadedLectureModel>>? = null
        private var downloadLectureModel : DownloadedLectureModel? = null

        private fun initializeDB(context: Context): CareerWillRoomDb {
            return CareerWillRoomDb.getDatBaseClient(context)
        }

        /**
         * Returns before the row is written, so callers get no signal of completion or failure.
         */
        fun  insertToLectureList(context: Context,downloadedLectureModel: DownloadedLectureModel){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.lectureListDao().insertToLectureList(downloadedLectureModel)
            }
        }

        fun  getLectureListByTopicId(context:Context,topicId:String): LiveData<List<DownloadedLectureModel>>? {
            careerWillRoomDb = initializeDB(context)
            batchTopicLiveData = careerWillRoomDb!!.lectureListDao().getLectureListByTopicId(topicId)
            return batchTopicLiveData
        }

        // Waits for the lookup on the IO pool, so the record is this lecture's (null when it was never downloaded).
        fun getSingleRecord(context:Context,videoId:String):DownloadedLectureModel? {
            careerWillRoomDb = initializeDB(context)
            // Blocks the calling thread until the query finishes, including when called from the
            // main thread.
            downloadLectureModel = runBlocking(Dispatchers.IO) { careerWillRoomDb!!.lectureListDao().getSingleRecord(videoId) }
            return downloadLectureModel
        }

        fun delete(context: Context,  downloadedLectureModel: DownloadedLectureModel){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.lectureListDao().delete(downloadedLectureModel)
            }
        }
        fun update(context:Context,downloadedLectureModel: DownloadedLectureModel){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.lectureListDao().update(downloadedLectureModel)
            }
        }

        /**
         * Removes by video id, unlike delete, which passes the whole record to the DAO.
         */
        fun deleteLecture(context: Context,  videoId: String){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.lectureListDao().deleteLecture(videoId)
            }
        }

        /**
         * Runs in the same serial queue as the other writes, so it never overlaps an insert or
         * update for this topic.
         */
        fun deleteAll(context: Context, topicId: String){
            careerWillRoomDb = initializeDB(context)
            CoroutineScope(writes).launch {
                careerWillRoomDb!!.lectureListDao().deleteAll(topicId)
            }
        }
    }
}
