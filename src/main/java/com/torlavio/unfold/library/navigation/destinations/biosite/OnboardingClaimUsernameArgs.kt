package com.torlavio.unfold.library.navigation.destinations.biosite

import android.content.Context
import com.torlavio.unfold.tracker.ContentType

/**
 * What the claim-username screen opens with: its title, buttons and background video, and the
 * flow it is part of (a username change, a Squarespace account, a start from the subscription
 * confirmation).
 */
data class OnboardingClaimUsernameArgs(
    val context: Context,
    val title: String? = null,
    val useLargeTitle: Boolean = false,
    val useTransparentButton: Boolean = false,
    val showBackIconAsClose: Boolean = false,
    val showLoginCta: Boolean = true,
    val showSkipCta: Boolean = false,
    val backgroundVideoUrl: String? = null,
    val backgroundVideoPlaceholder: String? = null,
    val launchTemplateSelectorWhenFinished: Boolean = false,
    val isChangeUsernameFlow: Boolean = false,
    val isSquarespaceUsernameFlow: Boolean = false,
    val isSquarespaceAccount: Boolean = false,
    val shouldShowOnboardingAnimation: Boolean = true,
    val isFromSubscriptionConfirmation: Boolean = false,
    val tracking: Tracking = Tracking()
) {
    data class Tracking(
        val trackingContentType: ContentType.PublishConfirmation? = null
    )
}
