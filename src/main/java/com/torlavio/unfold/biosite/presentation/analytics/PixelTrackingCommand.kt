/*
 * Sealed set of one-off commands the pixel tracking screen sends its view: show stored pixel IDs,
 * report a save failure, warn about pending edits, or publish.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility

sealed class PixelTrackingCommand : ViewCommand {

    /**
     * Each pixel ID is nullable, so an unset pixel arrives as null.
     */
    data class ShowPixelTrackingData(
        val facebookPixelId: String?,
        val tiktokPixelId: String?,
        val googlePixelId: String?
    ) : PixelTrackingCommand()

    object ShowSaveError : PixelTrackingCommand()

    data class ShowPendingUpdatesDialog(
        val bioSiteId: String,
        val bioSiteUrl: String
    ) : PixelTrackingCommand()

    data class PublishBioSite(
        val bioSiteId: String,
        val bioSiteHandle: String?,
        val visibility: BioSiteVisibility
    ) : PixelTrackingCommand()

}
