/*
 * Rows for the section manager list: a header with full and short title resources plus a tracking
 * content type, a single section, or a group of embed sections.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.annotation.StringRes
import com.torlavio.unfold.tracker.ContentType

sealed class SectionManagerItem {
    data class Header(
        @StringRes
        val title: Int,
        @StringRes
        val shortTitle: Int,
        val contentType: ContentType.BioSiteSectionEditorShortcut
    ) : SectionManagerItem()
    data class Section(val value: SectionUiModel) : SectionManagerItem()
    /**
     * One item carries several section models, unlike Section, which wraps one.
     */
    data class EmbedSection(val value: List<SectionUiModel>) : SectionManagerItem()
}
