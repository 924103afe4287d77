package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

// Event row of the `events` table (columns as in PilgrimsRoomDb_Impl).
data class EventListResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("duration")
    var duration: Int?,
    @SerializedName("provider_type")
    var providerType: String?,
    @SerializedName("notes")
    var notes: String?,
    @SerializedName("size")
    var size: String?,
    @SerializedName("event_thumbnail")
    var eventThumbnail: String?,
    @SerializedName("created_on")
    var createdOn: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("schedule_on")
    var scheduleOn: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("event_url")
    var eventUrl: String?,
    @SerializedName("cid")
    var cid: String?,
    @SerializedName("is_deleted")
    var isDeleted: Boolean
)
