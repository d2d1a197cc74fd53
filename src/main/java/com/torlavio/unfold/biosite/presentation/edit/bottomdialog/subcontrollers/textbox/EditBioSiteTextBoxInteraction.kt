/*
 * Models edits to a section's title or description as sealed UserInteraction values, each naming
 * the bio site and section it targets.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.textbox

import com.torlavio.unfold.architecture.UserInteraction

/**
 * Because the class is sealed, a when over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class EditBioSiteTextBoxInteraction : UserInteraction {
    data class ChangeTextBoxTitle(
        val bioSiteId: String,
        val sectionId: String,
        val title: String
    ) : EditBioSiteTextBoxInteraction()

    data class ChangeTextBoxDescription(
        val bioSiteId: String,
        val sectionId: String,
        val description: String
    ) : EditBioSiteTextBoxInteraction()
}
