/*
 * Callbacks that each pass one Brightcove Video for playback, deletion, download start, pause or
 * resume, rental, or purchase.
 */
package com.elsazo.kaksha.players.brightcove.interfaces

import com.brightcove.player.model.Video

interface VideoListListener {

    fun loadVideo(item: Video)

    fun deleteVideo(item: Video)

    fun downloadVideo(item: Video)

    fun rentVideo(item: Video)

    fun pauseVideoDownload(item: Video)

    fun resumeVideoDownload(item: Video)

    fun buyVideo(item: Video)
}
