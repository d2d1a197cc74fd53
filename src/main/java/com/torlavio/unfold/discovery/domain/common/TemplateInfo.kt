/*
 * Holds one template's catalog data as read from JSON by Gson and derives its kind and tier from
 * the stored fields. The productType decides the paid, premium, pro and free flags. Non-null video
 * fields mark a video template. The aspect ratio then separates post from story templates. The
 * resolve functions use those flags to produce the collection id, template id and thumbnail.
 */
package com.torlavio.unfold.discovery.domain.common

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.domain.models.ProductType
import java.io.Serializable

/**
 * Common class that represent base template information based on its type.
 */
data class TemplateInfo(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("template_index")
    val templateIndex: Int,
    @SerializedName("aspect_ratio")
    val aspectRatio: String,
    @SerializedName("count_of_frames")
    val countOfFrames: Int,
    @SerializedName("product_type")
    var productType: ProductType,
    @SerializedName("preview")
    var preview: DiscoveryTemplateMediaPreview,
    @SerializedName("thumbnail")
    var thumbnail: DiscoveryTemplateMediaPreview?,
    /** Specific for VideoTemplate **/
    @SerializedName("title")
    var title: String?,
    @SerializedName("media_range")
    var mediaRange: MediaRange?,
    @SerializedName("duration_seconds")
    var durationInSeconds: Int?
) : Serializable {
    val isPaid: Boolean
        get() = productType == ProductType.PAID

    val isPremium: Boolean
        get() = productType == ProductType.PLUS

    /**
     * PRO is not counted by isNotFree, so a PRO template reads false for both isFree and
     * isNotFree.
     */
    val isPro: Boolean
        get() = productType == ProductType.PRO

    /**
     * All three video fields must be present, so a title with a null mediaRange still counts as a
     * non-video template.
     */
    val isVideoTemplate: Boolean
        get() = title != null && mediaRange != null && durationInSeconds != null

    val isFree: Boolean
        get() = (productType == ProductType.FREE)
                || (productType == ProductType.FOLLOW_UNFOLD)

    val isNotFree: Boolean
        get() = (isPaid || isPremium)

    val isPostTemplate: Boolean
        get() = when {
            // Video templates never count as post or story templates, whatever their aspect ratio.
            !isVideoTemplate -> {
                aspectRatio == "4:5"
            }

            else -> false
        }
    val isStoryTemplate: Boolean
        get() = when {
            !isVideoTemplate -> {
                aspectRatio == "9:16"
            }

            else -> false
        }

    fun resolveCollectionId(): String {
        return when {
            // Every video template shares this one fixed collection id.
            isVideoTemplate -> {
                "video-template"
            }

            else -> {
                productId
            }
        }
    }

    fun resolveTemplateId(): String {
        return when {
            isVideoTemplate -> {
                productId
            }

            // For indices 0 to 9 the map yields the same string as the default branch, so index 3
            // gives "effects1_3" either way.
            productId == "effects1" && effectIndexIdMap.containsKey(templateIndex) -> {
                requireNotNull(effectIndexIdMap[templateIndex])
            }

            else -> {
                "${productId}_${templateIndex}"
            }
        }
    }

    fun resolveThumbnailImage(): DiscoveryTemplateMediaPreview {
        // Falls back to the preview when no thumbnail is set.
        return thumbnail ?: preview
    }

    companion object {
        private val effectIndexIdMap: Map<Int, String> = mapOf(
            0 to "effects1_0",
            1 to "effects1_1",
            2 to "effects1_2",
            3 to "effects1_3",
            4 to "effects1_4",
            5 to "effects1_5",
            6 to "effects1_6",
            7 to "effects1_7",
            8 to "effects1_8",
            9 to "effects1_9"
        )
    }
}
