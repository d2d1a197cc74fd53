/*
 * Sealed set of view commands whose only case switches the eye-drop overlay on or off.
 */
package com.torlavio.unfold.biosite.presentation.edit.background

import com.torlavio.unfold.architecture.ViewCommand

sealed class BioSitesBackgroundCommand : ViewCommand {
    data class EnableEyeDropOverlay(val enabled: Boolean) : BioSitesBackgroundCommand()
}
