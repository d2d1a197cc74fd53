package com.torlavio.unfold.coachmark

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * @param useMediumFontVariant Pass true to use medium font variant for coachmark text within the library,
 * set to false to use regular font variant.
 */
data class CoachmarkDataHolder(
    @StringRes val text: Int,
    val enableAutoWidth: Boolean = false,
    val tipPosition: Int = 6,
    @DrawableRes val icon: Int? = null,
    val useMediumFontVariant: Boolean = true,
    val onDismissListener: () -> Unit = {}
)
