/*
 * Room database implementation at schema version 3 that backs five tables: batches, batch topics,
 * downloaded lectures, note topics and notes. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates, drops and validates those tables and forwards lifecycle events to registered
 * callbacks. createInvalidationTracker watches the same five table names, so a new table has to be
 * added to createAllTables, dropAllTables, onValidateSchema, the tracker and clearAllTables
 * together. Each DAO accessor builds its implementation once per database instance and caches it
 * in a volatile field. clearAllTables empties every table in one transaction, then checkpoints and
 * vacuums the file.
 */
package com.elsazo.kaksha.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elsazo.kaksha.database.room.dao.LectureListDao;
import com.elsazo.kaksha.database.room.dao.LectureListDao_Impl;
import com.elsazo.kaksha.database.room.dao.MyBatchDao;
import com.elsazo.kaksha.database.room.dao.MyBatchDao_Impl;
import com.elsazo.kaksha.database.room.dao.NotesDao;
import com.elsazo.kaksha.database.room.dao.NotesDao_Impl;
import com.elsazo.kaksha.database.room.dao.NotesTopicDao;
import com.elsazo.kaksha.database.room.dao.NotesTopicDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CareerWillRoomDb_Impl extends CareerWillRoomDb {
  // Cached DAO, null until myBatchDao() first runs. It is volatile so that a thread reading it
  // outside the lock sees a fully built object, and the three fields below follow the same rule.
  private volatile MyBatchDao _myBatchDao;

  private volatile LectureListDao _lectureListDao;

  private volatile NotesTopicDao _notesTopicDao;

  private volatile NotesDao _notesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 given to Delegate is the schema version. The two strings after the delegate are the
    // identity hash and the legacy hash, which RoomOpenHelper compares with the value stored in
    // room_master_table when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS turns each statement into a no-op for a table that is already present.
        // Every column is NOT NULL, and each table's primary key is a single id column, matching
        // the key positions checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_batch_data` (`batch_id` TEXT NOT NULL, `batch_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `instructor_name` TEXT NOT NULL, `status_icon` TEXT NOT NULL, `is_purchased` TEXT NOT NULL, PRIMARY KEY(`batch_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `batch_topic_data` (`topic_id` TEXT NOT NULL, `batch_id` TEXT NOT NULL, `topic_name` TEXT NOT NULL, PRIMARY KEY(`topic_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_lecture_data` (`video_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `lecture_name` TEXT NOT NULL, `poster_url` TEXT NOT NULL, `lesson_url` TEXT NOT NULL, `download_status` TEXT NOT NULL, `start_date_time` TEXT NOT NULL, `time_duration` TEXT NOT NULL, `class_no` TEXT NOT NULL, PRIMARY KEY(`video_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes_topic_data` (`batch_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `topic_name` TEXT NOT NULL, PRIMARY KEY(`topic_id`))");
        // published_at and notes_no are the only INTEGER columns in the schema; all other columns
        // are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes_data` (`notes_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `doc_title` TEXT NOT NULL, `doc_url` TEXT NOT NULL, `is_paid` TEXT NOT NULL, `published_at` INTEGER NOT NULL, `notes_no` INTEGER NOT NULL, `isPurchased` TEXT NOT NULL, PRIMARY KEY(`notes_id`))");
        // Room's bookkeeping table holds the identity hash. The literal written below must equal
        // the first hash passed to RoomOpenHelper, or the check on the next open will not match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4925dfca04a8f311bc708dafc5f9ea21')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the schema destructively. room_master_table is not dropped here,
        // and callbacks receive onDestructiveMigration only after all five tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `my_batch_data`");
        _db.execSQL("DROP TABLE IF EXISTS `batch_topic_data`");
        _db.execSQL("DROP TABLE IF EXISTS `downloaded_lecture_data`");
        _db.execSQL("DROP TABLE IF EXISTS `notes_topic_data`");
        _db.execSQL("DROP TABLE IF EXISTS `notes_data`");
        // mCallbacks is null when none were registered, and the loop reads the list size once
        // before it starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only notifies callbacks; the tables themselves are created in createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle for the base class before the invalidation tracker is set up on
        // it. Callbacks run last, so they see both in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers that keep FTS tables in sync, before any migration touches the
        // schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks the tables one at a time. For each it builds the expected TableInfo from the
        // entity definition and compares it with the table's live definition. The first mismatch
        // returns a failed result that names the table, its model class and both descriptions, and
        // later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsMyBatchData = new HashMap<String, TableInfo.Column>(6);
        // TableInfo.Column arguments are: the name, the declared type, the not-null flag, the
        // position in the primary key (1 for the key, 0 for other columns), the default value
        // (none) and how the column was defined.
        _columnsMyBatchData.put("batch_id", new TableInfo.Column("batch_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBatchData.put("batch_name", new TableInfo.Column("batch_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBatchData.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBatchData.put("instructor_name", new TableInfo.Column("instructor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBatchData.put("status_icon", new TableInfo.Column("status_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBatchData.put("is_purchased", new TableInfo.Column("is_purchased", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyBatchData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyBatchData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyBatchData = new TableInfo("my_batch_data", _columnsMyBatchData, _foreignKeysMyBatchData, _indicesMyBatchData);
        // Reads the table's actual definition from the open file. For a missing table it finds no
        // columns, so the comparison below fails.
        final TableInfo _existingMyBatchData = TableInfo.read(_db, "my_batch_data");
        if (! _infoMyBatchData.equals(_existingMyBatchData)) {
          return new RoomOpenHelper.ValidationResult(false, "my_batch_data(com.elsazo.kaksha.myBatch.data.model.MyBatchDataParser).\n"
                  + " Expected:\n" + _infoMyBatchData + "\n"
                  + " Found:\n" + _existingMyBatchData);
        }
        final HashMap<String, TableInfo.Column> _columnsBatchTopicData = new HashMap<String, TableInfo.Column>(3);
        _columnsBatchTopicData.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchTopicData.put("batch_id", new TableInfo.Column("batch_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchTopicData.put("topic_name", new TableInfo.Column("topic_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatchTopicData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatchTopicData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatchTopicData = new TableInfo("batch_topic_data", _columnsBatchTopicData, _foreignKeysBatchTopicData, _indicesBatchTopicData);
        final TableInfo _existingBatchTopicData = TableInfo.read(_db, "batch_topic_data");
        if (! _infoBatchTopicData.equals(_existingBatchTopicData)) {
          return new RoomOpenHelper.ValidationResult(false, "batch_topic_data(com.elsazo.kaksha.database.model.BatchTopicDataModel).\n"
                  + " Expected:\n" + _infoBatchTopicData + "\n"
                  + " Found:\n" + _existingBatchTopicData);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadedLectureData = new HashMap<String, TableInfo.Column>(9);
        _columnsDownloadedLectureData.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedLectureData.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedLectureData.put("lecture_name", new TableInfo.Column("lecture_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedLectureData.put("poster_url", new TableInfo.Column("poster_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedLectureData.put("lesson_url", new TableInfo.Column("lesson_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedLectureData.put("download_status", new TableInfo.Column("download_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedLectureData.put("start_date_time", new TableInfo.Column("start_date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedLectureData.put("time_duration", new TableInfo.Column("time_duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedLectureData.put("class_no", new TableInfo.Column("class_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedLectureData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedLectureData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedLectureData = new TableInfo("downloaded_lecture_data", _columnsDownloadedLectureData, _foreignKeysDownloadedLectureData, _indicesDownloadedLectureData);
        final TableInfo _existingDownloadedLectureData = TableInfo.read(_db, "downloaded_lecture_data");
        if (! _infoDownloadedLectureData.equals(_existingDownloadedLectureData)) {
          return new RoomOpenHelper.ValidationResult(false, "downloaded_lecture_data(com.elsazo.kaksha.database.model.DownloadedLectureModel).\n"
                  + " Expected:\n" + _infoDownloadedLectureData + "\n"
                  + " Found:\n" + _existingDownloadedLectureData);
        }
        final HashMap<String, TableInfo.Column> _columnsNotesTopicData = new HashMap<String, TableInfo.Column>(3);
        // Here topic_id, not batch_id, is the primary key, even though batch_id is put first. The
        // map is a HashMap, so insertion order has no effect on the comparison.
        _columnsNotesTopicData.put("batch_id", new TableInfo.Column("batch_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesTopicData.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesTopicData.put("topic_name", new TableInfo.Column("topic_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotesTopicData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotesTopicData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotesTopicData = new TableInfo("notes_topic_data", _columnsNotesTopicData, _foreignKeysNotesTopicData, _indicesNotesTopicData);
        final TableInfo _existingNotesTopicData = TableInfo.read(_db, "notes_topic_data");
        if (! _infoNotesTopicData.equals(_existingNotesTopicData)) {
          return new RoomOpenHelper.ValidationResult(false, "notes_topic_data(com.elsazo.kaksha.database.model.NotesTopicDataModel).\n"
                  + " Expected:\n" + _infoNotesTopicData + "\n"
                  + " Found:\n" + _existingNotesTopicData);
        }
        final HashMap<String, TableInfo.Column> _columnsNotesData = new HashMap<String, TableInfo.Column>(8);
        _columnsNotesData.put("notes_id", new TableInfo.Column("notes_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesData.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesData.put("doc_title", new TableInfo.Column("doc_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesData.put("doc_url", new TableInfo.Column("doc_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesData.put("is_paid", new TableInfo.Column("is_paid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These two are checked as INTEGER, and the type string must agree with the CREATE
        // statement for notes_data.
        _columnsNotesData.put("published_at", new TableInfo.Column("published_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesData.put("notes_no", new TableInfo.Column("notes_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesData.put("isPurchased", new TableInfo.Column("isPurchased", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotesData = new TableInfo("notes_data", _columnsNotesData, _foreignKeysNotesData, _indicesNotesData);
        final TableInfo _existingNotesData = TableInfo.read(_db, "notes_data");
        if (! _infoNotesData.equals(_existingNotesData)) {
          return new RoomOpenHelper.ValidationResult(false, "notes_data(com.elsazo.kaksha.database.model.NotesDetailDataModel).\n"
                  + " Expected:\n" + _infoNotesData + "\n"
                  + " Found:\n" + _existingNotesData);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4925dfca04a8f311bc708dafc5f9ea21", "3991236801871a818eaa21136a5ab71d");
    // The helper takes its context, file name and factory from the configuration Room passed in,
    // so the callback above runs whenever that factory opens or upgrades the file. A null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker observes
    // only the five entity tables listed after them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_batch_data","batch_topic_data","downloaded_lecture_data","notes_topic_data","notes_data");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, because the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction. If any statement throws, the missing
      // setTransactionSuccessful makes endTransaction roll the whole batch back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `my_batch_data`");
      _db.execSQL("DELETE FROM `batch_topic_data`");
      _db.execSQL("DELETE FROM `downloaded_lecture_data`");
      _db.execSQL("DELETE FROM `notes_topic_data`");
      _db.execSQL("DELETE FROM `notes_data`");
      super.setTransactionSuccessful();
    } finally {
      // This block runs even when a DELETE failed. The FULL checkpoint moves write-ahead-log
      // content into the main file first, and VACUUM is skipped while an outer transaction is
      // still open, because SQLite cannot vacuum inside a transaction.
      super.endTransaction();
      // The checkpoint is run through query, and its cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // match them against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MyBatchDao.class, MyBatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LectureListDao.class, LectureListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotesTopicDao.class, NotesTopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotesDao.class, NotesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this schema declares no auto-migrations; for the same reason getAutoMigrations
    // ignores its argument and returns an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public MyBatchDao myBatchDao() {
    // Double-checked locking. The unlocked read serves the common case, and the second null check
    // under the lock stops two threads that both saw null from building two DAO instances. The
    // three accessors below repeat this pattern.
    if (_myBatchDao != null) {
      return _myBatchDao;
    } else {
      synchronized(this) {
        if(_myBatchDao == null) {
          _myBatchDao = new MyBatchDao_Impl(this);
        }
        return _myBatchDao;
      }
    }
  }

  @Override
  public LectureListDao lectureListDao() {
    if (_lectureListDao != null) {
      return _lectureListDao;
    } else {
      synchronized(this) {
        if(_lectureListDao == null) {
          _lectureListDao = new LectureListDao_Impl(this);
        }
        return _lectureListDao;
      }
    }
  }

  @Override
  public NotesTopicDao notesTopicDao() {
    if (_notesTopicDao != null) {
      return _notesTopicDao;
    } else {
      synchronized(this) {
        if(_notesTopicDao == null) {
          _notesTopicDao = new NotesTopicDao_Impl(this);
        }
        return _notesTopicDao;
      }
    }
  }

  @Override
  public NotesDao notesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NotesDao_Impl(this);
        }
        return _notesDao;
      }
    }
  }
}
