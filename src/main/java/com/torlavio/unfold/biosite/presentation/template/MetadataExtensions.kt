/*
 * Extensions on Metadata that choose publish-related string resources and decide whether a copy
 * button is shown.
 */
package com.torlavio.unfold.biosite.presentation.template

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.presentation.R

/**
 * Unpublished or blank-URL metadata both get the publish text; only the remaining cases get the
 * update text.
 */
internal fun Metadata.getPublishDescriptionMessage() = if (visibility == BioSiteVisibility.UNPUBLISHED) {
    R.string.edit_bio_publish
} else if (url.isNullOrBlank()) {
    R.string.edit_bio_publish
} else {
    R.string.edit_bio_update
}

@StringRes
internal fun Metadata.getPublishingDescriptionMessage() = if (url.isNullOrBlank()) {
    R.string.edit_bio_publishing
} else {
    R.string.edit_bio_updating
}

/**
 * Null metadata yields false, so no copy button appears.
 */
internal fun Metadata?.shouldShowCopyButton() = this?.visibility == BioSiteVisibility.PUBLIC
