/*
 * View commands for the Acuity Links detail editor: close the editor, or open an image picker.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class AcuityLinksDetailCommand : ViewCommand {

    data object CloseDetailEditor : AcuityLinksDetailCommand()

    data object OpenImagePicker : AcuityLinksDetailCommand()
}
