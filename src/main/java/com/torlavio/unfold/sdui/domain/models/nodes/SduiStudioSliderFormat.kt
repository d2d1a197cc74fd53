/*
 * Holds one slider format option parsed with Gson, mapping the JSON key "suboptions" onto
 * subOptions.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

/**
 * Only requirements is nullable, so a format may carry none.
 */
data class SduiStudioSliderFormat(
    val id: String,
    val title: String,
    val icon: String,
    val aspectRatio: String,
    @SerializedName("suboptions")
    val subOptions: List<SduiStartFromScratchSubOption>,
    val requirements: SduiRequirementsModel?,
)
