package com.torlavio.unfold.uicomponent.templatepicker

import com.torlavio.unfold.architecture.ViewCommand

sealed class TemplatePickerCommand : ViewCommand {

    /** Shows the pager page at [position] (0 is the favorite page). */
    data class ScrollToPosition(val position: Int) : TemplatePickerCommand()

    data object CloseComponentDialog : TemplatePickerCommand()
}
