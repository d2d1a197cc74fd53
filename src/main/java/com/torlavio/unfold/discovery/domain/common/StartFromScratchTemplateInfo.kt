/*
 * Holds one start-from-scratch template entry read from JSON, each property bound to its
 * snake_case key; it may carry StartFromScratchSubOption entries under "suboptions", and both
 * classes implement Serializable so the nested list is serialized along with it.
 */
package com.torlavio.unfold.discovery.domain.common

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.domain.models.ProductType
import java.io.Serializable

/**
 * productType is the only var, so it can be reassigned after parsing; every other property is
 * fixed once the object is built.
 */
data class StartFromScratchTemplateInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("format")
    val format: String,
    @SerializedName("product_type")
    var productType: ProductType,
    @SerializedName("template_id")
    val templateId: Int,
    @SerializedName("collection_id")
    val collectionId: String,
    @SerializedName("aspect_ratio")
    val aspectRatio: String,
    @SerializedName("thumbnail")
    val thumbnail: DiscoveryTemplateMediaPreview,
    @SerializedName("thumbnail_dark")
    val thumbnailDark: DiscoveryTemplateMediaPreview,
    @SerializedName("suboptions")
    val subOptions: List<StartFromScratchSubOption>? = null
) : Serializable
