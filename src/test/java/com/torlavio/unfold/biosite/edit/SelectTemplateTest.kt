/*
 * Checks how SelectTemplateViewModel opens a site when no templates are served, with every
 * collaborator but the two use cases replaced by a reflection proxy. The viewModel helper passes
 * the same repository and theme fakes to the view model and to BootstrapBioSiteUseCase, so every
 * save lands in saved, and both trackers write the names of the methods called into events.
 * startAndTakeCommand must run first in each test: it starts the view model, drains the main
 * looper and hands back the first command. Each test then checks the one saved site, the id it
 * navigates to, the template and the tracker calls in order.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.biosite.domain.auth.AccountVerificationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateCommand
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateViewModel
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The template picker that starts a bio site; with no templates served it uses the default one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectTemplateTest {

    /**
     * Every site passed to saveBioSite is added here; the tests call single(), so zero saves or
     * more than one fails them.
     */
    private val saved = mutableListOf<BioSite>()
    /**
     * Both tracker proxies append to this one list, so it holds the calls of the two trackers in
     * the order they were made.
     */
    private val events = mutableListOf<String>()
    /**
     * A PUBLIC site with id "1" that the second test restyles; that test expects it saved back as
     * LOCAL.
     */
    private val existing = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT.copy(visibility = BioSiteVisibility.PUBLIC),
        header = BioSiteHeader(name = "Ana"),
        body = emptyList(),
    )

    /**
     * Each call on the returned interface goes to answer with the method's name and arguments
     * (null for a method with no parameters); the Object methods toString, hashCode and equals are
     * dispatched there too.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private fun viewModel(args: Map<String, Any>): SelectTemplateViewModel {
        // getBioSite returns existing only when the requested id is "1" and null for any other id;
        // any method not listed throws, so an extra repository call fails the test.
        val sites = proxy(BioSiteRepository::class.java) { name, args ->
            when (name) {
                "getBioSite" -> existing.takeIf { args!![0] == it.id }
                "saveBioSite" -> { saved += args!![0] as BioSite; Unit }
                else -> error("unexpected $name")
            }
        }
        // With no templates and null for any single template, the bootstrap has nothing to apply
        // but BootstrapBioSiteUseCase.DEFAULT_TEMPLATE_ID, which both tests expect.
        val themes = proxy(ThemeRepository::class.java) { name, _ ->
            when (name) {
                "loadTemplates" -> emptyList<Any>()
                "loadTemplate" -> null
                else -> error("unexpected $name")
            }
        }
        // The account verification proxy throws on any call, so a test fails if the template flow
        // asks for verification.
        return SelectTemplateViewModel(
            SavedStateHandle(args),
            themes,
            sites,
            proxy(AccountVerificationRepository::class.java) { name, _ -> error("unexpected $name") },
            BootstrapBioSiteUseCase(sites, themes, SectionFactory()),
            DuplicateBioSiteUseCase(),
            proxy(BioSiteTracker::class.java) { name, _ -> events += name; Unit },
            proxy(BioSiteMarketingTracker::class.java) { name, _ -> events += name; Unit },
        )
    }

    /**
     * The cast throws ClassCastException when the first command is anything other than
     * NavigateToEditEditBioSite, which fails the test.
     */
    private fun startAndTakeCommand(viewModel: SelectTemplateViewModel): SelectTemplateCommand.NavigateToEditEditBioSite {
        viewModel.initialize()
        // Runs the work that initialize posted to the paused main looper before first() starts
        // waiting for a command.
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { viewModel.commandFlow.first() } as SelectTemplateCommand.NavigateToEditEditBioSite
    }

    @Test
    fun withoutASiteANewOneIsMadeFromTheDefaultTemplateAndOpened() {
        // An empty SavedStateHandle carries no bioSiteId, which is the create path.
        val command = startAndTakeCommand(viewModel(emptyMap()))
        val site = saved.single()
        // The id the command navigates to must be the id of the site that was just saved.
        assertEquals(site.id, command.bioSiteId)
        assertEquals(BootstrapBioSiteUseCase.DEFAULT_TEMPLATE_ID, site.metadata.template)
        // A new site sends the two create events before userSelectsTemplate.
        assertEquals(listOf("userCreatesSite", "userCreatesBioSite", "userSelectsTemplate"), events)
    }

    @Test
    fun anExistingSiteIsRestyledAsAnUnpublishedEditNotCreatedAgain() {
        // bioSiteId "1" matches existing, so getBioSite hands it back.
        val command = startAndTakeCommand(viewModel(mapOf("bioSiteId" to "1")))
        val site = saved.single()
        assertEquals("1", command.bioSiteId)
        // The site was PUBLIC before, so the restyle saves it as a local, unpublished edit.
        assertEquals(BioSiteVisibility.LOCAL, site.metadata.visibility)
        assertEquals(BootstrapBioSiteUseCase.DEFAULT_TEMPLATE_ID, site.metadata.template)
        // Only the template event is sent, with no create events.
        assertEquals(listOf("userSelectsTemplate"), events)
    }
}
