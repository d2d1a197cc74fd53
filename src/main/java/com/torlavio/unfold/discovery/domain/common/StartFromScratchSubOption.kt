/*
 * Models one start-from-scratch sub-option read from JSON, with each property bound to a
 * snake_case key and the nested Type enum selecting its kind; type, title and thumbnail are
 * non-null while the rest default to null or false.
 */
package com.torlavio.unfold.discovery.domain.common

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import java.io.Serializable

data class StartFromScratchSubOption(
    @SerializedName("type")
    val type: Type,
    @SerializedName("title")
    val title: String,
    @SerializedName("thumbnail")
    val thumbnail: DiscoveryTemplateMediaPreview,
    @SerializedName("thumbnail_dark")
    val thumbnailDark: DiscoveryTemplateMediaPreview? = null,
    @SerializedName("thumbnail_overlay")
    val thumbnailOverlay: String? = null,
    @SerializedName("collection_id")
    val collectionId: String? = null,
    @SerializedName("template_id")
    val templateId: Int? = null,
    @SerializedName("is_beta_feature")
    val isBetaFeature: Boolean = false
) : Serializable {

    enum class Type {
        /**
         * Wire values differ from the constant names, so a constant can be renamed without
         * changing parsing, but editing an annotation string changes which JSON value maps to it.
         */
        @SerializedName("media_fill")
        MEDIA, // asset fill sub category
        @SerializedName("template_picker")
        TEMPLATE, // template fill sub category
        @SerializedName("blank")
        BLANK
    }
}
