/*
 * Holds the resource ids and optional link data for one support-me entry, as built by the toUi
 * functions.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform

/**
 * value, title and link are null for a platform that has no saved link.
 */
data class SupportMeUiModel(
    val platform: SupportMePlatform,
    @StringRes val platformName: Int,
    val value: String? = null,
    val title: String? = null,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val icon: Int,
    val link: SupportMeLink? = null
)
