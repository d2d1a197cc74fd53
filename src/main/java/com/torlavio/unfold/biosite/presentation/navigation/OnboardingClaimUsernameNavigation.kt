/*
 * Builds the Intent that opens OnboardingClaimUsernameActivity from an OnboardingClaimUsernameArgs
 * value, so callers need only the OnboardingClaimUsernameDestination interface. Each field is
 * passed by name to newIntent.
 */
package com.torlavio.unfold.biosite.presentation.navigation

import android.content.Intent
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity
import com.torlavio.unfold.library.navigation.destinations.biosite.OnboardingClaimUsernameArgs
import com.torlavio.unfold.library.navigation.destinations.biosite.OnboardingClaimUsernameDestination
import javax.inject.Inject

/**
 * It has no dependencies, so the injector can build it with an empty constructor.
 */
class OnboardingClaimUsernameNavigation @Inject constructor(): OnboardingClaimUsernameDestination {

    /**
     * Every argument is copied across by name. A field added to the args is not passed to the
     * activity until a matching parameter is added here.
     */
    override fun getIntent(args: OnboardingClaimUsernameArgs): Intent {
        // Only trackingContentType is read from args.tracking.
        return OnboardingClaimUsernameActivity.newIntent(
            context = args.context,
            title = args.title,
            useLargeTitle = args.useLargeTitle,
            useTransparentButton = args.useTransparentButton,
            showBackIconAsClose = args.showBackIconAsClose,
            showLoginCta = args.showLoginCta,
            showSkipCta = args.showSkipCta,
            backgroundVideoUrl = args.backgroundVideoUrl,
            backgroundVideoPlaceholder = args.backgroundVideoPlaceholder,
            launchTemplateSelectorWhenFinished = args.launchTemplateSelectorWhenFinished,
            trackingContentType = args.tracking.trackingContentType
        )
    }
}
