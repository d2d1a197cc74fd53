package com.torlavio.unfold.biosite.edit

import com.torlavio.unfold.backgroundremoval.BackgroundRemovalEntryPoint
import com.torlavio.unfold.biosite.presentation.navigation.OnboardingClaimUsernameNavigation
import com.torlavio.unfold.library.navigation.destinations.biosite.OnboardingClaimUsernameDestination
import dagger.hilt.EntryPoints
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The bio site's presentation module in the app's graph: the navigator that other features use
 * (the subscription confirmation opens the onboarding this way) finds the claim-username screen.
 */
@RunWith(RobolectricTestRunner::class)
class BioSiteDestinationsTest {

    @Test
    fun theAppsNavigatorFindsTheClaimUsernameOnboarding() {
        val navigator = EntryPoints.get(RuntimeEnvironment.getApplication(), BackgroundRemovalEntryPoint::class.java).navigator()

        assertTrue(navigator.getDestination<OnboardingClaimUsernameDestination>() is OnboardingClaimUsernameNavigation)
    }
}
