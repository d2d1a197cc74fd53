/*
 * Builds a fresh OnboardingClaimUsernameViewModel for each case in claimCommand, sends one
 * ClaimUsernameClicked, and returns the first command it emits. The site limit is fixed at 1, so a
 * site count of 0 is under it and a count of 1 reaches it. Every fake throws on any method it was
 * not told to expect, so each case also pins which dependency calls its path makes. The three
 * cases cover: logged out with no sites, logged in at the limit with an upsell, and logged in at
 * the limit without one.
 */
package com.torlavio.unfold.biosite.onboarding

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.authentication.sqsp.AuthUser
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteHandleAvailabilityUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteIntegrityUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameCommand
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameInteraction
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameViewModel
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The claim-username onboarding asks for sign-in first and stops at the plan's site limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingClaimUsernameTest {

    /**
     * The answer gets only the method name and is returned unchanged. The answers below call
     * error() for any other name, so an unexpected call throws with that name in its message.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun claimCommand(loggedIn: Boolean, siteCount: Int, upsell: Boolean): Any {
        // The only repository call answered is the count; any other call, including one made
        // through the bootstrap or publish use cases, throws.
        val repository = fake<BioSiteRepository> { if (it == "bioSiteCount") siteCount else error("unexpected $it") }
        // A limit of 1 makes siteCount = 1 the "limit reached" case and siteCount = 0 the case
        // under it.
        val capabilities = fake<BioSiteCapabilities> {
            when (it) {
                "siteLimit" -> 1
                "siteLimitUpsellAvailable" -> upsell
                else -> error("unexpected $it")
            }
        }
        val auth = object : AuthenticationRepository {
            override suspend fun isUserLoggedIn() = loggedIn
            override suspend fun saveAuthToken(token: String?) = Unit
            override suspend fun logoutUser() = true
            override suspend fun fetchSquarespaceUserId() = Unit
            override suspend fun refreshAuthUserDetails() = Unit
            override val authUser = emptyFlow<AuthUser?>()
            override val authentication = emptyFlow<Authentication>()
        }
        // Tracking calls all return Unit and are not checked.
        val tracker = fake<BioSiteTracker> { Unit }
        // The saved state holds only the trackingContentType entry.
        val viewModel = OnboardingClaimUsernameViewModel(
            SavedStateHandle(mapOf("trackingContentType" to ContentType.PublishConfirmation.Published)),
            auth,
            BioSiteLimitUseCase(repository, capabilities),
            BootstrapBioSiteUseCase(repository, fake<ThemeRepository> { error("unexpected $it") }, SectionFactory()),
            PublishBioSiteUseCase(repository, CheckBioSiteIntegrityUseCase(), tracker, fake<BioSiteMarketingTracker> { Unit }),
            CheckBioSiteHandleAvailabilityUseCase(repository),
            tracker,
        )
        viewModel.interact(OnboardingClaimUsernameInteraction.ClaimUsernameClicked("ana"))
        // Runs the main-thread work queued by the interaction before the command is collected.
        ShadowLooper.idleMainLooper()
        // The first command is the result; if none comes within 5 s, the test fails.
        return runBlocking { withTimeout(5_000) { viewModel.commandFlow.first() } }
    }

    @Test
    fun claimingAsksForSignInThenStopsAtTheSiteLimitWithTheUpsellWhenOneIsOffered() {
        // Logged out with 0 of 1 sites: the expected command asks for sign-in.
        assertEquals(OnboardingClaimUsernameCommand.OpenAuthentication, claimCommand(loggedIn = false, siteCount = 0, upsell = true))
        // Logged in with 1 of 1 sites and an upsell offered: the upsell is shown.
        assertEquals(OnboardingClaimUsernameCommand.ShowBioSiteLimitUpsell, claimCommand(loggedIn = true, siteCount = 1, upsell = true))
        // Same count with no upsell: only the limit message is shown.
        assertEquals(OnboardingClaimUsernameCommand.ShowBioSiteLimitReachedMessage, claimCommand(loggedIn = true, siteCount = 1, upsell = false))
    }
}
