/*
 * Maps each UrlValidation failure to the string resource shown for a rejected custom URL handle.
 * The when has no else branch, so a new Failure case will not compile until a branch is added for
 * it.
 */
package com.torlavio.unfold.biosite.presentation.publish

import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.biosite.presentation.R

internal fun UrlValidation.Failure.errorMessage() = when (this) {
    UrlValidation.Failure.HandleInvalid -> R.string.publish_bio_site_create_custom_url_no_special_characters
    UrlValidation.Failure.HandleUnavailable -> R.string.publish_bio_site_create_custom_url_username_unavailable
    UrlValidation.Failure.HandleTooLong -> R.string.publish_bio_site_create_custom_url_too_many_characters
}
