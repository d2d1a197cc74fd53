/*
 * Button styling for one picker family, as read from JSON by Gson.
 */
package com.torlavio.unfold.discovery.data.templatepicker.declarative

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both background fields may be missing; textColor is the only mutable field and has a hex color
 * default.
 */
data class TemplatePickerFamilyButtonDeclarative(
    @SerializedName("background")
    val background: String? = null,
    @SerializedName("background_image_path")
    val backgroundImagePath: String? = null,
    @SerializedName("text_color")
    var textColor: String = "#010101"
) : Serializable
