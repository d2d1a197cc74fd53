/*
 * Models the user interactions of the bio site edit bottom dialog as a closed set of events: a
 * section editor being viewed for tracking, the container's maximum height as a dimension
 * resource, and a footer action being clicked or requested.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import androidx.annotation.DimenRes
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.tracker.ObjectIdentifier

sealed class EditBioSiteBottomDialogInteraction: UserInteraction {

    data class OnSectionEditorViewed(
        val editor: ObjectIdentifier.BioSiteSectionEditor
    ): EditBioSiteBottomDialogInteraction()

    data class ContainerMaxHeightRequested(
        @DimenRes val maxHeight: Int = R.dimen.bottom_dialog_edit_max_height
    ): EditBioSiteBottomDialogInteraction()

    data class FooterActionClicked(val actionId: String = ""): EditBioSiteBottomDialogInteraction()

    data class FooterActionRequested(val footerAction: FooterAction) : EditBioSiteBottomDialogInteraction()

}
