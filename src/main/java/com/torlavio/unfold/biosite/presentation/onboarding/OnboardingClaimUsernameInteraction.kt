/*
 * Lists the two user actions on the claim-username screen. Each action carries the handle text,
 * and the sealed type lets handlers match every case.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import com.torlavio.unfold.architecture.UserInteraction

sealed class OnboardingClaimUsernameInteraction : UserInteraction {

    data class ClaimUsernameClicked(val handle: String) : OnboardingClaimUsernameInteraction()

    data class CheckHandleAvailability(val handle: String) : OnboardingClaimUsernameInteraction()
}
