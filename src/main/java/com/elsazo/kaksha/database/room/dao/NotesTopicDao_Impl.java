/*
 * Implements NotesTopicDao with Room against the notes_topic_data table, whose rows carry
 * batch_id, topic_id and topic_name strings. The constructor builds an insert adapter, a delete
 * adapter and an update adapter that both locate a row by topic_id, and a reusable statement for
 * bulk deletion, all tied to the one RoomDatabase held in __db. Insert, delete and update are
 * suspend functions that CoroutinesRoom runs, each in its own transaction. deleteAll and
 * getSingleRecord block the calling thread, and getBatchTopicByBatchId returns LiveData that
 * reruns its query whenever the table changes. Lookups by batch or topic id use LIKE, not
 * equality.
 */
package com.elsazo.kaksha.database.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsazo.kaksha.database.model.NotesTopicDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotesTopicDao_Impl implements NotesTopicDao {
  /**
   * Shared by every adapter and query, so all transactions and invalidation tracking go through
   * this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotesTopicDataModel> __insertionAdapterOfNotesTopicDataModel;

  private final EntityDeletionOrUpdateAdapter<NotesTopicDataModel> __deletionAdapterOfNotesTopicDataModel;

  private final EntityDeletionOrUpdateAdapter<NotesTopicDataModel> __updateAdapterOfNotesTopicDataModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotesTopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesTopicDataModel = new EntityInsertionAdapter<NotesTopicDataModel>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing one on a unique or
        // primary key deletes the old row and stores the new one, so inserting a row again does
        // not fail on a key conflict.
        return "INSERT OR REPLACE INTO `notes_topic_data` (`batch_id`,`topic_id`,`topic_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesTopicDataModel value) {
        // Each of the three columns is bound as SQL NULL when the model returns null, rather than
        // passing null to bindString.
        if (value.getBatchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBatchId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicName());
        }
      }
    };
    this.__deletionAdapterOfNotesTopicDataModel = new EntityDeletionOrUpdateAdapter<NotesTopicDataModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on topic_id alone, so the model's batch_id and topic_name play no part,
        // and a topic_id with no row deletes nothing.
        return "DELETE FROM `notes_topic_data` WHERE `topic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesTopicDataModel value) {
        if (value.getTopicId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopicId());
        }
      }
    };
    this.__updateAdapterOfNotesTopicDataModel = new EntityDeletionOrUpdateAdapter<NotesTopicDataModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws on a constraint violation, and that
        // exception also rolls back the surrounding transaction in update.
        return "UPDATE OR ABORT `notes_topic_data` SET `batch_id` = ?,`topic_id` = ?,`topic_name` = ? WHERE `topic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesTopicDataModel value) {
        if (value.getBatchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBatchId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicName());
        }
        // topic_id is bound twice, once as the new value and once in WHERE, so an update rewrites
        // batch_id and topic_name of the row with that topic_id and cannot change topic_id itself.
        if (value.getTopicId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE makes this a pattern match: with batch id B1 it removes rows whose batch_id is B1
        // (ASCII case ignored), while B% would also remove B12 and B2.
        final String _query = "DELETE FROM notes_topic_data WHERE batch_id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertToBatchTopic(final NotesTopicDataModel notesTopicDataModel,
      Continuation<? super Unit> continuation) {
    // With inTransaction true, CoroutinesRoom runs the callable on Room's transaction dispatcher
    // and suspends the caller until it finishes; the returned Object is the suspend function's
    // result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotesTopicDataModel.insert(notesTopicDataModel);
          // If insert throws, this line is skipped and endTransaction in the finally block rolls
          // the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final NotesTopicDataModel notesTopicDataModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the delete for this one model and returns a count of removed rows that is
          // dropped here, so deleting an absent topic succeeds silently.
          __deletionAdapterOfNotesTopicDataModel.handle(notesTopicDataModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final NotesTopicDataModel notesTopicDataModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, a model whose topic_id matches no row updates nothing and reports no
          // error.
          __updateAdapterOfNotesTopicDataModel.handle(notesTopicDataModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int deleteAll(final String batchId) {
    // This is Room's guard that this blocking call is not running inside a suspending transaction
    // on this thread.
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from the shared pool and must be returned by release,
    // which the finally block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null batchId binds NULL, and LIKE NULL matches no row, so the call then deletes nothing
    // and returns 0.
    if (batchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batchId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 3 when three topics belonged to the batch.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NotesTopicDataModel>> getBatchTopicByBatchId(final String batchId) {
    // Uses the same LIKE matching as deleteAll, so wildcards in batchId widen the result.
    final String _sql = "SELECT * FROM notes_topic_data WHERE batch_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    // Passing the table name makes the invalidation tracker rerun call() whenever notes_topic_data
    // is written while the LiveData is active; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notes_topic_data"}, false, new Callable<List<NotesTopicDataModel>>() {
      @Override
      public List<NotesTopicDataModel> call() throws Exception {
        // Each run reuses the one bound _statement, so the parameter fixed at creation applies to
        // every refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
          // The list is sized from the row count, and no matching rows gives an empty list rather
          // than null.
          final List<NotesTopicDataModel> _result = new ArrayList<NotesTopicDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotesTopicDataModel _item;
            final String _tmpBatchId;
            if (_cursor.isNull(_cursorIndexOfBatchId)) {
              _tmpBatchId = null;
            } else {
              _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
            }
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpTopicName;
            if (_cursor.isNull(_cursorIndexOfTopicName)) {
              _tmpTopicName = null;
            } else {
              _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            }
            _item = new NotesTopicDataModel(_tmpBatchId,_tmpTopicId,_tmpTopicName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each query because refreshes keep needing it, so it goes back to
      // the pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public NotesTopicDataModel getSingleRecord(final String topicId) {
    // LIKE can match several rows, and without ORDER BY only the row the cursor yields first is
    // returned.
    final String _sql = "SELECT * FROM notes_topic_data WHERE topic_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // Runs on the calling thread after the same suspending-transaction guard as deleteAll.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
      final NotesTopicDataModel _result;
      // No matching row, or a null topicId, yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpBatchId;
        if (_cursor.isNull(_cursorIndexOfBatchId)) {
          _tmpBatchId = null;
        } else {
          _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
        }
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _result = new NotesTopicDataModel(_tmpBatchId,_tmpTopicId,_tmpTopicName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps straight to a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
