package com.torlavio.unfold.biosite.presentation.edit.entities

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink

internal data class SectionLinkUiModel(
    val id: String,
    val title: String? = null,
    val link: String?,
    val linkValidated: Boolean? = null,
    val linkThumbnail: String? = null,
    val paywall: SectionLink.Paywall? = null
) {
    /**
     * The index keeps keys distinct even when ids repeat; for example, id "a" at index 2 gives
     * "a_2".
     */
    fun getStableKey(index: Int) = "${id}_$index"
}
