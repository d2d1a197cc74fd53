/*
 * Carries the one outcome of selecting a template: the bio site id and URL to edit, plus an
 * optional editor deep link.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.edit.EditorDeepLink

sealed class SelectTemplateCommand : ViewCommand {
    data class NavigateToEditEditBioSite(
        val bioSiteId: String,
        val bioSiteUrl: String,
        val deeplink: EditorDeepLink?
    ) : SelectTemplateCommand()
}
