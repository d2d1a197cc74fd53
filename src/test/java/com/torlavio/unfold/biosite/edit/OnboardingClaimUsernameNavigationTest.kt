/*
 * Checks that OnboardingClaimUsernameNavigation turns OnboardingClaimUsernameArgs into an intent
 * for OnboardingClaimUsernameActivity that carries every argument except the context as an extra
 * under its own name. Each boolean lookup passes the opposite of the expected value as its
 * default, so a missing extra fails the assertion instead of passing by default.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.biosite.presentation.navigation.OnboardingClaimUsernameNavigation
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity
import com.torlavio.unfold.library.navigation.destinations.biosite.OnboardingClaimUsernameArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The claim-username onboarding's destination: the args become the activity's extras. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingClaimUsernameNavigationTest {

    @Test
    fun argsReachTheOnboardingUnderTheActivityNames() {
        // Under Robolectric the application context is enough to build the intent.
        val intent = OnboardingClaimUsernameNavigation().getIntent(
            OnboardingClaimUsernameArgs(
                context = ApplicationProvider.getApplicationContext(),
                title = "Claim",
                useLargeTitle = true,
                showBackIconAsClose = true,
                showLoginCta = false,
                backgroundVideoPlaceholder = "poster.jpg",
                launchTemplateSelectorWhenFinished = true,
            )
        )
        assertEquals(OnboardingClaimUsernameActivity::class.java.name, intent.component?.className)
        assertEquals("Claim", intent.getStringExtra("title"))
        assertTrue(intent.getBooleanExtra("useLargeTitle", false))
        assertTrue(intent.getBooleanExtra("showBackIconAsClose", false))
        // The default here is true, so only a stored false passes.
        assertFalse(intent.getBooleanExtra("showLoginCta", true))
        assertEquals("poster.jpg", intent.getStringExtra("backgroundVideoPlaceholder"))
        assertTrue(intent.getBooleanExtra("launchTemplateSelectorWhenFinished", false))
    }
}
