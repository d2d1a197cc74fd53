/*
 * Commands the color selector sends to its view. Because the class is sealed, a when over these
 * five cases is exhaustive. Only OpenSubscriptionFlow carries data: the page to open the flow for.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage

internal sealed class ColorSelectorCommand : ViewCommand {
    data object OpenColorPicker : ColorSelectorCommand()
    data object OpenAddBrandColor : ColorSelectorCommand()
    data object OpenUnfoldProAdminPanel : ColorSelectorCommand()
    data object OpenLoginFlow : ColorSelectorCommand()
    data class OpenSubscriptionFlow(val page: BackgroundPickerPage) : ColorSelectorCommand()
}
