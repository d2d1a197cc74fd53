/*
 * Checks the carousel view model's items: one per site, in order, with sites past the limit locked
 * and labelled expired. Each item carries an update script built from the converter's JSON, and
 * addNewLocked depends on both the limit and the upsell. viewModel wires
 * LoadBioSitesWithStateUseCase and BioSiteLimitUseCase to the same proxy repository and
 * capabilities, so both see the same site count and limit. The Renderer's repository throws on any
 * call made to it.
 */
package com.torlavio.unfold.biosite.carousel

import android.app.Application
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.LoadBioSitesWithStateUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselViewModel
import com.torlavio.unfold.biosite.presentation.jsbundle.Renderer
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home's carousel: a card per site in order, the sites past the plan's limit marked expired,
 * and adding another locked behind the upsell once the limit is reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteCarouselTest {

    private fun site(id: String) = BioSite(id = id, metadata = Metadata.DEFAULT.copy(url = "https://$id"), header = BioSiteHeader(name = id), body = emptyList())

    /**
     * args is passed on as the proxy receives it, which is null for methods with no parameters.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private fun viewModel(sites: List<BioSite>, limit: Int, upsell: Boolean): BioSiteCarouselViewModel {
        val repository = proxy<BioSiteRepository> { name, _ ->
            when (name) {
                "loadBioSites" -> flowOf(sites)
                "bioSiteCount" -> sites.size
                else -> error("unexpected $name")
            }
        }
        val capabilities = proxy<BioSiteCapabilities> { name, _ ->
            when (name) {
                "capabilitiesChanged" -> flowOf(Unit)
                "siteLimit" -> limit
                "siteLimitUpsellAvailable" -> upsell
                else -> error("unexpected $name")
            }
        }
        // Every conversion returns JSON holding only the site's id, so the update script can be
        // compared exactly.
        val converter = proxy<BioSiteJsonConverter> { _, args -> "{\"id\":\"${(args!![0] as BioSite).id}\"}" }
        return BioSiteCarouselViewModel(
            LoadBioSitesWithStateUseCase(repository, capabilities),
            BioSiteLimitUseCase(repository, capabilities),
            converter,
            Renderer(proxy<RendererRepository> { name, _ -> error("unexpected $name") }),
        )
    }

    @Test
    fun sitesPastTheLimitAreExpiredAndAddingAnotherNeedsTheSubscription() {
        // Skips states with no items and takes the first one that has sites.
        val state = runBlocking {
            withTimeout(5_000) { viewModel(listOf(site("first"), site("second")), limit = 1, upsell = true).screenState.first { it.items.isNotEmpty() } }
        }
        assertEquals(listOf("first", "second"), state.items.map { it.bioSite.id })
        assertFalse(state.items[0].isLocked)
        assertTrue(state.items[1].isLocked)
        // The second site is past the limit of 1, so it is locked and labelled expired.
        assertEquals(R.string.bio_site_status_expired, state.items[1].visibilityLabel)
        // The script wraps the converter's JSON in a renderer.update call behind a javascript:
        // scheme.
        assertEquals("javascript:renderer.update({\"id\":\"second\"});", state.items[1].updateScript)
        // With two sites against a limit of 1 and an upsell available, adding another site is
        // locked.
        assertTrue(state.addNewLocked)
    }

    @Test
    fun aReachedLimitWithoutAnUpsellLeavesAddingUnlocked() {
        val state = runBlocking {
            withTimeout(5_000) { viewModel(listOf(site("first")), limit = 1, upsell = false).screenState.first { it.items.isNotEmpty() } }
        }
        // One site against a limit of 1 reaches the limit, but with no upsell available adding
        // stays unlocked.
        assertFalse(state.addNewLocked)
    }
}
