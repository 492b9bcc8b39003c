/*
 * Room DAO for the notes_topic table, with suspend single-row writes, a live list of one batch's
 * note topics, a lookup by topic id and a bulk delete by batch. It mirrors BatchTopicDao but
 * targets a different table.
 */
package com.elsazo.kaksha.database.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsazo.kaksha.database.model.NotesTopicDataModel

@Dao
interface NotesTopicDao {

    /**
     * Writes to notes_topic, and REPLACE overwrites any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToBatchTopic(notesTopicDataModel: NotesTopicDataModel)

    @Delete
    suspend fun delete(notesTopicDataModel: NotesTopicDataModel)

    @Update
    suspend fun update(notesTopicDataModel: NotesTopicDataModel)

    @Query("SELECT * FROM notes_topic WHERE batchId = :batchId ORDER BY topicId DESC")
    fun getBatchTopicByBatchId(batchId: String?): LiveData<List<NotesTopicDataModel>>

    @Query("SELECT * FROM notes_topic WHERE topicId = :topicId")
    fun getSingleRecord(topicId: String?): NotesTopicDataModel

    /**
     * Returns the count of topic rows removed for the batch.
     */
    @Query("DELETE FROM notes_topic WHERE batchId= :batchId")
    fun deleteAll(batchId: String): Int
}
