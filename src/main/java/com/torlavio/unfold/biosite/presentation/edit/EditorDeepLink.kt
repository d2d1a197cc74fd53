/*
 * Parcelable destinations the editor can start at, handed to EditBioSiteActivity.newIntent by the
 * launcher's openEditor.
 */
package com.torlavio.unfold.biosite.presentation.edit

import android.os.Parcelable
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import kotlinx.parcelize.Parcelize

sealed class EditorDeepLink : Parcelable {
    @Parcelize
    data object ProfileEditor : EditorDeepLink()

    @Parcelize
    data class SectionEditor(
        val sectionId: String,
        val sectionType: SectionType,
        val sectionDeepLink: SectionDeepLink? = null
    ) : EditorDeepLink()

    @Parcelize
    data class StyleEditor(val styleDeepLink: StyleDeepLink) : EditorDeepLink()

    @Parcelize
    data class SectionManager(val scrollToSectionType: SectionType? = null) : EditorDeepLink()

    @Parcelize
    data object Publish : EditorDeepLink()

    /**
     * Parcelize writes the Throwable as a Serializable value; the cause may be null.
     */
    @Parcelize
    data class ErrorDialog(val cause: Throwable?) : EditorDeepLink()

    @Parcelize
    data object VerifyAccount : EditorDeepLink()
}
