/*
 * Declares the user actions that the template-editing screen sends to its view model: choosing a
 * template, scrolling the list, and retrying a failed load.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate

sealed class EditTemplateInteraction : UserInteraction {

    data class ChangeTemplate(
        val template: AvailableTemplate
    ) : EditTemplateInteraction()
    data object ScrolledTemplates : EditTemplateInteraction()
    data object RetryClicked : EditTemplateInteraction()
}
