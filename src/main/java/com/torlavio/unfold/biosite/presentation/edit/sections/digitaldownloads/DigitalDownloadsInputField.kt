package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult

/**
 * The fields of the digital download editor that open the keyboard input: each with its hint, its
 * length limit and how the input treats its text. The price opens a monetary input instead, which
 * reads none of the text settings.
 */
enum class DigitalDownloadsInputField(
    @StringRes val hint: Int,
    @IntegerRes val maxLength: Int,
    val singleLine: Boolean = true,
    val hasAsyncValidation: Boolean = false,
    val isUri: Boolean = false,
    val transformation: ((String) -> String)? = null,
) {
    Title(R.string.bio_site_payments_section_input_title_hint, R.integer.maxLengthTitleDefault),
    Description(R.string.bio_site_payments_section_input_description_hint, R.integer.maxLengthDescriptionDefault, singleLine = false),
    ButtonCopy(R.string.bio_site_payments_stripe_button_copy_hint, R.integer.maxLengthButtonTextDefault),
    Price(R.string.bio_site_label_price, R.integer.maxLengthTitleDefault),
    // The URL is checked by the view model after each submit, and typed without spaces.
    UrlAsset(
        R.string.bio_site_digital_downloads_add_url_placeholder,
        R.integer.maxLengthLinkUrl,
        hasAsyncValidation = true,
        isUri = true,
        transformation = { it.trim() },
    );

    /** The field's current text in the state, null for a URL the download doesn't have. */
    fun valueFrom(state: DigitalDownloadsScreenState): String? = when (this) {
        Title -> state.title
        Description -> state.description
        ButtonCopy -> state.buttonText
        Price -> state.price.value
        UrlAsset -> state.url
    }

    /** Only the URL is validated, so only its field shows a result. */
    fun validationResultFrom(state: DigitalDownloadsScreenState): InputValidationResult? =
        if (this == UrlAsset) state.urlValidationResult else null
}
