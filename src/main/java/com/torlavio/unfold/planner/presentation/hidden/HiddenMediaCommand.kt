/*
 * A sealed set of commands sent to the hidden-media view; being sealed, a when over them can be
 * exhaustive, and each is a payload-free singleton.
 */
package com.torlavio.unfold.planner.presentation.hidden

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class HiddenMediaCommand : ViewCommand {

    data object CloseHiddenDialog : HiddenMediaCommand()

    data object ShowNoHiddenMediaPlaceholder : HiddenMediaCommand()
}
