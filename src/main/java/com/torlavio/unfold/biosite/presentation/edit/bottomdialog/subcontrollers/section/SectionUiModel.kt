/*
 * Pairs a section with its name and description string resources, an icon URL and a flag saying
 * whether it requires Pro.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.Section

data class SectionUiModel(
        @StringRes val name: Int,
        @StringRes val description: Int?,
        val iconUrl: String,
        val section: Section,
        val requiresPro: Boolean = false,
)
