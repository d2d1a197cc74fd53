/*
 * Lists the one-shot view commands the claim-username screen can get: show the bio site limit
 * upsell, show the limit reached message, or open authentication.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import com.torlavio.unfold.architecture.ViewCommand

/**
 * It is sealed, so a when over it must cover all three commands.
 */
sealed class OnboardingClaimUsernameCommand : ViewCommand {
    data object ShowBioSiteLimitUpsell : OnboardingClaimUsernameCommand()
    data object ShowBioSiteLimitReachedMessage : OnboardingClaimUsernameCommand()
    data object OpenAuthentication : OnboardingClaimUsernameCommand()
}
