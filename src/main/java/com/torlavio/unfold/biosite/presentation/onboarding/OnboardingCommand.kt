/*
 * Onboarding screen commands; OpenClaimUsername opens the claim step, flagging whether to show
 * login.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import com.torlavio.unfold.architecture.ViewCommand

sealed class OnboardingCommand : ViewCommand {
    data class OpenClaimUsername(
        val showLogin: Boolean
    ) : OnboardingCommand()
}
