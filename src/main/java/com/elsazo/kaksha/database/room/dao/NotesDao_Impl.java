/*
 * Stores and reads note records in the notes_data table of a Room database. The constructor builds
 * four reusable write statements: insert-or-replace, update keyed by notes_id, delete by notes_id,
 * and delete by topic_id. insertNotesList and update take a Continuation and run through
 * CoroutinesRoom.execute. delete, deleteAll and getSingleRecord block the caller's thread. The
 * three list queries return LiveData that re-runs its query whenever notes_data is invalidated.
 * Every filter uses LIKE with the caller's string, so '%' and '_' in an argument act as wildcards.
 * Every read maps the eight columns back into NotesDetailDataModel in the same order the writers
 * bind them.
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

import com.elsazo.kaksha.database.model.NotesDetailDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements NotesDao against one RoomDatabase. It needs no type converters, because every column
 * maps to a String, long or int.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesDao_Impl implements NotesDao {
  // The single database that every adapter, statement and query in this class is bound to. Each
  // write method opens and closes its own transaction on it.
  private final RoomDatabase __db;

  // Wraps the INSERT OR REPLACE statement. When a new row conflicts with an existing row on a key
  // or unique constraint, SQLite deletes the old row and writes the new one instead of failing.
  private final EntityInsertionAdapter<NotesDetailDataModel> __insertionAdapterOfNotesDetailDataModel;

  // Wraps the UPDATE OR ABORT statement. A constraint violation aborts the statement and raises an
  // exception instead of replacing rows.
  private final EntityDeletionOrUpdateAdapter<NotesDetailDataModel> __updateAdapterOfNotesDetailDataModel;

  // Pooled statement for deleting by notes_id. Callers must acquire it, bind it, execute it and
  // release it; delete shows that order.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Pooled statement for deleting every note whose topic_id matches the argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesDetailDataModel = new EntityInsertionAdapter<NotesDetailDataModel>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow the column list order. bind below fills positions 1 to 8
        // in exactly that order, so adding or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `notes_data` (`notes_id`,`topic_id`,`doc_title`,`doc_url`,`is_paid`,`published_at`,`notes_no`,`isPurchased`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesDetailDataModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getDocTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocTitle());
        }
        if (value.getDocUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocUrl());
        }
        if (value.isPaid() == null) {
          stmt.bindNull(5);
        } else {
          // is_paid is stored as text, not as an integer flag. The readers get it back with
          // getString, so both sides must keep the same type.
          stmt.bindString(5, value.isPaid());
        }
        stmt.bindLong(6, value.getPublishedAt());
        stmt.bindLong(7, value.getNotesno());
        if (value.isPurchased() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isPurchased());
        }
      }
    };
    this.__updateAdapterOfNotesDetailDataModel = new EntityDeletionOrUpdateAdapter<NotesDetailDataModel>(__db) {
      @Override
      public String createQuery() {
        // The ninth placeholder is the WHERE key. If no row has that notes_id, the statement
        // changes nothing and does not report an error.
        return "UPDATE OR ABORT `notes_data` SET `notes_id` = ?,`topic_id` = ?,`doc_title` = ?,`doc_url` = ?,`is_paid` = ?,`published_at` = ?,`notes_no` = ?,`isPurchased` = ? WHERE `notes_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesDetailDataModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getDocTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocTitle());
        }
        if (value.getDocUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocUrl());
        }
        if (value.isPaid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isPaid());
        }
        stmt.bindLong(6, value.getPublishedAt());
        stmt.bindLong(7, value.getNotesno());
        if (value.isPurchased() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isPurchased());
        }
        // Position 9 repeats getId() for the WHERE clause. Because SET and WHERE use the same id,
        // this update can never change a row's notes_id.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE lets a pattern delete many rows: "abc%" removes every note whose id starts with
        // abc. SQLite's LIKE ignores ASCII case by default, so "ABC" also matches "abc".
        final String _query = "DELETE FROM notes_data WHERE notes_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every note whose topic_id matches the argument. The same LIKE rules apply, so a
        // pattern argument can clear several topics at once.
        final String _query = "DELETE FROM notes_data WHERE topic_id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertNotesList(final NotesDetailDataModel notesDetailDataModel,
      final Continuation<? super Unit> continuation) {
    // The true flag tells Room that the block runs in a transaction, so it is dispatched to Room's
    // transaction executor. The Object result follows the Kotlin suspend convention: either Unit
    // or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only when setTransactionSuccessful runs before endTransaction. If
        // insert throws, the finally block ends the transaction without that mark, and the write
        // rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotesDetailDataModel.insert(notesDetailDataModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final NotesDetailDataModel notesDetailDataModel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows it updated, but the count is dropped here. Updating
          // a note that does not exist therefore completes normally.
          __updateAdapterOfNotesDetailDataModel.handle(notesDetailDataModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int delete(final String notesId) {
    // Fails fast if this thread is inside a coroutine-based Room transaction, because this
    // blocking call would otherwise run outside that transaction's context.
    __db.assertNotSuspendingTransaction();
    // acquire hands back the pooled statement. The release in the finally block returns it on
    // every path, including when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (notesId == null) {
      // A null id binds NULL. In SQL, "notes_id LIKE NULL" is never true, so nothing is deleted
      // and the method returns 0.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notesId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. Example: a pattern matching three
      // notes returns 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so the transaction never
      // holds a statement that another caller could already have acquired.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteAll(final String topicId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns at once without touching the database. The bound query runs on a background executor
  // when the LiveData gains an active observer, and again after each change to notes_data.
  @Override
  public LiveData<List<NotesDetailDataModel>> getNotesByTopicId(final String topicId) {
    final String _sql = "SELECT * FROM notes_data WHERE topic_id LIKE ?";
    // Takes a query object with one argument slot from Room's pool. It stays bound to topicId for
    // the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // Only "notes_data" is watched, so changes to other tables do not refresh this list. The false
    // flag means each refresh runs without wrapping the query in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notes_data"}, false, new Callable<List<NotesDetailDataModel>>() {
      @Override
      public List<NotesDetailDataModel> call() throws Exception {
        // The cursor is read directly rather than copied into memory (the false flag), and no
        // cancellation signal is passed (the null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the table lacks a column. A schema that drops or
          // renames any of these eight columns fails here, not with silently missing data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfDocTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_title");
          final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_url");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfNotesno = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_no");
          final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
          // Sized from the row count. When no rows match, the observer receives an empty list,
          // never null.
          final List<NotesDetailDataModel> _result = new ArrayList<NotesDetailDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotesDetailDataModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpDocTitle;
            if (_cursor.isNull(_cursorIndexOfDocTitle)) {
              _tmpDocTitle = null;
            } else {
              _tmpDocTitle = _cursor.getString(_cursorIndexOfDocTitle);
            }
            final String _tmpDocUrl;
            if (_cursor.isNull(_cursorIndexOfDocUrl)) {
              _tmpDocUrl = null;
            } else {
              _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
            }
            final String _tmpPaid;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmpPaid = null;
            } else {
              _tmpPaid = _cursor.getString(_cursorIndexOfPaid);
            }
            final long _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
            final int _tmpNotesno;
            _tmpNotesno = _cursor.getInt(_cursorIndexOfNotesno);
            final String _tmpIsPurchased;
            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
              _tmpIsPurchased = null;
            } else {
              _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
            }
            // The constructor arguments follow the table's column order, which is also the order
            // the insert and update adapters bind.
            _item = new NotesDetailDataModel(_tmpId,_tmpTopicId,_tmpDocTitle,_tmpDocUrl,_tmpPaid,_tmpPublishedAt,_tmpNotesno,_tmpIsPurchased);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, so repeated
          // refreshes do not leak cursors.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NotesDetailDataModel>> getNotesListByName(final String topicId) {
    // Same mapping as getNotesByTopicId, sorted by doc_title ascending. Under SQLite's default
    // BINARY collation, uppercase sorts before lowercase, so "Zoo" comes before "apple".
    final String _sql = "SELECT * FROM notes_data WHERE topic_id LIKE ? ORDER BY doc_title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"notes_data"}, false, new Callable<List<NotesDetailDataModel>>() {
      @Override
      public List<NotesDetailDataModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfDocTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_title");
          final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_url");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfNotesno = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_no");
          final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
          final List<NotesDetailDataModel> _result = new ArrayList<NotesDetailDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotesDetailDataModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpDocTitle;
            if (_cursor.isNull(_cursorIndexOfDocTitle)) {
              _tmpDocTitle = null;
            } else {
              _tmpDocTitle = _cursor.getString(_cursorIndexOfDocTitle);
            }
            final String _tmpDocUrl;
            if (_cursor.isNull(_cursorIndexOfDocUrl)) {
              _tmpDocUrl = null;
            } else {
              _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
            }
            final String _tmpPaid;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmpPaid = null;
            } else {
              _tmpPaid = _cursor.getString(_cursorIndexOfPaid);
            }
            final long _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
            final int _tmpNotesno;
            _tmpNotesno = _cursor.getInt(_cursorIndexOfNotesno);
            final String _tmpIsPurchased;
            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
              _tmpIsPurchased = null;
            } else {
              _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
            }
            _item = new NotesDetailDataModel(_tmpId,_tmpTopicId,_tmpDocTitle,_tmpDocUrl,_tmpPaid,_tmpPublishedAt,_tmpNotesno,_tmpIsPurchased);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NotesDetailDataModel>> getNotesListByDate(final String topicId) {
    // Same mapping again, newest first. Example: a note with published_at 1700 appears before one
    // with 1600.
    final String _sql = "SELECT * FROM notes_data WHERE topic_id LIKE ? ORDER BY published_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"notes_data"}, false, new Callable<List<NotesDetailDataModel>>() {
      @Override
      public List<NotesDetailDataModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfDocTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_title");
          final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_url");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfNotesno = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_no");
          final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
          final List<NotesDetailDataModel> _result = new ArrayList<NotesDetailDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotesDetailDataModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpDocTitle;
            if (_cursor.isNull(_cursorIndexOfDocTitle)) {
              _tmpDocTitle = null;
            } else {
              _tmpDocTitle = _cursor.getString(_cursorIndexOfDocTitle);
            }
            final String _tmpDocUrl;
            if (_cursor.isNull(_cursorIndexOfDocUrl)) {
              _tmpDocUrl = null;
            } else {
              _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
            }
            final String _tmpPaid;
            if (_cursor.isNull(_cursorIndexOfPaid)) {
              _tmpPaid = null;
            } else {
              _tmpPaid = _cursor.getString(_cursorIndexOfPaid);
            }
            final long _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
            final int _tmpNotesno;
            _tmpNotesno = _cursor.getInt(_cursorIndexOfNotesno);
            final String _tmpIsPurchased;
            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
              _tmpIsPurchased = null;
            } else {
              _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
            }
            _item = new NotesDetailDataModel(_tmpId,_tmpTopicId,_tmpDocTitle,_tmpDocUrl,_tmpPaid,_tmpPublishedAt,_tmpNotesno,_tmpIsPurchased);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public NotesDetailDataModel getSingleRecord(final String notesId) {
    // Because the filter uses LIKE and has no ORDER BY, several rows may match. Only the first row
    // the cursor yields is returned, and which row that is is not fixed.
    final String _sql = "SELECT * FROM notes_data WHERE notes_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notesId);
    }
    // Runs synchronously on the caller's thread, so this check comes before the query opens its
    // cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfDocTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_title");
      final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_url");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfNotesno = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_no");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final NotesDetailDataModel _result;
      // moveToFirst returns false when nothing matches. The method then returns null rather than
      // throwing, and callers must handle that case.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        final String _tmpDocTitle;
        if (_cursor.isNull(_cursorIndexOfDocTitle)) {
          _tmpDocTitle = null;
        } else {
          _tmpDocTitle = _cursor.getString(_cursorIndexOfDocTitle);
        }
        final String _tmpDocUrl;
        if (_cursor.isNull(_cursorIndexOfDocUrl)) {
          _tmpDocUrl = null;
        } else {
          _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
        }
        final String _tmpPaid;
        if (_cursor.isNull(_cursorIndexOfPaid)) {
          _tmpPaid = null;
        } else {
          _tmpPaid = _cursor.getString(_cursorIndexOfPaid);
        }
        final long _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
        final int _tmpNotesno;
        _tmpNotesno = _cursor.getInt(_cursorIndexOfNotesno);
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        _result = new NotesDetailDataModel(_tmpId,_tmpTopicId,_tmpDocTitle,_tmpDocUrl,_tmpPaid,_tmpPublishedAt,_tmpNotesno,_tmpIsPurchased);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor and returns the query object to the pool on every path. Unlike the
      // LiveData queries, this one is used once and can be released at once.
      _statement.release();
    }
  }

  // Room calls this to learn which type converters the DAO needs. The list is always empty here,
  // because the model's fields map straight to SQLite text and integer columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
