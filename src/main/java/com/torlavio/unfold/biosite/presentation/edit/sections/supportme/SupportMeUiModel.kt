/*
 * Holds what the support-me editor draws for one platform entry: name, color and icon resources,
 * plus the entered value, title and source SupportMeLink, which stay null for a platform not yet
 * linked.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform

internal data class SupportMeUiModel(
    val platform: SupportMePlatform,
    @StringRes val platformName: Int,
    val value: String? = null,
    val title: String? = null,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val icon: Int,
    val link: SupportMeLink? = null,
)
