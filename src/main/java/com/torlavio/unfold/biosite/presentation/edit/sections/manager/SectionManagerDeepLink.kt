/*
 * Describes where the section manager should land when opened: either scrolled to a section type
 * or inside one section's editor. Both variants are parcelized, so they can travel in a Bundle.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import android.os.Parcelable
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import kotlinx.parcelize.Parcelize

sealed class SectionManagerDeepLink : Parcelable {
    @Parcelize
    data class ScrollToSection(val sectionType: SectionType) : SectionManagerDeepLink()

    /**
     * Only the id and type are required; the platform fields and the nested deep link default to
     * null when a section doesn't need them.
     */
    @Parcelize
    data class SectionEditor(
        val sectionId: String,
        val sectionType: SectionType,
        val embedPlatform: EmbedPlatform? = null,
        val linkedSocialPlatform: LinkedSocialPlatform? = null,
        val sectionDeepLink: SectionDeepLink? = null
    ) : SectionManagerDeepLink()
}
