/*
 * Defines the closed set of commands the analytics screen can be told to carry out.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import com.torlavio.unfold.architecture.ViewCommand

sealed class BioSiteAnalyticsCommand: ViewCommand {

    /**
     * Carries the URL as well as the id, unlike the editor command.
     */
    data class ShowPixelTrackingUpsell(
        val bioSiteId: String,
        val bioSiteUrl: String,
    ): BioSiteAnalyticsCommand()

    data class OpenPixelTrackingEditor(
        val bioSiteId: String,
    ): BioSiteAnalyticsCommand()

}
