/*
 * Wraps each LectureListRepository write in a coroutine launched on GlobalScope and returns its
 * Job. It is a plain class rather than an androidx ViewModel, so the coroutines are not cancelled
 * with any screen. Callers must join or cancel the Job themselves if they need to wait for a write
 * or stop it.
 */
package com.elsazo.kaksha.database.viewModel

import android.content.Context
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.database.repository.LectureListRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LectureListViewModel {

    fun insertToLectureList(
        context: Context,
        downloadedLectureModel: DownloadedLectureModel
    ): Job {
        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default and returns at once,
        // before the insert finishes.
        return GlobalScope.launch {
            LectureListRepository.insertToLectureList(context, downloadedLectureModel)
        }

    }


     /**
      * Goes through the entity delete, which matches the row by primary key.
      */
     fun delete(context: Context, downloadedLectureModel: DownloadedLectureModel): Job {
        return GlobalScope.launch {
            LectureListRepository.delete(context, downloadedLectureModel)

        }

    }

    fun update(
        context: Context,
        downloadedLectureModel: DownloadedLectureModel
    ): Job {
        return GlobalScope.launch {
            LectureListRepository.update(context, downloadedLectureModel)

        }

    }

    /**
     * Deletes by video id only, so a caller holding just the id can remove the row.
     */
    fun deleteLecture(
        context: Context,
        videoId: String
    ): Job {
        return GlobalScope.launch {
            LectureListRepository.deleteLecture(context, videoId)

        }

    }

}
