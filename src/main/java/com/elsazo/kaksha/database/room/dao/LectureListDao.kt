/*
 * Room DAO for the downloaded_lecture table, with suspend single-row writes, a live list of one
 * topic's lectures, a lookup by video id, and deletes by topic or by video id that return the
 * number of rows removed.
 */
package com.elsazo.kaksha.database.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsazo.kaksha.database.model.DownloadedLectureModel

@Dao
interface LectureListDao {

    /**
     * REPLACE overwrites a row that has the same primary key, so recording a lecture again keeps
     * one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToLectureList(downloadLectureModel: DownloadedLectureModel)

    @Delete
    suspend fun delete(downloadLectureModel: DownloadedLectureModel)

    @Update
    suspend fun update(downloadLectureModel: DownloadedLectureModel)

    /**
     * While observed, the LiveData runs the query again and emits whenever downloaded_lecture
     * changes.
     */
    @Query("SELECT * FROM downloaded_lecture WHERE topicId = :topicId ORDER BY videoId DESC")
    fun getLectureListByTopicId(topicId: String?): LiveData<List<DownloadedLectureModel>>

    /**
     * Blocking call on the caller's thread, which is why the repository runs it off the main
     * thread.
     */
    @Query("SELECT * FROM downloaded_lecture WHERE videoId = :videoId")
    fun getSingleRecord(videoId: String?): DownloadedLectureModel

    @Query("DELETE FROM downloaded_lecture WHERE topicId= :topicId")
    fun deleteAll(topicId: String): Int

    /**
     * Returns zero when no row has that videoId.
     */
    @Query("DELETE FROM downloaded_lecture WHERE videoId= :videoId")
    fun deleteLecture(videoId: String): Int

}
