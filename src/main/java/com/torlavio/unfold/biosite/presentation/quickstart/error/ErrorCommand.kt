/*
 * The single command ErrorViewModel sends: navigate to the loading screen.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.error

import com.torlavio.unfold.architecture.ViewCommand

sealed class ErrorCommand : ViewCommand {

    object NavigateToLoading : ErrorCommand()

}
