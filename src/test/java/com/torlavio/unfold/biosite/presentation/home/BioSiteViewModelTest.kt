/*
 * Builds BioSiteViewModel over reflection proxies backed by one MutableStateFlow of stored sites,
 * with the site limit, upsell availability and a created-before flag set per call. Every proxy
 * that does not recognise a method name throws, so the tests also pin which dependencies each
 * checked path uses. The first test reads the first command emitted after each add-site
 * interaction. The second test changes the stored sites or sends a deep link, runs the main
 * looper, and then reads selectedBioSite and tabState.
 */
package com.torlavio.unfold.biosite.presentation.home

import android.app.Application
import android.os.Looper
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteDeepLink
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.payments.CheckCampaignStatusUseCase
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.render.jsbundle.DefaultRenderer
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bio sites tab's rules: adding a site goes to the claim flow, the upsell or the limit message as the plan's
 * site limit says; the selected site follows the stored ones and the deep links.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteViewModelTest {

    private fun site(id: String) = BioSite(id = id, metadata = Metadata.DEFAULT.copy(url = "https://$id"), header = BioSiteHeader(name = id), body = emptyList())

    /**
     * The arguments are passed on as they are and may be null for methods that take none.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * loadBioSites returns this flow itself, so assigning sites.value later is what the view model
     * observes, and bioSiteCount reads its current size (2 at the start).
     */
    private val sites = MutableStateFlow(listOf(site("first"), site("second")))

    /**
     * The defaults, a limit of 3 with 2 stored sites, leave room for another site.
     */
    private fun viewModel(limit: Int = 3, upsell: Boolean = false, createdBefore: Boolean = false): BioSiteViewModel {
        val repository = proxy<BioSiteRepository> { name, args ->
            when (name) {
                "loadBioSites" -> sites
                "bioSiteCount" -> sites.value.size
                "hasCreatedBioSite" -> createdBefore
                "getBioSite" -> sites.value.firstOrNull { it.id == args!![0] }
                else -> error("unexpected $name")
            }
        }
        val capabilities = proxy<BioSiteCapabilities> { name, _ ->
            when (name) {
                "siteLimit" -> limit
                "siteLimitUpsellAvailable" -> upsell
                else -> error("unexpected $name")
            }
        }
        // The theme repository and converter are shared by the view model and DefaultRenderer, and
        // both throw on any call.
        val themes = proxy<ThemeRepository> { name, _ -> error("unexpected $name") }
        val converter = proxy<BioSiteJsonConverter> { name, _ -> error("unexpected $name") }
        return BioSiteViewModel(
            repository,
            themes,
            proxy<AuthenticationRepository> { name, _ -> if (name == "isUserLoggedIn") false else error("unexpected $name") },
            proxy<BioSiteTracker> { _, _ -> Unit },
            BioSiteLimitUseCase(repository, capabilities),
            CheckCampaignStatusUseCase(repository, proxy<PaymentsRepository> { name, _ -> error("unexpected $name") }),
            proxy<RemoteFeatureConfigProvider> { name, _ -> error("unexpected $name") },
            DefaultRenderer(proxy<RendererRepository> { name, _ -> error("unexpected $name") }, themes, converter),
            converter,
        )
    }

    /**
     * Sends one interaction and returns the first command, failing after 5 s or when the emitted
     * value is not a BioSiteCommand.
     */
    private fun BioSiteViewModel.commandAfter(interaction: BioSiteInteraction): BioSiteCommand {
        interact(interaction)
        return runBlocking { withTimeout(5_000) { commandFlow.first() as BioSiteCommand } }
    }

    @Test
    fun addingASiteFollowsThePlansSiteLimit() {
        // 2 stored sites under a limit of 3, with a site created before, is expected to open the
        // claim flow with hideInfoScreen = true.
        assertEquals(
            BioSiteCommand.LaunchClaimUsernameFlow(hideInfoScreen = true),
            viewModel(limit = 3, createdBefore = true).commandAfter(BioSiteInteraction.ClicksStartCreateFlow),
        )
        // 2 sites with a limit of 2 is at the limit. With an upsell offered, the create-flow deep
        // link leads to the upsell.
        assertEquals(
            BioSiteCommand.LaunchBioSiteLimitUpsell,
            viewModel(limit = 2, upsell = true).commandAfter(BioSiteInteraction.DeepLink(BioSiteDeepLink.CreateFlow)),
        )
        // At the same limit with no upsell, the button leads only to the limit message.
        assertEquals(
            BioSiteCommand.ShowBioSiteCountLimitReachedMessage,
            viewModel(limit = 2, upsell = false).commandAfter(BioSiteInteraction.ClicksStartCreateFlow),
        )
    }

    @Test
    fun theSelectionFollowsTheStoredSitesAndTheDeepLinks() {
        val viewModel = viewModel()
        val looper = shadowOf(Looper.getMainLooper())
        // Lets the sites emitted by loadBioSites reach the view model before the selection is
        // read.
        looper.idle()
        assertEquals("first", viewModel.selectedBioSite.value?.id)

        // The analytics link names its site and opens the analytics tab.
        viewModel.interact(BioSiteInteraction.DeepLink(BioSiteDeepLink.Analytics("second")))
        looper.idle()
        assertEquals("second", viewModel.selectedBioSite.value?.id)
        assertEquals(BioSiteTab.ANALYTICS, viewModel.tabState.value.selectedItem)

        // An edit of the selected site keeps it selected; deleting it moves the selection to the first site.
        sites.value = listOf(site("first"), site("second").copy(header = BioSiteHeader(name = "renamed")))
        // The edited copy keeps the id "second", so the selection picks up the new header from the
        // new emission.
        looper.idle()
        assertEquals("renamed", viewModel.selectedBioSite.value?.header?.name)
        // Removing the selected site leaves only "first" stored.
        sites.value = listOf(site("first"))
        looper.idle()
        assertEquals("first", viewModel.selectedBioSite.value?.id)

        // The home link leaves the tabs for the carousel.
        viewModel.interact(BioSiteInteraction.DeepLink(BioSiteDeepLink.Home))
        looper.idle()
        // A null selected item means no tab is selected.
        assertNull(viewModel.tabState.value.selectedItem)
    }
}
