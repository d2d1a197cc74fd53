/*
 * Builds BioSiteActionSheetViewModel for one of two sites against proxy fakes, with the plan's
 * site limit set to 1 so the second site falls past it. The view model takes its site id from
 * SavedStateHandle, learns the sites' state through LoadBioSitesWithStateUseCase, and emits its
 * commands on commandFlow. next() runs a click and waits for the command that follows. A
 * repository or capabilities call outside the listed names throws through error().
 */
package com.torlavio.unfold.biosite.carousel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.interactors.LoadBioSitesWithStateUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.presentation.carousel.actionsheet.BioSiteActionSheetCommand
import com.torlavio.unfold.biosite.presentation.carousel.actionsheet.BioSiteActionSheetViewModel
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The carousel's action sheet: a site past the plan's site limit is locked, save for deleting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteActionSheetTest {

    private fun site(id: String) = BioSite(id = id, metadata = Metadata.DEFAULT.copy(url = "https://$id"), header = BioSiteHeader(name = id), body = emptyList())

    private val sites = listOf(site("first"), site("second"))

    private fun viewModel(bioSiteId: String): BioSiteActionSheetViewModel {
        // getBioSite looks sites up by their first argument and answers null for an unknown id.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteRepository::class.java)) { _, method, args ->
            when (method.name) {
                "loadBioSites" -> flowOf(sites)
                "getBioSite" -> sites.find { it.id == args[0] }
                else -> error("unexpected ${method.name}")
            }
        } as BioSiteRepository
        // capabilitiesChanged emits once so the use case has a change to react to. With siteLimit
        // at 1, only "first" is within the limit.
        val capabilities = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteCapabilities::class.java)) { _, method, _ ->
            when (method.name) {
                "capabilitiesChanged" -> flowOf(Unit)
                "siteLimit" -> 1
                else -> error("unexpected ${method.name}")
            }
        } as BioSiteCapabilities
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteTracker::class.java)) { _, _, _ -> Unit } as BioSiteTracker
        return BioSiteActionSheetViewModel(
            SavedStateHandle(mapOf("bioSiteId" to bioSiteId)),
            LoadBioSitesWithStateUseCase(repository, capabilities),
            repository,
            tracker,
        )
    }

    /**
     * The click runs before collection starts, so the command must wait in commandFlow until it is
     * read.
     */
    private fun BioSiteActionSheetViewModel.next(action: BioSiteActionSheetViewModel.() -> Unit) =
        runBlocking {
            action()
            withTimeout(5_000) { commandFlow.first() }
        }

    @Test
    fun aSiteWithinTheLimitOpensItsEditorAndOneBeyondItLeadsToTheUpsellButCanBeDeleted() {
        // A site within the limit opens its editor with its own id and url.
        assertEquals(BioSiteActionSheetCommand.OpenBioSiteEditor("first", "https://first"), viewModel("first").next { editClicked() })

        val locked = viewModel("second")
        // Waits for the locked state before clicking, so the clicks see the locked site rather
        // than its initial state.
        runBlocking { withTimeout(5_000) { locked.screenState.first { it.isLocked } } }
        assertEquals(BioSiteActionSheetCommand.ShowUpsell, locked.next { shareClicked() })
        // On a locked site, delete still leads to its confirmation while share leads to the
        // upsell.
        assertEquals(BioSiteActionSheetCommand.ShowDeleteConfirmation, locked.next { deleteClicked() })
    }
}
