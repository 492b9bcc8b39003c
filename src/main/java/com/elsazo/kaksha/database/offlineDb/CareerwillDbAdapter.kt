/*
 * Keeps an offline SQLite copy of home poster categories and posters, live-class categories,
 * batches, batch topics, lectures, notes topics, notes, and per-lecture video playback progress. A
 * nested SQLiteOpenHelper builds all nine tables in one pass on first open, and every table and
 * column name it uses comes from string fields of the outer class. Each public method gets the
 * writable database from that helper, runs its writes or query, and closes the database before
 * returning, so no connection is held between calls. Writers either clear a scope and reinsert
 * (home and live categories, batch topics, lectures) or look up a key and then insert or update
 * (batches, notes topics, notes, progress). Readers turn cursor rows back into the app's model
 * classes.
 */
package com.elsazo.kaksha.database.offlineDb

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterCatParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterDataParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.PollUpdatedModel
import com.elsazo.kaksha.database.model.LiveClassBatchLectures
import com.elsazo.kaksha.database.model.LiveClassBatches
import com.elsazo.kaksha.database.model.LiveClassTopics
import com.elsazo.kaksha.database.model.NotesDetailDataModel
import com.elsazo.kaksha.database.model.NotesTopicDataModel
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicSubModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Every method works through the single HomeDbHelper built from the given context. The name fields
 * below must match the columns the helper created, because each query reads columns by those same
 * strings.
 */
class CareerwillDbAdapter(context: Context) {


    /**
     * Passed to SQLiteOpenHelper. Raising it makes the helper call onUpgrade, whose body is empty,
     * so tables already on the device keep the layout onCreate gave them.
     */
    val databaseVersion = 1
    /**
     * File name under which SQLiteOpenHelper opens the database, or creates it when it is missing.
     */
    val databaseName = "crwill_sqlite_db"


    /**
     * Table names. The helper's create statements and the outer methods' queries both use these
     * fields, so renaming one field renames the table in both places.
     */
    val homeClassCatTable = "home_class_cat_tab"
    val homeClassPostersTable = "home_class_poster_tab"
    val liveClassCatTable = "live_class_cat_tab"
    val liveClassBatches = "live_class_batches"
    val liveClassCatLectures = "batches_Cat_lectures"
    val liveClassLectures = "batches_lectures"
    val notesCatList = "notes_cat_data"
    val notesList = "notes_data"
    /**
     * Holds playback rows keyed by lecture id. Only the three video progress methods near the end
     * write, read or delete it.
     */
    val videoProgressList = "video_progress_data"

    //Poster Table
    val posterCode = "poster_code"
    val posterImg = "poster_img"
    val posterText = "poster_text"
    val posterDescription = "poster_description"
    val isPosterVisible = "is_poster_visible"
    val viewsCount = "view_count"
    val commentCount = "comment_count"
    val commentInactiveMsg = "comment_inactive_msg"
    val postersVdo = "posters_vdo"
    val postersVdoImg = "posters_vdo_img"
    /**
     * Column holding a poster's items as JSON text. readHomeClassPosterData parses it with Gson
     * into PosterDataParser objects.
     */
    val posters = "poster_list"

    //Batch Table
    val catId = "cat_id"
    val catName = "cat_name"
    /**
     * Shared id column. It holds the batch id in the batch, topic, lecture and notes tables.
     * readHomeClassPosterData reads the same column as the poster id.
     */
    val id = "batch_id"
    val batchName = "batch_name"
    val imageUrl = "batch_image"
    val instructorName = "instructor_name"
    val statusIcon = "status_icon"
    /**
     * Used by both the batch and notes tables and stored as text. readUnPurchasedBatchData matches
     * it against "0", readMyBatchData against 1, and the batch reads turn it into an Int with
     * toInt.
     */
    val isPurchased = "is_purchased"
    val isAccess = "batch_access"
    val accessMsg = "access_msg"
    val batchDescription = "batch_description"
    val emergencyDescription = "emergency_description"
    val paymentDescription = "payment_description"
    val paymentLinkStatus = "payment_link_status"
    val extendedStatus = "extended_status"
    val isFree = "is_free"
    val btnBuyNowText = "btn_buy_now_text"


    //Batch Lectures detail table
    val lectureId = "lecture_id"
    /**
     * Topic key inside the lecture and notes tables. In the topic tables the topic id is kept in
     * catId instead.
     */
    val topicId = "topic_id"
    val uniqueId = "unique_id"
    val lessonName = "lesson_name"
    val lessonExt = "lesson_ext"
    val posterUrl = "poster_url"
    val lessonUrl = "lesson_url"
    val downloadStatus = "download_status"
    val timeDuration = "time_duration"
    /**
     * The only column created with declared type date; every other time column is text. SQLite
     * gives that type NUMERIC affinity, so numeric-looking values may be stored as numbers, but
     * they still read back through getString.
     */
    val startDateTime = "lecture_start_time"
    val endDateTime = "lecture_end_time"
    val batchEndDate = "batch_end_date"
    val player = "player"
    val commentEnableStatus = "comment_enable_status"
    val commentType = "column_type"
    val commentOn = "comment_on"
    val isPaid = "is_paid"
    /**
     * Integer column. readLectureDetailData sorts on it, so class numbers order numerically rather
     * than as text (10 after 9, not after 1).
     */
    val clsno = "class_number"
    val isLive = "is_live"


    //Notes detail
    val notesId = "notes_id"
    val docTitle = "doc_title"
    val docUrl = "doc_url"
    val publishedAt = "published_at"
    val notesno = "notes_no"

    //Video Progress detail
    val videoProgress = "video_progress"
    /**
     * Progress and duration are stored as integers per lecture id.
     * insertLiveClassLecturesVideoProgressData compares them for equality to decide whether a
     * video is finished.
     */
    val videoDuration = "video_duration"


    /**
     * Created when the adapter is built. It must stay declared after the name fields, because
     * Kotlin initialises properties in declaration order. The helper reads databaseName and
     * databaseVersion in its constructor, and its own SQL fields read the table and column names.
     */
    private val homeDbHelper = HomeDbHelper(context)


