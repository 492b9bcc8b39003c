/*
 * Data holder pairing a list of PlayListUrl entries with a nullable stream type and string fields
 * for id, duration, player and comment settings.
 */
package com.elsazo.kaksha.notification.data.model

data class VODBean (var playing_url:List<PlayListUrl>,
                var stream_type:String?,
                var unique_id:String,
                var video_duration:String,
                var class_player:String,
               var comment_enable:String,
               var comment_type:String,
               var comment_on:String)
