/*
 * View commands for the SDUI screen; its only case asks to create a new project from a template.
 */
package com.torlavio.unfold.sdui.presentation

import com.torlavio.unfold.architecture.ViewCommand
import com.mellevik.templatedatakit.models.TemplateModel

sealed interface SduiCommand : ViewCommand {
    data class CreateNewProject(val template: TemplateModel) : SduiCommand
}
