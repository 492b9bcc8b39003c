/*
 * Room DAO for the my_batch_data table, with suspend single-row writes, a live list of every
 * stored batch, a lookup by batch_id and a delete of all rows.
 */
package com.elsazo.kaksha.database.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsazo.kaksha.myBatch.data.model.MyBatchDataParser

@Dao
interface MyBatchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToMyBatch(myBatchDataParser: MyBatchDataParser)

    @Delete
    suspend fun delete(myBatchDataParser: MyBatchDataParser)

    @Update
    suspend fun update(myBatchDataParser: MyBatchDataParser)

    /**
     * No ORDER BY, so the order of the rows is whatever SQLite returns.
     */
    @Query("SELECT * FROM my_batch_data")
    fun getAllData(): LiveData<List<MyBatchDataParser>>

    @Query("SELECT * FROM my_batch_data WHERE batch_id = :batchId")
    fun getSingleRecord(batchId: String?): MyBatchDataParser

    /**
     * Clears every batch row and returns how many were removed.
     */
    @Query("DELETE FROM my_batch_data")
    fun deleteAll(): Int
}
