/*
 * Defines the user events of template selection: scrolling through templates, or picking one
 * template with an optional bio site id and a quickstart flag.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate

sealed class SelectTemplateInteraction : UserInteraction {

    data object ScrolledTemplates : SelectTemplateInteraction()

    data class SelectTemplate(
        val selectedTemplate: AvailableTemplate,
        val bioSiteId: String? = null,
        val showQuickstartForExistingSite: Boolean = false,
    ) : SelectTemplateInteraction()
}
