/*
 * Parcelable targets that tell the section manager where to land: either scroll to a section type,
 * or open one section's editor. @Parcelize generates the parceling code, so these values can
 * travel in a Bundle.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import android.os.Parcelable
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import kotlinx.parcelize.Parcelize

sealed class SectionManagerDeepLink : Parcelable {
    @Parcelize
    data class ScrollToSection(val sectionType: SectionType) : SectionManagerDeepLink()

    /**
     * Only the id and type are required; the platform and nested link fields default to null, so
     * callers pass just what applies.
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
