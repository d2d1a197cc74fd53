package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks
import com.torlavio.unfold.biosite.presentation.R

/**
 * The fields of an Acuity link that open the keyboard input: each with its hint, its length limit
 * and how the input treats its text. The URL is required and checked by the view model after each
 * submit.
 */
enum class LinkInputField(
    @StringRes val hint: Int,
    @IntegerRes val maxLength: Int,
    val singleLine: Boolean = true,
    val blockInputOnError: Boolean = false,
    val hasAsyncValidation: Boolean = false,
    val isUri: Boolean = false,
    val transformation: ((String) -> String)? = null,
    val allowEmpty: Boolean = true,
    @StringRes val onEmptyErrorMessage: Int = -1,
) {
    TITLE(R.string.links_label_link_name, R.integer.maxLengthAcuityLinkTitle),
    URL(
        R.string.links_label_url,
        R.integer.maxLengthLinkUrl,
        hasAsyncValidation = true,
        isUri = true,
        transformation = { it.trim() },
        allowEmpty = false,
        onEmptyErrorMessage = R.string.bio_site_acuity_links_detail_editor_missing_acuity_url,
    ),
    DESCRIPTION(R.string.bio_site_label_description, R.integer.maxLengthAcuityLinkDescription, singleLine = false),
    BUTTON_COPY(R.string.bio_site_label_button_copy, R.integer.maxLengthAcuityLinkButtonText);

    /** The field's current text in the link; a missing description is empty. */
    fun valueFrom(link: SectionAcuityLinks.Link): String = when (this) {
        TITLE -> link.name
        URL -> link.url
        DESCRIPTION -> link.description.orEmpty()
        BUTTON_COPY -> link.buttonCopy
    }
}
