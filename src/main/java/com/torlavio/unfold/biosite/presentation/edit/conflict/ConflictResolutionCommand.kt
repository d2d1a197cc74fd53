/*
 * Defines the one command the view model sends once a conflict is resolved.
 */
package com.torlavio.unfold.biosite.presentation.edit.conflict

import com.torlavio.unfold.architecture.ViewCommand

sealed class ConflictResolutionCommand : ViewCommand {
    object ConflictResolved : ConflictResolutionCommand()
}
