/*
 * Models the rows of the section manager list: a header with string-resource titles and a tracking
 * content type, a single section, or grouped sections.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel
import com.torlavio.unfold.tracker.ContentType

sealed class SectionManagerItem {
    data class Header(
        @StringRes val title: Int,
        @StringRes val shortTitle: Int,
        val contentType: ContentType.BioSiteSectionEditorShortcut
    ) : SectionManagerItem()

    data class Section(val value: SectionUiModel) : SectionManagerItem()

    /**
     * Holds several sections as one row rather than one row each.
     */
    data class EmbedSection(val value: List<SectionUiModel>) : SectionManagerItem()
}
