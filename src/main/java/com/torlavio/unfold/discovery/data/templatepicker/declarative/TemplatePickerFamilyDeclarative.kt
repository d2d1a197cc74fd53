/*
 * Gson model of one picker family, also Serializable, carrying its button styling and its list of
 * collections.
 */
package com.torlavio.unfold.discovery.data.templatepicker.declarative

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.discovery.domain.common.CollectionInfo

import java.io.Serializable

/**
 * The DAO looks up families by label and aspect ratio together, so the same label can appear once
 * per aspect ratio.
 */
data class TemplatePickerFamilyDeclarative(
    val label: String,
    @SerializedName("aspect_ratio")
    val aspectRatio: String,
    val button: TemplatePickerFamilyButtonDeclarative,
    val collections: List<CollectionInfo>,
) : Serializable
