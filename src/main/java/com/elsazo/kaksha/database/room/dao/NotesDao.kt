/*
 * Room DAO for the notes_list table, with suspend insert and update, three live lists of one
 * topic's notes that differ only in sort order, a lookup by notesId, and deletes by topic or by
 * single note id. Rows are removed by id rather than by entity.
 */
package com.elsazo.kaksha.database.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elsazo.kaksha.database.model.NotesDetailDataModel

@Dao
interface NotesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotesList(notesDetailDataModel: NotesDetailDataModel)

    @Update
    suspend fun update(notesDetailDataModel: NotesDetailDataModel)

    /**
     * Sorts by notesId descending; the two queries below sort by title A to Z and by dateTime
     * newest first.
     */
    @Query("SELECT * FROM notes_list WHERE topicId = :topicId ORDER BY notesId DESC")
    fun getNotesByTopicId(topicId: String?): LiveData<List<NotesDetailDataModel>>


    @Query("SELECT * FROM notes_list WHERE topicId = :topicId ORDER BY docTitle ASC")
    fun getNotesListByName(topicId: String?): LiveData<List<NotesDetailDataModel>>

    @Query("SELECT * FROM notes_list WHERE topicId = :topicId ORDER BY dateTime DESC")
    fun getNotesListByDate(topicId: String?): LiveData<List<NotesDetailDataModel>>

    /**
     * Blocking call that runs on the caller's thread.
     */
    @Query("SELECT * FROM notes_list WHERE notesId = :notesId")
    fun getSingleRecord(notesId: String?): NotesDetailDataModel

    @Query("DELETE FROM notes_list WHERE topicId= :topicId")
    fun deleteAll(topicId: String): Int

    /**
     * Deletes by id, so the caller needs no full entity; it returns zero when the id is absent.
     */
    @Query("DELETE FROM notes_list WHERE notesId= :notesId")
    fun delete(notesId: String): Int

}
