/*
 * Commands the view model sends so the view opens the template, theme or font picker.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import com.torlavio.unfold.architecture.ViewCommand

sealed class BioSiteDesignCommand : ViewCommand {
    object OpenTemplatePicker: BioSiteDesignCommand()
    object OpenThemePicker: BioSiteDesignCommand()
    object OpenFontPicker: BioSiteDesignCommand()
}
