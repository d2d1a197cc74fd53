/*
 * Chooses the string resources for the publish button label and the in-progress message from a bio
 * site's Metadata.
 */
package com.torlavio.unfold.biosite.presentation.publish

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.presentation.R

internal val Metadata.publishDescriptionMessage: Int @StringRes get() {
    return when {
        // Unpublished sites, and sites whose url is null or blank, get the publish label. Only
        // other visibilities with a non-blank url get update.
        visibility == BioSiteVisibility.UNPUBLISHED -> R.string.edit_bio_publish
        url.isNullOrBlank() -> R.string.edit_bio_publish
        else -> R.string.edit_bio_update
    }
}

internal val Metadata.publishingDescriptionMessage: Int @StringRes get() {
    // Visibility is not checked here, so only the url decides between publishing and updating.
    return if (url.isNullOrBlank()) R.string.edit_bio_publishing else R.string.edit_bio_updating
}
