/*
 * Carries a ready placeholder file's path and replace flag from the view model to the view.
 */
package com.torlavio.unfold.planner.presentation.media.placeholder

import com.torlavio.unfold.architecture.ViewCommand

sealed class PlaceholderCommand : ViewCommand {
    data class OnPlaceholderMediaCreated(val uri: String, val isReplacing: Boolean) : PlaceholderCommand()
}
