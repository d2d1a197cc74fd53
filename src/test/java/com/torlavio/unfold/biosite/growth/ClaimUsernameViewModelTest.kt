/*
 * Tests ClaimUsernameViewModel built by viewModel from reflection fakes and a stubbed
 * AuthenticationRepository. Real use cases for publishing and handle checks sit on the same
 * repository fake. The first test expects claimComponentState to offer the site from the
 * quickstart repository only when the site has a non-blank name and the prompt has not been
 * viewed; in the other cases it counts a short silence as "not offered". The second test expects a
 * claim to publish and then emit OpenTemplateSelector with the published id, or, when publishing
 * throws, to reach an Error state that keeps the site.
 */
package com.torlavio.unfold.biosite.growth

import android.app.Application
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteHandleAvailabilityUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteIntegrityUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker
import com.torlavio.unfold.biosite.domain.quickstart.QuickstartRepository
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameCommand
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameInteraction
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * With the plain Application, Robolectric does not start the manifest's own application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClaimUsernameViewModelTest {

    /**
     * This site has both a handle and a name, the case expected to be offered; its handle is what
     * publishing is expected to receive.
     */
    private val site = BioSite(
        id = "sqsp",
        metadata = Metadata.DEFAULT.copy(url = "https://ana", handle = "ana"),
        header = BioSiteHeader(name = "Ana"),
        body = emptyList(),
    )

    /**
     * Unlike the other tests' helpers, the answer gets the arguments too (an empty array when the
     * proxy passes none) and is returned as it is, with no Boolean default. Each answer must
     * therefore match the called method's return type.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * A mutable holder shared by the test and the repository fake; published stays null until
     * publishBioSite runs.
     */
    private class Calls(var published: Any? = null)

    /**
     * The defaults build the "offered" case. initialize() runs before the view model is returned,
     * so tests observe it already initialized.
     */
    private fun viewModel(
        squarespaceSite: BioSite = site,
        promptViewed: Boolean = false,
        publishFailure: Exception? = null,
        calls: Calls = Calls(),
    ): ClaimUsernameViewModel {
        /**
         * publishBioSite either throws publishFailure or records its third argument in calls and
         * returns a copy of the first argument with id "published". For example, site "sqsp" comes
         * back as "published", which is the id the command is expected to carry. Names not listed
         * return Unit.
         */
        val repository = fake<BioSiteRepository> { name, args ->
            when (name) {
                "hasCreatedBioSite" -> false
                "getClaimUsernamePromptViewed" -> promptViewed
                "publishBioSite" -> publishFailure?.let { throw it }
                    ?: (args[0] as BioSite).also { calls.published = args[2] }.copy(id = "published")
                "getBioSites" -> emptyList<BioSite>()
                else -> Unit
            }
        }
        /**
         * Always logged in. Both flows are empty, so they never emit.
         */
        val auth = object : AuthenticationRepository {
            override suspend fun isUserLoggedIn() = true
            override suspend fun saveAuthToken(token: String?) = Unit
            override suspend fun logoutUser() = true
            override suspend fun fetchSquarespaceUserId() = Unit
            override suspend fun refreshAuthUserDetails() = Unit
            override val authUser = emptyFlow<com.torlavio.unfold.authentication.sqsp.AuthUser?>()
            override val authentication = emptyFlow<com.torlavio.unfold.authentication.sqsp.Authentication>()
        }
        /**
         * Every site variant the first test checks enters the view model here.
         */
        val quickstart = fake<QuickstartRepository> { name, _ -> if (name == "getSquarespaceBioSite") squarespaceSite else Unit }
        /**
         * Only this feature flag is answered, with true; every other config call returns null.
         */
        val config = fake<RemoteFeatureConfigProvider> { name, _ -> if (name == "isBiositeClaimUsernameSquarespaceEnabled") true else null }
        val tracker = fake<BioSiteTracker> { _, _ -> Unit }
        /**
         * The real use case runs over the same repository fake, so a failure thrown by
         * publishBioSite reaches the view model through it.
         */
        val publish = PublishBioSiteUseCase(repository, CheckBioSiteIntegrityUseCase(), tracker, fake<BioSiteMarketingTracker> { _, _ -> Unit })
        return ClaimUsernameViewModel(auth, repository, quickstart, publish, CheckBioSiteHandleAvailabilityUseCase(repository), config, tracker)
            .also { it.initialize() }
    }

    /**
     * A flow that never emits fails the test after 5 s instead of hanging it.
     */
    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(5_000) { block() } }

    @Test
    fun offersTheSquarespaceSiteOnlyWhenItHasAHandleAndANameAndThePromptWasNotSeen() {
        assertEquals(ComponentState.Success(site), await { viewModel().claimComponentState.first() })

        // A name made only of a space counts as missing.
        val noName = site.copy(header = BioSiteHeader(name = " "))
        // withTimeoutOrNull returns null when nothing is emitted within 300 ms. That is the only
        // proof of "not offered", and it covers only that window.
        assertNull(runBlocking { withTimeoutOrNull(300) { viewModel(squarespaceSite = noName).claimComponentState.first() } })
        assertNull(runBlocking { withTimeoutOrNull(300) { viewModel(promptViewed = true).claimComponentState.first() } })
    }

    @Test
    fun claimingPublishesUnderTheSiteHandleThenOpensTheTemplatesOrKeepsTheSiteOnError() {
        val calls = Calls()
        val viewModel = viewModel(calls = calls)
        // The interaction carries an empty handle, yet the check below expects the site's metadata
        // handle to be the one passed to publishing.
        viewModel.interact(ClaimUsernameInteraction.ClaimUsernameClicked(site, handle = ""))
        assertEquals(ClaimUsernameCommand.OpenTemplateSelector("published"), await { viewModel.commandFlow.first() })
        assertEquals("ana", calls.published)

        val failing = viewModel(publishFailure = IllegalStateException("offline"))
        failing.interact(ClaimUsernameInteraction.ClaimUsernameClicked(site))
        // first with a predicate skips any earlier non-error states.
        val error = await { failing.claimComponentState.first { it is ComponentState.Error } } as ComponentState.Error
        // The error keeps the site as its last data, so the prompt still has a site to show after
        // the failure.
        assertEquals(site, error.lastData)
    }
}
