/*
 * The color selector interactions the view reports as UserInteraction. The sealed set of three
 * objects allows an exhaustive when on the receiving side.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector

import com.torlavio.unfold.architecture.UserInteraction

internal sealed class ColorSelectorInteraction : UserInteraction {
    data object ColorPickerSelected : ColorSelectorInteraction()
    data object AddBrandColorSelected : ColorSelectorInteraction()
    data object AddBrandColorDescriptionSelected : ColorSelectorInteraction()
}
