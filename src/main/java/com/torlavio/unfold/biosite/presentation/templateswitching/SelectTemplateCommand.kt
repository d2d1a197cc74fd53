/*
 * Defines the commands template selection sends to its view: edit an existing bio site, or open
 * quickstart for a template.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import com.torlavio.unfold.architecture.ViewCommand

sealed class SelectTemplateCommand : ViewCommand {

    data class NavigateToEditEditBioSite(val bioSiteId: String) : SelectTemplateCommand()

    data class OpenQuickstart(
        val templateId: String,
        val bioSiteId: String? = null,
    ) : SelectTemplateCommand()
}
