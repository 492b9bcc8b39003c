/*
 * Describes a downloaded lecture: its ids, name, media URLs, download status, timing and class
 * number, all stored as strings.
 */
package com.elsazo.kaksha.database.model

data class DownloadedLectureModel(val videoId:String,val topicId:String ,val lectureName:String,
                                  val posterUrl:String,val lessonUrl:String,val downloadStatus:String,
                                  val startDateTime:String,val timeDuration:String,val classNo:String)
