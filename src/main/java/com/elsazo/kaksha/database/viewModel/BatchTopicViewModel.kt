/*
 * Passes lecture reads from LectureListRepository to the UI, giving a live list of one topic's
 * lectures and a single lecture looked up by video id.
 */
package com.elsazo.kaksha.database.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.database.repository.LectureListRepository

class BatchTopicViewModel: ViewModel() {

    /**
     * The !! throws NullPointerException if the repository returns null instead of a LiveData.
     */
    fun getLectureListByTopicId(context:Context,topicId:String): LiveData<List<DownloadedLectureModel>> = LectureListRepository.getLectureListByTopicId(context, topicId)!!

    /**
     * Blocks until the lookup on the IO pool is done.
     */
    fun getLectureSingleRecord(context:Context,videoId:String): DownloadedLectureModel? = LectureListRepository.getSingleRecord(context, videoId)

}
