/*
 * Commands the design view model sends to open the template, theme or font picker.
 */
package com.torlavio.unfold.biosite.presentation.edit.style

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class BioSiteDesignCommand : ViewCommand {

    data object OpenTemplatePicker : BioSiteDesignCommand()

    data object OpenThemePicker : BioSiteDesignCommand()

    data object OpenFontPicker : BioSiteDesignCommand()
}
