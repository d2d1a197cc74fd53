/*
 * Lists the user actions the template picker sends to its view model: choosing a template,
 * retrying after an error, and scrolling the templates.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate

sealed class EditTemplateInteraction : UserInteraction {
    data class ChangeTemplate(val template: AvailableTemplate) : EditTemplateInteraction()
    data object RetryClicked : EditTemplateInteraction()
    data object ScrolledTemplates : EditTemplateInteraction()
}
