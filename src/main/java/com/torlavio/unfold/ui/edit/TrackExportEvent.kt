/*
 * Maps an export option to an Analytics.MediaDestinationExport value by its runtime type, and
 * social options are further split by their share app.
 */
package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.FeedPlannerExportOption
import com.torlavio.unfold.export.option.PdfExportOption
import com.torlavio.unfold.export.option.SocialExportOption
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.util.Analytics

private fun EditPresenter.trackExportEvent(option: ExportOption) {
    // Branches are tried top to bottom, so an option matching more than one type takes the first
    // matching branch.
    val destination = when (option) {
        is SocialExportOption -> {
            // This when has no else and is used as a value, so a new ShareApp entry will not
            // compile until it gets its own branch here.
            when (option.shareApp) {
                ShareApp.INSTAGRAM -> Analytics.MediaDestinationExport.Story
                ShareApp.SNAPCHAT -> Analytics.MediaDestinationExport.Story
                ShareApp.FACEBOOK -> Analytics.MediaDestinationExport.Story
                ShareApp.TIKTOK -> Analytics.MediaDestinationExport.Story
                ShareApp.PINTEREST -> Analytics.MediaDestinationExport.Story
            }
        }
        is FeedPlannerExportOption -> Analytics.MediaDestinationExport.Story
        is PdfExportOption -> Analytics.MediaDestinationExport.Story
        else -> {
            // Options that are not social, feed planner or PDF are split by includeAllPages, and
            // both sides give Story.
            if (option.includeAllPages) {
                Analytics.MediaDestinationExport.Story
            } else {
                Analytics.MediaDestinationExport.Story
            }
        }
    }
}
