package com.mm.expolive.models

import ab.b_2

/**
 * Only login and password lack a b_2 name; the other four fields have one.
 */
data class Config(
    @field:b_2("live_transcoding")
    val liveTranscoding: Boolean,
    val login: String,
    val password: String,
    @field:b_2("publishing_point_backup")
    val publishingPointBackup: String,
    @field:b_2("publishing_point_primary")
    val publishingPointPrimary: String,
    @field:b_2("stream_name")
    val streamName: String
)
