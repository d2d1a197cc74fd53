/*
 * Names three orderings of image and text, each read by Gson from a snake_case string.
 */
package com.torlavio.unfold.sdui.domain.models.common

import com.google.gson.annotations.SerializedName

enum class SduiSquarespaceProductArrangementModel {
    @SerializedName("vertical_image_text")
    VERTICAL_IMAGE_TEXT,
    @SerializedName("vertical_text_image")
    VERTICAL_TEXT_IMAGE,
    @SerializedName("blend_image_text")
    BLEND_IMAGE_TEXT
}
