/*
 * Dialog taps the view model turns into a tracking event, then a matching picker-opening command.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import com.torlavio.unfold.architecture.UserInteraction

sealed class BioSiteDesignInteraction : UserInteraction {
    object EditTemplateSelected : BioSiteDesignInteraction()
    object EditThemeSelected : BioSiteDesignInteraction()
    object EditFontSelected : BioSiteDesignInteraction()
}
