/*
 * Checks EditBioSiteProfileViewModel: loading header layouts from the theme repository, marking
 * the site's layout as selected, saving a chosen layout, the deep link to the design tab, and
 * saving a renamed header. Profile wires in-memory proxies. loadBioSite returns the stored flow,
 * getBioSite returns its current value, and saveBioSite records and republishes the site. The
 * theme proxy serves the given layouts and no template, and the tracker ignores every call. Each
 * test initializes, sends interactions, then idles the main looper before reading state.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.HeaderLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.updateOrCreate
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileTab
import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileViewModel
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile editor that the editor's profile button and the error dialog open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditBioSiteProfileTest {

    /**
     * The icon URLs are the id plus "-on" or "-off", so an assertion can tell which icon the view
     * model used. For example, a selected "h2" shows "h2-on".
     */
    private fun layout(id: String) = AvailableLayout(
        id = id, category = "bold", defaultName = id, iconSelected = "$id-on", iconUnselected = "$id-off",
        availability = emptyList(),
    )

    /**
     * Holds one test's site and layouts. saved lists every site passed to saveBioSite.
     */
    private class Profile(site: BioSite, layouts: List<AvailableLayout>) {
        val stored = MutableStateFlow(site)
        val saved = mutableListOf<BioSite>()
        // Any repository method other than the three answered here throws, naming the method.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteRepository::class.java)) { _, method, args ->
            when (method.name) {
                "loadBioSite" -> stored
                "getBioSite" -> stored.value
                "saveBioSite" -> (args[0] as BioSite).let { saved += it; stored.value = it; Unit }
                else -> error("unexpected ${method.name}")
            }
        } as BioSiteRepository
        // loadTemplate answers null, so the view model runs without a template.
        val themes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ThemeRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "loadHeaderLayouts" -> layouts
                "loadTemplate" -> null
                else -> error("unexpected ${method.name}")
            }
        } as ThemeRepository
        // The tracker returns Unit for every call, so tracking neither fails nor affects state.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteTracker::class.java)) { _, _, _ -> Unit } as BioSiteTracker
        val viewModel = EditBioSiteProfileViewModel(
            SavedStateHandle(mapOf("bioSiteId" to "1")), tracker, repository, themes, DuplicateBioSiteUseCase()
        )

        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * With no layout id the site has no theme at all. Otherwise a theme is created from null that
     * carries only that header layout.
     */
    private fun site(headerLayoutId: String?) = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT,
        header = BioSiteHeader(name = "Ana"),
        body = emptyList(),
        theme = headerLayoutId?.let { null.updateOrCreate(headerLayout = HeaderLayout(it)) },
    )

    @Test
    fun choosingAHeaderLayoutSavesItAndMarksOnlyItSelected() {
        // The site uses "h2", so the second of the two served layouts is expected to be selected.
        val profile = Profile(site("h2"), listOf(layout("h1"), layout("h2")))
        profile.viewModel.initialize()
        profile.idle()
        // The cast fails the test unless the layouts finished loading successfully.
        val loaded = profile.viewModel.state.value.availableLayouts as ComponentState.Success
        assertEquals(listOf(false, true), loaded.result.map { it.isSelected })
        // The selected layout is expected to show its iconSelected value.
        assertEquals("h2-on", loaded.result[1].iconUrl)

        // Choosing "h1" is expected to save exactly one site carrying "h1", and to move the
        // selection to the first entry.
        profile.viewModel.interact(EditBioSiteProfileInteraction.HeaderLayoutSelected(availableLayout = loaded.result[0]))
        profile.idle()
        assertEquals("h1", profile.saved.single().theme?.headerLayout?.id)
        val chosen = profile.viewModel.state.value.availableLayouts as ComponentState.Success
        assertEquals(listOf(true, false), chosen.result.map { it.isSelected })
    }

    @Test
    fun theHeaderLayoutsLinkOpensTheDesignTabAndNoLayoutsIsAnError() {
        // No layouts are served and the site has no theme.
        val profile = Profile(site(null), emptyList())
        profile.viewModel.initialize()
        // The HeaderLayouts deep link is expected to select the design tab. An empty layout list
        // is expected to end in Error rather than an empty Success.
        profile.viewModel.interact(EditBioSiteProfileInteraction.SectionFirstOpened(sectionDeepLink = SectionDeepLink.HeaderLayouts))
        profile.idle()
        assertEquals(EditBioSiteProfileTab.DESIGN, profile.viewModel.state.value.selectedTab)
        assertTrue(profile.viewModel.state.value.availableLayouts is ComponentState.Error)

        // Another link, or none, starts on the content tab; a name edit is saved on the stored site.
        profile.viewModel.interact(EditBioSiteProfileInteraction.SectionFirstOpened())
        // The rename goes through saveBioSite, which writes into stored, so the check reads the
        // new name from there.
        profile.viewModel.interact(EditBioSiteProfileInteraction.ChangeUserName(userName = "Bea"))
        profile.idle()
        assertEquals(EditBioSiteProfileTab.CONTENT, profile.viewModel.state.value.selectedTab)
        assertEquals("Bea", profile.stored.value.header.name)
    }
}
