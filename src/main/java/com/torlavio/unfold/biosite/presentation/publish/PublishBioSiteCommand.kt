/*
 * Declares the sealed set of view commands for publishing, which close the screen, show dialogs or
 * share a URL, so a when over them can be exhaustive.
 */
package com.torlavio.unfold.biosite.presentation.publish

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.R

sealed class PublishBioSiteCommand: ViewCommand {

    /**
     * Holds no data, so one shared instance serves every emission.
     */
    object CloseScreen: PublishBioSiteCommand()

    data class ShowCustomUrlDialog(
        val currentValue: String?
    ): PublishBioSiteCommand()

    data class ShowPublishErrorDialog(
        val bioSiteId: String,
        val cause: Throwable,
        @StringRes val title: Int = R.string.bio_site_error_publish_title
    ): PublishBioSiteCommand()

    data class ShowBioSiteIsLiveDialog(
        val bioSiteId: String,
        val bioSiteUrl: String
    ): PublishBioSiteCommand()

    data class ShareUrl(
        val id: String,
        val url: String
    ): PublishBioSiteCommand()

    data class ShowShareDialog(
        val bioSiteId: String,
        val bioSiteUrl: String
    ): PublishBioSiteCommand()
}
