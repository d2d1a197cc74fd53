/*
 * Defines the view commands the export screen can issue, each carrying the output strings and,
 * where needed, the option to share, open or import exported results.
 */
package com.torlavio.unfold.export

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.export.option.FeedPlannerExportOption
import com.torlavio.unfold.export.option.SocialExportOption

/**
 * Export screen command.
 */
sealed class ExportScreenCommand : ViewCommand {
    data class ShareToSocial(
        val option: SocialExportOption,
        val outputs: List<String>,
        val shareAsStory: Boolean,
        val projectTitle: String,
    ) : ExportScreenCommand()

    data class ShareToOtherApps(val outputs: List<String>) : ExportScreenCommand()

    /**
     * Carries a single output, unlike the other commands, which each take a list.
     */
    data class OpenPdfReader(val output: String) : ExportScreenCommand()

    data class ImportIntoFeedPlanner(
        val option: FeedPlannerExportOption,
        val outputs: List<String>
    ) : ExportScreenCommand()
}
