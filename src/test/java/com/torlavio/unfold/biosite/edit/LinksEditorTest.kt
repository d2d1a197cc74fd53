package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksTab
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The links section's editor: the list the links fragment shows, and its changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinksEditorTest {

    private var stored = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT,
        header = BioSiteHeader(name = "Ana"),
        body = listOf(Section("links", SectionType.SECTION_LINKS, SectionObject(
            links = SectionLinks(items = listOf(
                SectionLink("a", url = "https://a.com", name = "A"),
                SectionLink("b", url = "https://b.com", name = "B"),
                SectionLink("c", url = "https://c.com", name = "C"),
            )),
        ))),
    )
    private val siteFlow = MutableStateFlow(stored)
    private val savedIds get() = stored.body.single().section.links!!.items!!.map { it.id }
    private val tracked = mutableListOf<String>()

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private val viewModel = EditBioSiteLinksViewModel(
        SavedStateHandle(mapOf("bioSiteId" to "1", "sectionId" to "links")),
        proxy(BioSiteTracker::class.java) { name, _ -> tracked += name; Unit },
        DuplicateBioSiteUseCase(),
        proxy(BioSiteRepository::class.java) { name, args ->
            when (name) {
                "loadBioSite" -> siteFlow
                "getBioSite" -> stored
                "saveBioSite" -> { stored = args!![0] as BioSite; siteFlow.value = stored; Unit }
                else -> error("unexpected $name")
            }
        },
        proxy(PaymentsRepository::class.java) { _, _ -> throw IllegalStateException("offline") },
        proxy(ThemeRepository::class.java) { _, _ -> emptyList<Any>() },
        proxy(BioSiteCapabilities::class.java) { _, _ -> error("no capabilities for an empty list") },
        proxy(LinkUtilityRepository::class.java) { _, _ -> null },
        proxy(ResourceProvider::class.java) { _, _ -> "text" },
        object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        },
        proxy(RemoteFeatureConfigProvider::class.java) { _, _ -> false },
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listFollowsTheSectionAndSavesReorderAndRemoval() {
        viewModel.initialize()
        idle()
        assertEquals(listOf("a", "b", "c"), viewModel.snapshotState.currentLinks.map { it.id })
        assertEquals(EditBioSiteLinksTab.CONTENT, viewModel.screenState.value.tabState.selectedItem)

        val current = viewModel.snapshotState.currentLinks.toList()
        viewModel.interact(EditBioSiteLinksInteraction.ReorderLinks(listOf(current[2], current[0], current[1])))
        idle()
        assertEquals(listOf("c", "a", "b"), savedIds)
        assertEquals(listOf("c", "a", "b"), viewModel.snapshotState.currentLinks.map { it.id })

        // Without an id, the open draft's link is removed; the draft is closed either way.
        viewModel.interact(EditBioSiteLinksInteraction.OpenEditLinkDialog("a"))
        idle()
        assertEquals("a", viewModel.screenState.value.draftLink?.id)
        viewModel.interact(EditBioSiteLinksInteraction.RemoveLink())
        idle()
        assertNull(viewModel.screenState.value.draftLink)
        assertEquals(listOf("c", "b"), savedIds)
        assertEquals(listOf("userSavesLinks", "userSavesLinks"), tracked)
    }

    @Test
    fun unknownLinkOpensABlankDraftAndDesignTabDropsTheFooter() {
        viewModel.initialize()
        idle()
        viewModel.interact(EditBioSiteLinksInteraction.OpenEditLinkDialog(null))
        idle()
        val draft = viewModel.screenState.value.draftLink!!
        assertEquals("", draft.link)
        assertEquals(listOf("a", "b", "c"), savedIds)

        viewModel.interact(EditBioSiteLinksInteraction.TabSelected(EditBioSiteLinksTab.DESIGN))
        idle()
        assertEquals(EditBioSiteLinksTab.DESIGN, viewModel.screenState.value.tabState.selectedItem)
        assertEquals(
            com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction.None,
            viewModel.screenState.value.footerAction,
        )
    }
}
