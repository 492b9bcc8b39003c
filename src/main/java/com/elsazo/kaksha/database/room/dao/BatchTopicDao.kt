/*
 * Room DAO for the batch_topic table, with suspend insert, delete and update of single rows, a
 * live list of one batch's topics, a one-row lookup by topic id and a bulk delete by batch.
 */
package com.elsazo.kaksha.database.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsazo.kaksha.database.model.BatchTopicDataModel

@Dao
interface BatchTopicDao {

    /**
     * REPLACE removes any row with the same primary key before inserting, so saving a topic again
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToBatchTopic(batchTopicDataModel: BatchTopicDataModel)

    @Delete
    suspend fun delete(batchTopicDataModel: BatchTopicDataModel)

    @Update
    suspend fun update(batchTopicDataModel: BatchTopicDataModel)

    @Query("SELECT * FROM batch_topic WHERE batchId = :batchId ORDER BY topicId DESC")
    fun getBatchTopicByBatchId(batchId: String?): LiveData<List<BatchTopicDataModel>>

    /**
     * Neither suspend nor LiveData, so it runs on the calling thread, and Room rejects such
     * queries on the main thread unless the builder allows them.
     */
    @Query("SELECT * FROM batch_topic WHERE topicId = :topicId")
    fun getSingleRecord(topicId: String?): BatchTopicDataModel

    /**
     * Returns how many rows were removed, which is zero when the batch has none.
     */
    @Query("DELETE FROM batch_topic WHERE batchId= :batchId")
    fun deleteAll(batchId: String): Int
}