    /**
     * An inner class, so its SQL strings can read the outer name fields directly. SQLiteOpenHelper
     * runs onCreate the first time the database is opened and the file does not exist yet.
     */
    inner class HomeDbHelper(context: Context) :
        SQLiteOpenHelper(context, databaseName, null, databaseVersion) {

        // No table here declares a primary key or unique constraint, so SQLite does not enforce
        // uniqueness. Each writer below clears or checks rows itself before writing.
        private val createHomeClassCatTable =
            ("create table " + homeClassCatTable + "(" + catId + " text, " + catName + " text)")

        private val dropHomeClassCatTable = "drop table if exists $homeClassCatTable"

        // Every poster field is text, including the view and comment counts and the JSON poster
        // list. readHomeClassPosterData reads rows back by catId.
        private val createHomeClassPostersTable = (("create table " + homeClassPostersTable
                ) + "(" + id + " text, " + catId + " text, " + posterCode + " text, " + posterImg + " text, " +
                posterText + " text, " + posterDescription + " text, " + isPosterVisible + " text, " +
                commentEnableStatus + " text, " + commentType + " text, " + viewsCount + " text, " +
                commentCount + " text, " + commentInactiveMsg + " text, " + postersVdo + " text, " + postersVdoImg + " text, " + posters + " text)")

        private val dropHomeClassPostersTable = "drop table if exists $homeClassPostersTable"

        private val createLiveClassCatTable =
            ("create table " + liveClassCatTable + "(" + catId + " text, " + catName + " text)")

        private val dropLiveClassCatTable = "drop table if exists $liveClassCatTable"

        // One logical row per batch id. insertLiveBatchesData fills the list fields and
        // updateLiveBatchesData fills the detail fields of that same row.
        private val createLiveBatchesTable = "create table " + liveClassBatches + "(" +
                catId + " text, " + id + " text, " + batchName +
                " text, " + imageUrl + " text, " + instructorName + " text, " +
                statusIcon + " text, " + isPurchased + " text, " + isAccess + " text, " +
                accessMsg + " text, " + batchDescription + " text, " + emergencyDescription + " text, " +
                paymentDescription + " text, " + paymentLinkStatus + " text, " + extendedStatus + " text, " +
                isFree + " text, " + btnBuyNowText + " text)"

        private val dropLiveBatchesTable = "drop table if exists $liveClassBatches"


        // Topic rows per batch: catId holds the topic id, id holds the batch id, and catName holds
        // the topic name.
        private val createLiveClassCatLecturesTable =
            (("create table " + liveClassCatLectures
                    ) + "(" + catId + " text, " + id + " text, " + catName + " text)")

        private val dropLiveClassCatLecturesTable = "drop table if exists $liveClassCatLectures"

        // One row per lecture, scoped by batch id and topicId. clsno is integer,
        // lecture_start_time is typed date, and every other column is text.
        private val createClassLecturesTable =
            "create table " + liveClassLectures + "(" + lectureId + " text, " + id + " text, " +
                    topicId + " text, " + uniqueId + " text, " + lessonName + " text, " + lessonExt + " text, " + posterUrl + " text, " +
                    lessonUrl + " text, " +
                    downloadStatus + " text, " + timeDuration + " text, " + startDateTime + " date, " +
                    endDateTime + " text, " + batchEndDate + " text, " +
                    player + " text, " + commentEnableStatus + " text, " + commentType + " text, " + commentOn + " text, " + isPaid +
                    " text, " + clsno + " integer, " + isLive + " text)"


        private val dropClassLectureTable = "drop table if exists $liveClassLectures"


        //Notes table
        private val createNotesCatTable =
            ("create table " + notesCatList + "(" + catId + " text, " + id + " text, " + catName + " text)")
        private val dropNotesCatTable = "drop table if exists $notesCatList"


        // Notes rows are matched on notesId, topicId and batch id together. insertLiveNotesData
        // uses that triple both for its deletes and for its upserts.
        private val createNotesListTable =
            ("create table " + notesList + "(" + notesId + " text, " + topicId + " text, " + id + " text, " + docTitle + " text, " + docUrl + " text, " +
                    isPaid + " text, " + publishedAt + " text, " + notesno + " INTEGER, " + isPurchased + " text)")
        private val dropNotesListTable = "drop table if exists $notesList"


        //Video Progress table
        private val createVideoProgressTable =
            ("create table " + videoProgressList + "(" + lectureId + " integer, " + videoProgress + " integer, " + videoDuration + " integer)")
        private val dropVideoProgressTable = "drop table if exists $videoProgressList"


        //on Create table
        override fun onCreate(db: SQLiteDatabase?) {
            // All nine tables are created inside one try block. If a statement throws, the
            // statements after it are skipped and the exception is only printed. A null db fails
            // at the !! inside the same try.
            try {
                db!!.execSQL(createHomeClassCatTable)
                db.execSQL(createHomeClassPostersTable)
                db.execSQL(createLiveClassCatTable)
                db.execSQL(createLiveBatchesTable)
                db.execSQL(createLiveClassCatLecturesTable)
                db.execSQL(createClassLecturesTable)
                db.execSQL(createNotesCatTable)
                db.execSQL(createNotesListTable)
                db.execSQL(createVideoProgressTable)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        //on Upgrade table
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    //Offline insert of home class category data
    fun insertHomeClassCatData(batchTitle: List<HomePosterCatParser>): Long {

        // Replaces the whole home category table: every row is deleted before the new list is
        // written. An empty list therefore leaves the table empty and returns -1.
        val db = homeDbHelper.writableDatabase
        db.delete(homeClassCatTable, null, null)
        var result: Long = -1

        // One ContentValues is reused. Both keys are overwritten on every pass, so each insert
        // carries only the current item.
        val cv = ContentValues()
        for (titleData in batchTitle) {

            cv.put(catId, titleData.id)
            cv.put(catName, titleData.name)

            // Only the last insert's row id is returned, or -1 if that particular insert failed.
            // Failures of earlier inserts are not reported.
            result = db.insert(homeClassCatTable, null, cv)
        }
        // After this close, the next call reopens the database through the helper's
        // writableDatabase.
        db.close()

        return result
    }

    //Offline fetch of home class category data
    fun readHomeClassCatData(): List<HomePosterCatParser> {

        // Reads also take the writable handle and then close it, as every method in this class
        // does.
        val db = homeDbHelper.writableDatabase
        val titleCatList: MutableList<HomePosterCatParser> = ArrayList<HomePosterCatParser>()


        val projection =
            arrayOf(catId, catName)

        val cursor = db.query(
            homeClassCatTable,   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            null,              // The columns for the WHERE clause
            null,          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null               // The sort order
        )

        // No sort order is given, so rows come back in SQLite's own order. If reading throws, the
        // exception is printed and the categories gathered so far are returned.
        try {
            while (cursor.moveToNext()) {

                val itemBatchId = cursor.getColumnIndex(catId)
                val itemBatchName = cursor.getColumnIndex(catName)

                val itemId = cursor.getString(itemBatchId)
                val itemName = cursor.getString(itemBatchName)


                titleCatList.add(HomePosterCatParser(itemId, itemName))

            }
            cursor.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        db.close()

        return titleCatList
    }

    /**
     * Returns the posters of one category, matched on catId. When nothing matches, the list is
     * empty.
     */
    fun readHomeClassPosterData(catPosition: String): List<HomePosterDataParser.HomePostersDetailParser> {

        val itemLikedData: MutableList<HomePosterDataParser.HomePostersDetailParser> =
            ArrayList<HomePosterDataParser.HomePostersDetailParser>()
        val db = homeDbHelper.writableDatabase
        val projection = arrayOf(
            catId,
            id,
            posterCode,
            posterImg,
            posterText,
            posterDescription,
            isPosterVisible,
            commentEnableStatus,
            commentType,
            viewsCount,
            commentCount,
            commentInactiveMsg,
            postersVdo,
            postersVdoImg,
            posters
        )

        val cursor = db.query(
            homeClassPostersTable,   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            catId + " = ?",              // The columns for the WHERE clause
            arrayOf(catPosition),          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null,               // The sort order
            null                // no limit
        )

        // Unlike the category reads, this one has no catch. A failure, for example while parsing
        // the JSON, reaches the caller after the finally block has closed the cursor.
        try {

            while (cursor.moveToNext()) {

                // Column indexes are looked up on every row. catId is in the projection but is
                // used only by the filter; no value is read from it here.
                val itemPosterId = cursor.getColumnIndex(id)
                val itemPosterCode = cursor.getColumnIndex(posterCode)
                val itemPosterImg = cursor.getColumnIndex(posterImg)
                val itemPosterText = cursor.getColumnIndex(posterText)
                val itemPosterDescription = cursor.getColumnIndex(posterDescription)
                val itemIsPosterVisible = cursor.getColumnIndex(isPosterVisible)
                val itemCommentEnableStatus = cursor.getColumnIndex(commentEnableStatus)
                val itemCommentType = cursor.getColumnIndex(commentType)
                val itemViewsCount = cursor.getColumnIndex(viewsCount)
                val itemCommentCount = cursor.getColumnIndex(commentCount)
                val itemCommentInactiveMsg = cursor.getColumnIndex(commentInactiveMsg)
                val itemPostersVdo = cursor.getColumnIndex(postersVdo)
                val itemPostersVdoImg = cursor.getColumnIndex(postersVdoImg)
                val itemPosters = cursor.getColumnIndex(posters)


                // Each text column falls back to an empty string when it is null, so the model
                // receives "" rather than null for these fields.
                val strPosterId = if (cursor.getString(itemPosterId) == null) ""
                else cursor.getString(itemPosterId)
                val strPosterCode =
                    if (cursor.getString(itemPosterCode) == null) ""
                    else cursor.getString(itemPosterCode)
                val strPosterImg =
                    if (cursor.getString(itemPosterImg) == null) ""
                    else cursor.getString(itemPosterImg)
                val strPosterText =
                    if (cursor.getString(itemPosterText) == null) ""
                    else cursor.getString(itemPosterText)
                val strPosterDescription =
                    if (cursor.getString(itemPosterDescription) == null) ""
                    else cursor.getString(itemPosterDescription)
                val strIsPostVisible =
                    if (cursor.getString(itemIsPosterVisible) == null) ""
                    else cursor.getString(itemIsPosterVisible)
                val strCommentEnableStatus =
                    if (cursor.getString(itemCommentEnableStatus) == null) ""
                    else cursor.getString(itemCommentEnableStatus)
                val strCommentType =
                    if (cursor.getString(itemCommentType) == null) ""
                    else cursor.getString(itemCommentType)
                val strViewCounts =
                    if (cursor.getString(itemViewsCount) == null) ""
                    else cursor.getString(itemViewsCount)
                val strCommentCounts =
                    if (cursor.getString(itemCommentCount) == null) ""
                    else cursor.getString(itemCommentCount)
                val strCommentInactiveMsg =
                    if (cursor.getString(itemCommentInactiveMsg) == null) ""
                    else cursor.getString(itemCommentInactiveMsg)
                val strPosterVdo =
                    if (cursor.getString(itemPostersVdo) == null) ""
                    else cursor.getString(itemPostersVdo)
                val strPosterVdoImg =
                    if (cursor.getString(itemPostersVdoImg) == null) ""
                    else cursor.getString(itemPostersVdoImg)
                val strPosters =
                    if (cursor.getString(itemPosters) == null) ""
                    else cursor.getString(itemPosters)


                // The poster list column holds the posters as a JSON array
                val token = object : TypeToken<List<HomePosterDataParser.HomePostersDetailParser.PosterDataParser>>() {}.getType()
                // The anonymous TypeToken subclass keeps the list's generic element type at
                // runtime. Without it Gson would lose the type to erasure and build plain maps
                // instead of PosterDataParser objects.
                val posterData: MutableList<HomePosterDataParser.HomePostersDetailParser.PosterDataParser> =
                    GsonBuilder().create().fromJson(strPosters, token)
                // The table holds no poster type, share link or poll, so those stay empty.
                itemLikedData.add(
                    HomePosterDataParser.HomePostersDetailParser(
                        strPosterId, "", strPosterText, strPosterDescription, strIsPostVisible,
                        strCommentEnableStatus, strCommentType, strViewCounts, "", strPosterCode,
                        strCommentCounts, strCommentInactiveMsg,
                        PollUpdatedModel.Data(emptyList(), "", ""), posterData
                    )
                )
            }
            cursor.close()

        } finally {
            // Closes the cursor only when the close inside the try was not reached, which happens
            // when an exception left the loop early.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        db.close()
        return itemLikedData
    }

    /**
     * Uses the same wipe-and-reload as the home categories. Each topic's topicId goes into catId
     * and its topicName into catName, and the return value is the last insert's row id.
     */
    fun insertLiveClassCatData(batchTitle: List<LiveClassTopics>): Long {

        val db = homeDbHelper.writableDatabase
        db.delete(liveClassCatTable, null, null)
        var result: Long = -1

        val cv = ContentValues()
        for (titleData in batchTitle) {

            cv.put(catId, (titleData.topicId))
            cv.put(catName, titleData.topicName)

            result = db.insert(liveClassCatTable, null, cv)
        }
        db.close()

        return result
    }

    fun readLiveClassCatData(): List<LiveClassTopics> {

        val db = homeDbHelper.writableDatabase
        val titleCatList: MutableList<LiveClassTopics> = ArrayList<LiveClassTopics>()

        val projection =
            arrayOf(catId, catName)
        val cursor = db.query(
            liveClassCatTable,   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            null,              // The columns for the WHERE clause
            null,          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null               // The sort order
        )

        try {
            while (cursor.moveToNext()) {

                val itemBatchId = cursor.getColumnIndex(catId)
                val itemBatchName = cursor.getColumnIndex(catName)

                val itemId = cursor.getString(itemBatchId)
                val itemName = cursor.getString(itemBatchName)


                // catId is text in the table, so the id is turned back into an Int here. A value
                // that is not a valid integer throws; the catch prints it and only the topics read
                // before that row are returned.
                titleCatList.add(LiveClassTopics(itemId.toInt(), itemName))

            }
            cursor.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        db.close()

        return titleCatList
    }

    /**
     * Upserts one batch keyed on batch id. It counts the rows with that id, then inserts when
     * there are none, or updates every matching row. The result is the new row id or the number of
     * updated rows, both as Long.
     */
    fun insertLiveBatchesData(catModel: LiveClassBatches): Long {

        val db = homeDbHelper.writableDatabase
        var result: Long
        // Only the list-view fields are written. On update, the detail columns filled by
        // updateLiveBatchesData keep their values; on a fresh insert they stay null.
        val cv = ContentValues()
        cv.put(id, catModel.id)
        cv.put(catId, catModel.catId)
        cv.put(batchName, catModel.batchName)
        cv.put(imageUrl, catModel.imageUrl)
        cv.put(instructorName, catModel.instructorName)
        cv.put(statusIcon, catModel.statusIcon)
        cv.put(isPurchased, catModel.isPurchased)

        val projection =
            arrayOf(id, batchName)
        val whereClause = "$id = ?"
        val cursor = db.query(liveClassBatches, projection, whereClause, arrayOf(catModel.id), null, null, null)
        val getCount = cursor.count


        if (getCount <= 0) {
            cursor.close()
            result = db.insert(liveClassBatches, null, cv)
        } else {
            cursor.close()
            result = db.update(
                liveClassBatches,
                cv,
                whereClause,
                arrayOf(catModel.id)
            ).toLong()
        }

        db.close()

        return result
    }

    /**
     * Returns the batches of one category whose is_purchased text equals "0". Both values are
     * bound as strings.
     */
    fun readUnPurchasedBatchData(catPosition: String): List<LiveClassBatches> {

        val itemLikedData: MutableList<LiveClassBatches> = ArrayList<LiveClassBatches>()
        val db = homeDbHelper.writableDatabase
        val projection = arrayOf(
            id, catId, batchName, imageUrl, instructorName, statusIcon, isPurchased
        )

        val selection =  "$isPurchased =? AND $catId =?"

        val cursor = db.query(
            liveClassBatches,   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            selection,              // The columns for the WHERE clause
            arrayOf("0", catPosition),          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null,               // The sort order
            null                // no limit
        )

        try {

            while (cursor.moveToNext()) {

                val itemBatchId = cursor.getColumnIndex(id)
                val itemBatchName = cursor.getColumnIndex(batchName)
                val itemImageUrl = cursor.getColumnIndex(imageUrl)
                val itemInstructorName = cursor.getColumnIndex(instructorName)
                val itemStatusIcon = cursor.getColumnIndex(statusIcon)
                val itemIsPurchased = cursor.getColumnIndex(isPurchased)

                val strBatchId = cursor.getString(itemBatchId)
                val strBatchName = cursor.getString(itemBatchName)
                val strImageUrl = cursor.getString(itemImageUrl)
                val strInstructorName = cursor.getString(itemInstructorName)
                val strStatusIcon = cursor.getString(itemStatusIcon)
                val strIsPurchased = cursor.getString(itemIsPurchased)


                // The filter passes only rows whose is_purchased is exactly "0", so this toInt
                // always yields 0 here.
                itemLikedData.add(
                    LiveClassBatches(
                        strBatchId, strBatchName, strImageUrl,
                        strInstructorName, strStatusIcon,
                            strIsPurchased.toInt()
                    )
                )
            }
            cursor.close()

        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        db.close()
        return itemLikedData
    }
    /**
     * Returns purchased batches across all categories. The literal 1 meets a text-affinity column,
     * so SQLite compares it as the text '1': a row stored as "1" matches, while one stored as "01"
     * does not.
     */
    fun readMyBatchData(): List<LiveClassBatches> {

        val itemLikedData: MutableList<LiveClassBatches> = ArrayList<LiveClassBatches>()
        val db = homeDbHelper.writableDatabase
        val projection = arrayOf(
            id, batchName, imageUrl, instructorName, statusIcon, isPurchased
        )

        val selection =  "$isPurchased = 1"

        val cursor = db.query(
            liveClassBatches,   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            selection,              // The columns for the WHERE clause
            null,          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null               // The sort order
        )

        try {

            while (cursor.moveToNext()) {

                val itemBatchId = cursor.getColumnIndex(id)
                val itemBatchName = cursor.getColumnIndex(batchName)
                val itemImageUrl = cursor.getColumnIndex(imageUrl)
                val itemInstructorName = cursor.getColumnIndex(instructorName)
                val itemStatusIcon = cursor.getColumnIndex(statusIcon)
                val itemIsPurchased = cursor.getColumnIndex(isPurchased)

                val strBatchId = cursor.getString(itemBatchId)
                val strBatchName = cursor.getString(itemBatchName)
                val strImageUrl = cursor.getString(itemImageUrl)
                val strInstructorName = cursor.getString(itemInstructorName)
                val strStatusIcon = cursor.getString(itemStatusIcon)
                val strIsPurchased = cursor.getString(itemIsPurchased)


                itemLikedData.add(
                    LiveClassBatches(
                        strBatchId, strBatchName, strImageUrl,
                        strInstructorName, strStatusIcon,
                        strIsPurchased.toInt()
                    )
                )
            }
            cursor.close()

        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        db.close()
        return itemLikedData
    }

    /**
     * Writes the detail fields of a batch and inserts a row when the id is new. It leaves catId,
     * image, instructor and status icon untouched, so a row first created here has a null catId
     * and never matches readUnPurchasedBatchData's category filter.
     */
    fun updateLiveBatchesData(catModel: LiveClassBatches): Long {

        val db = homeDbHelper.writableDatabase
        val result: Long
        val cv = ContentValues()
        cv.put(id, catModel.id)
        cv.put(batchName, catModel.batchName)
        cv.put(isPurchased, catModel.isPurchased)
        cv.put(isAccess, catModel.isAccess)
        cv.put(accessMsg, catModel.accessMsg)
        cv.put(batchDescription, catModel.batchDescription)
        cv.put(emergencyDescription, catModel.emergencyDescription)
        cv.put(paymentDescription, catModel.paymentDescription)
        cv.put(paymentLinkStatus, catModel.paymentLinkStatus)
        cv.put(extendedStatus, catModel.extendedStatus)
        cv.put(isFree, catModel.isFree)
        cv.put(btnBuyNowText, catModel.btnBuyNowText)

        val projection =
            arrayOf(id)
        val whereClause = "$id =?"
        val cursor = db.query(
            liveClassBatches,
            projection,
            whereClause,
            arrayOf(catModel.id),
            null,
            null,
            null
        )
        val getCount = cursor.count


        if (getCount <= 0) {
            cursor.close()
            result = db.insert(liveClassBatches, null, cv)
        } else {
            cursor.close()
            result = db.update(
                liveClassBatches,
                cv,
                "$id =?",
                arrayOf(catModel.id)
            ).toLong()
        }

        db.close()

        return result
    }

    /**
     * Returns the batch with this id, or null when none is stored. If several rows share the id,
     * the last row read replaces the earlier ones.
     */
    fun readBatchDataForLectures(batchId: String): LiveClassBatches? {

        val db = homeDbHelper.writableDatabase
        var batchDetail: LiveClassBatches? = null
        val projection = arrayOf(
            id,
            batchName,
            isPurchased,
            isAccess,
            accessMsg,
            batchDescription,
            emergencyDescription,
            paymentDescription,
            paymentLinkStatus,
            extendedStatus,
            isFree,
            btnBuyNowText
        )

        val selection = "$id = ?"

        val cursor = db.query(
            liveClassBatches,   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            selection,              // The columns for the WHERE clause
            arrayOf(batchId),          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null               // The sort order
        )

        try {
            while (cursor.moveToNext()) {

                val itemBatchId = cursor.getColumnIndex(id)
                val itemBatchName = cursor.getColumnIndex(batchName)
                val itemIsPurchased = cursor.getColumnIndex(isPurchased)
                val itemIsAccess = cursor.getColumnIndex(isAccess)
                val itemAccessMsg = cursor.getColumnIndex(accessMsg)
                val itemBatchDescription = cursor.getColumnIndex(batchDescription)
                val itemEmergencyDescription = cursor.getColumnIndex(emergencyDescription)
                val itemPaymentDescription = cursor.getColumnIndex(paymentDescription)
                val itemPaymentLinkStatus = cursor.getColumnIndex(paymentLinkStatus)
                val itemExtendedStatus = cursor.getColumnIndex(extendedStatus)
                val itemIsFree = cursor.getColumnIndex(isFree)
                val itemBtnBuyNowText = cursor.getColumnIndex(btnBuyNowText)

                val strBatchId = cursor.getString(itemBatchId)
                val strBatchName = cursor.getString(itemBatchName)
                val strIsPurchased = cursor.getString(itemIsPurchased)
                // is_access falls back to "0" rather than "" because it goes through toInt below.
                // is_purchased has no fallback, so it must hold a numeric string for toInt to
                // succeed.
                val strIsAccess = if (cursor.getString(itemIsAccess) == null) "0"
                else cursor.getString(itemIsAccess)
                val strAccessMsg = if (cursor.getString(itemAccessMsg) == null) ""
                else cursor.getString(itemAccessMsg)
                val strBatchDescription = if (cursor.getString(itemBatchDescription) == null) ""
                else cursor.getString(itemBatchDescription)
                val strEmergencyDescription =
                    if (cursor.getString(itemEmergencyDescription) == null) ""
                    else cursor.getString(itemEmergencyDescription)
                val strPaymentDescription = if (cursor.getString(itemPaymentDescription) == null) ""
                else cursor.getString(itemPaymentDescription)
                val strPaymentLinkStatus = if (cursor.getString(itemPaymentLinkStatus) == null) ""
                else cursor.getString(itemPaymentLinkStatus)
                val strExtendedStatus = if (cursor.getString(itemExtendedStatus) == null) ""
                else cursor.getString(itemExtendedStatus)
                val strIsFree = if (cursor.getString(itemIsFree) == null) ""
                else cursor.getString(itemIsFree)
                val strBtnBuyNowText = if (cursor.getString(itemBtnBuyNowText) == null) ""
                else cursor.getString(itemBtnBuyNowText)


                batchDetail = LiveClassBatches(
                    strBatchId, strBatchName, strIsPurchased.toInt(),
                    strIsAccess.toInt(), strAccessMsg, strBatchDescription,
                    strEmergencyDescription, strPaymentDescription,
                    strPaymentLinkStatus, strExtendedStatus, strIsFree, strBtnBuyNowText
                )
            }
            cursor.close()

        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        db.close()
        return batchDetail
    }


    /**
     * Replaces the topics of one batch only; rows of other batches stay. Each new row gets the
     * batch id in id and the topic id in catId. The return value is the last insert's row id, or
     * -1 for an empty list.
     */
    fun insertLiveClassLecturesCatData(
        batchId: String,
        batchTitle: List<BatchTopicSubModel>
    ): Long {


        val db = homeDbHelper.writableDatabase

        db.delete(liveClassCatLectures, "$id = ?", arrayOf(batchId))
        var result: Long = -1

        val cv = ContentValues()
        for (titleData in batchTitle) {

            cv.put(catId, titleData.id)
            cv.put(id, batchId)
            cv.put(catName, titleData.topicName)

            result = db.insert(liveClassCatLectures, null, cv)
        }
        db.close()

        return result

    }

    /**
     * Returns the topics stored for one batch. The batch id column is projected, but each model is
     * built from catId and catName only.
     */
    fun readLiveClassLecturesCatData(batchId: String): List<BatchTopicSubModel> {

        val db = homeDbHelper.writableDatabase
        val titleCatList: MutableList<BatchTopicSubModel> = ArrayList<BatchTopicSubModel>()

        val projection =
            arrayOf(catId, id, catName)
        val selection = "$id = ?"

        val cursor = db.query(
            liveClassCatLectures,   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            selection,              // The columns for the WHERE clause
            arrayOf(batchId),          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null               // The sort order
        )

        try {
            while (cursor.moveToNext()) {

                val itemBatchId = cursor.getColumnIndex(catId)
                val itemBatchName = cursor.getColumnIndex(catName)

                val itemId = cursor.getString(itemBatchId)
                val itemName = cursor.getString(itemBatchName)


                titleCatList.add(
                    BatchTopicSubModel(
                        id = itemId, topicName = itemName
                    )
                )

            }
            cursor.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        db.close()

        return titleCatList
    }

    /**
     * Saves the playback position for one lecture, with three outcomes. With no stored row it
     * inserts and returns the row id. With a stored row it either deletes it (finished) or updates
     * it, and both of those paths return -1.
     */
    fun insertLiveClassLecturesVideoProgressData(
        videoId: Int,
        lectureProgress: Int,
        lectureDuration: Int
    ): Long {

        val db = homeDbHelper.writableDatabase
        var result: Long = -1

        val cv = ContentValues()

        cv.put(lectureId, videoId)
        cv.put(videoProgress, lectureProgress)
        cv.put(videoDuration, lectureDuration)

        val projection = arrayOf(lectureId)
        // videoId is an Int written straight into the SQL text, and == is SQLite's equality
        // operator. For example, 42 gives lecture_id == 42.
        val selection = "$lectureId == $videoId"
        val cursor =
            db.query(videoProgressList, projection, selection, null, null, null, null)
        val getCount = cursor.count


        // Example: saving 30 of 120 inserts a row, saving 90 of 120 updates it, and saving 120 of
        // 120 removes it, after which a read returns an empty map. A first save that is already
        // complete, such as 120 of 120, is still inserted, because the completion check runs only
        // when a row exists.
        if (getCount <= 0) {
            cursor.close()
            result = db.insert(videoProgressList, null, cv)
        } else {
            // A fully watched video drops its saved progress
            if (lectureProgress == lectureDuration) {
                cursor.close()
                db.delete(videoProgressList, selection, null)
            } else {
                cursor.close()
                db.update(
                    videoProgressList,
                    cv,
                    selection,
                    null
                )
            }

        }

        db.close()

        return result
    }

    /**
     * Returns the saved values under the keys "videoId", "videoProgress" and "videoDuration". An
     * empty map means nothing is stored. If several rows match, later rows overwrite the earlier
     * values.
     */
    fun readLiveClassLecturesVideoProgressData(videoId: Int): Map<String, Int> {

        val db = homeDbHelper.writableDatabase
        val map = HashMap<String, Int>()

        val projection =
            arrayOf(lectureId, videoProgress, videoDuration)
        val selection = "$lectureId == $videoId"

        val cursor = db.query(
            videoProgressList,   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            selection,              // The columns for the WHERE clause
            null,          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null               // The sort order
        )

        try {
            while (cursor.moveToNext()) {

                val itemBatchProgress = cursor.getColumnIndex(videoProgress)
                val itemBatchDuration = cursor.getColumnIndex(videoDuration)
                val itemId = cursor.getColumnIndex(lectureId)

                val itemProgress = cursor.getInt(itemBatchProgress)
                val itemDuration = cursor.getInt(itemBatchDuration)
                // This local id shadows the outer column-name field for the rest of the loop body;
                // here it holds the lecture id value.
                val id = cursor.getInt(itemId)


                map["videoId"] = id
                map["videoProgress"] = itemProgress
                map["videoDuration"] = itemDuration

            }
            cursor.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        db.close()

        return map
    }

    /**
     * Removes the progress row for one lecture and returns how many rows were deleted. The id is
     * bound as a string, and SQLite applies the integer column's affinity to the comparison, so
     * "42" matches a stored 42.
     */
    fun deleteLiveClassLecturesVideoProgressData(videoId: Int): Int {
        val db = homeDbHelper.writableDatabase
        val result = db.delete(videoProgressList, "$lectureId = ?", arrayOf(videoId.toString()))
        db.close()
        return result
    }

    /**
     * The catId parameter shadows the column-name field. Inside this method catId is the topic id
     * value, and the topic column is written through topicId.
     */
    fun insertClassLecturesVideo(
        batchId: String, catId: String, videoList: List<LiveClassBatchLectures>
    ): Long {

        val db = homeDbHelper.writableDatabase
        val selectionDelete = "$id = ? AND $topicId = ?"

        // Every lecture of this batch and topic is deleted first, so the list passed in becomes
        // the full stored set for that pair. An empty list clears the pair and returns -1.
        db.delete(
            liveClassLectures,
            selectionDelete,
            arrayOf(batchId, catId)
        )

        var result: Long = -1

        val cv = ContentValues()
        for (lectures in videoList) {

            cv.put(lectureId, lectures.id)
            cv.put(id, batchId)
            cv.put(topicId, catId)
            cv.put(uniqueId, lectures.uniqueId)
            cv.put(lessonName, lectures.lessonName)
            cv.put(lessonExt, lectures.lessonExt)
            cv.put(posterUrl, lectures.posterUrl)
            cv.put(lessonUrl, lectures.lessonUrl)
            cv.put(downloadStatus, lectures.downloadStatus)
            cv.put(timeDuration, lectures.timeDuration)
            cv.put(startDateTime, lectures.startDateTime)
            cv.put(endDateTime, lectures.endDateTime)
            cv.put(batchEndDate, lectures.batchEndDate)
            cv.put(player, lectures.player)
            cv.put(commentEnableStatus, lectures.commentEnableStatus)
            cv.put(commentType, lectures.commentType)
            cv.put(commentOn, lectures.commentOn)
            cv.put(isPaid, lectures.isPaid)
            cv.put(clsno, lectures.clsno)
            cv.put(isLive, lectures.isLive)

            // Because of the delete above, this lookup finds a row only when the same lecture id
            // appeared earlier in videoList. Such a repeat keeps the first entry, and result stays
            // at the last successful insert.
            val projection = arrayOf(id, topicId, lectureId)
            val selection = "$id = ? AND $topicId = ? AND $lectureId = ?"
            val cursor = db.query(
                liveClassLectures, projection, selection,
                arrayOf(batchId, catId, lectures.id), null, null, null
            )
            val getCount = cursor.count

            // Existing lectures are left as they are
            if (getCount <= 0) {
                cursor.close()
                result = db.insert(liveClassLectures, null, cv)
            } else {
                cursor.close()
            }

        }
        db.close()

        return result
    }


    /**
     * Returns one page of up to 50 lectures for a batch and topic. offset is a 1-based page
     * number.
     */
    fun readLectureDetailData(
        batchId: String,
        catPosition: String,
        offset: Int
    ): List<LiveClassBatchLectures> {

        val titleCatList: MutableList<LiveClassBatchLectures> = ArrayList<LiveClassBatchLectures>()

        val db = homeDbHelper.writableDatabase

        // Pages of 50 lectures, newest class number first
        val sqlQuery =
            "Select * From " + liveClassLectures + " where " + id + " = ? AND " + topicId + " = ? ORDER BY " + clsno + " DESC limit '" + (offset - 1) * 50 + "', '" + 50 + "'"

        // The LIMIT clause reads as skip, count. Offset 1 skips (1 - 1) * 50 = 0 rows; offset 3
        // skips 100 and returns rows 101 to 150 in descending clsno order. Only batchId and
        // catPosition are bound; the numbers are written into the SQL text.
        val cursor = db.rawQuery(
            sqlQuery,
            arrayOf(batchId, catPosition)
        )

        // On an exception the error is printed and the lectures read so far are returned.
        try {
            while (cursor.moveToNext()) {

                val itemLectureId = cursor.getColumnIndex(lectureId)
                val itemUniqueId = cursor.getColumnIndex(uniqueId)
                val itemLessonName = cursor.getColumnIndex(lessonName)
                val itemLessonExt = cursor.getColumnIndex(lessonExt)
                val itemPosterUrl = cursor.getColumnIndex(posterUrl)
                val itemLessonUrlIndex = cursor.getColumnIndex(lessonUrl)
                val itemDownloadStatus = cursor.getColumnIndex(downloadStatus)
                val itemTimeDuration = cursor.getColumnIndex(timeDuration)
                val itemStartDateTime = cursor.getColumnIndex(startDateTime)
                val itemEndDateTime = cursor.getColumnIndex(endDateTime)
                val itemBatchEndDate = cursor.getColumnIndex(batchEndDate)
                val itemPlayer = cursor.getColumnIndex(player)
                val itemCommentStatus = cursor.getColumnIndex(commentEnableStatus)
                val itemCommentType = cursor.getColumnIndex(commentType)
                val itemCommentOn = cursor.getColumnIndex(commentOn)
                val itemIsPaid = cursor.getColumnIndex(isPaid)
                val itemClsnoIndex = cursor.getColumnIndex(clsno)
                val itemIsLive = cursor.getColumnIndex(isLive)

                val itemId = cursor.getString(itemLectureId)
                val uId = cursor.getString(itemUniqueId)
                val itemName = cursor.getString(itemLessonName)
                val itemExt = cursor.getString(itemLessonExt)
                val itemPoster = cursor.getString(itemPosterUrl)
                val itemLessonUrl = cursor.getString(itemLessonUrlIndex)
                val itemDStatus = cursor.getString(itemDownloadStatus)
                val itemTDuration = cursor.getString(itemTimeDuration)
                val itemSTime = cursor.getString(itemStartDateTime)
                val itemETime = cursor.getString(itemEndDateTime)
                val itemBEndDate = cursor.getString(itemBatchEndDate)
                val itemPlayEr = cursor.getString(itemPlayer)
                val itemCStatus = cursor.getString(itemCommentStatus)
                val itemCType = cursor.getString(itemCommentType)
                val itemCTOn = cursor.getString(itemCommentOn)
                val itemIPaid = cursor.getString(itemIsPaid)
                // clsno is read with getInt because the column is integer, then handed to the
                // model as a String.
                val itemClsno = cursor.getInt(itemClsnoIndex)
                val itemILive = cursor.getString(itemIsLive)


                titleCatList.add(
                    LiveClassBatchLectures(
                        id = itemId, uniqueId = uId, lessonName = itemName, lessonExt = itemExt,
                        posterUrl = itemPoster, lessonUrl = itemLessonUrl, downloadStatus = itemDStatus,
                        timeDuration = itemTDuration, startDateTime = itemSTime,
                        endDateTime = itemETime, batchEndDate = itemBEndDate, player = itemPlayEr,
                        commentEnableStatus = itemCStatus, commentType = itemCType,
                        commentOn = itemCTOn, isPaid = itemIPaid, clsno = itemClsno.toString(), isLive = itemILive
                    )
                )

            }
            cursor.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        db.close()

        return titleCatList
    }

    /**
     * Upserts notes topics keyed on batch id plus topic id. Unlike the other category writers it
     * deletes nothing, so topics missing from the new list remain stored.
     */
    fun insertNotesCatData(catListNotes: ArrayList<NotesTopicDataModel>): Long {

        val db = homeDbHelper.writableDatabase
        var result: Long = -1
        val cv = ContentValues()

        for (titleData in catListNotes) {

            cv.put(id, titleData.batchId)
            cv.put(catId, titleData.topicId)
            cv.put(catName, titleData.topicName)

            val projection = arrayOf(id, catId)
            val selection = "$id =? AND $catId =?"

            val cursor = db.query(
                notesCatList, projection, selection,
                arrayOf(titleData.batchId, titleData.topicId), null, null, null
            )
            val getCount = cursor.count


            if (getCount <= 0) {
                cursor.close()
                result = db.insert(notesCatList, null, cv)
            } else {
                cursor.close()
                // The update reuses the lookup's selection and arguments, so it rewrites exactly
                // the rows the count found. The result ends as the last topic's row id or update
                // count.
                result = db.update(
                    notesCatList,
                    cv,
                    selection,
                    arrayOf(titleData.batchId, titleData.topicId)
                ).toLong()
            }

        }


        db.close()

        return result
    }


    /**
     * Returns the notes topics stored for one batch, in SQLite's own order because no sort is
     * given.
     */
    fun readNotesCatData(batchId: String): List<NotesTopicDataModel> {

        val titleCatList: MutableList<NotesTopicDataModel> = ArrayList<NotesTopicDataModel>()

        val db = homeDbHelper.writableDatabase

        val projection =
            arrayOf(id, catId, catName)
        val selection = "$id == ?"

        val cursor = db.query(
            notesCatList,   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            selection,              // The columns for the WHERE clause
            arrayOf(batchId),          // The values for the WHERE clause
            null,                   // don't group the rows
            null,                   // don't filter by row groups
            null,               // The sort order
            null                // no limit
        )

        try {
            while (cursor.moveToNext()) {

                val itemBatchId = cursor.getColumnIndex(id)
                val itemCat = cursor.getColumnIndex(catId)
                val itemBatchName = cursor.getColumnIndex(catName)


                // This local batchId shadows the parameter and holds each row's stored batch id,
                // which equals the parameter because of the filter.
                val batchId = cursor.getString(itemBatchId)
                val cat = cursor.getString(itemCat)
                val itemName = cursor.getString(itemBatchName)


                titleCatList.add(
                    NotesTopicDataModel(batchId, cat, itemName)
                )

            }
            cursor.close()

        } finally {
            if (cursor != null && !cursor.isClosed)
                cursor.close()
        }
        db.close()

        return titleCatList
    }

    /**
     * Syncs the notes of one batch and topic in two passes. First it deletes stored notes whose id
     * is absent from notesListing, then it upserts each listed note. An empty listing deletes
     * every stored note of the pair and returns -1.
     */
    fun insertLiveNotesData(
        batchId: String,
        topicsId: String,
        notesListing: ArrayList<NotesDetailDataModel>
    ): Long {


        val db = homeDbHelper.writableDatabase
        val cv = ContentValues()

        val projection = arrayOf(notesId, topicId, id)
        val selection = "$id = ? AND $topicId = ?"
        val cursor = db.query(
            notesList,
            projection,
            selection,
            arrayOf(batchId, topicsId),
            null,
            null,
            null
        )

        // Drop stored notes that are no longer in the new listing
        try {
            while (cursor.moveToNext()) {

                val itemId = cursor.getColumnIndex(notesId)
                val noteId = cursor.getString(itemId)

                // remove becomes true when the stored note id is found in the listing, so the
                // delete below runs only when it stays false. Example: stored 1, 2, 3 with listing
                // 2, 3, 4 deletes 1, updates 2 and 3, and inserts 4.
                var remove = false
                for (item in notesListing) {
                    if (noteId == item.id) {
                        remove = true
                    }
                }
                if (!remove) {
                    db.delete(
                        notesList, "$id = ? AND $topicId = ? AND $notesId = ?",
                        arrayOf(batchId, topicsId, noteId)
                    )
                }
            }
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The upsert pass starts only after the cleanup cursor is closed, or after its exception
        // has been printed, so a failed cleanup still lets the listed notes be written.
        var result: Long = -1
        for (titleData in notesListing) {

            cv.put(notesId, titleData.id)
            cv.put(id, batchId)
            cv.put(topicId, topicsId)
            cv.put(docTitle, titleData.docTitle)
            cv.put(docUrl, titleData.docUrl)
            cv.put(isPaid, titleData.isPaid)
            cv.put(publishedAt, titleData.publishedAt)
            cv.put(notesno, titleData.notesno)
            cv.put(isPurchased, titleData.isPurchased)

            // These inner projection, selection and cursor shadow the ones used for the cleanup
            // pass; the argument order here is note id, topic id, batch id.
            val projection = arrayOf(notesId, topicId, id)
            val selection = "$notesId =? AND $topicId =? AND $id =?"

            val cursor = db.query(
                notesList, projection, selection,
                arrayOf(titleData.id, topicsId, batchId), null, null, null
            )
            val getCount = cursor.count


            if (getCount <= 0) {
                cursor.close()
                result = db.insert(notesList, null, cv)
            } else {
                cursor.close()
                // result ends as the last note's row id or update count, as the other upserting
                // writers return.
                result = db.update(
                    notesList,
                    cv,
                    selection,
                    arrayOf(titleData.id, topicsId, batchId)
                ).toLong()
            }

        }


        db.close()

        return result
    }


}
