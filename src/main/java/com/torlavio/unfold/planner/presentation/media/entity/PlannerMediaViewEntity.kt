package com.torlavio.unfold.planner.presentation.media.entity

import android.os.Parcelable
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import kotlinx.parcelize.Parcelize

/**
 * A planner media as the screens pass it around, in bundles and intents.
 */
@Parcelize
data class PlannerMediaViewEntity(
    val id: String,
    val userId: String,
    val mediaType: PlannerMedia.MediaType,
    val mediaUrl: String,
    val thumbnailUrl: String?,
    val source: PlannerMedia.Source,
    val caption: String,
    val mediaOrder: Int?,
    val mediaPageObject: String?,
    val hidden: Boolean,
) : Parcelable {

    /**
     * True only for the VIDEO type; every other media type reads as not a video.
     */
    val isVideo: Boolean
        get() = mediaType == PlannerMedia.MediaType.VIDEO

    /**
     * A field added to both classes has to be passed here and in fromDomainEntity alike, or one
     * direction drops it.
     */
    fun toDomainEntity(): PlannerMedia = PlannerMedia(
        id = id,
        userId = userId,
        mediaType = mediaType,
        mediaUrl = mediaUrl,
        thumbnailUrl = thumbnailUrl,
        source = source,
        caption = caption,
        mediaOrder = mediaOrder,
        mediaPageObject = mediaPageObject,
        hidden = hidden,
    )

    companion object {
        fun fromDomainEntity(media: PlannerMedia) = PlannerMediaViewEntity(
            id = media.id,
            userId = media.userId,
            mediaType = media.mediaType,
            mediaUrl = media.mediaUrl,
            thumbnailUrl = media.thumbnailUrl,
            source = media.source,
            caption = media.caption,
            mediaOrder = media.mediaOrder,
            mediaPageObject = media.mediaPageObject,
            hidden = media.hidden,
        )
    }
}
