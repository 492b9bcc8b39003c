/*
 * Stores and reads rows of the my_batch_data table, mapping each to a MyBatchDataParser with six
 * string columns keyed by batch_id, the column the delete and update statements match on. The
 * constructor fixes the SQL and parameter order of every statement over one shared RoomDatabase.
 * Single-row insert, delete and update run as suspending calls inside their own write transaction.
 * A blocking call empties the whole table. Reads are a LiveData list of every row that reloads on
 * table changes, and a blocking lookup of one batch.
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

import com.elsazo.kaksha.myBatch.data.model.MyBatchDataParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyBatchDao_Impl implements MyBatchDao {
  // The database that every statement is compiled against and every transaction is opened on; all
  // methods below share it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means saving a batch_id that is already stored replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<MyBatchDataParser> __insertionAdapterOfMyBatchDataParser;

  // Matches on getId() alone, which is written to the batch_id column; the other fields of the
  // passed model are not used.
  private final EntityDeletionOrUpdateAdapter<MyBatchDataParser> __deletionAdapterOfMyBatchDataParser;

  // Rewrites all six columns of the row whose batch_id matches; batch_id is also in the SET list,
  // so the key is written back unchanged.
  private final EntityDeletionOrUpdateAdapter<MyBatchDataParser> __updateAdapterOfMyBatchDataParser;

  // Holds an unconditional DELETE with no parameters, compiled once and reused by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MyBatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyBatchDataParser = new EntityInsertionAdapter<MyBatchDataParser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `my_batch_data` (`batch_id`,`batch_name`,`image_url`,`instructor_name`,`status_icon`,`is_purchased`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyBatchDataParser value) {
        // Parameter order follows the column list in createQuery, 1 batch_id to 6 is_purchased;
        // null values are stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBatchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBatchName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getInstructorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstructorName());
        }
        if (value.getStatusIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusIcon());
        }
        // The purchase flag is a String, stored as text rather than as a number or boolean.
        if (value.isPurchased() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isPurchased());
        }
      }
    };
    this.__deletionAdapterOfMyBatchDataParser = new EntityDeletionOrUpdateAdapter<MyBatchDataParser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_batch_data` WHERE `batch_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyBatchDataParser value) {
        // A null id binds NULL, and "batch_id = NULL" is never true, so no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMyBatchDataParser = new EntityDeletionOrUpdateAdapter<MyBatchDataParser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `my_batch_data` SET `batch_id` = ?,`batch_name` = ?,`image_url` = ?,`instructor_name` = ?,`status_icon` = ?,`is_purchased` = ? WHERE `batch_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyBatchDataParser value) {
        // Parameters 1 to 6 fill the SET list and parameter 7 repeats the id for the WHERE clause;
        // both must change together if columns are added.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBatchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBatchName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getInstructorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstructorName());
        }
        if (value.getStatusIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusIcon());
        }
        if (value.isPurchased() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isPurchased());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_batch_data";
        return _query;
      }
    };
  }

  @Override
  public Object insertToMyBatch(final MyBatchDataParser myBatchDataParser,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor and suspends the caller until
    // the transaction commits or rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyBatchDataParser.insert(myBatchDataParser);
          // Skipped when insert throws, so endTransaction then rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final MyBatchDataParser myBatchDataParser,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this batch_id the call completes normally and changes nothing.
          __deletionAdapterOfMyBatchDataParser.handle(myBatchDataParser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final MyBatchDataParser myBatchDataParser,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // OR ABORT makes a constraint violation throw here, which rolls the transaction back.
          __updateAdapterOfMyBatchDataParser.handle(myBatchDataParser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int deleteAll() {
    // Room's check that this blocking method is not being called from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // No parameters to bind; the shared statement is handed back in the finally block even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows the table held before clearing, e.g. 5 for five stored batches, or 0
      // when it was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MyBatchDataParser>> getAllData() {
    final String _sql = "SELECT * FROM my_batch_data";
    // Zero arguments, so the same pooled query object serves every reload unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever my_batch_data changes while it is observed, so it
    // also reloads after deleteAll.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_batch_data"}, false, new Callable<List<MyBatchDataParser>>() {
      @Override
      public List<MyBatchDataParser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The id field is read from the batch_id column; positions are resolved once per load
          // and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
          final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
          final int _cursorIndexOfStatusIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "status_icon");
          final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<MyBatchDataParser> _result = new ArrayList<MyBatchDataParser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyBatchDataParser _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBatchName;
            if (_cursor.isNull(_cursorIndexOfBatchName)) {
              _tmpBatchName = null;
            } else {
              _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpInstructorName;
            if (_cursor.isNull(_cursorIndexOfInstructorName)) {
              _tmpInstructorName = null;
            } else {
              _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
            }
            final String _tmpStatusIcon;
            if (_cursor.isNull(_cursorIndexOfStatusIcon)) {
              _tmpStatusIcon = null;
            } else {
              _tmpStatusIcon = _cursor.getString(_cursorIndexOfStatusIcon);
            }
            final String _tmpIsPurchased;
            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
              _tmpIsPurchased = null;
            } else {
              _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
            }
            // Constructor arguments follow the same six-column order used by the insert and update
            // bindings.
            _item = new MyBatchDataParser(_tmpId,_tmpBatchName,_tmpImageUrl,_tmpInstructorName,_tmpStatusIcon,_tmpIsPurchased);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every load, including when building a model throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this callable is garbage collected, since
        // each reload reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public MyBatchDataParser getSingleRecord(final String batchId) {
    // Uses LIKE, so % and _ in batchId act as wildcards and ASCII case is ignored; a null batchId
    // matches nothing.
    final String _sql = "SELECT * FROM my_batch_data WHERE batch_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfStatusIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "status_icon");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final MyBatchDataParser _result;
      // Only the first matching row is read; when a pattern matches several, which one comes first
      // is left to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpBatchName;
        if (_cursor.isNull(_cursorIndexOfBatchName)) {
          _tmpBatchName = null;
        } else {
          _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        final String _tmpStatusIcon;
        if (_cursor.isNull(_cursorIndexOfStatusIcon)) {
          _tmpStatusIcon = null;
        } else {
          _tmpStatusIcon = _cursor.getString(_cursorIndexOfStatusIcon);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        _result = new MyBatchDataParser(_tmpId,_tmpBatchName,_tmpImageUrl,_tmpInstructorName,_tmpStatusIcon,_tmpIsPurchased);
      } else {
        // No matching row gives null, so callers must handle a missing batch.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes because this query runs only once.
      _statement.release();
    }
  }

  // Empty because every column is plain text, so no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
