/*
 * Checks EditBioSiteSectionManagerViewModel wired to the real update, add and available-sections
 * use cases over proxy stubs. The repository stub keeps the site in stored, so a reorder can be
 * read back from it. commandAfter sends an interaction and waits up to five seconds for the next
 * command. The config stub turns on consolidated embeds, and the capabilities stub allows mailing
 * lists, sets no digital download limit short of Int.MAX_VALUE and returns no unique-section
 * limits.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.util.DisplayMetrics
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionUnsupported
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.GetAvailableSectionsUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.UpdateSectionsUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionsCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionsInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerItem
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The section manager: reordering stores the user's order, opening a section picks the editor that fits it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionManagerTest {

    /**
     * Every call goes to answer with the method name, with empty arguments when the proxy passes
     * null. A null answer becomes false for a primitive boolean result, since a proxy cannot
     * return null for a primitive, and Unit otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: if (method.returnType == java.lang.Boolean.TYPE) false else Unit
        } as T

    /**
     * By default this is a links section with an empty object, the kind the manager opens
     * directly.
     */
    private fun section(id: String, type: SectionType = SectionType.SECTION_LINKS, objects: SectionObject = SectionObject()) =
        Section(id = id, type = type, section = objects)

    /**
     * Reassigned by saveBioSite, so it holds the last saved site. It starts with sections a, b and
     * c.
     */
    private var stored = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT.copy(url = "https://ana"),
        header = BioSiteHeader(name = "ana"),
        body = listOf(section("a"), section("b"), section("c")),
    )

    private val viewModel = run {
        // loadBioSite wraps the site as it is at call time in a one-value flow, so it does not
        // follow later saves.
        val repository = stub(BioSiteRepository::class.java) { name, args ->
            when (name) {
                "getBioSite" -> stored
                "saveBioSite" -> { stored = args[0] as BioSite; Unit }
                "loadBioSite" -> flowOf(stored)
                else -> null
            }
        }
        // No tracker call is answered, so every call falls back to false or Unit.
        val tracker = stub(BioSiteTracker::class.java)
        // Only consolidated embeds is turned on. Every other boolean flag falls back to false.
        val config = stub(RemoteFeatureConfigProvider::class.java) { name, _ -> if (name == "isBiositeConsolidatedEmbedsEnabled") true else null }
        val capabilities = stub(BioSiteCapabilities::class.java) { name, _ ->
            when (name) {
                "capabilitiesChanged" -> flowOf(Unit)
                "mailingListSectionAllowed" -> true
                "digitalDownloadSectionLimit" -> Int.MAX_VALUE
                "uniqueSectionsLimit" -> emptyList<Any>()
                else -> null
            }
        }
        // The same UpdateSectionsUseCase is used directly and inside AddNewSectionUseCase, so both
        // save through the same repository stub.
        val updateSections = UpdateSectionsUseCase(repository, DuplicateBioSiteUseCase(), tracker)
        // A null scroll target means no section type is preselected.
        EditBioSiteSectionManagerViewModel(
            SavedStateHandle(mapOf("bioSiteId" to "1", "scrollToSectionType" to null)),
            repository,
            GetAvailableSectionsUseCase(SectionFactory(), config),
            updateSections,
            AddNewSectionUseCase(repository, capabilities, updateSections, tracker),
            tracker,
            stub(ResourceProvider::class.java) { name, _ -> if (name == "getDisplayMetrics") DisplayMetrics() else "" },
            stub(NetworkBuildConfigProvider::class.java) { _, _ -> "" },
            capabilities,
            config,
            stub(CoroutineDispatchers::class.java) { _, _ -> Dispatchers.Unconfined },
        )
    }

    /**
     * handleUserInteraction suspends, so it runs inside runBlocking before the first command is
     * awaited.
     */
    private fun commandAfter(interaction: EditBioSiteSectionsInteraction) = runBlocking {
        viewModel.handleUserInteraction(interaction)
        withTimeout(5_000) { viewModel.commandFlow.first() }
    }

    @Test
    fun reorderingStoresTheUsersOrderAndOpeningPicksTheEditorThatFits() {
        val reordered = listOf(section("c"), section("a"), section("b"))
        // A reorder is expected to save the sections in exactly the order given, here c, a, b.
        runBlocking { viewModel.handleUserInteraction(EditBioSiteSectionsInteraction.ReorderSections(reordered)) }
        assertEquals(listOf("c", "a", "b"), stored.body.map { it.id })

        val links = section("a")
        // A links section is expected to open in its native editor, with the same section.
        assertEquals(EditBioSiteSectionsCommand.OpenSection(links), commandAfter(EditBioSiteSectionsInteraction.OpenSection(links)))
        // An appointment section is expected to open as web-only, passing its type and id "d".
        assertEquals(
            EditBioSiteSectionsCommand.OpenWebOnlySection(SectionType.SECTION_APPOINTMENT, "d"),
            commandAfter(EditBioSiteSectionsInteraction.OpenSection(section("d", SectionType.SECTION_APPOINTMENT)))
        )
        // The section type is the default, links, yet the unsupported payload is expected to win
        // and show the error.
        val unknown = section("e", objects = SectionObject(unsupported = SectionUnsupported("section_new", emptyMap())))
        assertEquals(EditBioSiteSectionsCommand.ShowUnsupportedSectionError, commandAfter(EditBioSiteSectionsInteraction.OpenSection(unknown)))
    }

    @Test
    fun withConsolidatedEmbedsNoEmptyMusicVideoOrPostGroupIsOffered() {
        // Initialization posts work to the main looper, which idling then runs before the
        // available sections are read.
        runBlocking { viewModel.initializeComponents() }
        ShadowLooper.idleMainLooper()
        // Takes only the header items, one per offered group.
        val groups = viewModel.screenState.availableSections.filterIsInstance<SectionManagerItem.Header>().map { it.contentType }
        assertTrue(ContentType.BioSiteSectionEditorShortcut.Content in groups)
        val embedGroups = listOf(
            ContentType.BioSiteSectionEditorShortcut.Music,
            ContentType.BioSiteSectionEditorShortcut.Video,
            ContentType.BioSiteSectionEditorShortcut.Social,
        )
        // With consolidated embeds on, none of the Music, Video or Social groups is expected,
        // while Content still is.
        assertEquals(emptyList<Any>(), groups.filter { it in embedGroups })
    }
}
