/*
 * Defines the interactions sent when a text box section is edited; each one names the bio site and
 * section by id alongside the new title or description text.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.textbox

import com.torlavio.unfold.architecture.UserInteraction

internal sealed class EditBioSiteTextBoxInteraction : UserInteraction {

    data class ChangeTextBoxTitle(
        val bioSiteId: String,
        val sectionId: String,
        val title: String,
    ) : EditBioSiteTextBoxInteraction()

    data class ChangeTextBoxDescription(
        val bioSiteId: String,
        val sectionId: String,
        val description: String,
    ) : EditBioSiteTextBoxInteraction()
}
