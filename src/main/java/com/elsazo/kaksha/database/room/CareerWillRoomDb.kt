/*
 * Declares the Room database that holds five entity tables and hands out one shared instance of it
 * through a lazily built singleton. Callers get the DAOs for lectures, batches, notes and note
 * topics from the instance that getDatBaseClient returns, and Room generates their
 * implementations. The schema is at version 3, with an empty migration registered for the step
 * from 2 to 3 and a destructive fallback for any other version change.
 */
package com.elsazo.kaksha.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elsazo.kaksha.database.model.BatchTopicDataModel
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.database.model.NotesDetailDataModel
import com.elsazo.kaksha.database.model.NotesTopicDataModel
import com.elsazo.kaksha.database.room.dao.LectureListDao
import com.elsazo.kaksha.database.room.dao.MyBatchDao
import com.elsazo.kaksha.database.room.dao.NotesDao
import com.elsazo.kaksha.database.room.dao.NotesTopicDao
import com.elsazo.kaksha.myBatch.data.model.MyBatchDataParser

/**
 * If version is raised without a matching migration, the builder's destructive fallback drops and
 * recreates every table listed here.
 */
@Database(entities = [BatchTopicDataModel::class, DownloadedLectureModel::class, MyBatchDataParser::class, NotesDetailDataModel::class, NotesTopicDataModel::class], version = 3)
abstract class
CareerWillRoomDb: RoomDatabase() {

    abstract fun lectureListDao(): LectureListDao

    abstract fun myBatchDao(): MyBatchDao

    abstract fun notesDao(): NotesDao

    abstract fun notesTopicDao(): NotesTopicDao

    companion object {

        // For Singleton instantiation
        @Volatile private var INSTANCE: CareerWillRoomDb? = null

        /**
         * The empty body is enough only while the version 3 tables match version 2; Room checks
         * the tables against the entities after migrate, so any schema change needs SQL here.
         */
        private val migrationSpec: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nothing to migrate from version 2 to 3
            }
        }
        /**
         * Passed to the builder in getDatBaseClient, so upgrades from version 2 keep stored rows.
         */
        fun getMigrationSpec(): Migration {
            return migrationSpec
        }

        /**
         * Double-checked locking: the unlocked read of the volatile field returns an already built
         * instance quickly, and the second null check inside synchronized stops two threads that
         * both saw null from each building a database.
         */
        fun getDatBaseClient(context: Context): CareerWillRoomDb {
            return INSTANCE ?: synchronized(this) {
                // Room runs the registered migration here; any other version change wipes all stored rows.
                if (INSTANCE == null) {
                INSTANCE = Room
                    .databaseBuilder(
                        context,
                        CareerWillRoomDb::class.java,
                        "CAREER_WILL_DB"
                    )
                    .addMigrations(migrationSpec)
                    .fallbackToDestructiveMigration()
                    .build()
                }
                // Non-null here because either this block or an earlier caller assigned it while
                // holding the same lock.
                INSTANCE!!
            }
        }
    }

}
