/*
 * Holds one planner media item with its owner, URLs, type and origin; the id defaults to a fresh
 * random UUID string, while caption and order stay mutable.
 */
package com.torlavio.unfold.planner.domain.media.entity

import unnamed.GeneralHelpers

data class PlannerMedia(
    val id: String = GeneralHelpers.randomUuidString(),
    val userId: String,
    val mediaType: MediaType = MediaType.IMAGE,
    val mediaUrl: String,
    val thumbnailUrl: String? = null,
    val source: Source = Source.LOCAL,
    var caption: String,
    var mediaOrder: Int? = null,
    val mediaPageObject: String? = null,
    val hidden: Boolean = false,
) {

    enum class MediaType {
        IMAGE,
        VIDEO,
        CAROUSEL_ALBUM
    }

    enum class Source {
        LOCAL,
        INSTA,
    }

    fun isLocalMedia(): Boolean = source == Source.LOCAL

    fun isVideo(): Boolean = mediaType == MediaType.VIDEO

    companion object {

        fun mediaTypeOf(mimeType: String): MediaType {
            return when {
                // For example, "video/mp4" gives VIDEO and "image/png" gives IMAGE; CAROUSEL_ALBUM
                // is never returned here.
                mimeType.contains("video") -> MediaType.VIDEO
                else -> MediaType.IMAGE
            }
        }
    }
}
