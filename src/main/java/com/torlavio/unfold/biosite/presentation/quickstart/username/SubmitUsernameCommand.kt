/*
 * One-shot view commands the username screen reacts to: navigate onward, or empty the field.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.username

import com.torlavio.unfold.architecture.ViewCommand

sealed class SubmitUsernameCommand : ViewCommand {
    object NavigateToLoading : SubmitUsernameCommand()
    object ClearUsername : SubmitUsernameCommand()
}
