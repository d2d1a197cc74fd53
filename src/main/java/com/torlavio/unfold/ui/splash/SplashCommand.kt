/*
 * Lists the one-off navigation and background-work commands that SplashScreenActivity receives
 * from its view model and handles in consumeCommand.
 */
package com.torlavio.unfold.ui.splash

import com.torlavio.unfold.architecture.ViewCommand

sealed class SplashCommand : ViewCommand {
    data object GoToMainScreen : SplashCommand()
    data object GoToAccountCreationScreen : SplashCommand()
    data object GoToRootAccessWarningScreen : SplashCommand()
    data object StartSyncDataProcess : SplashCommand()
    data object StartCopyFromBaseContentProcess : SplashCommand()
}
