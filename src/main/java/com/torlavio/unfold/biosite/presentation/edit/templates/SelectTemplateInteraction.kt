package com.torlavio.unfold.biosite.presentation.edit.templates

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate

/**
 * Interactions of the template selection.
 */
sealed class SelectTemplateInteraction : UserInteraction {

    // User swiped the template carousel view.
    data object ScrolledTemplates : SelectTemplateInteraction()

    // User selected one of the available templates.
    data class SelectTemplate(val selectedTemplate: AvailableTemplate,
                              val bioSiteId: String? = null) : SelectTemplateInteraction()
}
