/*
 * One-off commands from the font view model; ShowSubscriptionScreen triggers the Pro upsell.
 */
package com.torlavio.unfold.biosite.presentation.edit.font

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class EditFontCommand : ViewCommand {
    object ShowSubscriptionScreen : EditFontCommand()
}
