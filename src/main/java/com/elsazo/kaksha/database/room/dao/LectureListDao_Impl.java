/*
 * Stores and reads rows of the downloaded_lecture_data table, mapping each row to a
 * DownloadedLectureModel with nine string columns keyed by video_id, the column the delete and
 * update statements match on. The constructor fixes the SQL and binding order of every statement
 * over one shared RoomDatabase. Insert, delete and update run as suspending calls, each inside its
 * own write transaction. The two pattern deletes are blocking calls on reused statements. Reads
 * come either as a LiveData list that reloads when the table changes or as one blocking single-row
 * lookup.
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

import com.elsazo.kaksha.database.model.DownloadedLectureModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LectureListDao_Impl implements LectureListDao {
  // The database that every statement is compiled against and every transaction is opened on; all
  // methods below share it.
  private final RoomDatabase __db;

  // Writes a whole model with INSERT OR REPLACE, so inserting a video_id that already exists
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter<DownloadedLectureModel> __insertionAdapterOfDownloadedLectureModel;

  // Matches on the model's video_id alone; the other eight fields of the passed model play no part
  // in the delete.
  private final EntityDeletionOrUpdateAdapter<DownloadedLectureModel> __deletionAdapterOfDownloadedLectureModel;

  // Rewrites all nine columns of the row whose video_id matches; because video_id is also in the
  // SET list, the key is written back with the same value.
  private final EntityDeletionOrUpdateAdapter<DownloadedLectureModel> __updateAdapterOfDownloadedLectureModel;

  // Compiled once and reused across calls; deleteAll binds a topic pattern into its single
  // parameter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Compiled once and reused across calls; deleteLecture binds a video id pattern into its single
  // parameter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLecture;

  // Only the SQL text and parameter order are fixed here; no statement touches the database until
  // one of the methods below is called.
  public LectureListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedLectureModel = new EntityInsertionAdapter<DownloadedLectureModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `downloaded_lecture_data` (`video_id`,`topic_id`,`lecture_name`,`poster_url`,`lesson_url`,`download_status`,`start_date_time`,`time_duration`,`class_no`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedLectureModel value) {
        // Parameter order must match the column list in createQuery, from 1 video_id to 9
        // class_no; a null getter value is stored as SQL NULL, not as an empty string.
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getLectureName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLectureName());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosterUrl());
        }
        if (value.getLessonUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLessonUrl());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadStatus());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDateTime());
        }
        if (value.getTimeDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeDuration());
        }
        if (value.getClassNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClassNo());
        }
      }
    };
    this.__deletionAdapterOfDownloadedLectureModel = new EntityDeletionOrUpdateAdapter<DownloadedLectureModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `downloaded_lecture_data` WHERE `video_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedLectureModel value) {
        // Only the key is bound; a model with a null video_id binds NULL, and "video_id = NULL" is
        // never true, so no row is deleted.
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
        }
      }
    };
    this.__updateAdapterOfDownloadedLectureModel = new EntityDeletionOrUpdateAdapter<DownloadedLectureModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `downloaded_lecture_data` SET `video_id` = ?,`topic_id` = ?,`lecture_name` = ?,`poster_url` = ?,`lesson_url` = ?,`download_status` = ?,`start_date_time` = ?,`time_duration` = ?,`class_no` = ? WHERE `video_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedLectureModel value) {
        // Parameters 1 to 9 fill the SET list in column order and parameter 10 repeats video_id
        // for the WHERE clause; a change to the column list must keep both in step.
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getLectureName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLectureName());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosterUrl());
        }
        if (value.getLessonUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLessonUrl());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadStatus());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDateTime());
        }
        if (value.getTimeDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeDuration());
        }
        if (value.getClassNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClassNo());
        }
        // With a null video_id the WHERE test becomes "= NULL", which matches no row, so nothing
        // is updated.
        if (value.getVideoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideoId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE matches by pattern, so % and _ inside the bound topic id act as wildcards and ASCII
        // letters match regardless of case; for example "t_1" would also remove rows whose topic
        // is "tA1".
        final String _query = "DELETE FROM downloaded_lecture_data WHERE topic_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLecture = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same LIKE matching as above but on video_id, so one call can remove several rows when
        // the bound id holds wildcards.
        final String _query = "DELETE FROM downloaded_lecture_data WHERE video_id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertToLectureList(final DownloadedLectureModel downloadedLectureModel,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor and suspends the caller until
    // it finishes; the explicit transaction inside makes the write all-or-nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadedLectureModel.insert(downloadedLectureModel);
          // Without this mark endTransaction rolls the insert back; an exception from insert skips
          // this line, so a failed write leaves the table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DownloadedLectureModel downloadedLectureModel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this video_id the call still completes normally and changes nothing.
          __deletionAdapterOfDownloadedLectureModel.handle(downloadedLectureModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DownloadedLectureModel downloadedLectureModel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the statement uses OR ABORT, values that break a table constraint make this
          // throw, and the transaction is rolled back.
          __updateAdapterOfDownloadedLectureModel.handle(downloadedLectureModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int deleteAll(final String topicId) {
    // Room's check that this blocking method is not being called from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is shared with other callers, so it is acquired here and handed back in the
    // finally block even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null topicId binds NULL, and LIKE NULL is never true, so nothing is deleted and 0 is
    // returned.
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
    }
    __db.beginTransaction();
    try {
      // Yields the number of rows removed, e.g. 3 when three stored lectures match the topic
      // pattern, or 0 when none do.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the statement is free for the next
      // deleteAll call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteLecture(final String videoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLecture.acquire();
    int _argIndex = 1;
    // A null videoId binds NULL, which matches no row, so the method returns 0.
    if (videoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoId);
    }
    __db.beginTransaction();
    try {
      // Usually 0 or 1; more only when the bound id pattern matches several rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLecture.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DownloadedLectureModel>> getLectureListByTopicId(final String topicId) {
    final String _sql = "SELECT * FROM downloaded_lecture_data WHERE topic_id LIKE ?";
    // Takes a pooled query object sized for one argument; the binding set below is reused by every
    // reload of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // The LiveData re-runs the callable whenever downloaded_lecture_data changes while it is
    // observed; the false flag runs each load without an enclosing transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"downloaded_lecture_data"}, false, new Callable<List<DownloadedLectureModel>>() {
      @Override
      public List<DownloadedLectureModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per load, before the row loop; a missing column
          // throws instead of silently reading the wrong field.
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfLectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "lecture_name");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final int _cursorIndexOfLessonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_url");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
          final int _cursorIndexOfTimeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "time_duration");
          final int _cursorIndexOfClassNo = CursorUtil.getColumnIndexOrThrow(_cursor, "class_no");
          // Capacity is taken from the row count; when nothing matches the LiveData receives an
          // empty list, not null.
          final List<DownloadedLectureModel> _result = new ArrayList<DownloadedLectureModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadedLectureModel _item;
            final String _tmpVideoId;
            // Each column is tested for NULL first so that absent values reach the model as null
            // rather than being read as text.
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpLectureName;
            if (_cursor.isNull(_cursorIndexOfLectureName)) {
              _tmpLectureName = null;
            } else {
              _tmpLectureName = _cursor.getString(_cursorIndexOfLectureName);
            }
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpLessonUrl;
            if (_cursor.isNull(_cursorIndexOfLessonUrl)) {
              _tmpLessonUrl = null;
            } else {
              _tmpLessonUrl = _cursor.getString(_cursorIndexOfLessonUrl);
            }
            final String _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
            }
            final String _tmpStartDateTime;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final String _tmpTimeDuration;
            if (_cursor.isNull(_cursorIndexOfTimeDuration)) {
              _tmpTimeDuration = null;
            } else {
              _tmpTimeDuration = _cursor.getString(_cursorIndexOfTimeDuration);
            }
            final String _tmpClassNo;
            if (_cursor.isNull(_cursorIndexOfClassNo)) {
              _tmpClassNo = null;
            } else {
              _tmpClassNo = _cursor.getString(_cursorIndexOfClassNo);
            }
            // Constructor arguments follow the same nine-column order used by the insert and
            // update bindings.
            _item = new DownloadedLectureModel(_tmpVideoId,_tmpTopicId,_tmpLectureName,_tmpPosterUrl,_tmpLessonUrl,_tmpDownloadStatus,_tmpStartDateTime,_tmpTimeDuration,_tmpClassNo);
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
        // The pooled query object is returned only when this callable is garbage collected,
        // because every reload needs its bound argument.
        _statement.release();
      }
    });
  }

  @Override
  public DownloadedLectureModel getSingleRecord(final String videoId) {
    // A lookup by id that still uses LIKE, so wildcard characters in videoId widen the match and
    // ASCII case is ignored.
    final String _sql = "SELECT * FROM downloaded_lecture_data WHERE video_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfLectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "lecture_name");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfLessonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_url");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
      final int _cursorIndexOfTimeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "time_duration");
      final int _cursorIndexOfClassNo = CursorUtil.getColumnIndexOrThrow(_cursor, "class_no");
      final DownloadedLectureModel _result;
      // Only the first matching row is read; with no ORDER BY, which row comes first when several
      // match is left to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        final String _tmpLectureName;
        if (_cursor.isNull(_cursorIndexOfLectureName)) {
          _tmpLectureName = null;
        } else {
          _tmpLectureName = _cursor.getString(_cursorIndexOfLectureName);
        }
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        final String _tmpLessonUrl;
        if (_cursor.isNull(_cursorIndexOfLessonUrl)) {
          _tmpLessonUrl = null;
        } else {
          _tmpLessonUrl = _cursor.getString(_cursorIndexOfLessonUrl);
        }
        final String _tmpDownloadStatus;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmpDownloadStatus = null;
        } else {
          _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
        }
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        final String _tmpTimeDuration;
        if (_cursor.isNull(_cursorIndexOfTimeDuration)) {
          _tmpTimeDuration = null;
        } else {
          _tmpTimeDuration = _cursor.getString(_cursorIndexOfTimeDuration);
        }
        final String _tmpClassNo;
        if (_cursor.isNull(_cursorIndexOfClassNo)) {
          _tmpClassNo = null;
        } else {
          _tmpClassNo = _cursor.getString(_cursorIndexOfClassNo);
        }
        _result = new DownloadedLectureModel(_tmpVideoId,_tmpTopicId,_tmpLectureName,_tmpPosterUrl,_tmpLessonUrl,_tmpDownloadStatus,_tmpStartDateTime,_tmpTimeDuration,_tmpClassNo);
      } else {
        // No matching row gives null, so callers must handle a missing record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this one-shot query hands its pooled statement back as soon as
      // the cursor is closed.
      _statement.release();
    }
  }

  // Empty because every column is read and written as a plain string, so no type converters take
  // part.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
