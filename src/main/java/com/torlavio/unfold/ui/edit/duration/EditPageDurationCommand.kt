package com.torlavio.unfold.ui.edit.duration

import com.torlavio.unfold.architecture.ViewCommand

/** One-shot commands of the page-duration sheet. */
sealed interface EditPageDurationCommand : ViewCommand {
    object CloseSheet : EditPageDurationCommand
}
