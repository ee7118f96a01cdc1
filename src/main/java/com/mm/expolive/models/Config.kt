package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Only login and password lack a SerializedName name; the other four fields have one.
 */
data class Config(
    @field:SerializedName("live_transcoding")
    val liveTranscoding: Boolean,
    val login: String,
    val password: String,
    @field:SerializedName("publishing_point_backup")
    val publishingPointBackup: String,
    @field:SerializedName("publishing_point_primary")
    val publishingPointPrimary: String,
    @field:SerializedName("stream_name")
    val streamName: String
)
