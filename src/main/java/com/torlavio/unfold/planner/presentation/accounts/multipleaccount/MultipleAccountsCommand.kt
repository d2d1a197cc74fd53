package com.torlavio.unfold.planner.presentation.accounts.multipleaccount

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.planner.presentation.accounts.entity.MultipleAccountsPacket

/**
 * One-off instructions from the presenter to the view in the account selection flow. The class is
 * sealed so the view can handle every case exhaustively.
 */
sealed class MultipleAccountsCommand : ViewCommand {

    /**
     * Instructs view to display dialog with available business accounts on this phone.
     */
    data class ShowMultipleAccountsSelectorDialog(
        val data: MultipleAccountsPacket
    ) : MultipleAccountsCommand()

    /**
     * Instructs view to show general error message.
     */
    data object ShowSomethingWentWrongErrorMessage : MultipleAccountsCommand()

    /**
     * Instructs view to manually close any currently open dialogs.
     */
    data object CloseScreen : MultipleAccountsCommand()
}
