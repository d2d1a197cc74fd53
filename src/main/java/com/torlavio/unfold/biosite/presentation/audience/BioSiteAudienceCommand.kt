/*
 * One-shot commands the audience screen reacts to; the export error carries the bio site id and
 * the share sheet carries a file path.
 */
package com.torlavio.unfold.biosite.presentation.audience

import com.torlavio.unfold.architecture.ViewCommand

sealed class BioSiteAudienceCommand : ViewCommand {
    data object ShowDeleteError : BioSiteAudienceCommand()
    data class ShowExportError(val bioSiteId: String) : BioSiteAudienceCommand()
    data object CloseDetailsSheet : BioSiteAudienceCommand()
    data class OpenShareSheet(val filePath: String) : BioSiteAudienceCommand()
}
