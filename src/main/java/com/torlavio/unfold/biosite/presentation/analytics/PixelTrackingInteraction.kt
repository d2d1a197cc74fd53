/*
 * User interactions from the pixel tracking screen; saving carries the site ID and three non-null
 * pixel ID strings.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import com.torlavio.unfold.architecture.UserInteraction

sealed class PixelTrackingInteraction : UserInteraction {

    data class SaveButtonClicked(
        val bioSiteId: String,
        val facebookPixelId: String,
        val tiktokPixelId: String,
        val googlePixelId: String,
    ) : PixelTrackingInteraction()

}
