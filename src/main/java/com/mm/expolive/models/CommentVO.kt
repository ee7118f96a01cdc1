/*
 * A read-only comment entry with no serialization annotations.
 */
package com.mm.expolive.models

/**
 * isViewerJoined defaults to false when a caller leaves it out.
 */
data class CommentVO(
    val name: String,
    val imageUrl: String,
    val comment: String,
    val isViewerJoined: Boolean = false
)
