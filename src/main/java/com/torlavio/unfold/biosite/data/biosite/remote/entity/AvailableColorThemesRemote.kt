/*
 * Carries the color themes payload: category names keyed by string under category_names, plus the
 * theme list.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class AvailableColorThemesRemote(
    @SerializedName("category_names")
    val categoryNames: Map<String, AvailableCategoryName>,
    @SerializedName("color_themes")
    val colorThemes: List<AvailableColorThemeRemote>,
)
