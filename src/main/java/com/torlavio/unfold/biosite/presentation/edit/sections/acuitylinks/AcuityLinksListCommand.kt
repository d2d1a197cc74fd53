package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import com.torlavio.unfold.architecture.ViewCommand

/**
 * AcuityLinks List commands
 */
internal sealed class AcuityLinksListCommand : ViewCommand {

    /**
     * Opens the detail editor for a Link with given [linkId]
     */
    data class OpenLinkDetail(val linkId: String?) : AcuityLinksListCommand()
}
