/*
 * Holds a video list payload where only data is required and the other fields default to null.
 */
package com.gartaria.response.model

data class VideoResponse(
    val code:String? = null ,
    val size:Int? = null,
    val data:List<VideoItem>,
    val message:String? = null
)
