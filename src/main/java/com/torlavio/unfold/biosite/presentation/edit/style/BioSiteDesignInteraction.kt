/*
 * Taps on the three design edit options, each answered by tracking and a matching picker command.
 */
package com.torlavio.unfold.biosite.presentation.edit.style

import com.torlavio.unfold.architecture.UserInteraction

internal sealed class BioSiteDesignInteraction : UserInteraction {

    data object EditTemplateSelected : BioSiteDesignInteraction()

    data object EditThemeSelected : BioSiteDesignInteraction()

    data object EditFontSelected : BioSiteDesignInteraction()
}
